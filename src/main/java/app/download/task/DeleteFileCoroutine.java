/*
 * A one-step suspend lambda for deleting one download. create copies the captured entity and
 * callback into a fresh instance bound to the given scope. invoke builds that copy and starts it.
 * invokeSuspend passes scope, entity, callback and itself, as continuation, to
 * deleteFileCoroutine.
 */
package app.download.task;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Deletes one download: runs deleteFileCoroutine (DeleteFileCoroutine.kt), which drops the row and
 * the file; DeleteTaskCoroutine then drops it from the lists and runs callback.
 */
public final class DeleteFileCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final FileEntity fileInfo;
   public final Function0<Unit> callback;
   /**
    * Set only by create; an instance made by the constructor alone has a null scope until then.
    */
   public CoroutineScope scope;
   /**
    * 0 before the delete call and 1 after it, so a resume once the call has suspended skips
    * straight to returning Unit.
    */
   public int label;

   public DeleteFileCoroutine(FileEntity fileInfo, Function0<Unit> callback, Continuation completion) {
      super(2, completion);
      this.fileInfo = fileInfo;
      this.callback = callback;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      DeleteFileCoroutine coroutine = new DeleteFileCoroutine(this.fileInfo, this.callback, completion);
      coroutine.scope = (CoroutineScope)value;
      return (Continuation<Unit>)(Continuation)coroutine;
   }

   @Override
   public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
      return ((DeleteFileCoroutine)(Object)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure the delete resumed with; on the first run the result is Unit and
      // nothing is thrown.
      ResultKt.throwOnFailure(result);
      if (this.label == 0) {
         this.label = 1;
         Object state = DeleteFileCoroutineKt.deleteFileCoroutine(this.scope, this.fileInfo, this.callback, this);
         if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return state;
         }
      }
      return Unit.INSTANCE;
   }
}
