/*
 * Handles star rating changes: it logs the rating, enables the text view and stores the value in a
 * shared FloatRef. It then shows the rating as a whole number out of five, followed by a resource
 * string.
 */
package app.ad;

import android.widget.RatingBar;
import android.widget.TextView;

import resources.ResourceStrings;
import kotlin.jvm.internal.Ref;

public final class StarRatingListener implements RatingBar.OnRatingBarChangeListener {

    public final TextView ratingText;
    public final Ref.FloatRef owner;

    public StarRatingListener(TextView ratingText, Ref.FloatRef owner) {

        this.ratingText = ratingText;

        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Tracker.instance.logDebug(new RatingLabel(rating));

        ratingText.setEnabled(true);

        owner.element = rating;

        // The int cast truncates, so a rating of 3.5 shows as "3/5".
        ratingText.setText(((int) rating) + "/5\n" + ResourceStrings.getString(2131820831));
    }
}
