package ads.internal.proxy;

/**
 * Loads what a ServiceBundle serves.
 */
public interface BundleLoader {
}
