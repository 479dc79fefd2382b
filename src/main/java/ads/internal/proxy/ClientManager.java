package ads.internal.proxy;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Makes clients with its configuration and keeps a weak reference to each one it made.
 */
public final class ClientManager {
    public final ClientConfig config;
    public final List<WeakReference<ManagedClient>> clients = new CopyOnWriteArrayList<>();

    public ClientManager(ClientConfig config) {
        this.config = config;
    }
}
