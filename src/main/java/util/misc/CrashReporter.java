/*
 * Checks the context and throwable for null, logs a failure of that check under the CrashUtils
 * tag, and returns false either way.
 */
package util.misc;

import android.content.Context;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import java.util.Objects;

public abstract class CrashReporter
{
    public static boolean addToDropBox(@RecentlyNonNull final Context context, @RecentlyNonNull final Throwable t) {
        try {
            Objects.requireNonNull(context, "null reference");
            Objects.requireNonNull(t, "null reference");
        }
        catch (Exception ex) {
            // A null argument arrives here as a NullPointerException.
            Log.e("CrashUtils", "Error adding exception to DropBox!", ex);
        }
        return false;
    }
}
