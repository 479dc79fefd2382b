/*
 * Opens a full-screen input dialog with the same title string as the delete dialog, an empty
 * prompt and the confirm button string. It hands the result to ResultHandler(0, this). The
 * constructor stores the host twice and stores its mode argument twice, so each value is reachable
 * under two names.
 */
package app.downloader.fragments;

import android.app.Dialog;
import android.view.View;

import app.ad.DialogHelper;
import app.ad.ResourceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.ResultHandler;

public final class ShowNoticeDialog extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentWrapper host;
    public final Object file;
    public final int mode;
    public final View anchorView;
    /** The host and the item position under the names the delete handler reads. */
    public final FragmentWrapper callback;
    public final int position;

    public ShowNoticeDialog(FragmentWrapper fragmentWrapper, Object file, int mode, View view) {
        super(0);
        this.host = fragmentWrapper;
        this.file = file;
        this.mode = mode;
        this.anchorView = view;
        this.callback = fragmentWrapper;
        // position copies mode, so whatever the caller passes as mode is the row position the
        // handler sees.
        this.position = mode;
    }

    @Override
    public Unit invoke() {
        DialogHelper dialogHelper = new DialogHelper();
        dialogHelper.fullScreen = true;
        // No initial input text and an empty message, unlike the delete dialog, which shows the
        // file path.
        Dialog showInputDialog = dialogHelper.showInputDialog(this.host.fragment.getActivity(), ResourceHelper.INSTANCE.getString(2131820905), "", ResourceHelper.INSTANCE.getString(2131820611), null, new ResultHandler(0, this));
        // A null dialog means nothing is shown and ResultHandler is never called.
        if (showInputDialog != null) {
            showInputDialog.show();
        }
        return Unit.INSTANCE;
    }
}
