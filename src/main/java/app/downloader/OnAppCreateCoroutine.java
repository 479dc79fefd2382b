/*
 * Starting point of the app-creation work. When run, it launches a separate GlobalScope coroutine
 * that runs a PreferencesUpdateLauncher with a SwitchedAppAction bound to this coroutine, then
 * finishes at once. create and invoke follow the same pattern as the other coroutine bodies,
 * rebuilding an instance around the same activity.
 */
package app.downloader;

import androidx.fragment.app.FragmentActivity;

import app.config.AppPreferences;
import app.config.PreferencesUpdateLauncher;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

import unnamed.SwitchedAppAction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.lanmetec.downloader.DownloaderDelegate$onAppCreate$1", f = "DownloaderDelegate.kt", l = {}, m = "invokeSuspend")
/* compiled from: DownloaderDelegate.kt */
public final class OnAppCreateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope coroutineScope;
    // Kept so each copy made by create refers to the same activity.
    public final FragmentActivity activity;

    public OnAppCreateCoroutine(FragmentActivity fragmentActivity, Continuation completion) {
        super(2, completion);
        this.activity = fragmentActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion != null) {
            OnAppCreateCoroutine onAppCreateCoroutine = new OnAppCreateCoroutine(this.activity, completion);
            onAppCreateCoroutine.coroutineScope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) onAppCreateCoroutine;
        }
        Intrinsics.checkParameterIsNotNull(null, "completion");
        throw null;
    }

    @Override // Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        OnAppCreateCoroutine onAppCreateCoroutine = (OnAppCreateCoroutine) (Object) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend completes without suspending, so invoke can return Unit right after
        // calling it.
        onAppCreateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in before any work starts.
        ResultKt.throwOnFailure(result);
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        SwitchedAppAction switchedAppAction = new SwitchedAppAction(12, this);
        Objects.requireNonNull(appPreferences);
        // GlobalScope ties the update to no caller scope, so cancelling the scope that ran this
        // coroutine does not cancel it. This method does not wait for it.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferencesUpdateLauncher(switchedAppAction, null));
        return Unit.INSTANCE;
    }
}
