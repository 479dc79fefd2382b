package app.downloader;

import androidx.fragment.app.FragmentActivity;

import app.config.AppPreferences;
import app.config.PreferencesUpdateLauncher;

import java.util.Objects;

import m3.r.c.i;

import n3.a.z0;

import unnamed.SwitchedAppAction;

@m3.o.n.a.e(c = "com.lanmetec.downloader.DownloaderDelegate$onAppCreate$1", f = "DownloaderDelegate.kt", l = {}, m = "invokeSuspend")
/* compiled from: DownloaderDelegate.kt */
public final class OnAppCreateCoroutine extends m3.o.n.a.h implements m3.r.b.c<n3.a.c0, m3.o.d<? super m3.l>, Object> {
    public n3.a.c0 coroutineScope;
    public final FragmentActivity activity;

    public OnAppCreateCoroutine(FragmentActivity fragmentActivity, m3.o.d completion) {
        super(2, completion);
        this.activity = fragmentActivity;
    }

    @Override
    public final m3.o.d<m3.l> create(Object value, m3.o.d<?> completion) {
        if (completion != null) {
            OnAppCreateCoroutine onAppCreateCoroutine = new OnAppCreateCoroutine(this.activity, completion);
            onAppCreateCoroutine.coroutineScope = (n3.a.c0) value;
            return (m3.o.d<m3.l>) (m3.o.d) onAppCreateCoroutine;
        }
        i.g("completion");
        throw null;
    }

    @Override // m3.r.b.c
    public final Object invoke(n3.a.c0 scope, m3.o.d<? super m3.l> completion) {
        // invoke creates a fresh copy bound to the given scope, runs its body at once and returns
        // Unit whatever the body returns.
        OnAppCreateCoroutine onAppCreateCoroutine = (OnAppCreateCoroutine) (Object) create(scope, completion);
        m3.l unit = m3.l.a;
        onAppCreateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k3.a.z.a.Z(result);
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        SwitchedAppAction switchedAppAction = new SwitchedAppAction(12, this);
        Objects.requireNonNull(appPreferences);
        k3.a.z.a.E(z0.a, null, null, new PreferencesUpdateLauncher(switchedAppAction, null), 3, null);
        return m3.l.a;
    }
}
