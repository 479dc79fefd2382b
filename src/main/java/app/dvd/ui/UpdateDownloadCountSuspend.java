package app.dvd.ui;

import n3.a.c0;

import unnamed.LogMessageSupplier3;

/* compiled from: DVDParserView.kt */
@m3.o.n.a.e(c = "video.downloader.dvd.DVDParserView$updateDownloadCount$1$1", f = "DVDParserView.kt", l = {}, m = "invokeSuspend")
public final class UpdateDownloadCountSuspend extends m3.o.n.a.h implements m3.r.b.c<c0, m3.o.d<? super m3.l>, Object> {
    // Only copies made by create set this. It stays null on an instance built directly by the
    // constructor.
    public c0 scope;
    public final FragmentWrapper outer;
    public final m3.r.c.r ref;
    public final m3.r.c.p callback;

    UpdateDownloadCountSuspend(FragmentWrapper outer, m3.r.c.r ref, m3.r.c.p callback, m3.o.d dVar) {
        super(2, dVar);
        this.outer = outer;
        this.ref = ref;
        this.callback = callback;
    }

    // A null completion throws. Otherwise returns a fresh copy that shares outer, ref and callback
    // and is bound to the given scope.
    @Override
    public final m3.o.d<m3.l> create(Object obj, m3.o.d<?> dVar) {
        if (dVar == null) {
            m3.r.c.i.g("completion");
            throw null;
        } else {
            UpdateDownloadCountSuspend copy = new UpdateDownloadCountSuspend(this.outer, this.ref, this.callback, dVar);
            copy.scope = (c0) obj;
            return (m3.o.d<m3.l>) (m3.o.d) copy;
        }
    }

    // Each call builds a new copy and runs it once, so this instance's scope stays unset.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateDownloadCountSuspend) (Object) create(obj, (m3.o.d) obj2)).invokeSuspend(m3.l.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k3.a.z.a.Z(obj);
        // Runs straight through without suspending. Logs, then passes ref's value as a string,
        // plus callback's value, to the shared log listener.
        this.outer.parserView.getML().log(new LogMessageSupplier3(184, this));
        NaviManager.logListener.invoke(String.valueOf(this.ref.a), this.callback.a);
        return m3.l.a;
    }
}
