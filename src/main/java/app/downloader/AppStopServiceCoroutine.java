/*
 * Runs once when the app stops. If the parent's activity is not finishing and TaskManager reports
 * active downloads, it logs the event and starts DownloadService so the downloads go on there. The
 * work happens synchronously inside invokeSuspend; create and invoke only build a fresh copy bound
 * to the same parent and scope.
 */
package app.downloader;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.ad.Tracker;
import app.config.AppPreferences;
import app.download.task.TaskManager;

import com.lanmetec.downloader.service.DownloadService;

import kotlin.jvm.internal.Intrinsics;

import unnamed.LogMessageSupplier3;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanmetec.downloader.DownloaderDelegate$onAppStop$1$1", f = "DownloaderDelegate.kt", l = {}, m = "invokeSuspend")
/* compiled from: DownloaderDelegate.kt */
public final class AppStopServiceCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope coroutineScope;
    public final AppStopCoroutine parent;

    public AppStopServiceCoroutine(AppStopCoroutine appStopCoroutine, Continuation completion) {
        super(2, completion);
        this.parent = appStopCoroutine;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create copies the parent into a new instance and records the scope argument. A null
        // completion is rejected.
        if (completion != null) {
            AppStopServiceCoroutine appStopServiceCoroutine = new AppStopServiceCoroutine(this.parent, completion);
            appStopServiceCoroutine.coroutineScope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) appStopServiceCoroutine;
        }
        Intrinsics.checkParameterIsNotNull(null, "completion");
        throw null;
    }

    @Override // Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        AppStopServiceCoroutine appStopServiceCoroutine = (AppStopServiceCoroutine) (Object) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so the work is done when it returns and Unit is
        // passed back directly.
        appStopServiceCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in carries a failure, so a failed resume does not start the
        // service.
        ResultKt.throwOnFailure(result);
        // keep active downloads running in the service when the app stops
        if (!this.parent.activity.isFinishing() && TaskManager.instance.countActive() > 0) {
            Tracker.instance.logDebug(new LogMessageSupplier3(139, "app_stop"));
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            Intent intent = new Intent(appPreferences.getAppContext(), DownloadService.class);
            // From API 26 a background app must use startForegroundService, and the started
            // service is then expected to call startForeground soon. Older versions use plain
            // startService.
            int sdkInt = Build.VERSION.SDK_INT;
            Context appContext = appPreferences.getAppContext();
            if (sdkInt >= 26) {
                appContext.startForegroundService(intent);
            } else {
                appContext.startService(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
