package app.downloader;

import androidx.fragment.app.FragmentActivity;

import app.config.AppPreferences;
import app.download.dialog.AddTaskViewHolder;
import app.download.dialog.ShowAddDialogTask;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import m3.r.c.i;

/**
 * Builds a FileEntity from a parsed video and opens the add-task dialog. Every string argument
 * must be non-null, or the call throws.
 */
public final class DownloadEntryCreator extends m3.r.c.j implements m3.r.b.g<String, String, String, String, String, String, m3.l> {
    public final FragmentActivity activity;

    public DownloadEntryCreator(FragmentActivity fragmentActivity) {
        super(6);
        this.activity = fragmentActivity;
    }

    @Override // m3.r.b.g
    public m3.l c(String cover, String videoName, String fileName, String url, String originUrl, String inJson) {
        if (cover == null) {
            i.g("cover");
            throw null;
        } else if (videoName == null) {
            i.g("videoName");
            throw null;
        } else if (fileName == null) {
            i.g("fileName");
            throw null;
        } else if (url == null) {
            i.g("url");
            throw null;
        } else if (originUrl == null) {
            i.g("originUrl");
            throw null;
        } else if (inJson == null) {
            i.g("inJson");
            throw null;
        } else {
            AddTaskViewHolder addTaskViewHolder = AddTaskViewHolder.instance;
            FragmentActivity fragmentActivity = this.activity;
            // The entity name is videoName run through validFileName, not fileName; the target
            // directory is read from the app config on each call.
            FileEntity fileEntity = new FileEntity(DownloadTaskHelper.validFileName(videoName), url, cover, originUrl, AppPreferences.INSTANCE.getAppConfig().getDownloadPath(), fileName);
            fileEntity.setJson(inJson);
            if (addTaskViewHolder == null) {
                throw null;
            } else if (fragmentActivity != null) {
                // runOnUiThread lets this callback run on a background thread while the dialog is
                // still shown from the main thread.
                fragmentActivity.runOnUiThread(new ShowAddDialogTask(fragmentActivity, fileEntity));
                return m3.l.a;
            } else {
                i.g("activity");
                throw null;
            }
        }
    }
}
