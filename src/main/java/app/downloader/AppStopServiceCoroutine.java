package app.downloader;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.ad.Tracker;
import app.config.AppPreferences;
import app.download.task.TaskManager;

import com.lanmetec.downloader.service.DownloadService;

import m3.r.c.i;

import unnamed.LogMessageSupplier3;

@m3.o.n.a.e(c = "com.lanmetec.downloader.DownloaderDelegate$onAppStop$1$1", f = "DownloaderDelegate.kt", l = {}, m = "invokeSuspend")
/* compiled from: DownloaderDelegate.kt */
public final class AppStopServiceCoroutine extends m3.o.n.a.h implements m3.r.b.c<n3.a.c0, m3.o.d<? super m3.l>, Object> {
    public n3.a.c0 coroutineScope;
    public final AppStopCoroutine parent;

    public AppStopServiceCoroutine(AppStopCoroutine appStopCoroutine, m3.o.d completion) {
        super(2, completion);
        this.parent = appStopCoroutine;
    }

    @Override
    public final m3.o.d<m3.l> create(Object value, m3.o.d<?> completion) {
        if (completion != null) {
            AppStopServiceCoroutine appStopServiceCoroutine = new AppStopServiceCoroutine(this.parent, completion);
            appStopServiceCoroutine.coroutineScope = (n3.a.c0) value;
            return (m3.o.d<m3.l>) (m3.o.d) appStopServiceCoroutine;
        }
        i.g("completion");
        throw null;
    }

    @Override // m3.r.b.c
    public final Object invoke(n3.a.c0 scope, m3.o.d<? super m3.l> completion) {
        AppStopServiceCoroutine appStopServiceCoroutine = (AppStopServiceCoroutine) (Object) create(scope, completion);
        m3.l unit = m3.l.a;
        appStopServiceCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k3.a.z.a.Z(result);
        // keep active downloads running in the service when the app stops
        if (!this.parent.activity.isFinishing() && TaskManager.instance.countActive() > 0) {
            Tracker.DEFAULT.logDebug(new LogMessageSupplier3(139, "app_stop"));
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            Intent intent = new Intent(appPreferences.getAppContext(), DownloadService.class);
            int sdkInt = Build.VERSION.SDK_INT;
            // The application context starts the service, so the start does not depend on the
            // stopping activity.
            Context appContext = appPreferences.getAppContext();
            // From API 26 a background start must use startForegroundService, and the started
            // service must then call startForeground promptly, as the platform requires.
            if (sdkInt >= 26) {
                appContext.startForegroundService(intent);
            } else {
                appContext.startService(intent);
            }
        }
        return m3.l.a;
    }
}
