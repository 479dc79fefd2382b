package app.downloader.fragments;

import android.view.View;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import app.download.task.TaskManager;

import m3.l;
import m3.r.b.a;
import m3.r.c.j;

import unnamed.SwitchedAppAction;

public final class ShowFilenameHint extends j implements a<l> {
    public final FragmentWrapper host;
    public final Object $file;
    public final View $anchorView;

    public ShowFilenameHint(FragmentWrapper fragmentWrapper, Object file, View view, int position) {
        super(0);
        this.host = fragmentWrapper;
        this.$file = file;
        this.$anchorView = view;
    }

    /**
     * Deletes the file at the path in the pair's second element, but only when m3.w.k.k accepts
     * the first element. SwitchedAppAction(18) receives the outcome.
     */
    @Override
    public l invoke() {
        m3.e moveToPublic = DownloadTaskHelper.moveToPublic((FileEntity) this.$file);
        if (m3.w.k.k((CharSequence) moveToPublic.a)) {
            TaskManager.instance.deleteFileByPath((String) moveToPublic.b, new SwitchedAppAction(18, this));
        }
        return l.a;
    }
}
