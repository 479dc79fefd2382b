package app.downloader.fragments;

import m3.l;
import m3.o.d;
import m3.o.n.a.e;
import m3.o.n.a.h;
import m3.r.b.c;
import m3.r.c.i;

import n3.a.c0;

@e(c = "com.lanmetec.downloader.fragments.HomeFragment$registerClick$1$12$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class EnableButtonCoroutine extends h implements c<c0, d<? super l>, Object> {
    public c0 scope;
    public final RegisterClickCoroutine this$0;

    public EnableButtonCoroutine(RegisterClickCoroutine registerClickCoroutine, d completion) {
        super(2, completion);
        this.this$0 = registerClickCoroutine;
    }

    @Override
    public final d<l> create(Object obj, d<?> completion) {
        // A null completion is rejected: i.g throws.
        if (completion != null) {
            EnableButtonCoroutine enableButtonCoroutine = new EnableButtonCoroutine(this.this$0, completion);
            enableButtonCoroutine.scope = (c0) obj;
            return (d<l>) (d) enableButtonCoroutine;
        }
        i.g("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((EnableButtonCoroutine) (Object) create(obj, (d) completion)).invokeSuspend(l.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k3.a.z.a.Z(obj);
        this.this$0.view.setEnabled(true);
        return l.a;
    }
}
