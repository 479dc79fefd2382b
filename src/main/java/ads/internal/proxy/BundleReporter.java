package ads.internal.proxy;

/**
 * Reports the results of a ServiceBundle.
 */
public interface BundleReporter {
}
