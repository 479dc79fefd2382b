/*
 * Wraps a DelayedUiAction as a suspendable two-argument function that, when run, calls the
 * action's onFinish once and completes with Unit. create clones it for a new continuation and
 * records the scope. invoke builds such a clone and runs the action straight away, while
 * invokeSuspend runs it when the coroutine body is resumed.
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

@DebugMetadata(c = "com.lanmetec.common.utils.CS$ui$2$1", f = "CS.kt", l = {}, m = "invokeSuspend")
public final class UiDispatchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final DelayedUiAction action;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion is rejected with an exception; every clone shares the same action.
        if (completion != null) {
            UiDispatchCoroutine uiDispatchCoroutine = new UiDispatchCoroutine(this.action, completion);
            uiDispatchCoroutine.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) uiDispatchCoroutine;
        }
        Intrinsics.checkParameterIsNotNull(null, "completion");
        throw null;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        UiDispatchCoroutine coroutine = (UiDispatchCoroutine) (Object) create(scope, (Continuation) completion);
        // Unit is never a failure result, so this check always passes before the action runs.
        ResultKt.throwOnFailure(Unit.INSTANCE);
        coroutine.action.onFinish.invoke();
        return Unit.INSTANCE;
    }

    public UiDispatchCoroutine(DelayedUiAction delayedUiAction, Continuation completion) {
        super(2, completion);
        this.action = delayedUiAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so onFinish runs only after a successful resume.
        ResultKt.throwOnFailure(result);
        this.action.onFinish.invoke();
        return Unit.INSTANCE;
    }
}
