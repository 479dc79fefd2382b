package app.downloader.sniffer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tap on a result button: runs the button's action. icon, color and text tell the button apart in
 * logs.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int icon;
    public final int colorRes;
    public final String text;
    public final Function0<Unit> action;

    public ActionClickListener(int icon, int colorRes, String text, Function0<Unit> action) {
        this.icon = icon;
        this.colorRes = colorRes;
        this.text = text;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action != null) {
            action.invoke();
        }
    }
}
