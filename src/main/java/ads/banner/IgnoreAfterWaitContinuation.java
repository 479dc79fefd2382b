package ads.banner;

import unnamed.LogMessageSupplier3;
import unnamed.WebActions;

/**
 * Coroutine body run after the wait time. It fails the request if the reporter has not seen a
 * load.
 */
@m3.o.n.a.e(c = "com.lanmetec.common.ad.AdBase$ignoreAfterWaitTime$1$1", f = "AdBase.kt", l = {}, m = "invokeSuspend")
public final class IgnoreAfterWaitContinuation extends m3.o.n.a.h implements m3.r.b.c<n3.a.c0, m3.o.d<? super m3.l>, Object> {
    public n3.a.c0 scope;
    public final IgnoreWaitTimeCoroutine coroutine;

    public IgnoreAfterWaitContinuation(IgnoreWaitTimeCoroutine ignoreWaitTimeCoroutine, m3.o.d dVar) {
        super(2, dVar);
        this.coroutine = ignoreWaitTimeCoroutine;
    }

    @Override // m3.r.b.c
    public final Object invoke(n3.a.c0 c0Var, m3.o.d<? super m3.l> dVar) {
        m3.o.d<? super m3.l> dVar2 = dVar;
        if (dVar2 == null) {
            m3.r.c.i.g("completion");
            throw null;
        }
        IgnoreAfterWaitContinuation ignoreAfterWaitContinuation = new IgnoreAfterWaitContinuation(this.coroutine, dVar2);
        ignoreAfterWaitContinuation.scope = c0Var;
        m3.l lVar = m3.l.a;
        ignoreAfterWaitContinuation.invokeSuspend(lVar);
        return lVar;
    }

    @Override // m3.o.n.a.a
    public final Object invokeSuspend(Object obj) {
        k3.a.z.a.Z(obj);
        this.coroutine.base.tracker.a(new LogMessageSupplier3(26, this));
        IgnoreWaitTimeCoroutine ignoreWaitTimeCoroutine = this.coroutine;
        AdEventReporter adEventReporter = ignoreWaitTimeCoroutine.callback;
        // Only when the reporter is not loaded: failAction is replaced by afterTimeoutAction.
        // Whatever action the request had set no longer runs.
        if (!adEventReporter.isLoaded) {
            ignoreWaitTimeCoroutine.base.failAction = WebActions.afterTimeoutAction;
            // The failure reason carries base.lastLoadTime after an out_time= label.
            StringBuilder sb = i3.b.a.a.a.w("out_time=");
            sb.append(this.coroutine.base.lastLoadTime);
            adEventReporter.onFail(sb.toString());
        }
        return m3.l.a;
    }

    // Each start gets a new instance holding its own scope. The coroutine reference is shared.
    @Override // m3.o.n.a.a
    public final m3.o.d<m3.l> create(Object obj, m3.o.d<?> dVar) {
        m3.o.d<?> dVar2 = dVar;
        if (dVar2 == null) {
            m3.r.c.i.g("completion");
            throw null;
        }
        IgnoreAfterWaitContinuation ignoreAfterWaitContinuation = new IgnoreAfterWaitContinuation(this.coroutine, dVar2);
        ignoreAfterWaitContinuation.scope = (n3.a.c0) obj;
        return (m3.o.d<m3.l>) (m3.o.d) ignoreAfterWaitContinuation;
    }
}
