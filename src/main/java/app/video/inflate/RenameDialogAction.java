/*
 * Zero-argument action that opens a full-screen rename dialog for a file row. The input is
 * prefilled with the entity's current filename, and the entered text goes to RenameFileLambda,
 * which reads this action's entity, owner and position.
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

public final class RenameDialogAction extends Lambda<Unit> implements Function0<Unit> {
   public final ItemHolder owner;
   public final Object entity;
   public final View view;
   public final int position;

   public RenameDialogAction(ItemHolder owner, Object entity, View view, int position) {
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
      FragmentActivity activity = this.owner.this$0.getActivity();
      ResourceHelper resources = ResourceHelper.INSTANCE;
      // The same string resource serves as the title and as the message prefix before the absolute
      // path; the filename argument is the prefilled input text.
      Dialog dialog = dialogHelper.showInputDialog(activity, resources.getString(2131820912), resources.getString(2131820912) + " " + DownloadTaskHelper.absolutePath((FileEntity)this.entity) + " ?", resources.getString(2131820611), ((FileEntity)this.entity).getFilename(), new RenameFileLambda(this));
      // The helper can return null, and only a non-null dialog is shown.
      if (dialog != null) {
         dialog.show();
      }

      return Unit.INSTANCE;
   }
}
