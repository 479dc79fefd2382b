/*
 * Click handler for alert dialog buttons. Kind 0 runs the stored confirm callback and then
 * dismisses the dialog; kind 1 dismisses first and then runs the owner task's onReady callback.
 * The fields are cast only at click time, so the constructor arguments must match the kind.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.download.dialog.ShowTaskDialogTask;
import kotlin.jvm.functions.Function0;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object onConfirm;
    public final Object dialog;
    public final Object owner;
    public final Object firstExtra;
    public final Object secondExtra;

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 1:
                ((AlertDialog)this.dialog).dismiss();
                ((ShowTaskDialogTask)this.owner).onReady.invoke();
                return;
            // The confirm callback runs while the dialog is still showing; if it throws, dismiss
            // is skipped.
            case 0:
                ((Function0)this.onConfirm).invoke();
                ((AlertDialog)this.dialog).dismiss();
                return;
            default:
                throw null;
        }
    }

    public DialogDismissClickListener(final int kind, final Object dialog, final Object owner, final Object firstExtra, final Object secondExtra, final Object onConfirm) {
        this.kind = kind;
        this.dialog = dialog;
        this.owner = owner;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.onConfirm = onConfirm;
    }
}
