/*
 * A single-step coroutine body holding the activity. Each invoke builds a fresh copy through
 * create and runs it, and the copy calls AppStopCoroutine.run with itself as the continuation. If
 * that run suspends, the suspension marker is passed up; on resume, label 1 makes invokeSuspend
 * skip the call and finish with Unit.
 */
package app.downloader;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs when the app stops: AppStopCoroutine waits, then hands active downloads to the download
 * service.
 */
public final class PrepareDownloadsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FragmentActivity activity;
    public int label;

    public PrepareDownloadsJob(FragmentActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PrepareDownloadsJob(this.activity, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((PrepareDownloadsJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, a failure that AppStopCoroutine.run ended with is rethrown here instead of
        // being dropped.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object state = new AppStopCoroutine(this.activity).run(this);
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return state;
            }
        }
        return Unit.INSTANCE;
    }
}
