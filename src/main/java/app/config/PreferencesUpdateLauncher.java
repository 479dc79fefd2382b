/*
 * Coroutine that launches two child coroutines in its own scope and does not wait for them.
 * AppPreferencesUpdate is given this launcher so that it can reach block, and
 * AppPreferencesUpdateSecond is started with no arguments. Both inherit the parent context with
 * default start, so their order is up to the dispatcher. The launcher returns at once, but its job
 * finishes only after both children finish.
 */
package app.config;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.lanmetec.common.configure.AppPreferences$update$1", f = "AppPreferences.kt", l = {}, m = "invokeSuspend")
public final class PreferencesUpdateLauncher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    // The work that PreferencesUpdateJob finally invokes, read through AppPreferencesUpdate.
    public final Function0<Unit> block;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The scope is set by create, so this coroutine must be started through invoke or create
        // rather than by calling invokeSuspend directly.
        CoroutineScope receiver$0 = this.scope;
        BuildersKt.launch(receiver$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppPreferencesUpdate(this, null));
        BuildersKt.launch(receiver$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppPreferencesUpdateSecond(null));
        return Unit.INSTANCE;
    }

    public PreferencesUpdateLauncher(Function0<Unit> function, Continuation continuation) {
        super(2, continuation);
        this.block = function;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PreferencesUpdateLauncher) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        if (continuation != null) {
            // Each start makes a new instance that carries the same block, so one launcher object
            // can be started more than once.
            PreferencesUpdateLauncher appPreferences = new PreferencesUpdateLauncher(this.block, continuation);
            appPreferences.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) appPreferences;
        }
        Intrinsics.checkParameterIsNotNull(null, "completion");
        throw null;
    }
}
