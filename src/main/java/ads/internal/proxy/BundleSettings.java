package ads.internal.proxy;

/**
 * The settings a ServiceBundle is built with.
 */
public interface BundleSettings {
}
