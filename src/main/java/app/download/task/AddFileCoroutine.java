/*
 * Runs one add-download step as a Kotlin suspend lambda. invoke builds a fresh copy through
 * create, binds it to the launching scope, and starts it at invokeSuspend. invokeSuspend calls
 * addFile once, and label records that the call has begun.
 */
package app.download.task;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Adds one download: runs addFile (AddFileCoroutine.kt) in the launching scope; the result comes
 * back to callback(added, message) through AddTaskCoroutine on the main thread.
 */
public final class AddFileCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final FileEntity fileInfo;
   public final Function2<Boolean, String, Unit> callback;
   public CoroutineScope scope;
   /**
    * 0 before addFile is called, 1 after; a resume with label 1 skips the call and returns Unit.
    */
   public int label;

   public AddFileCoroutine(FileEntity fileInfo, Function2<Boolean, String, Unit> callback, Continuation completion) {
      super(2, completion);
      this.fileInfo = fileInfo;
      this.callback = callback;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      AddFileCoroutine coroutine = new AddFileCoroutine(this.fileInfo, this.callback, completion);
      // Kept so invokeSuspend can hand the launching scope to addFile.
      coroutine.scope = (CoroutineScope)value;
      return (Continuation<Unit>)(Continuation)coroutine;
   }

   @Override
   public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
      return ((AddFileCoroutine)(Object)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A resumed failure from addFile is rethrown here instead of being ignored.
      ResultKt.throwOnFailure(result);
      if (this.label == 0) {
         this.label = 1;
         Object state = AddFileCoroutineKt.addFile(this.scope, this.fileInfo, this, this);
         // On suspension the marker goes back to the caller, and invokeSuspend runs again later
         // with label 1.
         if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return state;
         }
      }
      return Unit.INSTANCE;
   }
}
