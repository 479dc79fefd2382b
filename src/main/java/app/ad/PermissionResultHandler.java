/*
 * Handles each permission result from the Rx request. A grant runs the stored callback, and a
 * refusal shows a storage permission dialog whose grant button is handled by a
 * DialogClickListener. Each outcome also sets its own parameter on PermissionHelper's logger.
 */
package app.ad;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import unnamed.DialogClickListener;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import permission.rx.Permission;

public final class PermissionResultHandler<T> implements Consumer {
  public final Function0 onGranted;
  public final FragmentActivity activity;

  @Override
  public void accept(Object e) {
    Permission event = (Permission) e;
    if (event.granted) {
      PermissionHelper.logger.setParam("showGrantSucceed", "");
      this.onGranted.invoke();
    } else if (event.showRationale) {
      PermissionHelper.logger.setParam("showGrantFail", "");
      FragmentActivity activity = this.activity;
      // With no activity the dialog is skipped, but the logger parameter above has already been
      // set.
      if (activity == null) {
        return;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity).setIcon(2131623936)
        .setTitle("Permission request").setMessage("Download file need storage permission")
        .setPositiveButton("grant", new DialogClickListener(7, this));
      builder.create().show();
    } else {
      PermissionHelper.logger.setParam("showGrantForbid", "");
      FragmentActivity activity = this.activity;
      if (activity == null) {
        return;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity).setIcon(2131623936)
          .setTitle("Permission request").setMessage("Download file need storage permission")
          .setPositiveButton("grant", new DialogClickListener(8, this));
      builder.create().show();
    }

  }

  public PermissionResultHandler(Function0 onGranted, FragmentActivity activity) {
    this.onGranted = onGranted;
    this.activity = activity;
  }
}
