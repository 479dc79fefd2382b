package app.video.inflate;

import android.app.Dialog;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import app.ad.DialogHelper;
import app.ad.PrefixedTracker;
import app.download.task.TaskManager;

import m3.l;
import m3.r.c.t;

import n3.a.z0;

import unnamed.LogMessage2;

/**
 * Receives the name typed into the rename dialog and throws when it is null.
 */
public final class RenameFileLambda extends m3.r.c.j implements m3.r.b.b<String, l> {
   public final RenameDialogAction parent;

   public RenameFileLambda(RenameDialogAction parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public Object invoke(Object value) {
      String newName = (String)value;
      if (newName != null) {
         t target = new t<>();
         target.a = null;
         long uid = ((FileEntity)this.parent.entity).getUid();
         PrefixedTracker tracker = this.parent.owner.this$0.getMFL();
         FileEntity found;
         // A positive uid renames the row's own entity. Otherwise the matching finished task is
         // looked up and renamed if one exists.
         if (uid > 0L) {
            tracker.logDebugIfEnabled(LogMessage2.renameDownloadedOnlyAlt);
            found = (FileEntity)this.parent.entity;
         } else {
            tracker.logDebugIfEnabled(LogMessage2.renameDownloadedAndLocalAlt);
            found = TaskManager.INSTANCE.findFinished((FileEntity)this.parent.entity);
         }

         target.a = found;

         String error;
         if (found != null) {
            // The renamed record's filename and title are copied back onto the row's entity
            // whether or not renameTo2 reports an error.
            error = DownloadTaskHelper.renameTo2(found, newName);
            ((FileEntity)this.parent.entity).setFilename(((FileEntity)target.a).getFilename());
            ((FileEntity)this.parent.entity).setTitle(((FileEntity)target.a).getTitle());
         } else {
            this.parent.owner.this$0.getMFL().logDebugIfEnabled(LogMessage2.renameLocalOnlyAlt);
            error = DownloadTaskHelper.renameTo2((FileEntity)this.parent.entity, newName);
         }

         boolean renamed;
         // An empty string from renameTo2 means success. Any other text is shown as the failure
         // message.
         if (error.length() == 0) {
            renamed = true;
         } else {
            renamed = false;
         }

         if (renamed) {
            // On success the list refresh runs as a coroutine, with target holding the renamed
            // record.
            k3.a.z.a.E(z0.a, null, null, new DownloadResultCoroutine(this, target, null), 3, null);
         } else {
            DialogHelper dialogHelper = new DialogHelper();
            dialogHelper.fullScreen = true;
            Dialog dialog = dialogHelper.showMessageDialog(this.parent.owner.this$0.getActivity(), "Rename Fail", error);
            if (dialog != null) {
               dialog.show();
            }
         }

         return l.a;
      } else {
         m3.r.c.i.g("it");
         throw null;
      }
   }
}
