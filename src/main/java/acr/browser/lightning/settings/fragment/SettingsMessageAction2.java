package acr.browser.lightning.settings.fragment;

import android.app.Fragment;

/**
 * The settings screen that shows a short message when its job is done (BackgroundTask mode 10).
 */
public final class SettingsMessageAction2 {
    public final Fragment fragment;

    public SettingsMessageAction2(Fragment fragment) {
        this.fragment = fragment;
    }
}
