package app.downloader;

import app.ad.Tracker;

import unnamed.ObjectLogMessage;

/**
 * Only logs itself; lazyValue is not read here.
 */
public final class PendingEventAction extends m3.r.c.j implements m3.r.b.a<m3.l> {
    public final m3.e lazyValue;

    @Override
    public Object invoke() {
        Tracker.instance.logDebug(new ObjectLogMessage(85, this));
        return m3.l.a;
    }

    public PendingEventAction(m3.e lazyValue) {
        super(0);
        this.lazyValue = lazyValue;
    }
}
