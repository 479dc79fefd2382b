/*
 * Signals a finished audio detach as a coroutine body that calls the owner coroutine's onDone
 * callback. create makes a copy bound to a completion and a scope value. invoke builds that copy
 * but calls onDone on it directly instead of going through invokeSuspend, while invokeSuspend does
 * the same after checking its result. Neither path suspends, and each returns Unit.
 */
package app.ad;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.example.common.utils.MediaExtractorUtils$detachMedioAudeo$2$2",
        f = "MdeiaExtractorUtils.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DetachAudioSuspendAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CoroutineScope scope;
    public final MediaExtractorDetachCoroutine owner;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkParameterIsNotNull(null, "completion");
            throw null;

        } else {
            DetachAudioSuspendAction action = new DetachAudioSuspendAction(owner, completion);
            action.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) action;
        }
    }

    @Override
    public final Object invoke(CoroutineScope vValue, Continuation<? super Unit> cValue) {
        DetachAudioSuspendAction newInstance = (DetachAudioSuspendAction) (Object) create(vValue, (Continuation) cValue);
        Unit unit = Unit.INSTANCE;
        // Unit is not a failure result, so this check never throws; the copy's owner is the same
        // object as this one's.
        ResultKt.throwOnFailure(unit);
        newInstance.owner.onDone.invoke();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        owner.onDone.invoke();
        return Unit.INSTANCE;
    }

    // Arity 2 matches invoke's two arguments, the scope and the continuation.
    public DetachAudioSuspendAction(MediaExtractorDetachCoroutine owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }
}
