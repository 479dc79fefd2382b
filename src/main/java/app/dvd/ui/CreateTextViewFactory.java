/*
 * Builds a new TextView for the given activity on each invoke, with its text size taken from
 * ResourceHelper.pixTextMiddle.
 */
package app.dvd.ui;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ad.ResourceHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateTextViewFactory extends Lambda<TextView> implements Function0<TextView> {
    public final Activity activity;

    public CreateTextViewFactory(Activity activity2) {
        super(0);
        this.activity = activity2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final TextView invoke() {
        TextView textView = new TextView(this.activity);
        // Width 0 with weight 1 and height -2 (WRAP_CONTENT) makes sibling columns split a
        // horizontal row by weight, so three columns get a third each.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2);
        layoutParams.weight = 1.0f;
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(((Number) ResourceHelper.pixTextMiddle.getValue()).floatValue());
        return textView;
    }
}
