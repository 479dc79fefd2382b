package web.browser.core.dialog;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The browser settings' and bookmark pages' small dialogs.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** A text field dialog holding currentText; its action button hands the typed text on. */
    public static void showEditTextDialog(Activity activity, int title, int hint, String currentText, int action,
                                          Function1<String, Unit> onAction) {
        EditText editText = new EditText(activity);
        editText.setHint(hint);
        editText.setSingleLine();
        editText.setText(currentText);
        new AlertDialog.Builder(activity)
            .setTitle(title)
            .setView(editText)
            .setPositiveButton(action, (dialog, which) -> onAction.invoke(editText.getText().toString()))
            .setNegativeButton(android.R.string.cancel, null)
            .show();
    }

    /** A yes/no question: message is formatted with messageArg; the positive button runs onConfirm. */
    public static void showConfirmDialog(Activity activity, int title, int message, String messageArg, int positive,
                                         Function0<Unit> onConfirm) {
        new AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(activity.getString(message, messageArg))
            .setPositiveButton(positive, (dialog, which) -> onConfirm.invoke())
            .setNegativeButton(android.R.string.cancel, null)
            .show();
    }
}
