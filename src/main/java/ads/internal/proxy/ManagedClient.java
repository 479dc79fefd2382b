package ads.internal.proxy;

import androidx.annotation.Nullable;

/**
 * A client made by a ClientManager under a key, with the manager's settings; manager is null for
 * a detached client.
 */
public final class ManagedClient implements Client {
    public final String key;
    @Nullable
    public final ClientManager manager;
    public final Object primarySetting;
    public final Object secondarySetting;
    public final Object extraSetting;

    public ManagedClient(String key, @Nullable ClientManager manager, Object primarySetting, Object secondarySetting, Object extraSetting) {
        this.key = key;
        this.manager = manager;
        this.primarySetting = primarySetting;
        this.secondarySetting = secondarySetting;
        this.extraSetting = extraSetting;
    }
}
