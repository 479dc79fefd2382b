package acr.browser.lightning.settings.fragment;

import android.app.Fragment;

/**
 * The settings screen that shows a short message when its job is done (BackgroundTask mode 9).
 */
public final class SettingsMessageAction {
    public final Fragment fragment;

    public SettingsMessageAction(Fragment fragment) {
        this.fragment = fragment;
    }
}
