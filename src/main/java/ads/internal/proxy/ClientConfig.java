package ads.internal.proxy;

/**
 * How a ClientManager's clients are made: detached clients keep no reference back to their
 * manager; the three settings are handed to each client as they are.
 */
public final class ClientConfig {
    public boolean detached;
    public Object primarySetting;
    public Object secondarySetting;
    public Object extraSetting;
}
