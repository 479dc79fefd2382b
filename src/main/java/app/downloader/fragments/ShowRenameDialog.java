/*
 * Opens a full-screen input dialog to rename the given file. The title and prompt use the rename
 * string, the prompt adds the file's absolute path, and the input starts with the current
 * filename. RenameHandler receives the typed name and reaches back to this object for host, file
 * and position.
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

public final class ShowRenameDialog extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentWrapper host;
    /** The same wrapper as host, under the name SwitchedAppAction reads. */
    public final FragmentWrapper owner;
    public final Object file;
    public final View anchorView;
    /**
     * The list row the rename started from. ScrollToPlayingCoroutine notifies it when the renamed
     * entity is found at a different index or not found at all.
     */
    public final int position;

    public ShowRenameDialog(FragmentWrapper fragmentWrapper, Object file, View view, int position) {
        super(0);
        this.host = fragmentWrapper;
        this.owner = fragmentWrapper;
        this.file = file;
        this.anchorView = view;
        this.position = position;
    }

    @Override
    public Unit invoke() {
        DialogHelper dialogHelper = new DialogHelper();
        dialogHelper.fullScreen = true;
        // file must be a FileEntity, or the cast throws. The current filename fills the input, so
        // confirming without edits submits the same name.
        Dialog showInputDialog = dialogHelper.showInputDialog(this.host.fragment.getActivity(), ResourceHelper.INSTANCE.getString(2131820912), ResourceHelper.INSTANCE.getString(2131820912) + ' ' + DownloadTaskHelper.absolutePath((FileEntity) this.file) + " ?", ResourceHelper.INSTANCE.getString(2131820611), ((FileEntity) this.file).getFilename(), new RenameHandler(this));
        // showInputDialog may return null, in which case nothing is shown and no rename happens.
        if (showInputDialog != null) {
            showInputDialog.show();
        }
        return Unit.INSTANCE;
    }
}
