package app.downloader.fragments;

import com.lanmetec.downloader.room.FileEntity;

import m3.l;
import m3.o.d;
import m3.o.n.a.h;
import m3.r.b.c;
import m3.r.c.i;
import m3.r.c.r;

import n3.a.c0;

import unnamed.LogMessageSupplier2;

public final class ScrollToPlayingCoroutine extends h implements c<c0, d<? super l>, Object> {
    public c0 scope;
    public final PlayFileCoroutine owner;

    public ScrollToPlayingCoroutine(PlayFileCoroutine playFileCoroutine, d completion) {
        super(2, completion);
        this.owner = playFileCoroutine;
    }

    @Override
    public final d<l> create(Object obj, d<?> completion) {
        // A null completion is rejected: i.g throws.
        if (completion != null) {
            ScrollToPlayingCoroutine scrollToPlayingCoroutine = new ScrollToPlayingCoroutine(this.owner, completion);
            scrollToPlayingCoroutine.scope = (c0) obj;
            return (d<l>) (d) scrollToPlayingCoroutine;
        }
        i.g("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ScrollToPlayingCoroutine) (Object) create(obj, (d) completion)).invokeSuspend(l.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FileEntity file;
        k3.a.z.a.Z(obj);
        r index = new r();
        index.a = -1;
        Object value = this.owner.fileRef.a;
        if (!(value == null || !this.owner.host.host.host.fragment.getMDatas().contains((FileEntity) value) || (file = (FileEntity) value) == null)) {
            index.a = this.owner.host.host.host.fragment.getMDatas().indexOf(file);
        }
        this.owner.host.host.host.fragment.getMFL().logDebugIfEnabled(new LogMessageSupplier2(28, this, index));
        // Only positions above 0 are refreshed. A match at position 0 is not notified here.
        if (index.a > 0) {
            this.owner.host.host.host.fragment.getMAdapter().notifyItemChanged(index.a);
        }
        ShowRenameDialog renameDialog = this.owner.host.host;
        // The dialog's own row is refreshed when it differs from the found index. For example,
        // position 3 with index -1 refreshes row 3.
        if (renameDialog.position != index.a) {
            renameDialog.host.fragment.getMAdapter().notifyItemChanged(this.owner.host.host.position);
        }
        return l.a;
    }
}
