package common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzc;

import vendor.google.android.gms.common.api.ApiClientCapabilities;

/**
 * A client of one Play services service. The service answers a connection through GmsCallbacks,
 * which posts a PostInitCallback (what 1, arg1 the connection id) to this client's handler: on
 * success the client keeps the service interface, otherwise the failure goes to the
 * ConnectionFailureListener.
 */
public abstract class GmsClient implements ApiClientCapabilities {
    /** The message what of a PostInitCallback. */
    public static final int POST_INIT = 1;

    /**
     * Told when the client could not connect.
     */
    public interface ConnectionFailureListener {
        void onConnectionFailed(@NonNull ConnectionResult connectionResult);
    }

    private final Context context;
    public final Handler handler;
    @Nullable
    public final ConnectionFailureListener failureListener;
    /** Connection info the service sent with its answer, or null. */
    @Nullable
    public zzc connectionInfo;
    /** Raised by every disconnect, so answers to an earlier connection are dropped. */
    public int connectionId;
    @Nullable
    protected IInterface service;

    protected GmsClient(Context context, Looper looper, @Nullable ConnectionFailureListener failureListener) {
        this.context = context;
        this.failureListener = failureListener;
        this.handler = new Handler(looper, this::handlePostInit);
    }

    /** The service interface for the binder the service answered with. */
    protected abstract IInterface createServiceInterface(IBinder binder);

    public Context getContext() {
        return context;
    }

    /** The connected service; throws DeadObjectException while not connected. */
    public IInterface getService() throws DeadObjectException {
        IInterface current = service;
        if (current == null) {
            throw new DeadObjectException();
        }
        return current;
    }

    public boolean isConnected() {
        return service != null;
    }

    /** Drops the service and its connection info; answers still on their way are ignored. */
    public void disconnect() {
        connectionId++;
        service = null;
        connectionInfo = null;
    }

    /** Whether the service's telemetry configuration is to be kept (see GmsCallbacks). */
    public boolean usesClientTelemetry() {
        return false;
    }

    /** Whether the client needs the Play services app installed (see GooglePlayServicesChecker). */
    public boolean requiresGooglePlayServices() {
        return true;
    }

    private boolean handlePostInit(Message message) {
        if (message.what != POST_INIT || !(message.obj instanceof PostInitCallback)) {
            return false;
        }
        if (message.arg1 == connectionId) {
            ((PostInitCallback) message.obj).deliver();
        }
        return true;
    }

    /**
     * The service's answer to a connection, run on the client's handler.
     */
    public final class PostInitCallback {
        public final int statusCode;
        @Nullable
        public final IBinder binder;
        @Nullable
        public final Bundle params;

        public PostInitCallback(int statusCode, @Nullable IBinder binder, @Nullable Bundle params) {
            this.statusCode = statusCode;
            this.binder = binder;
            this.params = params;
        }

        public void deliver() {
            if (statusCode == ConnectionResult.SUCCESS && binder != null) {
                service = createServiceInterface(binder);
                return;
            }
            // A success without a binder is no connection either.
            int code = statusCode == ConnectionResult.SUCCESS ? ConnectionResult.INTERNAL_ERROR : statusCode;
            disconnect();
            if (failureListener != null) {
                failureListener.onConnectionFailed(new ConnectionResult(code));
            }
        }
    }
}
