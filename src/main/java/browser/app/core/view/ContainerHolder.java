package browser.app.core.view;

import android.view.ViewGroup;

/**
 * Keeps the view group a dialog is built in, once the action has made it over the current
 * activity.
 */
public final class ContainerHolder {
    public ViewGroup container;
}
