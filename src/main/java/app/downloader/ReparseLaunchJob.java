/*
 * A two-step coroutine. First TaskManager.addOrUpdate saves callback.entity. Then withContext
 * switches to the main dispatcher to run ReparseTaskJob, which is handed this job. label tracks
 * the step across suspensions: 0 runs the save, 1 resumes after it and runs the main-thread step,
 * and 2 resumes after that and only checks for failure.
 */
package app.downloader;

import app.download.task.TaskManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * After a reparse found a new URL: saves the updated entity, then ReparseTaskJob moves the old
 * task's breakpoint to the new task and starts it on the main thread.
 */
public final class ReparseLaunchJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UrlUpdateCallback callback;
    /**
     * The same holder object is handed to each copy create makes, so every copy sees one shared
     * reference.
     */
    public final Ref.ObjectRef taskRef;
    public int label;

    public ReparseLaunchJob(UrlUpdateCallback callback, Ref.ObjectRef taskRef, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.taskRef = taskRef;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReparseLaunchJob(this.callback, this.taskRef, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ReparseLaunchJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (TaskManager.INSTANCE.addOrUpdate(this.callback.entity, this) == suspended) {
                    return suspended;
                }
            // Case 0 falls through here when the save did not suspend; result is then still the
            // Unit that invokeSuspend started with, so the check passes.
            case 1:
                ResultKt.throwOnFailure(result);
                this.label = 2;
                if (BuildersKt.withContext(Dispatchers.getMain(), new ReparseTaskJob(this, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // A label outside 0 to 2 means invokeSuspend ran without invoke first.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
