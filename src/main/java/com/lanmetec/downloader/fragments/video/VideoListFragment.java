/*
 * Runs the downloaded-file list screen. On activity creation it loads the relative-time labels
 * used by TimeFormatter and asks DownloadDelegate to parse any pending URL. It sets a grid span
 * width for each item class, lets the base class set up, and then registers one view binder per
 * item class on the adapter. loadAll builds the full list from HomeListBuilder and hands it to a
 * DispatchRunnable on the UI thread. registerClick installs the handler that sends taps and long
 * presses, by item type, to an ad, a bookmark parse or edit, a file menu, or playback. updateHome
 * reloads the HomeFragment reached through DownloadDelegate's provider.
 */
package com.lanmetec.downloader.fragments.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ad.GlobalConfig;
import app.ad.ResourceHelper;
import app.ad.TimeFormatter;
import app.ad.Tracker;
import app.config.AppPreferences;
import app.download.dialog.CallbackMap;
import app.download.dialog.HomeListBuilder;
import app.downloader.DownloadDelegate;
import app.image.DownloadRecord;
import app.image.ImageConfig;
import app.image.Labeled;
import app.image.PhotoItem;
import app.shared.common.model.SwitchEntry;
import app.image.ThumbnailItem;
import resources.ResourceStrings;
import com.liulishuo.okdownload.DownloadTask;
import app.video.inflate.DeleteConfirmAction;
import app.video.inflate.DeleteFileAction;
import app.video.inflate.RenameDialogAction;
import app.view.binder.LocalFile;
import ads.banner.AbstractNativeAdSlot;
import ads.banner.AdManager;
import ads.banner.NativeAdSlot;
import ads.banner.PlaceholderEntry;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.R;
import com.lanmetec.downloader.fragments.BasicFileListFragment;
import com.lanmetec.downloader.fragments.HomeFragment;
import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.ui.binder.AlertButtonViewBinder;
import com.lanmetec.downloader.ui.binder.BookMarkViewBinder;
import com.lanmetec.downloader.ui.binder.BottomViewBinder;
import com.lanmetec.downloader.ui.binder.ClipViewBinder;
import com.lanmetec.downloader.ui.binder.DirectoryViewBinder;
import com.lanmetec.downloader.ui.binder.DownloadTaskViewBinder;
import com.lanmetec.downloader.ui.binder.FileViewBinder;
import com.lanmetec.downloader.ui.binder.GuideViewBinder;
import com.lanmetec.downloader.ui.binder.LogViewBinder;
import com.lanmetec.downloader.ui.binder.NativeGridViewBinder;
import com.lanmetec.downloader.ui.binder.NativeLargeViewBinder;
import com.lanmetec.downloader.ui.binder.RectViewBinder;
import com.lanmetec.downloader.ui.binder.SwitchViewBinder;
import com.lanmetec.downloader.ui.binder.TitleViewBinder;
import com.lanmetec.project.vd.HistoryViewBinder;
import com.lanmetec.project.vd.MusicViewBinder;

import app.ui.binder.BaseItem;
import app.ui.binder.GuideItem;
import app.ui.binder.ItemViewBinder;
import app.ui.binder.LogItem;
import app.ui.binder.SwitchItem;
import app.ui.binder.TitleHolder;
import app.ui.binder.VisibilityState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.SupportFragment;

import unnamed.DispatchRunnable;
import unnamed.FileShareAction;
import unnamed.LogMessageSupplier3;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class VideoListFragment extends BasicFileListFragment {

    /**
     * Static slot for a fragment instance; as a private field it is read and written only through
     * the two static accessors further down.
     */
    private static VideoListFragment _videoListFramgnet;

    /**
     * The shown companion has no members, and its constructor ignores the marker argument, so the
     * single instance below is built with null.
     */
    public static final class VideoListCompanion {
        public VideoListCompanion(DefaultConstructorMarker marker) {}
    }

    public static final VideoListCompanion Companion = new VideoListCompanion(null);

    @Override
    public void onActivityCreated(Bundle bundle) {
        ResourceHelper it = ResourceHelper.INSTANCE;
        // Each of the seven static relative-time labels on TimeFormatter is set from a string
        // resource here, so rows built later show these texts.
        TimeFormatter.nowText = ResourceStrings.getString(it, 2131821109, "CONTEXT.getString(id)");
        TimeFormatter.minuteAgoText = ResourceStrings.getString(it, 2131821105, "CONTEXT.getString(id)");
        TimeFormatter.minutesAgoText = ResourceStrings.getString(it, 2131821108, "CONTEXT.getString(id)");
        TimeFormatter.hourAgoText = ResourceStrings.getString(it, 2131821104, "CONTEXT.getString(id)");
        TimeFormatter.hoursAgoText = ResourceStrings.getString(it, 2131821107, "CONTEXT.getString(id)");
        TimeFormatter.yesterdayText = ResourceStrings.getString(it, 2131821110, "CONTEXT.getString(id)");
        TimeFormatter.daysAgoText = ResourceStrings.getString(it, 2131821106, "CONTEXT.getString(id)");

        DownloadDelegate.INSTANCE.parsePendingUrl();

        // Span widths per item class; 6 is the widest value used here and appears to be a full
        // row. LocalFile takes 2, so three fit in 6, and PhotoItem, SwitchEntry and ImageConfig
        // take 1 each.
        registerSpanSize(DownloadTask.class, 6);
        registerSpanSize(GuideItem.class, 6);
        registerSpanSize(LocalFile.class, 2);
        // File cards and grid ad slots split 6 by integer division. For example, spanCount 2 gives
        // 3 (two per row), 3 gives 2, and 4 gives 1. A spanCount of 0 throws ArithmeticException.
        registerSpanSize(FileEntity.class, 6 / GlobalConfig.spanCount);
        registerSpanSize( AbstractNativeAdSlot.class, 6 / GlobalConfig.spanCount);
        registerSpanSize( NativeAdSlot.class, 6);
        registerSpanSize( PhotoItem.class, 1);
        registerSpanSize(ThumbnailItem.class, 6);
        registerSpanSize( SwitchEntry.class, 1);
        registerSpanSize( ImageConfig.class, 1);

        // The span table is filled before the base-class setup, and the adapter registrations come
        // after it.
        super.onActivityCreated(bundle);

        // The base class supplies the one listener that every binder taking a listener shares;
        // LogViewBinder and BottomViewBinder are built without it. If the listener is null, no
        // binder is registered at all, but loading and click wiring still run.
        Function5<ItemViewBinder<?, ?>, Object, View, Integer, Boolean, Unit> function5 = getViewBinderItemClickListener();
      if (function5 != null) {
          getMAdapter().register(FileEntity.class, new FileViewBinder(function5));
          getMAdapter().register(DownloadRecord.class, new DirectoryViewBinder(function5));
          getMAdapter().register(GuideItem.class, new GuideViewBinder(function5));
          getMAdapter().register(LocalFile.class, new MusicViewBinder(function5));
          getMAdapter().register(TitleHolder.class, new TitleViewBinder(function5));
          getMAdapter().register(BaseItem.class, new ClipViewBinder(function5));
          getMAdapter().register(DownloadTask.class, new DownloadTaskViewBinder(function5));
          getMAdapter().register(PhotoItem.class, new BookMarkViewBinder(function5));
          getMAdapter().register(ThumbnailItem.class, new HistoryViewBinder(function5));
          getMAdapter().register(SwitchEntry.class, new SwitchViewBinder(function5));
          getMAdapter().register(ImageConfig.class, new AlertButtonViewBinder(function5));
          getMAdapter().register(AbstractNativeAdSlot.class, new NativeGridViewBinder(function5));
          getMAdapter().register(PlaceholderEntry.class, new NativeLargeViewBinder(function5));
          getMAdapter().register(SwitchItem.class, new RectViewBinder(function5));
          getMAdapter().register(LogItem.class, new LogViewBinder());
          getMAdapter().register(VisibilityState.class, new BottomViewBinder());
      }

      // Loading and click wiring run only after the binders are in place, so the rows dispatched
      // by loadAll have a binder for their class.
      loadAll();
      registerClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflates the layout, passes it to the base class's initView, and then sets the title
        // text from a string resource. A null inflater hits Kotlin's parameter null check, which
        // throws.
        if(inflater != null) {
            View r = inflater.inflate(2131492963, container, false);

            initView(r);
            TextView title =  r.findViewById(R.id.txt_title);
              title.setText(ResourceHelper.INSTANCE.getString(2131820836));
            return r;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "inflater");
            throw null;
        }
    }

    /**
     * Nothing happens when no provider is set or the provider returns null. With clearAll true,
     * the fragment's getMAllDirect() collection is emptied before its loadAll runs.
     */
    public final void updateHome(boolean clearAll) {
        Function0 provider = DownloadDelegate.homeFragmentProvider;
        if(provider != null) {
            HomeFragment it = (HomeFragment) provider.invoke();
            if(it != null) {
                if(clearAll) {
                    it.getMAllDirect().clear();
                }
                it.loadAll();
            }
        }
    }

    /**
     * Static getter and setter for the private instance field above.
     */
    public static final VideoListFragment access$get_videoListFramgnet$cp() {
        return _videoListFramgnet;
    }

    public static final void access$set_videoListFramgnet$cp(VideoListFragment fragment) {
        _videoListFramgnet = fragment;
    }

    public final void loadAll() {

        // Builds the whole list on the calling thread, with Integer.MAX_VALUE as the limit
        // argument and an empty string as the next one. The cast requires the result to be an
        // ArrayList, or it throws ClassCastException.
        ArrayList<Object> list = (ArrayList)HomeListBuilder.buildAllList(HomeListBuilder.instance, Integer.MAX_VALUE, "", null, 4);
        Activity ctx = this.getActivity();
        // When the fragment is detached, getActivity() is null and the built list is dropped.
        // Otherwise the list and this fragment go to a DispatchRunnable posted to the UI thread.
        if(ctx != null ) {
            ctx.runOnUiThread(new DispatchRunnable(5, list, this));
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    /**
     * Builds the item click handler and stores it through setMOnViewBinderItemClick.
     */
    public final void registerClick() {

        // Five-argument click handler: binder, item, clicked view, position and long-click flag.
        // It always returns Unit.INSTANCE.
        final class VideoListItemClickListener extends app.video.inflate.ItemHolder {

            @Override
            public Object invoke(Object viewHolder, Object item, Object view, Object position, Object longClick) {

                // The Function5 arguments arrive as Object and are cast back. A null position or
                // longClick fails while unboxing, before the null checks below run.
                ItemViewBinder<?, ?> viewHolderNullable = (ItemViewBinder<?, ?>)viewHolder;
                View viewNullable = (View)view;
                int position_ = ((Number)position).intValue();
                boolean longClick_ = (Boolean) longClick;

                if(viewHolderNullable != null) {
                    if (item != null) {
                        // Each click with a binder and an item is logged through getMFL() before
                        // being dispatched by type.
                        getMFL().log(new LogMessageSupplier3(108, item));

                        // Branches are tested in order, so the first match wins. Because the
                        // Labeled branch needs a plain click, a long-pressed Labeled PhotoItem
                        // still reaches the bookmark-edit branch.
                        if (item instanceof NativeAdSlot) {
                            AdManager.showCp(AdManager.INSTANCE, 0L, 1);
                        } else if (item instanceof Labeled  && !longClick_) {  // 书签列表，启动解析
                            Labeled bookmarkItem = (Labeled)item;
                            // The tracked event carries the host parsed from the label plus the
                            // full label as url, and then the label itself is parsed.
                            Tracker.INSTANCE.logEventPairs("view_book_mark", new Pair<>("host", DownloadTaskHelper.host(bookmarkItem.getLabel())), new Pair<>("url", bookmarkItem.getLabel()));
                            DownloadDelegate.INSTANCE.startParse(bookmarkItem.getLabel());
                        } else if (item instanceof PhotoItem && longClick_) {
                            DownloadDelegate.INSTANCE.editBookmark((PhotoItem) item);
                        } else if(item instanceof FileEntity) {
                            // A tap on the row's menu button opens an action menu; a tap anywhere
                            // else plays the file.
                            if(viewNullable.getId() == R.id.btn_item_menu) {
                                CallbackMap callbacks = new CallbackMap();
                                FileEntity fileEntity = (FileEntity)item;
                                // The configured download path is matched inside the file's
                                // absolute path with case ignored. For example, /sdcard/Download
                                // matches /sdcard/download/a.mp4, so DeleteFileAction goes into
                                // the primary slot; files outside that path get a FileShareAction
                                // in the secondary slot instead.
                                String configPath = AppPreferences.INSTANCE.getAppConfig().getPath();

                                if (StringsKt.contains(DownloadTaskHelper.absolutePath(fileEntity), configPath, true)) {
                                    callbacks.addPrimary(new DeleteFileAction(this, item, viewNullable, position_));
                                } else {
                                    callbacks.addSecondary(new FileShareAction(7, position_, this, item, viewNullable));
                                }

                                // The website entry is added only when the stored website passes
                                // validUrl.
                                if (DownloadTaskHelper.validUrl(fileEntity.getWebsite())) {
                                    FileShareAction view3Action = new FileShareAction(8, position_, this, item, viewNullable);
                                    callbacks.items.put(ResourceHelper.INSTANCE.getString(2131820909), view3Action);
                                }

                                // The next two entries and the rename and delete entries are
                                // always added, each keyed by its label string from resources.
                                FileShareAction view4Action = new FileShareAction(9, position_, this, item, viewNullable);
                                callbacks.items.put(ResourceHelper.INSTANCE.getString(2131820907), view4Action);
                                FileShareAction view5Action = new FileShareAction(10, position_, this, item, viewNullable);
                                callbacks.items.put(ResourceHelper.INSTANCE.getString(2131820906), view5Action);
                                RenameDialogAction renameAction = new RenameDialogAction(this, item, viewNullable, position_);
                                callbacks.items.put(ResourceHelper.INSTANCE.getString(2131820912), renameAction);
                                DeleteConfirmAction deleteAction = new DeleteConfirmAction(this, item, viewNullable, position_);
                                callbacks.items.put(ResourceHelper.INSTANCE.getString(2131820905), deleteAction);
                                // The menu is built and shown on the fragment's current activity.
                                callbacks.show(VideoListFragment.this.getActivity());
                            } else {
                                // Playback starts only while the fragment is attached. The entity
                                // goes to VideoActivity with false, and then this fragment starts
                                // VideoActivity._instance through the Fragmentation start call.
                                if(getActivity() != null) {
                                    VideoActivity.Companion.playEntity((FileEntity)item, false);
                                    SupportFragment fragment = VideoListFragment.this;
                                    fragment.start(VideoActivity._instance);
                                }
                            }
                        }
                    } else {
                        // A null item or binder is rejected by Kotlin's parameter null check,
                        // which throws instead of returning.
                        Intrinsics.checkParameterIsNotNull(null, "item");
                        throw null;
                    }
                } else {
                    Intrinsics.checkParameterIsNotNull(null, "viewHolder");
                    throw null;
                }

                return Unit.INSTANCE;
            }

            /**
             * The enclosing fragment is passed to ItemHolder, which the actions above also receive
             * as this.
             */
            VideoListItemClickListener() {
                super(VideoListFragment.this);
            }

        }

        // Raw cast so the ItemHolder subclass can be stored in the Function5 click property.
        this.setMOnViewBinderItemClick((Function5)(new VideoListItemClickListener()));
    }

}
