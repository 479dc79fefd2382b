/*
 * Binds and unbinds services while recording each tracked ServiceConnection in a shared map, so a
 * later unbind can tell bindings made here from others. bind forwards to bindService with the
 * caller's class name; bindService skips stopped target packages and registers the connection
 * before binding; unbind removes it again. UntrackedServiceConnection instances bypass the map
 * both ways, and one tracker is shared through getInstance.
 */
package service.binding;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import androidx.annotation.RecentlyNonNull;

import common.internal.UntrackedServiceConnection;
import pkg.query.PackageManagerProvider;
import pkg.query.PackageManagerWrapper;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

public class ConnectionTracker
{
    /**
     * Double-checked lazy creation: the volatile field lets threads skip the lock once it is set,
     * and the second null test under the lock stops two racing threads from both creating a
     * tracker.
     */
    @RecentlyNonNull
    public static ConnectionTracker getInstance() {
        if (ConnectionTracker.instance == null) {
            synchronized (ConnectionTracker.instanceLock) {
                if (ConnectionTracker.instance == null) {
                    ConnectionTracker.instance = new ConnectionTracker();
                }
            }
        }
        final ConnectionTracker instance = ConnectionTracker.instance;
        Objects.requireNonNull(instance, "null reference");
        return instance;
    }

    @SuppressLint({"UntrackedBindService"})
    public void unbind(@RecentlyNonNull final Context context, @RecentlyNonNull final ServiceConnection serviceConnection) {
        // Untracked or unknown connections are unbound directly, and the exceptions thrown for a
        // connection that is not bound are swallowed, so a second unbind returns quietly.
        if (serviceConnection instanceof UntrackedServiceConnection || !this.bindings.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ex) {
                return;
            }
            return;
        }
        try {
            // Entries map a connection to itself, so this unbinds the same object; the finally
            // drops the entry even if unbindService throws something not caught here.
            final ServiceConnection serviceConnection2 = this.bindings.get(serviceConnection);
            try {
                context.unbindService(serviceConnection2);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ex) {}
        } finally {
            this.bindings.remove(serviceConnection);
        }
    }

    public final boolean bindService(@RecentlyNonNull final Context context, @RecentlyNonNull final String s, @RecentlyNonNull final Intent intent, @RecentlyNonNull final ServiceConnection serviceConnection, final int n) {
        final ComponentName component = intent.getComponent();
        int b;
        // A missing component or an unknown package leaves b at 0, so binding still goes ahead;
        // only a found package with the flag set stops it.
        if (component != null) {
            final String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            final PackageManagerWrapper value = PackageManagerProvider.get(context);
            try {
                // 0x200000 marks a stopped package; no binding is attempted then
                b = (((value.context.getPackageManager().getApplicationInfo(packageName, 0).flags & 0x200000) != 0x0) ? 1 : 0);
            } catch (PackageManager.NameNotFoundException ex) {
                b = 0;
            }
        } else {
            b = 0;
        }
        if (b == 0) {
            if (serviceConnection instanceof UntrackedServiceConnection) {
                return context.bindService(intent, serviceConnection, n);
            }
            // The entry is added before bindService runs; putIfAbsent leaves an existing entry in
            // place when the same connection is bound again.
            final ServiceConnection putIfAbsent = this.bindings.putIfAbsent(serviceConnection, serviceConnection);
            if (putIfAbsent != null && serviceConnection != putIfAbsent) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, s, intent.getAction());
            }
            // b2 stays false when bindService returns false or throws, and the finally then uses
            // the two-argument remove, which deletes the entry only while it still maps to this
            // connection; a successful bind keeps it for unbind.
            boolean b2 = false;
            try {
                final boolean bindService = context.bindService(intent, serviceConnection, n);
                b2 = bindService;
                return bindService;
            } finally {
                if (!b2) {
                    this.bindings.remove(serviceConnection, serviceConnection);
                }
            }
        }
        return false;
    }

    /**
     * The caller's class name fills the label argument, so an Activity subclass passes its fully
     * qualified name.
     */
    public boolean bind(@RecentlyNonNull final Context context, @RecentlyNonNull final Intent intent, @RecentlyNonNull final ServiceConnection serviceConnection, final int n) {
        return this.bindService(context, context.getClass().getName(), intent, serviceConnection, n);
    }

    public static final Object instanceLock = new Object();
    @Nullable
    public static volatile ConnectionTracker instance = null;
    public ConcurrentHashMap<ServiceConnection, ServiceConnection> bindings = new ConcurrentHashMap<>();
}
