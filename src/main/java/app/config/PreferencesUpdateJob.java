/*
 * Coroutine body that runs the block of the PreferencesUpdateLauncher, reached through
 * owner.launcher. It has no suspension points, so one call to invokeSuspend runs it to completion.
 * The owner is carried over to every copy that create makes.
 */
package app.config;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanmetec.common.configure.AppPreferences$update$1$1$1", f = "AppPreferences.kt", l = {}, m = "invokeSuspend")
public final class PreferencesUpdateJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final AppPreferencesUpdate owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine is resumed with a failed result, the failure is rethrown here before
        // the block runs.
        ResultKt.throwOnFailure(obj);
        this.owner.launcher.block.invoke();
        return Unit.INSTANCE;
    }

    public PreferencesUpdateJob(AppPreferencesUpdate appPreferencesUpdate, Continuation continuation) {
        super(2, continuation);
        this.owner = appPreferencesUpdate;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke builds a fresh instance bound to the given continuation and runs it at once.
        return ((PreferencesUpdateJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The completion continuation must be non-null. The new instance keeps the same owner and
        // records the scope it runs in.
        if (continuation != null) {
            PreferencesUpdateJob preferencesUpdateJob = new PreferencesUpdateJob(this.owner, continuation);
            preferencesUpdateJob.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) preferencesUpdateJob;
        }
        Intrinsics.checkParameterIsNotNull(null, "completion");
        throw null;
    }
}
