/*
 * Runs as a resumable coroutine state machine: invoke makes a fresh copy through create and starts
 * it, and invokeSuspend is then re-entered on each resume, with label telling it which step to
 * continue from. The first step suspends for base.lastLoadTime ms, and the second switches to the
 * main dispatcher to run IgnoreAfterWaitContinuation. The copy made by create shares base and
 * callback with this instance.
 */
package ads.banner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Waits base.lastLoadTime ms for the ad's load, then checks on the main thread
 * (IgnoreAfterWaitContinuation) whether callback has seen it load; if not, the request fails
 * with out_time.
 */
public final class IgnoreWaitTimeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final AdBase base;
    public final AdEventReporter callback;
    /** The reporter whose isLoaded the timeout log reads. */
    public final AdEventReporter state;
    /** 0: not started, 1: waiting, 2: checking on the main thread. */
    public int label;

    public IgnoreWaitTimeCoroutine(AdBase base, AdEventReporter callback, Continuation continuation) {
        super(2, continuation);
        this.base = base;
        this.callback = callback;
        // state and callback always refer to the same reporter object.
        this.state = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // throwOnFailure rethrows if obj carries a failed result instead of a value.
                ResultKt.throwOnFailure(obj);
                // label must be set before suspending, so that the resume after the delay enters
                // case 1 and not case 0 again.
                label = 1;
                // delay returns the COROUTINE_SUSPENDED marker when it parks the coroutine;
                // passing that marker up ends this call, and invokeSuspend runs again once the
                // delay is over.
                if (DelayKt.delay(base.lastLoadTime, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // This is the resume after the delay, so it goes on to the main-thread check
                // below.
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                // This is the resume after withContext has finished, so the coroutine is complete.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // label is set to 2 first, so a resume after the main-thread block returns at once.
        label = 2;
        if (BuildersKt.withContext(Dispatchers.getMain(), new IgnoreAfterWaitContinuation(this, null), this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke works on a new instance from create, so this instance is only a template
        // holding base and callback.
        return ((IgnoreWaitTimeCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        IgnoreWaitTimeCoroutine coroutine = new IgnoreWaitTimeCoroutine(this.base, this.callback, continuation);
        // The scope is kept on the new instance only.
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
