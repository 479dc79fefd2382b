/*
 * Coroutine body that updates the progress display after a task ends. It asks TaskManager how many
 * tasks are active, logs that number and passes it to updateProgress. Both the logger and
 * updateProgress belong to the object reached through the parent's listener.this$0.
 */
package app.downloader.service;

import app.download.task.TaskManager;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.IntRef;

import kotlinx.coroutines.CoroutineScope;

import unnamed.LogMessageSupplier3;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.lanmetec.downloader.service.DownloadService$onCreate$1$taskEnd$2$1",
   f = "DownloadService.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TaskEndCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public CoroutineScope scope;

   public TaskEndCoroutine(TaskEndCoroutine2 $receiver, Continuation $completion) {
      super(2, $completion);
      this.parent = $receiver;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each launch gets a fresh copy bound to the same parent.
      TaskEndCoroutine coroutine = new TaskEndCoroutine(this.parent, completion);
      coroutine.scope = (CoroutineScope)value;
      return (Continuation<Unit>)(Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((TaskEndCoroutine)(Object)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      // The count is read once into an IntRef, so the log and updateProgress get the same number
      // even if tasks change meanwhile.
      IntRef count = new IntRef();
      count.element = TaskManager.INSTANCE.countActive();
      this.parent.listener.this$0.log.logDebugIfEnabled(new LogMessageSupplier3(141, count));
      // Zero is passed on like any other count.
      this.parent.listener.this$0.updateProgress(count.element);
      return Unit.INSTANCE;
   }

   public final TaskEndCoroutine2 parent;
}
