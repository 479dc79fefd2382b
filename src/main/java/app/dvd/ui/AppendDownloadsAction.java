package app.dvd.ui;

import java.util.ArrayList;

public final class AppendDownloadsAction extends m3.r.c.j implements m3.r.b.b<ArrayList<Object>, m3.l> {
    public final DownloadLoadRunnable owner;

    public AppendDownloadsAction(DownloadLoadRunnable downloadLoadRunnable) {
        super(1);
        this.owner = downloadLoadRunnable;
    }

    @Override // m3.r.b.b
    public m3.l invoke(ArrayList<Object> arrayList) {
        ArrayList<Object> arrayList2 = arrayList;
        // A null list throws.
        if (arrayList2 == null) {
            m3.r.c.i.g("it");
            throw null;
        } else {
            // The index is taken before appending. With 5 items and 3 appended it is 4. An empty
            // list gives -1, and no notification is sent.
            int lastIndex = this.owner.fragment.getMDatas().size() - 1;
            this.owner.fragment.getMDatas().addAll(arrayList2);
            if (lastIndex >= 0) {
                this.owner.fragment.getMAdapter().notifyItemInserted(lastIndex);
            }
            return m3.l.a;
        }
    }
}
