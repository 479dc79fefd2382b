package unnamed;

import com.lanmetec.downloader.fragments.HistoryViewPagerFragment;
import com.lanmetec.downloader.fragments.MainViewPagerFragment;
import com.lanmetec.downloader.fragments.PlayListFragment;
import com.lanmetec.downloader.room.FileEntity;

/**
 * The fragment's click handler runs first, then the playlist reloads so it shows any change. A
 * null entity throws. An unknown mode throws a NullPointerException.
 */
public final class FileEntityClickHandler extends m3.r.c.j implements m3.r.b.b<FileEntity, m3.l> {
    public final int mode;
    public final Object playlist;
    public final Object fragment;

    @Override
    public final m3.l invoke(FileEntity fileEntity) {
        int mode = this.mode;
        if (mode == 0) {
            if (fileEntity == null) {
                m3.r.c.i.g("it");
                throw null;
            }
            ((HistoryViewPagerFragment) this.fragment).getMOnFileEntityClick().invoke(fileEntity);
            ((PlayListFragment) this.playlist).loadAllDatas();
            return m3.l.a;
        } else if (mode == 1) {
            if (fileEntity == null) {
                m3.r.c.i.g("it");
                throw null;
            }
            ((MainViewPagerFragment) this.fragment).getMOnFileEntityClick().invoke(fileEntity);
            ((PlayListFragment) this.playlist).loadAllDatas();
            return m3.l.a;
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
