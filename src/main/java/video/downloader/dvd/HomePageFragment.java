/*
 * Builds the home grid: bookmarks under a header, a row of fixed shortcut entries, and the most
 * recent history item after a history shortcut, framed by spacers. Item clicks route to the
 * history or guide screens through NaviManager, or open a feedback input dialog.
 * initOnActivityCreate installs a shared onPop callback on BaseDVDFragment. While this page is
 * visible, that callback shows the banner and reloads.
 */
package video.downloader.dvd;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageConfig;
import app.image.PhotoItem;
import app.image.ThumbnailItem;
import ad.debug.AdController;
import app.ad.DialogHelper;
import app.ad.ResourceHelper;
import app.downloader.DownloadDelegate;
import app.download.dialog.HomeListBuilder;
import app.downloader.sniffer.ParserController;
import app.ui.binder.IconStyle;
import app.ui.binder.TitleHolder;
import app.ui.binder.VisibilityState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dvd.ui.NaviManager;

import unnamed.ResultHandler;

public final class HomePageFragment extends BaseDVDFragment {

    /**
     * History shortcut, created once in the constructor, so the equality check in onGridItemClick
     * meets the same instance that loadAllBlock adds.
     */
    private final ImageConfig mHistoryEntity;

    @Override
    public void initOnActivityCreate() {
        super.initOnActivityCreate();

        // onPop is static on BaseDVDFragment, so this assignment replaces any callback set earlier
        // by any fragment.
        BaseDVDFragment.onPop = new OnPopAction();
        registerSpanSize(ThumbnailItem.class, 5);

        int padd = 0;
        View root = getView();
        if (root != null) {
            // Root padding is zeroed on all sides. Below, rect_root keeps zero on three sides and
            // takes its bottom padding from the admob_rect_padding config, which defaults to 0.
            root.setPadding(padd, padd, padd, padd);
        }

        LinearLayout view = getView().findViewById(R.id.rect_root);
        if (view != null) {
            int cfg = AdController.getBarConfigInt("admob_rect_padding", 0);
            view.setPadding(padd, padd, padd, cfg);
        }
    }

    @Override
    public ArrayList<Object> loadAllBlock() {
        ArrayList<Object> buildLoadMap = new ArrayList<>();
        DownloadDelegate delegate = DownloadDelegate.INSTANCE;

        {
            String title = "";
            List<PhotoItem> bookmarks = delegate.getAllBookmarks();
            // A null or empty bookmark list adds no header, no items and no closing
            // VisibilityState.
            if (bookmarks != null && !bookmarks.isEmpty()) {
                buildLoadMap.add(new TitleHolder(title));
                {
                    for (final PhotoItem item : bookmarks) {
                        buildLoadMap.add(item);
                    }
                }
                buildLoadMap.add(new VisibilityState());
            }
        }
        {
            IconStyle spacer = new IconStyle();
            ResourceHelper helper = ResourceHelper.INSTANCE;
            float dimension = helper.getPixPaddingSmall2();
            // The small padding dimension is a float, truncated toward zero when stored as the
            // spacer width; 7.9 becomes 7.
            spacer.width = (int) dimension;
            buildLoadMap.add(spacer);

            // Fixed shortcut order: pin switch, share, feedback, two null entities, then guide.
            // These are added on every load, whatever data exists.
            buildLoadMap.add(getMPinSwitchEntity());
            buildLoadMap.add(getMShareEntity());
            buildLoadMap.add(getMFeedBackEntity());
            buildLoadMap.add(getMNullEntity());
            buildLoadMap.add(getMNullEntity());
            buildLoadMap.add(getMGuideEntity());
        }
        {
            // Only the first history entry is shown, preceded by the history shortcut. A null
            // list, an empty list or a null first element skips both.
            List<ThumbnailItem> allHistory = delegate.getAllHistory();
            if (allHistory != null) {
                int length = allHistory.size();
                if (!allHistory.isEmpty()) {
                    ThumbnailItem obj = allHistory.get(0);
                    if (obj != null) {
                        int res = 2131099648;
                        // This overwrites the index field on the object returned by getAllHistory
                        // itself, not on a copy.
                        obj.index = res;

                        buildLoadMap.add(getMHistoryEntity());
                        buildLoadMap.add(obj);
                    }
                }
            }
        }
        {
            IconStyle spacer = new IconStyle();
            spacer.withScale(38);
            buildLoadMap.add(spacer);
        }

        return buildLoadMap;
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

        // Any ThumbnailItem, not only the displayed history entry, opens the history screen, as
        // does the history shortcut. The target fragment comes from NaviManager's lazy holder.
        if (Intrinsics.areEqual(item, getMHistoryEntity()) || (item instanceof ThumbnailItem)) {
            NaviManager navi = NaviManager.INSTANCE;
            navi.navigateTo((BaseDVDFragment) NaviManager.historyFragmentLazy.getValue());
            return true;
        }

        if (Intrinsics.areEqual(item, getMGuideEntity())) {
            NaviManager navi = NaviManager.INSTANCE;
            navi.navigateTo((BaseDVDFragment) NaviManager.guideFragmentLazy.getValue());
            return true;
        }

        if (Intrinsics.areEqual(item, getMFeedBackEntity())) {
            HomeListBuilder helper = HomeListBuilder.INSTANCE;

            FragmentActivity activity = getActivity();
            ParserController controller = ParserController.INSTANCE;
            String feedback = ParserController.feedbackInfo;
            int res = 2131820730;
            String title = ResourceHelper.INSTANCE.getString(res);
            // The feedback dialog gets the activity both as its host and inside a ResultHandler of
            // kind 1. A null dialog is simply not shown.
            Dialog dialog = new DialogHelper().createInputDialog(activity, "Feedback", "", title, "", new ResultHandler(1, activity));
            if (dialog != null) {
                dialog.show();
            }

            return true;
        }

        // Unmatched items return false; each routed case returns true.
        return false;
    }

    @Override
    public boolean hasBanner() {
        return true;
    }

    @Override
    public boolean hasBack() {
        return false;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        DownloadDelegate delegate = DownloadDelegate.INSTANCE;
        // Every return to visibility resets the parser and sets the wrap mode to true, true,
        // whereas the manager screen uses false, true.
        delegate.resetParser();
        changeWrap(true, true);
    }

    public final ImageConfig getMHistoryEntity() {
        return mHistoryEntity;
    }

    private class OnPopAction extends Lambda<Unit> implements Function0<Unit> {
        OnPopAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // Because the callback is static, this check makes it do nothing unless this page is
            // currently visible.
            if (isSupportVisible()) {
                showBanner();
                loadAll();
            }

            return Unit.INSTANCE;
        }
    }

    public HomePageFragment() {
        super();
        // The history shortcut is built once per fragment, with a drawable resource, the key
        // history and a true flag.
        this.mHistoryEntity = new ImageConfig(2131231023, "history", true);
    }
}
