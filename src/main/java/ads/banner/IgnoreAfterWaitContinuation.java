/*
 * Coroutine body run when the wait for an ad load runs out. It logs through the owning ad's
 * tracker. If the reporter held by the IgnoreWaitTimeCoroutine has not seen a load, it sets the
 * ad's failAction to the after-timeout action and reports a failure naming the last load time.
 * invoke and create each build a fresh instance tied to the given scope and completion, and invoke
 * then runs the body at once.
 */
package ads.banner;

import unnamed.LogMessageSupplier3;
import unnamed.WebActions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanmetec.common.ad.AdBase$ignoreAfterWaitTime$1$1", f = "AdBase.kt", l = {}, m = "invokeSuspend")
public final class IgnoreAfterWaitContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final IgnoreWaitTimeCoroutine coroutine;
    /** The waiting coroutine, under the name the timeout log reads. */
    public final IgnoreWaitTimeCoroutine owner;

    public IgnoreAfterWaitContinuation(IgnoreWaitTimeCoroutine ignoreWaitTimeCoroutine, Continuation dVar) {
        super(2, dVar);
        this.coroutine = ignoreWaitTimeCoroutine;
        this.owner = ignoreWaitTimeCoroutine;
    }

    @Override // Function2
    public final Object invoke(CoroutineScope c0Var, Continuation<? super Unit> dVar) {
        Continuation<? super Unit> dVar2 = dVar;
        // A null completion throws before any instance is built.
        if (dVar2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "completion");
            throw null;
        }
        IgnoreAfterWaitContinuation ignoreAfterWaitContinuation = new IgnoreAfterWaitContinuation(this.coroutine, dVar2);
        ignoreAfterWaitContinuation.scope = c0Var;
        Unit lVar = Unit.INSTANCE;
        // The body runs synchronously here with Unit as its result, so there is no suspension
        // point.
        ignoreAfterWaitContinuation.invokeSuspend(lVar);
        return lVar;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.coroutine.base.tracker.a(new LogMessageSupplier3(26, this));
        IgnoreWaitTimeCoroutine ignoreWaitTimeCoroutine = this.coroutine;
        AdEventReporter adEventReporter = ignoreWaitTimeCoroutine.callback;
        // A load that already finished is left alone, so a late timeout cannot fail it.
        if (!adEventReporter.isLoaded) {
            ignoreWaitTimeCoroutine.base.failAction = WebActions.afterTimeoutAction;
            // E.g. a lastLoadTime of 3000 gives the failure text "out_time=3000".
            StringBuilder sb = new StringBuilder("out_time=");
            sb.append(this.coroutine.base.lastLoadTime);
            adEventReporter.onFail(sb.toString());
        }
        return Unit.INSTANCE;
    }

    @Override // BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        Continuation<?> dVar2 = dVar;
        if (dVar2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "completion");
            throw null;
        }
        IgnoreAfterWaitContinuation ignoreAfterWaitContinuation = new IgnoreAfterWaitContinuation(this.coroutine, dVar2);
        // A scope argument that is not a CoroutineScope throws ClassCastException here.
        ignoreAfterWaitContinuation.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) ignoreAfterWaitContinuation;
    }
}
