package ads.internal.proxy;

import android.os.IInterface;

/**
 * Told of the ad events of the mobile ads service; passed to it as a binder.
 */
public interface AdEventListener extends IInterface {
}
