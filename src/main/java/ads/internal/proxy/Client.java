package ads.internal.proxy;

/**
 * A client that a ClientFactory creates.
 */
public interface Client {
}
