/*
 * Lists up to 200 history entries under a titled header, with ad placeholders interleaved and a
 * half-screen-wide spacer at the end. Back press and tapping any Labeled item both pop this
 * screen. The list is cleared each time the fragment becomes visible, before the parent's
 * visibility handling runs.
 */
package video.downloader.dvd;

import android.view.View;

import ads.banner.AdManager;
import app.image.Labeled;
import app.image.ThumbnailItem;
import app.ad.ResourceHelper;
import app.downloader.DownloadDelegate;
import app.download.dialog.HomeListBuilder;
import app.ui.binder.IconStyle;
import app.ui.binder.TitleHolder;
import app.ui.binder.VisibilityState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryFragment extends PopDVDFragment {

    @Override
    public ArrayList<Object> loadAllBlock() {
        ArrayList<Object> loaded = new ArrayList<>();

        {
            HomeListBuilder builder = HomeListBuilder.INSTANCE;

            {
                ArrayList<Object> list = new ArrayList();
                {
                    List<ThumbnailItem> allHistory = DownloadDelegate.INSTANCE.getAllHistory();

                    // Null or empty history leaves the section empty, so the result holds only the
                    // spacer.
                    if (allHistory == null || allHistory.isEmpty()) {
                        list = new ArrayList();
                    } else {
                        TitleHolder catalog = new TitleHolder(ResourceHelper.INSTANCE.getString(2131820819));
                        catalog.iconRes = 2131231059;
                        list.add(catalog);

                        // Caps the section at 200 entries: 350 history items show the first 200,
                        // and 12 show all 12.
                        int min = Math.min(200, allHistory.size());

                        for (int ind = 0; ind < min; ind++) {
                            list.add(allHistory.get(ind));
                        }

                        list.add(new VisibilityState());
                    }
                }

                // an ad placeholder goes before every 15 items
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object obj2 = it.next();
                    // The test counts everything already in loaded, placeholders included. At size
                    // 0, the first placeholder is therefore requested before the header.
                    if (loaded.size() % 15 == 0) {
                        AdManager.addPlaceholder(AdManager.INSTANCE, loaded, 0, 2);
                    }
                    loaded.add(obj2);
                }
            }
        }

        IconStyle spacer = new IconStyle();
        // Integer division: a 1080-pixel-wide screen gives a 540 spacer, and 1081 also gives 540.
        spacer.width = ResourceHelper.INSTANCE.getScreenWidth() / 2;
        loaded.add(spacer);
        return loaded;
    }

    @Override
    public boolean onGridItemClick(Object item, View view, int index, boolean fromHeader) {
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(null, "item");
            throw null;
        }
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        if (item instanceof Labeled) {
            // Labeled items pop the screen, yet the method still returns false; other items do
            // nothing here.
            pop();
        }
        return false;
    }

    @Override
    public boolean hasBanner() {
        return true;
    }

    @Override
    public void initOnActivityCreate() {
        super.initOnActivityCreate();
        showBottomCloseButton();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();

        return true;
    }

    @Override
    public void onSupportVisible() {
        clearList();
        super.onSupportVisible();
    }
}
