/*
 * Turns parsed media details into a new FileEntity and shows the add-task dialog for it on the UI
 * thread. All six strings must be non-null. The entity gets a cleaned name from
 * DownloadTaskHelper.validFileName, the download folder from the app config, and the raw JSON
 * through setJson.
 */
package app.downloader;

import androidx.fragment.app.FragmentActivity;

import app.config.AppPreferences;
import app.download.dialog.AddTaskViewHolder;
import app.download.dialog.ShowAddDialogTask;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Lambda;

public final class DownloadEntryCreator extends Lambda<Unit> implements Function6<String, String, String, String, String, String, Unit> {
    public final FragmentActivity activity;

    public DownloadEntryCreator(FragmentActivity fragmentActivity) {
        super(6);
        this.activity = fragmentActivity;
    }

    @Override // Function6
    public Unit invoke(String cover, String videoName, String fileName, String url, String originUrl, String inJson) {
        if (cover == null) {
            Intrinsics.checkParameterIsNotNull(null, "cover");
            throw null;
        } else if (videoName == null) {
            Intrinsics.checkParameterIsNotNull(null, "videoName");
            throw null;
        } else if (fileName == null) {
            Intrinsics.checkParameterIsNotNull(null, "fileName");
            throw null;
        } else if (url == null) {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        } else if (originUrl == null) {
            Intrinsics.checkParameterIsNotNull(null, "originUrl");
            throw null;
        } else if (inJson == null) {
            Intrinsics.checkParameterIsNotNull(null, "inJson");
            throw null;
        } else {
            AddTaskViewHolder addTaskViewHolder = AddTaskViewHolder.instance;
            FragmentActivity fragmentActivity = this.activity;
            // The entity reads the current config on each call, so a changed download path applies
            // only to entries created after the change.
            FileEntity fileEntity = new FileEntity(DownloadTaskHelper.validFileName(videoName), url, cover, originUrl, AppPreferences.INSTANCE.getAppConfig().getDownloadPath(), fileName);
            fileEntity.setJson(inJson);
            if (addTaskViewHolder == null) {
                throw null;
            } else if (fragmentActivity != null) {
                // runOnUiThread runs the task at once when already on the UI thread and posts it
                // otherwise, so this callback may be invoked from a background thread.
                fragmentActivity.runOnUiThread(new ShowAddDialogTask(fragmentActivity, fileEntity));
                return Unit.INSTANCE;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "activity");
                throw null;
            }
        }
    }
}
