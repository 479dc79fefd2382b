package app.video.inflate;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import java.io.File;

import m3.l;

import unnamed.SwitchedAppAction;

public final class DeleteFileLambda extends m3.r.c.j implements m3.r.b.b<String, l> {
   public final DeleteConfirmAction owner;

   public DeleteFileLambda(DeleteConfirmAction owner) {
      super(1);
      this.owner = owner;
   }

   /**
    * The typed text only has to be non-null. The file is deleted only if it exists at the
    * moveToPublic path, but the home list refreshes either way.
    */
   @Override
   public Object invoke(Object value) {
      if ((String)value != null) {
         File file = new File((String)DownloadTaskHelper.moveToPublic((FileEntity)this.owner.entity).b);
         if (file.exists()) {
            DownloadTaskHelper.delete(DownloadTaskHelper.entityFromFile(file), new SwitchedAppAction(22, this));
         }

         this.owner.owner.this$0.updateHome(true);
         return l.a;
      } else {
         m3.r.c.i.g("it");
         throw null;
      }
   }
}
