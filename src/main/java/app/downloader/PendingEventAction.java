/*
 * Zero-argument lambda that, when invoked, logs a debug message built from itself through the
 * shared Tracker and returns Unit. It holds the Pair given at construction.
 */
package app.downloader;

import app.ad.Tracker;

import unnamed.LogMessageSupplier3;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingEventAction extends Lambda implements Function0 {
    public final Pair lazyValue;

    @Override
    public Object invoke() {
        Tracker.instance.logDebug(new LogMessageSupplier3(85, this));
        return Unit.INSTANCE;
    }

    public PendingEventAction(Pair lazyValue) {
        super(0);
        this.lazyValue = lazyValue;
    }
}
