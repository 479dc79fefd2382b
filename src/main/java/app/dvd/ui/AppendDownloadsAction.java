package app.dvd.ui;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppendDownloadsAction extends Lambda<Unit> implements Function1<ArrayList<Object>, Unit> {
    public final DownloadLoadRunnable owner;

    public AppendDownloadsAction(DownloadLoadRunnable downloadLoadRunnable) {
        super(1);
        this.owner = downloadLoadRunnable;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ArrayList<Object> arrayList) {
        ArrayList<Object> arrayList2 = arrayList;
        // A null list throws.
        if (arrayList2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        } else {
            // The index is taken before appending. With 5 items and 3 appended it is 4. An empty
            // list gives -1, and no notification is sent.
            int lastIndex = this.owner.fragment.getMDatas().size() - 1;
            this.owner.fragment.getMDatas().addAll(arrayList2);
            if (lastIndex >= 0) {
                this.owner.fragment.getMAdapter().notifyItemInserted(lastIndex);
            }
            return Unit.INSTANCE;
        }
    }
}
