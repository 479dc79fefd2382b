/*
 * A javax.inject Provider that builds a new FilterService on each get(). It pulls the application,
 * a Scheduler and a Logger from its three injected providers at that moment, so nothing is cached
 * between calls.
 */
package lib.common.async.filter;

import android.app.Application;

import web.browser.core.logging.Logger;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FilterFactory implements Provider {
    public final Provider<Application> appProvider;
    public final Provider<Scheduler> dispatcherProvider;
    public final Provider<Logger> cacheProvider;

    @Override
    public Object get() {
        // Arguments go in the order application, scheduler, logger, each fetched on this call.
        return new FilterService(appProvider.get(), dispatcherProvider.get(), cacheProvider.get());
    }

    public FilterFactory(Provider<Application> appProvider, Provider<Scheduler> dispatcherProvider, Provider<Logger> cacheProvider) {
        this.appProvider = appProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.cacheProvider = cacheProvider;
    }
}
