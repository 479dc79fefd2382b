package app.shared.base;

import ad.debug.AdController;

/**
 * Feature switches read from the remote config.
 */
public final class AppFlags {
    private AppFlags() {
    }

    /**
     * Whether the video guide entries are shown: the "show_guide" switch, off by default.
     */
    public static boolean showGuide() {
        return AdController.INSTANCE.shouldShowGuide();
    }
}
