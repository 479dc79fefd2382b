/*
 * A one-step coroutine body that passes its listener to TaskEndCoroutine2Kt.TaskEndCoroutine2,
 * with itself as the continuation. TaskEndListener wraps it in TaskEndCoroutine and launches it in
 * GlobalScope when all tasks are completed.
 */
package app.downloader.service;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs TaskEndCoroutine2 (TaskEndCoroutine2.kt): waits, reloads the task lists, then tells the
 * listener on the main thread.
 */
public final class TaskEndCoroutine2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final TaskEndListener listener;
   public int label;

   public TaskEndCoroutine2(TaskEndListener listener, Continuation completion) {
      super(2, completion);
      this.listener = listener;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)new TaskEndCoroutine2(this.listener, completion);
   }

   @Override
   public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
      return ((TaskEndCoroutine2)(Object)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if (this.label == 0) {
         // label is set to 1 before the call, so if the call suspends and later resumes this
         // method, the call is skipped and Unit is returned instead of running it twice.
         this.label = 1;
         Object state = TaskEndCoroutine2Kt.TaskEndCoroutine2(this.listener, this);
         if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return state;
         }
      }
      return Unit.INSTANCE;
   }
}
