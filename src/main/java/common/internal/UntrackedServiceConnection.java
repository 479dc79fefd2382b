package common.internal;

import android.content.ServiceConnection;

/**
 * A service connection that ConnectionTracker binds and unbinds straight through the platform,
 * without recording it.
 */
public interface UntrackedServiceConnection extends ServiceConnection {
}
