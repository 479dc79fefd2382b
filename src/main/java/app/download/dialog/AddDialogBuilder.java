/*
 * Builds and shows the add-task dialog; ShowAddDialogTask hands it to the storage-permission
 * request as a Function0. It reuses the shared view from AddTaskViewHolder and binds the directory
 * row through DownloadStateBinder. It then shows the dialog and attaches AddClickListener to the
 * download button. Finally it fills in the title and thread-count selection from the task's
 * entity. The task field carries the activity and entity, which the click listener and result
 * callback reach through this builder.
 */
package app.download.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.ad.DialogHelper;
import app.ad.ResourceHelper;
import app.base.ext.ViewExtensions;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import unnamed.ClickHandler;
import unnamed.DialogDismissListener;
import unnamed.LogClickListener;

public final class AddDialogBuilder extends Lambda<Unit> implements Function0<Unit> {

  @Override
  public Unit invoke() {
    AlertDialog addDialog;
    AddTaskViewHolder viewHolder = AddTaskViewHolder.instance;
    // The same View instance is used for every show; ShowAddDialogTask detaches it from any
    // earlier parent first, so it can go into a new dialog.
    View dialog = AddTaskViewHolder.getDownloadTaskView3(viewHolder);
    TextView downloadPath = (TextView) dialog.findViewById(2131296521);
    EditText titleVideo = (EditText) dialog.findViewById(2131296522);
    ResourceHelper resourceHelper = ResourceHelper.INSTANCE;
    resourceHelper.getDimen(2131165660);
    ViewGroup containThreadCount = (ViewGroup) dialog.findViewById(2131296485);
    ViewGroup optionContainer = (ViewGroup) dialog.findViewById(2131296529);
    TextView downloadButton = (TextView) dialog.findViewById(2131296439);
    ImageView imageView = (ImageView) dialog.findViewById(2131296432);
    ImageView micViewHere = (ImageView) dialog.findViewById(2131296626);
    ImageView imageView2 = (ImageView) dialog.findViewById(2131296892);
    TextView textView2 = (TextView) dialog.findViewById(2131296934);
    ImageView locationIcon = (ImageView) dialog.findViewById(2131296629);
    locationIcon.setImageDrawable(ResourceHelper.getSmallIcon(resourceHelper, 2131231085, 0, 2));
    ImageView dir = locationIcon;
    ImageView wiggle = micViewHere;
    TextView notice = textView2;

    // updateView(false) draws the current hidden or public directory state without toggling the
    // setting.
    DownloadStateBinder listener = new DownloadStateBinder(this, dir, wiggle, notice, downloadPath);

    listener.updateView(false);
    wiggle.setOnClickListener(new LogClickListener(7, listener));
    imageView.setImageDrawable(ResourceHelper.getTintedDrawable(resourceHelper, 2131231074, 2131099723, 0, 0, false, 28));
    ImageView imageView3 = (ImageView) dialog.findViewById(2131296408);
    imageView3.setImageDrawable(ResourceHelper.getTintedDrawable(resourceHelper, 2131231061, 2131099725, 0, 0, true, 12));
    ViewExtensions.INSTANCE.setVisible(optionContainer, false);
    // A Ref.ObjectRef lets this label be shared with AddClickListener and AddResultCallback, which
    // build the button's progress texts from it.
    Ref.ObjectRef titleRef = new Ref.ObjectRef();
    titleRef.element = resourceHelper.getString(2131820726);
    downloadButton.setText((String) titleRef.element);
    DialogHelper dialogHelper = new DialogHelper();
    FragmentActivity activity = this.task.activity;
    boolean isCancelable = true;
    // showViewDialog may return null; then no listeners are attached and nothing is shown, but the
    // title and thread-count setup below still runs.
    addDialog = dialogHelper.showViewDialog(activity, dialog, isCancelable);
    if (addDialog != null) {
      imageView.setOnClickListener(ClickHandler.cancelClick);
      // Enabled here because the reused view may still be disabled from an earlier show.
      downloadButton.setEnabled(true);
      AddClickListener clickListener = new AddClickListener(addDialog, this, imageView, downloadButton, titleVideo, titleRef, imageView3);
      downloadButton.setOnClickListener(clickListener);
      imageView3.setOnClickListener(new LogClickListener(8, addDialog));
      addDialog.setOnDismissListener(DialogDismissListener.secondInstance);
      addDialog.show();
    }
    // Runs whether or not the dialog was created; with a null entity the title and thread-count
    // controls are left as they are.
    FileEntity entity = this.task.entity;
    if (entity != null) {
      titleVideo.setText(entity.getTitle());
      ThreadCountBinder tapHandler = new ThreadCountBinder(this, titleVideo, containThreadCount);
      // The shared static index is reset before the first option is selected, so no selection
      // carries over from an earlier dialog.
      AddTaskViewHolder.selectedIndex = 0;
      int type = 0;
      tapHandler.select(type);
    }
    return Unit.INSTANCE;
  }

  public AddDialogBuilder(ShowAddDialogTask task) {
    super(0);
    this.task = task;
  }

  /**
   * Supplies the host activity and the entity being added; other classes reach it as
   * addDialog.task or holder.task.
   */
  public final ShowAddDialogTask task;

}
