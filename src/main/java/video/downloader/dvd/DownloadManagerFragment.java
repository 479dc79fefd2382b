/*
 * Builds the download-manager list. loadAllBlock gathers the m3u8, downloaded, edited, music and
 * all-file sections from HomeListBuilder into one list. When those sections add nothing, it falls
 * back to the guide entries and an optional demo entry, then either appends cached items or
 * schedules a delayed follow-up load. A lazily built ClickHolder header heads the list while
 * finished files exist, and a CustomViewBinder is registered to draw it. Becoming visible hooks
 * the adapter to TaskRegistry so that task updates reload or clear the list, and closing the
 * player shows the banner again.
 */
package video.downloader.dvd;

import android.view.View;

import ads.banner.AdManager;
import app.config.AppPreferences;
import app.image.ThumbnailItem;
import app.ad.ResourceHelper;
import app.downloader.DownloadDelegate;
import app.download.dialog.HomeListBuilder;
import app.download.task.TaskManager;
import app.download.task.TaskRegistry;
import app.ui.binder.ClickHolder;
import app.ui.binder.IconStyle;
import app.ui.binder.LayoutInflateAction;
import app.ui.binder.TitleHolder;
import app.ui.binder.VisibilityState;
import com.liulishuo.okdownload.DownloadTask;

import com.lanmetec.downloader.fragments.video.VideoActivity;
import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.ui.binder.CustomViewBinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.yokeyword.fragmentation.SupportFragment;

import app.dvd.ui.DownloadLoadRunnable;
import app.dvd.ui.DownloadManagerItemBinder;
import app.dvd.ui.NaviManager;

import unnamed.DebugState;
import unnamed.FileToCacheMapper;
import unnamed.LoadStepMessage;
import unnamed.LogMessageSupplier3;
import kotlin.LazyKt;

public class DownloadManagerFragment extends PopDVDFragment {

    /**
     * Kotlin property metadata describing mCustomInfo for the lazy delegate; nothing in this class
     * reads it directly.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DownloadManagerFragment.class), "mCustomInfo", "getMCustomInfo()Lcom/lanmetec/downloader/ui/binder/CustomViewBinder$CustomViewInfo;")};
    /**
     * Created on the first getMCustomInfo call and reused afterwards, so each reload adds the same
     * header object.
     */
    private final Lazy customInfoDelegate = LazyKt.lazy(new CustomInfoFactory());

    public final ClickHolder createCustomInfo() {
        ClickHolder customViewInfo = new ClickHolder();
        DownloadManagerItemBinder binder = new DownloadManagerItemBinder(this);

        // The header's onClick is an inflate action that pairs a layout resource with a binder
        // holding this fragment.
        LayoutInflateAction action = new LayoutInflateAction(2131492975, binder);
        customViewInfo.onClick = action;
        return customViewInfo;
    }

    public final ClickHolder getMCustomInfo() {
        return (ClickHolder) this.customInfoDelegate.getValue();
    }

    @Override
    public boolean hasBanner() {
        return true;
    }

    @Override
    public void initOnActivityCreate() {
        super.initOnActivityCreate();
        // The header binder is registered only when a click listener exists; with none, this
        // method registers nothing for ClickHolder items.
        Function5 onItemClickListener = getViewBinderItemClickListener();
        if (onItemClickListener != null)
            this.getMAdapter().register(ClickHolder.class, new CustomViewBinder(onItemClickListener));
    }

    @Override
    public void viewPlayer(FileEntity fileEntity, SupportFragment fragment, boolean isVideo) {
        if (fileEntity == null) {
            Intrinsics.checkParameterIsNotNull(null, "fileEntity");
            throw null;
        }
        if (fragment == null) {
            Intrinsics.checkParameterIsNotNull(null, "fragment");
            throw null;
        }

        super.viewPlayer(fileEntity, fragment, isVideo);

        // After super opens the player, the finish callback is replaced so that closing the player
        // shows the banner. The URL overload below does the same.
        VideoActivity.Companion.setOnFinish(new BannerAfterPlay());
    }

    @Override
    public void viewPlayer(String str, String str2, String str3, String str4, boolean isVideo, SupportFragment fragment) {
        if (fragment == null) {
            Intrinsics.checkParameterIsNotNull(null, "fragment");
            throw null;
        }

        super.viewPlayer(str, str2, str3, str4, isVideo, fragment);
        VideoActivity.Companion.setOnFinish(new BannerAfterPlayUrl());
    }

    private class BannerAfterPlay extends Lambda<Unit> implements Function0<Unit> {
        BannerAfterPlay() {
            super(0);
        }

        @Override
        public Unit invoke() {
            showBanner();
            return Unit.INSTANCE;
        }
    }

    private class BannerAfterPlayUrl extends Lambda<Unit> implements Function0<Unit> {
        BannerAfterPlayUrl() {
            super(0);
        }

        @Override
        public Unit invoke() {
            showBanner();
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        TaskRegistry taskRegistry = TaskRegistry.INSTANCE;
        // TaskRegistry calls VisibleLoader for this adapter. A visible fragment reloads, and a
        // hidden one clears its list.
        TaskRegistry.attachAdapter(getMAdapter(), new VisibleLoader());
        changeWrap(false, true);

        DownloadDelegate.INSTANCE.resetParser();
    }

    @Override
    public void onSupportVisibleChange(boolean visible) {
        super.onSupportVisibleChange(visible);
    }

    @Override
    public ArrayList<Object> loadAllBlock() {
        // list and exists sit in Ref holders because the same holders are handed to DebugState and
        // DownloadLoadRunnable below.
        Ref.ObjectRef<ArrayList<Object>> list = new Ref.ObjectRef<>();
        list.element = new ArrayList<>();
        Ref.ObjectRef<HashSet<String>> exists = new Ref.ObjectRef<>();
        exists.element = new HashSet<>();

        ArrayList buildM3u8List = HomeListBuilder.buildM3u8List(HomeListBuilder.INSTANCE, null, 1);

        TaskManager taskManager = TaskManager.INSTANCE;
        ArrayList set = TaskManager.finishedFiles;
        // The header goes in before the ad placeholder, and only while finishedFiles holds
        // something.
        if (!set.isEmpty()) {
            list.element.add(getMCustomInfo());
        }

        AdManager.addPlaceholder(AdManager.INSTANCE, list.element, 0, 2);

        // The size is taken after the header and placeholder but before any built section. The
        // check further down can then tell whether the m3u8, downloaded, edited, music and
        // all-file sections added anything at all.
        int size = list.element.size();

        Iterator it = buildM3u8List.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Only DownloadTask entries contribute URLs. A null URL is recorded as an empty
            // string, so the set never holds null.
            if (next instanceof DownloadTask) {
                String url = ((DownloadTask) next).getUrl();
                exists.element.add(url == null ? "" : url);
            }
        }
        list.element.addAll(buildM3u8List);

        // The logged supplier receives the m3u8 list, this fragment and both holders.
        getMFL().log(new DebugState(1, buildM3u8List, this, list, exists));

        HomeListBuilder helper2 = HomeListBuilder.INSTANCE;
        AppPreferences appPrefs = AppPreferences.INSTANCE;

        {
            // The URL set gathered above is passed to the downloaded and all-file builders; the
            // edited and music builders do not receive it.
            ArrayList buildDownloadedList = HomeListBuilder.buildDownloadedList(helper2, 9, null, exists.element, 2);
            list.element.addAll(buildDownloadedList);
            getMFL().log(new LogMessageSupplier3(185, buildDownloadedList));
            getMFL().log(LoadStepMessage.LOAD_EDITED);

            ArrayList buildEditedList = HomeListBuilder.buildEditedList(helper2, 9, null, 2);
            list.element.addAll(buildEditedList);
            getMFL().log(LoadStepMessage.LOAD_MUSIC);

            String max = appPrefs.getFolderFilter().getMax();
            String title = ResourceHelper.INSTANCE.getString(2131820821);
            // The music section uses the folder-filter max from AppPreferences and a resource
            // title, with FileToCacheMapper.ALT passed along.
            ArrayList buildMusicList = HomeListBuilder.buildFileList(helper2, max, 9, title, FileToCacheMapper.ALT, null, false, null, 112);

            list.element.addAll(buildMusicList);
            getMFL().log(LoadStepMessage.LOAD_HIDE);

            ArrayList buildAllList = HomeListBuilder.buildAllList(helper2, 9, null, exists.element, 2);
            list.element.addAll(buildAllList);
        }

        // Example: if every section builds empty, the size still equals the snapshot, so the guide
        // list is appended, plus a demo block when video_download_demo_url holds a non-empty
        // value.
        if (list.element.size() == size) {
            list.element.addAll(NaviManager.INSTANCE.buildGuideList());
            String url = appPrefs.getString("video_download_demo_url", "");

            // An unset URL returns the empty default, which skips the demo title, item and
            // VisibilityState together.
            if (url.length() > 0) {
                list.element.add(new TitleHolder("View Download Demo"));

                ThumbnailItem item = new ThumbnailItem();
                item.title = "Click To Download Video";
                item.label = url;

                list.element.add(item);
                list.element.add(new VisibilityState());
            }
        }

        // A scale-1 spacer follows the sections on every path, ahead of any cached items.
        IconStyle iconStyle3 = new IconStyle();
        iconStyle3.withScale(1);
        list.element.add(iconStyle3);

        // When cached items exist, they are appended and the method returns without scheduling
        // anything.
        ArrayList<Object> allBlock3 = HomeListBuilder.info.getCachedItems();
        if (!allBlock3.isEmpty()) {
            list.element.addAll(allBlock3);
            return list.element;
        }

        // With no cached items, a follow-up load is posted 200 ms later with the same holders. If
        // there is no view, nothing is scheduled and the list returns as built.
        View view = getView();
        if (view != null) {
            view.postDelayed(new DownloadLoadRunnable(this, list, exists), 200);
        }
        return list.element;
    }

    private class VisibleLoader extends Lambda<Unit> implements Function0<Unit> {
        VisibleLoader() {
            super(0);
        }

        @Override
        public Unit invoke() {
            if (isSupportVisible()) {
                loadAll();
            } else {
                DownloadManagerFragment.this.clearList();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Initializer for customInfoDelegate; Kotlin's lazy runs it once, on first access.
     */
    private class CustomInfoFactory extends Lambda<ClickHolder> implements Function0<ClickHolder> {
        CustomInfoFactory() {
            super(0);
        }

        @Override
        public ClickHolder invoke() {
            return createCustomInfo();
        }
    }
}
