package ads.internal.proxy;

import android.os.IInterface;

/**
 * Told when the mobile ads service has initialized; passed to it as a binder.
 */
public interface InitializationListener extends IInterface {
}
