package app.device.screen;

import android.content.Context;
import android.provider.Settings;

/**
 * Screen facts the player asks for.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * Whether the screen follows the device's rotation: the system's auto-rotate setting is on.
     * False without a context.
     */
    public static boolean canRotate(Context context) {
        if (context == null) {
            return false;
        }
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }
}
