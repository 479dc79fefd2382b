package ads.internal.proxy;

/**
 * A provider that builds a new object from the providers of its parts on every get().
 */
public interface ProviderFactory<T> extends Provider<T> {
}
