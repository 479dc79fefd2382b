/*
 * Applies a name typed in the rename dialog. Entities with a positive uid are renamed as they are.
 * Others are first matched with TaskManager.findFinished: a match is renamed and its filename and
 * title are copied back to the dialog's entity, otherwise the dialog's entity itself is renamed.
 * An empty error string counts as success and launches the list refresh; any other string is shown
 * in a message dialog.
 */
package app.video.inflate;

import android.app.Dialog;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import app.ad.DialogHelper;
import app.ad.PrefixedTracker;
import app.download.task.TaskManager;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.GlobalScope;

import unnamed.LogMessage2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RenameFileLambda extends Lambda<Unit> implements Function1<String, Unit> {
   public final RenameDialogAction parent;

   public RenameFileLambda(RenameDialogAction parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public Unit invoke(String value) {
      String newName = (String)value;
      if (newName != null) {
         // A Ref.ObjectRef lets the launched coroutine see the chosen entity, and it stays null
         // when no finished match is found.
         Ref.ObjectRef target = new Ref.ObjectRef<>();
         target.element = null;
         long uid = ((FileEntity)this.parent.entity).getUid();
         PrefixedTracker tracker = this.parent.owner.this$0.getMFL();
         FileEntity found;
         if (uid > 0L) {
            tracker.logDebugIfEnabled(LogMessage2.renameDownloadedOnlyAlt);
            found = (FileEntity)this.parent.entity;
         } else {
            tracker.logDebugIfEnabled(LogMessage2.renameDownloadedAndLocalAlt);
            found = TaskManager.INSTANCE.findFinished((FileEntity)this.parent.entity);
         }

         target.element = found;

         String error;
         if (found != null) {
            // The filename and title are copied back whatever error string renameTo2 returns.
            error = DownloadTaskHelper.renameTo2(found, newName);
            ((FileEntity)this.parent.entity).setFilename(((FileEntity)target.element).getFilename());
            ((FileEntity)this.parent.entity).setTitle(((FileEntity)target.element).getTitle());
         } else {
            this.parent.owner.this$0.getMFL().logDebugIfEnabled(LogMessage2.renameLocalOnlyAlt);
            error = DownloadTaskHelper.renameTo2((FileEntity)this.parent.entity, newName);
         }

         boolean renamed;
         // renameTo2 must return a non-null string, and only an empty one means success, for
         // example "" sets renamed to true.
         if (error.length() == 0) {
            renamed = true;
         } else {
            renamed = false;
         }

         if (renamed) {
            // The refresh coroutine runs on GlobalScope, so it is bound to no job and receives
            // this lambda together with the target ref.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadResultCoroutine(this, target, null));
         } else {
            DialogHelper dialogHelper = new DialogHelper();
            dialogHelper.fullScreen = true;
            // The error text from renameTo2 is shown as it is, under a fixed title.
            Dialog dialog = dialogHelper.showMessageDialog(this.parent.owner.this$0.getActivity(), "Rename Fail", error);
            if (dialog != null) {
               dialog.show();
            }
         }

         return Unit.INSTANCE;
      } else {
         Intrinsics.checkParameterIsNotNull(null, "it");
         throw null;
      }
   }
}
