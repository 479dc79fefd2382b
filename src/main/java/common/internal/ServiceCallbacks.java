package common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The callbacks a Play services service answers a connection request through.
 */
public interface ServiceCallbacks extends IInterface {
    /**
     * The service is ready (statusCode 0) with its binder, or failed with statusCode.
     */
    void onPostInitComplete(int statusCode, IBinder binder, Bundle params);
}
