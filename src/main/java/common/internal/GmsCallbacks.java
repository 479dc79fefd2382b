/*
 * Binder stub that receives a remote service's init callbacks for one GmsClient and hands them to
 * that client's Handler. handleTransaction turns codes 1 and 3 into onPostInitComplete; code 3
 * also stores the connection info and may update the shared TelemetryManager configuration. Code 2
 * is read and logged only. After the first completion the client reference is null, so any later
 * completion fails the null check.
 */
package common.internal;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzc;

import java.util.Objects;

import vendor.google.android.gms.ipc.stub.BinderStub;
import vendor.google.android.gms.ipc.stub.ParcelHelper;

public final class GmsCallbacks extends BinderStub implements ServiceCallbacks {
    @Nullable
    public GmsClient client;
    public final int clientId;

    public GmsCallbacks(@NonNull GmsClient gmsClient, int i) {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
        this.client = gmsClient;
        this.clientId = i;
    }

    @BinderThread
    public final void onPostInitComplete(int i, @NonNull IBinder iBinder, @Nullable Bundle bundle) {
        Preconditions.checkNotNull(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
        GmsClient gmsClient = this.client;
        int i2 = this.clientId;
        Handler handler = gmsClient.handler;
        // The message has what 1, arg1 set to the client id and arg2 set to -1. The
        // PostInitCallback carries the status, binder and bundle to the handler's thread.
        handler.sendMessage(handler.obtainMessage(1, i2, -1, gmsClient.new PostInitCallback(i, iBinder, bundle)));
        // Clearing the reference makes the stub single-use and releases its hold on the client.
        this.client = null;
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            // Code 1 reads, in order, an int status, a strong binder and a Bundle.
            onPostInitComplete(parcel.readInt(), parcel.readStrongBinder(), ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
        } else if (i != 2) {
            if (i != 3) {
                return false;
            }
            int readInt = parcel.readInt();
            IBinder readStrongBinder = parcel.readStrongBinder();
            zzc connectionInfo = ParcelHelper.readParcelable(parcel, zzc.CREATOR);
            GmsClient gmsClient = this.client;
            Preconditions.checkNotNull(gmsClient, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
            // A missing connection info aborts the transaction with a NullPointerException before
            // any state changes.
            Objects.requireNonNull(connectionInfo, "null reference");
            gmsClient.connectionInfo = connectionInfo;
            // Only clients that use client telemetry merge the configuration; other clients go
            // straight to completion.
            if (gmsClient.usesClientTelemetry()) {
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = connectionInfo.telemetryConfiguration;
                TelemetryManager instance = TelemetryManager.getInstance();
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                if (connectionTelemetryConfiguration != null) {
                    rootTelemetryConfiguration = connectionTelemetryConfiguration.getRootTelemetryConfiguration();
                }
                // Locking the singleton keeps the read-compare-write of its configuration atomic
                // against other code that synchronizes on the same instance.
                synchronized (instance) {
                    if (rootTelemetryConfiguration == null) {
                        // A connection without a root configuration resets the shared value to the
                        // default, even when a newer version is stored.
                        rootTelemetryConfiguration = TelemetryManager.DEFAULT_CONFIGURATION;
                        instance.configuration = rootTelemetryConfiguration;
                    } else {
                        RootTelemetryConfiguration rootTelemetryConfiguration2 = instance.configuration;
                        // Otherwise the incoming configuration replaces the stored one only if
                        // none is stored or its version is larger. Equal values keep the stored
                        // one.
                        if (rootTelemetryConfiguration2 == null || rootTelemetryConfiguration2.getVersion() < rootTelemetryConfiguration.getVersion()) {
                            instance.configuration = rootTelemetryConfiguration;
                        }
                    }
                }
            }
            // Completion then proceeds as for code 1, using the Bundle carried inside the
            // connection info.
            onPostInitComplete(readInt, readStrongBinder, connectionInfo.bundle);
        } else {
            // Code 2's int and Bundle are consumed so the parcel is fully read, but neither is
            // used.
            parcel.readInt();
            Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
        }
        // Every handled code writes a no-exception reply. Unknown codes return false without
        // touching the reply.
        parcel2.writeNoException();
        return true;
    }
}
