/*
 * Factory that builds a new ServiceBundle on each get from five injected providers. Each
 * dependency is fetched from its provider at that moment, in the order settings, loader, tracker,
 * executor and reporter, which is also the ServiceBundle constructor order. Whether repeated calls
 * share dependencies depends only on those providers. The static create method does the same as
 * the constructor.
 */
package ads.internal.proxy;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceBundleFactory implements ProviderFactory {
    public final Provider<BundleSettings> settingsProvider;
    public final Provider<BundleLoader> loaderProvider;
    public final Provider<BundleTracker> trackerProvider;
    public final Provider<ScheduledExecutorService> executorProvider;
    public final Provider<BundleReporter> reporterProvider;

    public ServiceBundleFactory(Provider<BundleSettings> settingsProvider, Provider<BundleLoader> loaderProvider, Provider<BundleTracker> trackerProvider, Provider<ScheduledExecutorService> executorProvider, Provider<BundleReporter> reporterProvider) {
        this.settingsProvider = settingsProvider;
        this.loaderProvider = loaderProvider;
        this.trackerProvider = trackerProvider;
        this.executorProvider = executorProvider;
        this.reporterProvider = reporterProvider;
    }

    public static ServiceBundleFactory create(Provider<BundleSettings> settingsProvider, Provider<BundleLoader> loaderProvider, Provider<BundleTracker> trackerProvider, Provider<ScheduledExecutorService> executorProvider, Provider<BundleReporter> reporterProvider) {
        return new ServiceBundleFactory(settingsProvider, loaderProvider, trackerProvider, executorProvider, reporterProvider);
    }

    @Override
    public final Object get() {
        // Nothing is cached here: every call constructs a fresh ServiceBundle.
        return new ServiceBundle(this.settingsProvider.get(), this.loaderProvider.get(), this.trackerProvider.get(), this.executorProvider.get(), this.reporterProvider.get());
    }
}
