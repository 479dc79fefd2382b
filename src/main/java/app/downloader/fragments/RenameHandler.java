/*
 * Applies a new file name typed into the rename dialog. If the file's uid is positive, that entity
 * is renamed directly. Otherwise TaskManager.findFinished is asked for a matching finished
 * download, and that is renamed, or the file itself when nothing is found. When an entity was
 * found, its new filename and title are copied onto the dialog's file. An empty result from
 * renameTo2 launches PlayFileCoroutine; any other result is shown as the failure message.
 */
package app.downloader.fragments;

import android.app.Dialog;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import app.ad.DialogHelper;
import app.download.task.TaskManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.GlobalScope;

import unnamed.LogMessage2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RenameHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ShowRenameDialog host;
    /** The same dialog as host, under the name SwitchedAppAction reads. */
    public final ShowRenameDialog dialog;

    public RenameHandler(ShowRenameDialog showRenameDialog) {
        super(1);
        this.host = showRenameDialog;
        this.dialog = showRenameDialog;
    }

    @Override
    public Unit invoke(String str) {
        String result;
        FileEntity fileEntity;
        String newName = str;
        if (newName != null) {
            // The ref is passed to PlayFileCoroutine, and through it to ScrollToPlayingCoroutine.
            // It ends up holding the entity that was renamed, or null when only the local file was
            // renamed.
            ObjectRef fileRef = new ObjectRef();
            fileRef.element = null;
            // A positive uid means the shown entity is itself the record to rename. Zero or
            // negative sends the lookup through TaskManager.
            if (((FileEntity) this.host.file).getUid() > 0) {
                this.host.host.fragment.getMFL().logDebugIfEnabled(LogMessage2.renameDownloadedOnly);
                fileEntity = (FileEntity) this.host.file;
            } else {
                this.host.host.fragment.getMFL().logDebugIfEnabled(LogMessage2.renameDownloadedAndLocal);
                fileEntity = TaskManager.instance.findFinished((FileEntity) this.host.file);
            }
            fileRef.element = fileEntity;
            if (fileEntity != null) {
                // The found entity is renamed. Its filename and title are then mirrored onto the
                // shown file, so the row and the record agree. When uid was positive, both are the
                // same object.
                result = DownloadTaskHelper.renameTo2(fileEntity, newName);
                ((FileEntity) this.host.file).setFilename(((FileEntity) fileRef.element).getFilename());
                ((FileEntity) this.host.file).setTitle(((FileEntity) fileRef.element).getTitle());
            } else {
                this.host.host.fragment.getMFL().logDebugIfEnabled(LogMessage2.renameLocalOnly);
                result = DownloadTaskHelper.renameTo2((FileEntity) this.host.file, newName);
            }
            // An empty string counts as success. Any other text becomes the body of a full-screen
            // Rename Fail dialog.
            if (result.length() == 0) {
                // Launched on GlobalScope, so the follow-up is not tied to the fragment's
                // lifetime.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayFileCoroutine(this, fileRef, null));
            } else {
                DialogHelper dialogHelper = new DialogHelper();
                dialogHelper.fullScreen = true;
                Dialog showMessageDialog = dialogHelper.showMessageDialog(this.host.host.fragment.getActivity(), "Rename Fail", result);
                if (showMessageDialog != null) {
                    showMessageDialog.show();
                }
            }
            return Unit.INSTANCE;
        }
        // A null name is rejected, because Intrinsics throws before the throw null line runs.
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
