package app.ad;

@m3.o.n.a.e(c = "com.lanmetec.common.utils.CS$ui$2$1", f = "CS.kt", l = {}, m = "invokeSuspend")
public final class UiDispatchCoroutine extends m3.o.n.a.h implements m3.r.b.c<n3.a.c0, m3.o.d<? super m3.l>, Object> {
    public n3.a.c0 scope;
    public final DelayedUiAction action;

    @Override
    public final m3.o.d<m3.l> create(Object value, m3.o.d<?> completion) {
        if (completion != null) {
            UiDispatchCoroutine uiDispatchCoroutine = new UiDispatchCoroutine(this.action, completion);
            uiDispatchCoroutine.scope = (n3.a.c0) value;
            return (m3.o.d<m3.l>) (m3.o.d) uiDispatchCoroutine;
        }
        m3.r.c.i.g("completion");
        throw null;
    }

    @Override
    public final Object invoke(n3.a.c0 scope, m3.o.d<? super m3.l> completion) {
        // The action's onFinish runs at once on the calling thread; nothing here suspends.
        UiDispatchCoroutine coroutine = (UiDispatchCoroutine) (Object) create(scope, (m3.o.d) completion);
        k3.a.z.a.Z(m3.l.a);
        coroutine.action.onFinish.invoke();
        return m3.l.a;
    }

    public UiDispatchCoroutine(DelayedUiAction delayedUiAction, m3.o.d completion) {
        super(2, completion);
        this.action = delayedUiAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k3.a.z.a.Z(result);
        this.action.onFinish.invoke();
        return m3.l.a;
    }
}
