package browser.app.core.controller;

/**
 * An activity handed to a later action, which finishes it.
 */
public final class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }
}
