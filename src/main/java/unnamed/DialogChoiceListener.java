package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;

import app.ad.OpenActivityDialog;
import app.ad.Tracker;

/**
 * Handles a choice in a list dialog; kind picks the dialog. Kind 3 is the "OPEN app ?" dialog of
 * OpenActivityDialog: choice 0 (YES) starts the intent from the current activity, choice 1 (NO)
 * only closes the dialog.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DialogChoiceListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 3:
                if (which == 0) {
                    OpenActivityDialog openDialog = (OpenActivityDialog) this.owner;
                    try {
                        openDialog.state.currentActivity.startActivity(openDialog.state.intent);
                    } catch (ActivityNotFoundException e) {
                        Tracker.instance.logError(LogMessage2.activityNotFound);
                    }
                }
                dialog.dismiss();
                return;
            default:
                throw null;
        }
    }
}
