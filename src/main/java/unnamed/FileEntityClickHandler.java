/*
 * Passes a clicked FileEntity to the click handler of a history or main view-pager fragment,
 * chosen by mode, and then makes the playlist fragment reload its data.
 */
package unnamed;

import com.lanmetec.downloader.fragments.HistoryViewPagerFragment;
import com.lanmetec.downloader.fragments.MainViewPagerFragment;
import com.lanmetec.downloader.fragments.PlayListFragment;
import com.lanmetec.downloader.room.FileEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileEntityClickHandler extends Lambda<Unit> implements Function1<FileEntity, Unit> {
    public final int mode;
    /**
     * Cast to PlayListFragment in both modes.
     */
    public final Object playlist;
    /**
     * Cast to HistoryViewPagerFragment in mode 0 and to MainViewPagerFragment in mode 1.
     */
    public final Object fragment;

    @Override
    public final Unit invoke(FileEntity fileEntity) {
        int mode = this.mode;
        if (mode == 0) {
            // A null entity makes the Kotlin intrinsic throw, so neither fragment is touched.
            if (fileEntity == null) {
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            }
            ((HistoryViewPagerFragment) this.fragment).getMOnFileEntityClick().invoke(fileEntity);
            ((PlayListFragment) this.playlist).loadAllDatas();
            return Unit.INSTANCE;
        } else if (mode == 1) {
            if (fileEntity == null) {
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            }
            ((MainViewPagerFragment) this.fragment).getMOnFileEntityClick().invoke(fileEntity);
            ((PlayListFragment) this.playlist).loadAllDatas();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    public FileEntityClickHandler(int mode, Object playlist, Object fragment) {
        super(1);
        this.mode = mode;
        this.playlist = playlist;
        this.fragment = fragment;
    }
}
