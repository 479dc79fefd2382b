/*
 * Factory that builds a ManagedClient for one key from its manager's current configuration, then
 * registers it in the manager's client list. The list holds only a weak reference, so the
 * registration does not keep the client alive.
 */
package ads.internal.proxy;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class AdManagerCreator implements ClientFactory {
    public final ClientManager owner;
    public final String key;

    public AdManagerCreator(ClientManager owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Client create() {
        ClientManager manager = this.owner;
        String key = this.key;
        Objects.requireNonNull(manager);
        ClientConfig config = manager.config;
        // A detached configuration creates the client without a reference back to its manager.
        ManagedClient client = new ManagedClient(key, config.detached ? null : manager, config.primarySetting, config.secondarySetting, config.extraSetting);
        // Once the client is collected, this entry's get returns null.
        manager.clients.add(new WeakReference<>(client));
        return client;
    }
}
