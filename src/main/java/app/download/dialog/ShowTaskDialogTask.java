/*
 * A Runnable that TaskViewHolder.showOnActivity posts to the UI thread to show the shared task
 * View in a cancelable dialog. It detaches the View from any earlier parent and hides the button
 * container. It tints the close image and asks DialogHelper for a dialog. When a dialog is
 * returned, the close button, close image and cancel view get listeners bound to it, and then the
 * dialog is shown. The task passes itself to the close-button listener, which gives that listener
 * access to the activity and onReady.
 */
package app.download.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import app.ad.DialogHelper;
import app.ad.ResourceHelper;
import app.base.ext.ViewExtensions;

import kotlin.jvm.functions.Function0;

import unnamed.DialogDismissClickListener;
import unnamed.DialogDismissListener;
import unnamed.LogClickListener;

public final class ShowTaskDialogTask implements Runnable {

  public final Activity activity;

  public final Function0 onReady;

  @Override
  public final void run() {
    TaskViewHolder holder = TaskViewHolder.instance;
    ViewParent it = TaskViewHolder.getDownloadTaskView4(holder).getParent();
    // A parent that is null or not a ViewGroup leaves nothing to remove.
    if (!(it instanceof ViewGroup)) it = null;
    ViewGroup parent = (ViewGroup)it;
    if ((parent) != null) {
      // Detaching is needed because the single shared View cannot be added to a new dialog while
      // it still has a parent.
      parent.removeView(TaskViewHolder.getDownloadTaskView4(holder));
    }
    View view = TaskViewHolder.getDownloadTaskView4(holder);
    View btnClose = view.findViewById(2131296417);
    View cancel = view.findViewById(2131296416);
    ViewGroup btnContainer = (ViewGroup)view.findViewById(2131296481);
    // The button container starts hidden on every show, whatever state the reused View was left
    // in.
    ViewExtensions.INSTANCE.setVisible(btnContainer, false);
    ImageView imgClose = (ImageView)view.findViewById(2131296408);
    ResourceHelper resourceHelper = ResourceHelper.INSTANCE;
    imgClose.setImageDrawable(ResourceHelper.getTintedDrawable(resourceHelper, 2131231061, 2131099722, 0, 0, true, 12));
    DialogHelper dialogHelper = new DialogHelper();
    Activity activity = this.activity;
    boolean  isCancelable = true;
    Dialog dialog = dialogHelper.showViewDialog(activity, view, isCancelable);
    // With no dialog, no listeners are attached and nothing is shown.
    if (dialog != null)
    {
      // Receives the dialog, this task and the views, so it can act on all of them when the close
      // button is tapped.
      btnClose.setOnClickListener(new DialogDismissClickListener(1, dialog, this, btnClose, imgClose, cancel));
      imgClose.setOnClickListener(new LogClickListener(9, dialog));
      cancel.setOnClickListener(new LogClickListener(10, dialog));
      // A shared static dismiss listener, distinct from the one the add dialog uses.
      dialog.setOnDismissListener(DialogDismissListener.thirdInstance);
      dialog.show();
    }
  }

  public ShowTaskDialogTask(Activity paramActivity, Function0 onReady) {
    activity = paramActivity;
    this.onReady = onReady;
  }
}
