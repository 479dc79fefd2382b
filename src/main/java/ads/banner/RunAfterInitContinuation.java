/*
 * Coroutine body that runs the owning RunAfterInitCoroutine's action once. invoke builds a fresh
 * instance bound to the given scope and completion and runs the action directly, without going
 * through invokeSuspend. create only builds the instance, and invokeSuspend runs the action when
 * the coroutine is resumed.
 */
package ads.banner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanmetec.common.ad.AdBase$runAfterInit$2$1", f = "AdBase.kt", l = {}, m = "invokeSuspend")
public final class RunAfterInitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final RunAfterInitCoroutine coroutine;

    public RunAfterInitContinuation(RunAfterInitCoroutine runAfterInitCoroutine, Continuation dVar) {
        super(2, dVar);
        this.coroutine = runAfterInitCoroutine;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation<? super Unit> dVar = (Continuation) obj2;
        // The second argument must be a non-null Continuation; null throws, and any other type
        // fails the cast.
        if (dVar == null) {
            Intrinsics.checkParameterIsNotNull(null, "completion");
            throw null;
        }
        RunAfterInitContinuation runAfterInitContinuation = new RunAfterInitContinuation(this.coroutine, dVar);
        // The first argument must be a CoroutineScope or null, or the cast throws.
        runAfterInitContinuation.scope = (CoroutineScope) obj;
        Unit lVar = Unit.INSTANCE;
        // Checking Unit never throws, so the action always runs next.
        ResultKt.throwOnFailure(lVar);
        runAfterInitContinuation.coroutine.action.invoke();
        return lVar;
    }

    @Override // BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        Continuation<?> dVar2 = dVar;
        if (dVar2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "completion");
            throw null;
        }
        RunAfterInitContinuation runAfterInitContinuation = new RunAfterInitContinuation(this.coroutine, dVar2);
        runAfterInitContinuation.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) runAfterInitContinuation;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here and the action does not run.
        ResultKt.throwOnFailure(obj);
        this.coroutine.action.invoke();
        return Unit.INSTANCE;
    }
}
