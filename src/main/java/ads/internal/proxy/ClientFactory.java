package ads.internal.proxy;

/**
 * Creates a new client on each call.
 */
public interface ClientFactory {
    Client create();
}
