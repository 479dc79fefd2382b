package ads.banner;

import unnamed.LogMessageSupplier3;

public final class NativeRefreshAction extends m3.r.c.j implements m3.r.b.a<m3.l> {
    public final AdBase owner;

    public NativeRefreshAction(AdBase adBase) {
        super(0);
        this.owner = adBase;
    }

    @Override // m3.r.b.a
    public m3.l invoke() {
        this.owner.tracker.a(new LogMessageSupplier3(28, this));
        return m3.l.a;
    }
}
