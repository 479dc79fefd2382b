/*
 * Coroutine body that finishes an add request. It reads the message the add produced and puts the
 * file at the head of the shared downloading list only when that message is empty. It then reports
 * the outcome to the requester's callback. create makes a fresh copy bound to a scope, and invoke
 * runs that copy at once.
 */
package app.download.task;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
   c = "com.lanmetec.downloader.task.FileDownloadTaskMgr$add$1$2",
   f = "FileDownloadTaskMgr.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AddTaskCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public CoroutineScope scope;

   // $message is a shared Ref, so its text is read when the body runs, not when this object is
   // built.
   public AddTaskCoroutine(AddFileCoroutine $receiver, Ref.ObjectRef message, Continuation $completion) {
      super(2, $completion);
      this.$this_add = $receiver;
      this.$message = message;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each launch gets its own copy, sharing the same add request and message Ref.
      AddTaskCoroutine coroutine = new AddTaskCoroutine(this.$this_add, this.$message, completion);
      coroutine.scope = (CoroutineScope)value;
      return (Continuation<Unit>)(Continuation)coroutine;
   }

   @Override
   public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
      return ((AddTaskCoroutine)(Object)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      // An empty message means the file was added without error
      boolean added;
      // Example: "" gives added=true, and any other text gives added=false. A null element would
      // throw on length().
      if (((String)this.$message.element).length() == 0) {
         added = true;
      } else {
         added = false;
      }

      if (added) {
         // Index 0 puts the new file first. When the add failed, the list is left untouched.
         TaskManager.downloadingFiles.add(0, this.$this_add.fileInfo);
      }

      // The callback runs in both cases with the same message, so an empty string always goes with
      // true.
      this.$this_add.callback.invoke(added, (String)this.$message.element);
      return Unit.INSTANCE;
   }

   public final AddFileCoroutine $this_add;
   public final Ref.ObjectRef $message;
}
