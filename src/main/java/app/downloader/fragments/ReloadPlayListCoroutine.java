package app.downloader.fragments;

import java.util.ArrayList;

import m3.l;
import m3.o.d;
import m3.o.n.a.e;
import m3.o.n.a.h;
import m3.r.b.c;
import m3.r.c.i;
import m3.r.c.t;

import n3.a.c0;

import ads.banner.AdManager;
import app.ui.binder.IconStyle;

@e(c = "com.lanmetec.downloader.fragments.PlayListFragment$loadAllDatas$2$1", f = "PlayListFragment.kt", l = {}, m = "invokeSuspend")
public final class ReloadPlayListCoroutine extends h implements c<c0, d<? super l>, Object> {
    public c0 scope;
    public final PlayListWrapper this$0;
    public final t $list;

    public ReloadPlayListCoroutine(PlayListWrapper playListWrapper, t list, d completion) {
        super(2, completion);
        this.this$0 = playListWrapper;
        this.$list = list;
    }

    @Override
    public final d<l> create(Object obj, d<?> completion) {
        if (completion != null) {
            ReloadPlayListCoroutine reloadPlayListCoroutine = new ReloadPlayListCoroutine(this.this$0, this.$list, completion);
            reloadPlayListCoroutine.scope = (c0) obj;
            return (d<l>) (d) reloadPlayListCoroutine;
        }
        i.g("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ReloadPlayListCoroutine) (Object) create(obj, (d) completion)).invokeSuspend(l.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rebuilds the list from scratch. Source entries at indices 0, 8, 16 and so on each get a
        // placeholder first, and an IconStyle always ends the list. For example, 10 entries give
        // 10 + 2 + 1 = 13 items, and an empty source gives just the IconStyle.
        k3.a.z.a.Z(obj);
        this.this$0.fragment.getMDatas().clear();
        int size = ((ArrayList) this.$list.a).size();
        for (int i = 0; i < size; i++) {
            // an ad placeholder before every eighth entry
            if (i % 8 == 0) {
                AdManager.addPlaceholder$default(AdManager.instance, this.this$0.fragment.getMDatas(), 0, 2);
            }
            this.this$0.fragment.getMDatas().add(((ArrayList) this.$list.a).get(i));
        }
        this.this$0.fragment.getMDatas().add(new IconStyle());
        this.this$0.fragment.refreshData();
        return l.a;
    }
}
