/*
 * Coroutine body that sets the view held by the RegisterClickCoroutine that built it back to
 * enabled. create makes a fresh copy bound to a new completion and scope. invoke calls create and
 * then runs invokeSuspend directly with Unit. The body has no suspension points, so one pass
 * finishes it.
 */
package app.downloader.fragments;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.lanmetec.downloader.fragments.HomeFragment$registerClick$1$12$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class EnableButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final RegisterClickCoroutine this$0;

    public EnableButtonCoroutine(RegisterClickCoroutine registerClickCoroutine, Continuation completion) {
        super(2, completion);
        this.this$0 = registerClickCoroutine;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A null completion is rejected, because Intrinsics throws before the throw null line is
        // reached.
        if (completion != null) {
            EnableButtonCoroutine enableButtonCoroutine = new EnableButtonCoroutine(this.this$0, completion);
            enableButtonCoroutine.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) enableButtonCoroutine;
        }
        Intrinsics.checkParameterIsNotNull(null, "completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((EnableButtonCoroutine) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value passed in carries a failure, it is rethrown here, and the view is left
        // unchanged.
        ResultKt.throwOnFailure(obj);
        // The view is changed on whatever dispatcher the launcher chose. This body does not switch
        // threads itself.
        this.this$0.view.setEnabled(true);
        return Unit.INSTANCE;
    }
}
