package lib.common.async.filter;

import android.app.Application;

import web.browser.core.logging.Logger;

import k3.a.o;

import l3.a.a;

public final class FilterFactory implements a {
    public final a<Application> appProvider;
    public final a<o> dispatcherProvider;
    public final a<Logger> cacheProvider;

    /**
     * Each call builds a new FilterService, reading fresh values from all three providers in
     * order: app, dispatcher, logger.
     */
    @Override
    public Object get() {
        return new FilterService(appProvider.get(), dispatcherProvider.get(), cacheProvider.get());
    }

    public FilterFactory(a<Application> appProvider, a<o> dispatcherProvider, a<Logger> cacheProvider) {
        this.appProvider = appProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.cacheProvider = cacheProvider;
    }
}
