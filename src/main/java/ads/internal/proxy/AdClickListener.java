/*
 * Binder callback for ad clicks; each call may fail with RemoteException.
 */
package ads.internal.proxy;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdClickListener extends IInterface {
    void onAdClicked() throws RemoteException;
}
