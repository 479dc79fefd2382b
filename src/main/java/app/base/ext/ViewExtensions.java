package app.base.ext;

import android.view.View;

/**
 * View helpers shared by the dialogs.
 */
public final class ViewExtensions {
    public static final ViewExtensions INSTANCE = new ViewExtensions();

    private ViewExtensions() {
    }

    /** Shows the view, or hides it taking no room (GONE). */
    public final void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
