/*
 * Callback for the input dialog that ShowDeleteDialog opens. Any non-null text starts
 * DownloadTaskHelper.delete on the host's file, with SwitchedAppAction(17) as the follow-up. The
 * typed text itself is never read.
 */
package app.downloader.fragments;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.SwitchedAppAction;

public final class CheckNameCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final ShowDeleteDialog host;

    public CheckNameCallback(ShowDeleteDialog showDeleteDialog) {
        super(1);
        this.host = showDeleteDialog;
    }

    @Override
    public Unit invoke(String str) {
        if (str != null) {
            DownloadTaskHelper.delete((FileEntity) this.host.file, new SwitchedAppAction(17, this));
            return Unit.INSTANCE;
        }
        // A null argument is rejected here, because Intrinsics throws before the throw null line
        // runs.
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
