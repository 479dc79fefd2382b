/*
 * Reports a failed audio detach as a coroutine body: it holds the owner coroutine and the caught
 * exception, and when run it passes the exception's message to the owner's onError callback.
 * create builds a fresh copy bound to a completion and a scope value. invoke creates that copy and
 * runs its invokeSuspend at once with Unit, so the body never suspends and always returns Unit.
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
        c = "com.example.common.utils.MediaExtractorUtils$detachMedioAudeo$2$3",
        f = "MdeiaExtractorUtils.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DetachAudioErrorAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Set only on the copy that create returns, from the value argument; invokeSuspend never reads
    // it.
    public CoroutineScope scope;
    public final MediaExtractorDetachCoroutine owner;
    public final Exception error;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion goes to checkParameterIsNotNull, which throws the Kotlin
        // null-parameter error naming completion, so no copy is built.
        if (completion == null) {
            Intrinsics.checkParameterIsNotNull(null, "completion");
            throw null;
        } else {
            DetachAudioErrorAction action = new DetachAudioErrorAction(owner, error, completion);
            action.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) action;
        }
    }

    public DetachAudioErrorAction(MediaExtractorDetachCoroutine owner, Exception error, Continuation continuation) {
        // Arity 2 matches the two arguments invoke takes, the scope and the continuation.
        super(2, continuation);
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final Object invoke(CoroutineScope vValue, Continuation<? super Unit> cValue) {
        DetachAudioErrorAction newInstance = (DetachAudioErrorAction) (Object) create(vValue, (Continuation) cValue);
        Unit unit = Unit.INSTANCE;
        newInstance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // String.valueOf turns a null message into the text "null", so onError always receives a
        // non-null string.
        owner.onError.invoke(String.valueOf(error.getMessage()));
        return Unit.INSTANCE;
    }
}
