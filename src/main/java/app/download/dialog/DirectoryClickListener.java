/*
 * Opens the directory input when the public download path is tapped. It posts DirectoryInputTask
 * on the UI thread, with a TitleInputCallback that stores the chosen path.
 */
package app.download.dialog;

import android.app.Activity;
import android.view.View;

public final class DirectoryClickListener implements View.OnClickListener {

  public final DownloadStateBinder binder;

  public DirectoryClickListener(DownloadStateBinder binder) {
    this.binder = binder;
  }

  @Override
  public final void onClick(View view)
  {
    Activity activity = binder.holder.task.activity;
    TitleInputCallback callback = new TitleInputCallback(this);
    // The callback keeps this listener, so it can later reach the binder's path TextView.
    activity.runOnUiThread(new DirectoryInputTask(activity, callback));
  }
}
