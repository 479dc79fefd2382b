/*
 * Zero-argument action that asks before deleting a file row. It builds a full-screen input dialog
 * whose message ends with the file's absolute path and a question mark, and hands the confirm step
 * to DeleteFileLambda, which reads this action's entity and owner.
 */
package app.video.inflate;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import app.ad.DialogHelper;
import app.ad.ResourceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteConfirmAction extends Lambda<Unit> implements Function0<Unit> {
   public final ItemHolder owner;
   public final Object entity;
   public final View view;
   public final int position;

   public DeleteConfirmAction(ItemHolder owner, Object entity, View view, int position) {
      super(0);
      this.owner = owner;
      this.entity = entity;
      this.view = view;
      this.position = position;
   }

   @Override
   public Unit invoke() {
      DialogHelper dialogHelper = new DialogHelper();
      dialogHelper.fullScreen = true;
      // The activity comes from the holder's enclosing object, reached through owner.this$0.
      FragmentActivity activity = this.owner.this$0.getActivity();
      ResourceHelper resources = ResourceHelper.INSTANCE;
      // The same string resource serves as the title and as the start of the message; null is
      // passed where the rename dialog passes the current filename.
      Dialog dialog = dialogHelper.showInputDialog(activity, resources.getString(2131820905), resources.getString(2131820905) + " " + DownloadTaskHelper.absolutePath((FileEntity)this.entity) + " ?", resources.getString(2131820611), null, new DeleteFileLambda(this));
      // The helper can return null, and only a non-null dialog is shown.
      if (dialog != null) {
         dialog.show();
      }

      return Unit.INSTANCE;
   }
}
