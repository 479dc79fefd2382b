/*
 * A Runnable that prepares the add dialog. It detaches the shared add-task View from any previous
 * parent, then requests storage permission with an AddDialogBuilder for this task as the
 * continuation. The activity and entity stored here are read later by the builder and its
 * callbacks.
 */
package app.download.dialog;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;

import app.ad.PermissionHelper;

import com.lanmetec.downloader.room.FileEntity;

public final class ShowAddDialogTask implements Runnable {

  public final FragmentActivity activity;

  public final FileEntity entity;

  public ShowAddDialogTask(FragmentActivity activity, FileEntity entity) {
    this.activity = activity;
    this.entity = entity;
  }

  @Override
  public final void run() {
    AddTaskViewHolder holder = AddTaskViewHolder.instance;
    ViewParent parent = AddTaskViewHolder.getDownloadTaskView3(holder).getParent();
    // The parent may be null or a non-ViewGroup; in either case nothing is removed.
    if (!(parent instanceof ViewGroup)) {
      parent = null;
    }
    ViewGroup parent2 = (ViewGroup) parent;
    if (parent2 != null) {
      // An Android View can have only one parent; adding it to a new dialog while it is still
      // attached would throw IllegalStateException.
      parent2.removeView(AddTaskViewHolder.getDownloadTaskView3(holder));
    }
    PermissionHelper.requestStoragePermission(this.activity, new AddDialogBuilder(this));
  }

}
