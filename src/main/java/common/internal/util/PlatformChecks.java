package common.internal.util;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

/**
 * Small platform helpers: the release check, the instant-app check, an index check and the Base64
 * text of a byte array.
 */
public final class PlatformChecks {
    private PlatformChecks() {
    }

    /** Android 8.0 (API 26) or newer. */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Whether this app runs as an instant app; releases before API 26 have none. */
    public static boolean isInstantApp(Context context) {
        return isAtLeastO() && context.getPackageManager().isInstantApp();
    }

    /** index, if it is a valid index into a list of the given size; else IndexOutOfBoundsException. */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** The bytes as one line of Base64 text. */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
