/*
 * A dialog button listener that reports a toggle to a DialogState's onToggle callback, passing the
 * state's value. Mode 0 passes true as the first flag and mode 1 passes false, and both pass true
 * as the second. The which argument and the boolean field play no part.
 */
package unnamed;

import android.content.DialogInterface;

import web.browser.core.dialog.DialogState;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final Object ignoreDetectButton;
    public final boolean ignoreDetectEnabled;
    public final int mode;

    public DialogClickListener2(int mode, Object obj, boolean z) {
        this.mode = mode;
        this.ignoreDetectButton = obj;
        this.ignoreDetectEnabled = z;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                DialogState dialogState = (DialogState) this.ignoreDetectButton;
                // The target must be a DialogState. onToggle is called on every click, without
                // checking the current state.
                dialogState.onToggle.invoke(dialogState.value, Boolean.valueOf(true), Boolean.valueOf(true));
                return;
            case 1:
                DialogState dialogState2 = (DialogState) this.ignoreDetectButton;
                dialogState2.onToggle.invoke(dialogState2.value, Boolean.valueOf(false), Boolean.valueOf(true));
                return;
            default:
                throw null;
        }
    }
}
