/*
 * Runs as a resumable coroutine state machine: invoke makes a fresh copy through create and starts
 * it. invokeSuspend polls the static AdBase.sdkReady flag, suspending between checks, and then
 * switches to the main dispatcher to run RunAfterInitContinuation, which is handed this coroutine.
 * label records the step, so each resume continues from the right place.
 */
package ads.banner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Waits until the ad SDK reports that it is initialized (AdBase.sdkReady, checked every
 * POLL_MS), then runs action on the main thread (RunAfterInitContinuation).
 */
public final class RunAfterInitCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * For example, if sdkReady becomes true 250 ms after the start, the loop delays three times
     * (about 300 ms) before the action runs.
     */
    public static final long POLL_MS = 100L;
    public CoroutineScope scope;
    public final Function0<Unit> action;
    /** 0: not started, 1: waiting for the SDK, 2: running the action on the main thread. */
    public int label;

    public RunAfterInitCoroutine(Function0<Unit> action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
            // Cases 0 and 1 share the loop, so a resume after a delay checks sdkReady again
            // instead of moving on.
            case 1:
                ResultKt.throwOnFailure(obj);
                // If sdkReady is already true on the first call, the action runs with no delay;
                // while it stays false, the loop keeps polling.
                while (!AdBase.sdkReady) {
                    // label must be 1 before each suspension, so the resume comes back into this
                    // loop.
                    label = 1;
                    if (DelayKt.delay(POLL_MS, this) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // label is set to 2 before switching dispatchers, so the resume after the action just
        // returns.
        label = 2;
        // withContext suspends until the action block has finished on the main thread.
        if (BuildersKt.withContext(Dispatchers.getMain(), new RunAfterInitContinuation(this, null), this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RunAfterInitCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only action is carried over; the scope is set on the new copy alone.
        RunAfterInitCoroutine coroutine = new RunAfterInitCoroutine(this.action, continuation);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
