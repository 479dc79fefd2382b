package app.video.inflate;

import android.view.View;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import app.download.task.TaskManager;

import m3.l;
import m3.w.k;

import unnamed.SwitchedAppAction;

public final class DeleteFileAction extends m3.r.c.j implements m3.r.b.a<l> {
   public final ItemHolder owner;
   public final Object entity;
   public final View view;

   public DeleteFileAction(ItemHolder owner, Object entity, View view, int position) {
      super(0);
      this.owner = owner;
      this.entity = entity;
      this.view = view;
   }

   /**
    * Deletes the path in the second part of the moveToPublic result only when k.k accepts the
    * first part. The home list refreshes only in that case.
    */
   @Override
   public Object invoke() {
      m3.e result = DownloadTaskHelper.moveToPublic((FileEntity)this.entity);
      if (k.k((CharSequence)result.a)) {
         TaskManager.INSTANCE.deleteFileByPath((String)result.b, new SwitchedAppAction(20, this));
         this.owner.this$0.updateHome(true);
      }

      return l.a;
   }
}
