package ads.internal.proxy;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The parts of one service, built together by ServiceBundleFactory: its settings, loader, tracker,
 * reporter and the executor its timed work runs on.
 */
public final class ServiceBundle {
    public final BundleSettings settings;
    public final BundleLoader loader;
    public final BundleTracker tracker;
    public final ScheduledExecutorService executor;
    public final BundleReporter reporter;

    public ServiceBundle(BundleSettings settings, BundleLoader loader, BundleTracker tracker, ScheduledExecutorService executor, BundleReporter reporter) {
        this.settings = settings;
        this.loader = loader;
        this.tracker = tracker;
        this.executor = executor;
        this.reporter = reporter;
    }
}
