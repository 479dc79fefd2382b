/*
 * Handles a dialog click by running the action of one of two dialog items: kind 0 invokes target's
 * action and kind 1 invokes alternateTarget's, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import browser.app.core.dialog.DialogItem;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final int index;

    public final Object payload;

    public final Object extra;

    public final Object target;

    public final Object alternateTarget;

    public DialogActionListener(int kind, int index, Object payload, Object extra, Object target, Object alternateTarget) {
        this.kind = kind;
        this.index = index;
        this.payload = payload;
        this.extra = extra;
        this.target = target;
        this.alternateTarget = alternateTarget;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is not consulted, and any kind other than 0 or 1 ends in throw null.
        switch (this.kind) {
            case 0:
                ((DialogItem) target).action.invoke();
                return;
            case 1:
                ((DialogItem) alternateTarget).action.invoke();
                return;
        }
        throw null;
    }
}
