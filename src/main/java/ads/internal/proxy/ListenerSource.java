package ads.internal.proxy;

/**
 * The source of the listeners that SetProviderFactory hands out as a set.
 */
public interface ListenerSource {
}
