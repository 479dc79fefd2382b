/*
 * Click callback for dialog items. Both modes run the clicked item's action and then dismiss the
 * AlertDialog held in target.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import browser.app.core.dialog.DialogItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogItemClickHandler extends Lambda<Unit> implements Function1<DialogItem, Unit> {
    public final int mode;
    public final Object target;

    @Override
    public final Unit invoke(DialogItem item) {
        Unit result;
        int mode = this.mode;
        if (mode == 0) {
            // A null item makes the Kotlin intrinsic throw before the action or the dismiss runs.
            if (item != null) {
                // The action runs before dismiss, so if the action throws, the dialog stays open.
                item.action.invoke();
                ((AlertDialog) this.target).dismiss();
                result = Unit.INSTANCE;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "item");
                throw null;
            }
        } else if (mode == 1) {
            if (item != null) {
                item.action.invoke();
                ((AlertDialog) this.target).dismiss();
                result = Unit.INSTANCE;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "item");
                throw null;
            }
        } else {
            // Any mode other than 0 or 1 throws a NullPointerException.
            throw null;
        }
        return result;
    }

    public DialogItemClickHandler(int mode, Object target) {
        super(1);
        this.mode = mode;
        this.target = target;
    }
}
