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
            // The start index is taken before appending. With 5 items and 3 appended it is 5, and
            // the range of 3 items from there is notified.
            int lastIndex = this.owner.fragment.getMDatas().size();
            this.owner.fragment.getMDatas().addAll(arrayList2);
            if (lastIndex >= 0) {
                this.owner.fragment.getMAdapter().notifyItemRangeInserted(lastIndex, arrayList2.size());
            }
            return Unit.INSTANCE;
        }
    }
}
