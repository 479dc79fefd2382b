package app.downloader.fragments;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import m3.l;
import m3.r.b.b;
import m3.r.c.i;
import m3.r.c.j;

import unnamed.SwitchedAppAction;

public final class CheckNameCallback extends j implements b<String, l> {
    public final ShowDeleteDialog host;

    public CheckNameCallback(ShowDeleteDialog showDeleteDialog) {
        super(1);
        this.host = showDeleteDialog;
    }

    /**
     * The entered text is not used. Any non-null confirmation deletes the file, and
     * SwitchedAppAction(17) receives the outcome.
     */
    @Override
    public l invoke(String str) {
        if (str != null) {
            DownloadTaskHelper.delete((FileEntity) this.host.file, new SwitchedAppAction(17, this));
            return l.a;
        }
        i.g("it");
        throw null;
    }
}
