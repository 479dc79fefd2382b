/*
 * Handles the (Boolean, String) result from AddFileCoroutine. It logs a DownloadAdd event when the
 * entity's website is a valid URL, and then branches on the message. A non-empty message opens a
 * "Fail" dialog. An empty one builds an okdownload task, clears its breakpoint, runs the
 * delegate's pending action, starts the task and dismisses the add dialog. The download button
 * text changes at each step, and the button is enabled again on both branches.
 */
package app.download.dialog;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ad.DialogHelper;
import app.base.ad.EventLogger;
import app.ad.Tracker;
import app.downloader.DownloadDelegate;
import app.downloader.sniffer.ParserController;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import unnamed.LogMessage2;
import unnamed.LogMessageSupplier3;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.collections.MapsKt;

public final class AddResultCallback extends Lambda<Unit> implements Function2<Boolean, String, Unit> {

  public final FileEntity entity;

  public final AddClickListener clickListener;

  public AddResultCallback(FileEntity entity, AddClickListener clickListener) {
    super(2);
    this.entity = entity;
    this.clickListener = clickListener;
  }

  @Override
  public Unit invoke(Boolean aBoolean, String s) {
    ((Boolean) aBoolean).booleanValue();
    String msg = (String) s;
    TextView download = clickListener.downloadButton;
    download.setText("Add Done");
    ParserController parserController = ParserController.instance;
    FileEntity entity = this.entity;
    String url = entity.getWebsite();
    String dir = entity.getDirectory();
    boolean isValid = false;
    // A null website skips validation, so no event is logged.
    if (url != null) isValid = DownloadTaskHelper.validUrl(url);
    // A null directory is logged as "".
    if (isValid) EventLogger.logEvent(ParserController.eventLogger, "DownloadAdd", MapsKt.hashMapOf(new Pair<>("host", DownloadTaskHelper.host(url)), new Pair<>("url", url), new Pair<>("dir", dir == null ? "" : dir)), false, 4);
    // a non-empty message means the task could not be added
    isValid = false;
    // For example, "" takes the success branch, while any non-empty text takes the failure branch
    // and is shown to the user.
    if (msg.length() > 0) isValid = true;
    Tracker tracker = Tracker.instance;
    if (isValid) {
      tracker.logDebug(new LogMessageSupplier3(166, msg));
      ShowAddDialogTask showAddDialogTask = clickListener.addDialog.task;
      FragmentActivity fragmentActivity = showAddDialogTask.activity;
      Dialog dialog = new DialogHelper().showMessageDialog(fragmentActivity, "Fail", msg);
      // The helper may return null, in which case no message appears, but the button is still
      // enabled again below.
      if ((dialog) != null) dialog.show();
    } else{
      tracker.logDebug(LogMessage2.addSuccess);
      TextView download2 = clickListener.downloadButton;
      download2.setText("Check");
      DownloadTask task = DownloadTaskHelper.taskInfo(entity);
      TextView download3 = clickListener.downloadButton;
      download3.setText("Prepare");
      // Clears stored breakpoint info for this task, so okdownload does not resume from earlier
      // partial progress.
      DownloadTaskHelper.deleteBreakPoint(task);
      TextView download4 = clickListener.downloadButton;
      // Each status is the label plus a word with no space; a label "Download" would read
      // "DownloadStarting".
      download4.setText((String) clickListener.titleRef.element + "Starting");
      DownloadDelegate delegate = DownloadDelegate.INSTANCE;
      // The delegate's pending action runs before the task is started.
      DownloadDelegate.pendingAction.invoke();
      TextView download5 = clickListener.downloadButton;
      download5.setText((String) clickListener.titleRef.element + "Created");
      DownloadTaskHelper.startTask(task, "dlg_new_task", true, true, true);
      TextView download6 = clickListener.downloadButton;
      download6.setText((String) clickListener.titleRef.element + "Done");
      // Only the success branch dismisses; after a failure the dialog stays open with the button
      // enabled, so the add can be tried again.
      clickListener.dialog.dismiss();
    }
    TextView download7 = clickListener.downloadButton;
    download7.setEnabled(true);
    return Unit.INSTANCE;
  }
  
}
