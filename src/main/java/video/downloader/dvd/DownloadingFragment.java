/*
 * Builds the downloading screen. loadAllBlock returns an ad placeholder, a ClickHolder header,
 * every entry of the m3u8 list and a trailing spacer. Each time the fragment becomes visible, it
 * clears the list before the parent's handling and hooks the adapter to TaskRegistry, so every
 * task update reloads. Going hidden dismisses any parser status view. Popping goes through
 * AdManager.countAndShowCp, and closing the player reloads the list and shows the banner.
 */
package video.downloader.dvd;

import com.lanmetec.downloader.fragments.video.VideoActivity;
import com.lanmetec.downloader.parser.ParserStatusView;
import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.ui.binder.CustomViewBinder;

import ads.banner.AdManager;
import app.downloader.DownloadDelegate;
import app.download.dialog.HomeListBuilder;
import app.download.task.TaskRegistry;
import app.ui.binder.ClickHolder;
import app.ui.binder.IconStyle;
import app.ui.binder.LayoutInflateAction;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.yokeyword.fragmentation.SupportFragment;

import app.dvd.ui.DownloadingItemBinder;
import kotlin.LazyKt;

public final class DownloadingFragment extends PopDVDFragment {

    /**
     * Kotlin property metadata for mCustomInfo, matching the lazy delegate below.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DownloadingFragment.class), "mCustomInfo", "getMCustomInfo()Lcom/lanmetec/downloader/ui/binder/CustomViewBinder$CustomViewInfo;")};
    /**
     * Built on the first getMCustomInfo call; every reload reuses the same header object.
     */
    private final Lazy customInfoDelegate = LazyKt.lazy(new CustomInfoFactory());

    public final ClickHolder createCustomInfo() {
        ClickHolder customViewInfo = new ClickHolder();
        DownloadingItemBinder binder = new DownloadingItemBinder(this);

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
        // The bottom close button is shown before the header binder is registered. Registration is
        // skipped when no click listener exists.
        showBottomCloseButton();

        Function5 onItemClickListener = getViewBinderItemClickListener();
        if (onItemClickListener != null)
            this.getMAdapter().register(ClickHolder.class, new CustomViewBinder(onItemClickListener));
    }

    @Override
    public ArrayList<Object> loadAllBlock() {
        ArrayList<Object> helper = new ArrayList<>();

        AdManager.addPlaceholder(AdManager.INSTANCE, helper, 0, 2);
        // Here the placeholder is requested before the header, and the header is added even when
        // there are no tasks.
        helper.add(getMCustomInfo());

        HomeListBuilder helper2 = HomeListBuilder.INSTANCE;
        ArrayList list3 = HomeListBuilder.buildM3u8List(helper2, null, 1);
        // Items are copied one by one in the builder's order, with no filtering.
        Iterator it = list3.iterator();
        while (it.hasNext()) {
            helper.add(it.next());
        }
        IconStyle spacer = new IconStyle();
        // The scale-50 spacer always ends the list. An empty m3u8 list still yields the
        // placeholder output, the header and this spacer.
        spacer.withScale(50);
        helper.add(spacer);
        return helper;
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
        // On player finish, the list is reloaded first and the banner shown second.
        VideoActivity.Companion.setOnFinish(new LoadAndBanner());
    }

    @Override
    public void onSupportVisible() {
        // Clearing comes before super.onSupportVisible, so whatever the parent does on becoming
        // visible starts from an empty list.
        clearList();
        super.onSupportVisible();

        TaskRegistry taskRegistry = TaskRegistry.INSTANCE;
        // Unlike the manager screen, this loader reloads whether or not the fragment is visible.
        TaskRegistry.attachAdapter(getMAdapter(), new VisibleLoader());
        AdManager.INSTANCE.reloadCp();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        DownloadDelegate delegate = DownloadDelegate.INSTANCE;
        // The provider and the view it returns may each be null; either case skips the dismiss.
        Function0<? extends ParserStatusView> provider = DownloadDelegate.parserViewProvider;
        if (provider != null) {
            ParserStatusView v = provider.invoke();
            if (v != null) {
                v.dismiss();
            }
        }
    }

    @Override
    public void pop() {
        // The actual pop is deferred. PopAction calls the parent pop only when countAndShowCp
        // invokes it, so back presses routed through PopDVDFragment also pass through this
        // counter.
        AdManager.INSTANCE.countAndShowCp(10, new PopAction());
    }

    private class PopAction extends Lambda<Unit> implements Function0<Unit> {
        PopAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // The qualified super call reaches the inherited pop, so it avoids looping back into
            // this class's override.
            DownloadingFragment.super.pop();
            return Unit.INSTANCE;
        }
    }

    private class CustomInfoFactory extends Lambda<ClickHolder> implements Function0<ClickHolder> {
        CustomInfoFactory() {
            super(0);
        }

        @Override
        public ClickHolder invoke() {
            return createCustomInfo();
        }
    }

    private class VisibleLoader extends Lambda<Unit> implements Function0<Unit> {
        VisibleLoader() {
            super(0);
        }

        @Override
        public Unit invoke() {
            loadAll();
            return Unit.INSTANCE;
        }

    }

    private class LoadAndBanner extends Lambda<Unit> implements Function0<Unit> {
        LoadAndBanner() {
            super(0);
        }

        @Override
        public Unit invoke() {
            loadAll();
            showBanner();
            return Unit.INSTANCE;
        }

    }
}
