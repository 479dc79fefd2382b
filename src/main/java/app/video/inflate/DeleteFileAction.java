package app.video.inflate;

import android.view.View;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import app.download.task.TaskManager;

import kotlin.Unit;
import kotlin.text.StringsKt;

import unnamed.SwitchedAppAction;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteFileAction extends Lambda<Unit> implements Function0<Unit> {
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
    * Deletes the path in the second part of the moveToPublic result only when isBlank accepts the
    * first part. The home list refreshes only in that case.
    */
   @Override
   public Unit invoke() {
      Pair result = DownloadTaskHelper.moveToPublic((FileEntity)this.entity);
      if (StringsKt.isBlank((CharSequence)result.getFirst())) {
         TaskManager.INSTANCE.deleteFileByPath((String)result.getSecond(), new SwitchedAppAction(20, this));
         this.owner.this$0.updateHome(true);
      }

      return Unit.INSTANCE;
   }
}
