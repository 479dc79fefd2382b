package ads.banner;

/**
 * Coroutine that runs the action of the RunAfterInitCoroutine it wraps.
 */
@m3.o.n.a.e(c = "com.lanmetec.common.ad.AdBase$runAfterInit$2$1", f = "AdBase.kt", l = {}, m = "invokeSuspend")
public final class RunAfterInitContinuation extends m3.o.n.a.h implements m3.r.b.c<n3.a.c0, m3.o.d<? super m3.l>, Object> {
    public n3.a.c0 scope;
    public final RunAfterInitCoroutine coroutine;

    public RunAfterInitContinuation(RunAfterInitCoroutine runAfterInitCoroutine, m3.o.d dVar) {
        super(2, dVar);
        this.coroutine = runAfterInitCoroutine;
    }

    @Override // m3.r.b.c
    public final Object invoke(Object obj, Object obj2) {
        m3.o.d<? super m3.l> dVar = (m3.o.d) obj2;
        if (dVar == null) {
            m3.r.c.i.g("completion");
            throw null;
        }
        RunAfterInitContinuation runAfterInitContinuation = new RunAfterInitContinuation(this.coroutine, dVar);
        runAfterInitContinuation.scope = (n3.a.c0) obj;
        m3.l lVar = m3.l.a;
        k3.a.z.a.Z(lVar);
        runAfterInitContinuation.coroutine.action.invoke();
        return lVar;
    }

    @Override // m3.o.n.a.a
    public final m3.o.d<m3.l> create(Object obj, m3.o.d<?> dVar) {
        m3.o.d<?> dVar2 = dVar;
        if (dVar2 == null) {
            m3.r.c.i.g("completion");
            throw null;
        }
        RunAfterInitContinuation runAfterInitContinuation = new RunAfterInitContinuation(this.coroutine, dVar2);
        runAfterInitContinuation.scope = (n3.a.c0) obj;
        return (m3.o.d<m3.l>) (m3.o.d) runAfterInitContinuation;
    }

    @Override // m3.o.n.a.a
    public final Object invokeSuspend(Object obj) {
        k3.a.z.a.Z(obj);
        this.coroutine.action.invoke();
        return m3.l.a;
    }
}
