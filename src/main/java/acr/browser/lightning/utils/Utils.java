package acr.browser.lightning.utils;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import browser.app.core.database.BookmarkFolder;

/**
 * Small helpers of the browser screens: short messages, a titled notice, and the folder a typed
 * folder name stands for.
 */
public final class Utils {
    private Utils() {
    }

    /** Shows text briefly at the bottom of the screen. */
    public static void showMessage(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows the string resource briefly at the bottom of the screen. */
    public static void showSnackbar(Activity activity, int message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /** A notice with a title, a message and an OK button. */
    public static void showMessage(Activity activity, int title, int message) {
        new AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    /** The folder named by the typed text: blank text is the root folder. */
    public static BookmarkFolder asFolder(String name) {
        return BookmarkFolder.of(name);
    }
}
