package ads.internal.proxy;

/**
 * Tracks the requests of a ServiceBundle.
 */
public interface BundleTracker {
}
