/*
 * Confirm handler for the delete dialog: it maps the row's entity through moveToPublic, deletes
 * the file at the returned path when it exists, and refreshes the home list.
 */
package app.video.inflate;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import java.io.File;

import kotlin.Unit;

import unnamed.SwitchedAppAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteFileLambda extends Lambda<Unit> implements Function1<String, Unit> {
   public final DeleteConfirmAction owner;

   public DeleteFileLambda(DeleteConfirmAction owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Unit invoke(String value) {
      // The entered text is only null-checked, and a null value throws; it is not otherwise used.
      if ((String)value != null) {
         // The file path is the second value of the pair that moveToPublic returns.
         File file = new File((String)DownloadTaskHelper.moveToPublic((FileEntity)this.owner.entity).getSecond());
         if (file.exists()) {
            DownloadTaskHelper.delete(DownloadTaskHelper.entityFromFile(file), new SwitchedAppAction(22, this));
         }

         // The refresh runs even when no file existed at that path.
         this.owner.owner.this$0.updateHome(true);
         return Unit.INSTANCE;
      } else {
         Intrinsics.checkParameterIsNotNull(null, "it");
         throw null;
      }
   }
}
