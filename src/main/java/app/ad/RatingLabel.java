/*
 * Formats a rating into a log line on demand: invoking it returns "five Start rating " followed by
 * the float, so 4.5 gives "five Start rating 4.5".
 */
package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RatingLabel extends Lambda<String> implements Function0<String> {
    public final float rating;

    public RatingLabel(float rating) {
        super(0);
        this.rating = rating;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("five Start rating ");
        sb.append(this.rating);
        return sb.toString();
    }
}
