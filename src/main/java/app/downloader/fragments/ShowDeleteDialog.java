/*
 * Opens a full-screen input dialog asking whether to delete the given file. Its title is a
 * resource string, and its prompt repeats that string followed by the file's absolute path and "
 * ?". The confirm button uses another resource string, and CheckNameCallback receives the dialog's
 * result and does the delete. invoke reads only host and file.
 */
package app.downloader.fragments;

import android.app.Dialog;
import android.view.View;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import app.ad.DialogHelper;
import app.ad.ResourceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteDialog extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentWrapper host;
    public final Object file;
    public final View anchorView;
    public final int position;

    public ShowDeleteDialog(FragmentWrapper fragmentWrapper, Object file, View view, int position) {
        super(0);
        this.host = fragmentWrapper;
        this.file = file;
        this.anchorView = view;
        this.position = position;
    }

    @Override
    public Unit invoke() {
        DialogHelper dialogHelper = new DialogHelper();
        dialogHelper.fullScreen = true;
        // file must be a FileEntity, or the cast throws. The initial input text is passed as null.
        Dialog showInputDialog = dialogHelper.showInputDialog(this.host.fragment.getActivity(), ResourceHelper.INSTANCE.getString(2131820905), ResourceHelper.INSTANCE.getString(2131820905) + ' ' + DownloadTaskHelper.absolutePath((FileEntity) this.file) + " ?", ResourceHelper.INSTANCE.getString(2131820611), null, new CheckNameCallback(this));
        // showInputDialog may return null, in which case nothing is shown and the delete cannot
        // run.
        if (showInputDialog != null) {
            showInputDialog.show();
        }
        return Unit.INSTANCE;
    }
}
