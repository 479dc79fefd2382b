package app.download.task;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Finishes one completed download: runs updateWhenComplete (UpdateCompleteCoroutine.kt), which
 * marks the entity done, renames the file and saves the row; TaskUpdateCoroutine then moves it to
 * the finished list, runs callback and clears the registry entry under $path.
 */
public final class UpdateCompleteCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final FileEntity fileInfo;
   public final Function0<Unit> $callback;
   // The filename before completion renames the file.
   public final Ref.ObjectRef $filename = new Ref.ObjectRef();
   // The task registry key of the running task.
   public final Ref.ObjectRef $path = new Ref.ObjectRef();
   public CoroutineScope scope;
   public int label;

   public UpdateCompleteCoroutine(FileEntity fileInfo, Function0<Unit> callback, Continuation completion) {
      super(2, completion);
      this.fileInfo = fileInfo;
      this.$callback = callback;
      if (fileInfo != null) {
         this.$filename.element = fileInfo.getFilename();
         this.$path.element = TaskRegistry.entityKey(fileInfo);
      } else {
         this.$filename.element = "";
         this.$path.element = "";
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      UpdateCompleteCoroutine coroutine = new UpdateCompleteCoroutine(this.fileInfo, this.$callback, completion);
      coroutine.scope = (CoroutineScope)value;
      return (Continuation<Unit>)(Continuation)coroutine;
   }

   @Override
   public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
      return ((UpdateCompleteCoroutine)(Object)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if (this.label == 0) {
         this.label = 1;
         Object state = UpdateCompleteCoroutineKt.updateWhenComplete(this.scope, this.fileInfo, this.$filename, this, this);
         if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return state;
         }
      }
      return Unit.INSTANCE;
   }
}
