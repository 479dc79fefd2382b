/*
 * Packs many UI actions into one Runnable chosen by kind, and casts the single target object to
 * whatever type that case needs. Most kinds are one-liners: attaching the current WebView to
 * DownloadDelegate, reloading a WebView, locking or unlocking the tab drawer, re-enabling
 * navigation buttons and relabelling a download view. Kind 9 maintains the shared pool of cached
 * native ads: it sorts the pool, trims it, decides whether to request another ad and starts that
 * request. Kind 10 resets a shared rating view and shows it in a dialog.
 */
package unnamed;

import acr.browser.lightning.MainActivity;
import acr.browser.lightning.browser.activity.BaseBrowserActivity;
import acr.browser.lightning.browser.activity.BrowserActivity;
import acr.browser.lightning.browser.activity.WebActivity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mopub.nativeads.NativeAd;
import com.lanmetec.downloader.fragments.HomeFragment;

import ad.debug.AdController;
import ads.banner.AdEventReporter;
import ads.banner.AdManager;
import ads.banner.ClickHideAction;
import ads.banner.NativeAdSlot;
import ads.banner.NativePool;
import ads.banner.PoolEntryComparator;
import app.config.AppPreferences;
import app.ad.DialogHelper;
import app.ad.DownloadViews;
import app.ad.PrefixedTracker;
import app.ad.RatingClickListener;
import app.ad.ResourceHelper;
import app.ad.StarRatingListener;
import app.ad.Tracker;
import video.downloader.dvd.R;
import app.downloader.DownloadDelegate;
import app.download.dialog.TitleInputCallback;
import app.dvd.ui.BackClickListener;
import app.dvd.ui.ForwardClickListener;
import app.downloader.sniffer.ImageViewDisableClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.dvd.ui.DisableAfterClickListener;
import app.dvd.ui.BackClickListener;
import app.dvd.ui.ForwardClickListener;
import kotlin.collections.CollectionsKt;

public final class UiActionRunnable implements Runnable {

    /**
     * Selects the case in run; target must have the type that case casts to, or run throws a
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public UiActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DownloadDelegate.INSTANCE.attachWebView(((MainActivity) this.target).getCurrentWebView());
                return;
            case 1:
                ((WebView) this.target).reload();
                return;
            // Lock mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED and 1 is LOCK_MODE_LOCKED_CLOSED, so
            // kinds 2, 4 and 6 unlock the tab drawer and kinds 3, 5 and 7 lock it shut; each pair
            // differs only in the activity class of the target.
            case 2:
                ((DrawerLayout) ((BaseBrowserActivity) this.target).findViewById(R.id.drawer_layout)).setDrawerLockMode(0, ((BaseBrowserActivity) this.target).getTabDrawer());
                return;
            case 3:
                ((DrawerLayout) ((BaseBrowserActivity) this.target).findViewById(R.id.drawer_layout)).setDrawerLockMode(1, ((BaseBrowserActivity) this.target).getTabDrawer());
                return;
            case 4:
                ((DrawerLayout) ((BrowserActivity) this.target).findViewById(R.id.drawer_layout)).setDrawerLockMode(0, ((BrowserActivity) this.target).getTabDrawer());
                return;
            case 5:
                ((DrawerLayout) ((BrowserActivity) this.target).findViewById(R.id.drawer_layout)).setDrawerLockMode(1, ((BrowserActivity) this.target).getTabDrawer());
                return;
            case 6:
                ((DrawerLayout) ((WebActivity) this.target).findViewById(R.id.drawer_layout)).setDrawerLockMode(0, ((WebActivity) this.target).getTabDrawer());
                return;
            case 7:
                ((DrawerLayout) ((WebActivity) this.target).findViewById(R.id.drawer_layout)).setDrawerLockMode(1, ((WebActivity) this.target).getTabDrawer());
                return;
            case 8: {
                ViewGroup container = ((ClickHideAction) this.target).container;
                // A null container means there is nothing to clear.
                if (container != null) {
                    container.removeAllViews();
                    return;
                }
                return;
            }
            case 9: {
                NativePool nativePool = NativePool.instance;
                // Sorts the shared pool in place; the steps below rely on this order, removing the
                // entry at index 0 and inspecting the last element.
                CollectionsKt.sortWith(NativePool.pool, PoolEntryComparator.instance);
                // The summary is built only when tracking is enabled, so the loop is skipped
                // otherwise.
                if (Tracker.instance.isEnabled()) {
                    Ref.ObjectRef<String> summary = new Ref.ObjectRef<>();
                    summary.element = "";
                    for (NativeAdSlot nativeAdSlot : NativePool.pool) {
                        // Each slot appends its click count and last show time, e.g. two slots
                        // give "0 1000;3 2000;".
                        summary.element = summary.element + nativeAdSlot.clickCount + " " + nativeAdSlot.lastShowTime + ";";
                    }
                    NativePool.logger.logDebugIfEnabled(new LogMessageSupplier3(45, summary));
                }
                // keep at most five cached ads: drop the oldest one
                if (NativePool.pool.size() > 5) {
                    // Only one entry is removed per run, so a pool of seven shrinks to six, not
                    // five.
                    NativeAdSlot oldest = NativePool.pool.get(0);
                    if (oldest != null) {
                        oldest.tracker.logDebugIfEnabled(LogMessage2.clearLoadedNative);
                        NativeAd nativeAd = oldest.nativeAd;
                        // The ad is destroyed before its reference is cleared and the slot
                        // removed, so its resources are released and not just dropped.
                        if (nativeAd != null) nativeAd.destroy();
                        oldest.nativeAd = null;
                        NativePool.pool.remove(oldest);
                        NativePool.logger.logDebugIfEnabled(new LogMessageSupplier3(46, oldest));
                    }
                }
                AdController adController = AdController.INSTANCE;
                // Read through AdController with a default of 1: with a minimum of 3 and 2 slots,
                // the reason becomes "all < 3" and a request is allowed.
                int minCacheCount = adController.getBarConfigInt("native_min_cache_count", 1);
                String string;
                boolean acceptOpt;
                if (NativePool.pool.size() < minCacheCount) {
                    string = "all < " + minCacheCount;
                    acceptOpt = true;
                } else {
                    string = "default";
                    acceptOpt = false;
                }
                // After sorting, the last slot drives the next checks; with an empty pool they are
                // skipped and the minimum-count decision stands.
                NativeAdSlot nativeAdSlot = CollectionsKt.lastOrNull(NativePool.pool);
                if (nativeAdSlot != null) {
                    int n = nativePool.countReady();
                    // Two or more ready ads veto a request even when the pool is below the
                    // minimum; otherwise a last slot whose clickCount reaches
                    // native_fair_show_count (default 2) allows one.
                    if (nativePool.countReady() >= 2) {
                        string = "neverShow = " + n;
                        acceptOpt = false;
                    } else {
                        int showCount = adController.getBarConfigInt("native_fair_show_count", 2);
                        if (nativeAdSlot.clickCount >= showCount) {
                            string = "showCount >= " + showCount;
                            acceptOpt = true;
                        }
                    }
                }
                boolean load = false;
                // NativePool.initialized is set to true below when a request starts; while it is
                // true, load stays false and the reason becomes "is loading".
                if (NativePool.initialized) {
                    string = "is loading";
                } else {
                    load = acceptOpt;
                }
                PrefixedTracker logger = NativePool.logger;
                // Logs the final reason and decision; the last assignment to string wins, so a
                // busy pool logs "is loading" even when an earlier check allowed a request.
                logger.logDebugIfEnabled(new LogMessageSupplier5(1, string, load));
                if (load) {
                    String tag = AdManager.nativeTag;
                    NativeAdSlot newSlot = new NativeAdSlot(tag);
                    logger.logDebugIfEnabled(LogMessage2.requestStart);
                    // Set before requestAd, so another run of this case sees it and starts no
                    // second request.
                    NativePool.initialized = true;
                    Activity activity = (Activity) this.target;
                    AdEventReporter adEventReporter = new AdEventReporter();
                    // Success and failure callbacks are wired before requestAd is called, so they
                    // are in place whenever the result arrives.
                    adEventReporter.loadedCallback = new SwitchedAppAction(9, newSlot);
                    adEventReporter.failCallback = WebActions.action16;
                    newSlot.requestAd(activity, null, adEventReporter);
                }
                return;
            }
            case 10: {
                Tracker tracker = Tracker.instance;
                tracker.logDebug(LogMessage2.fiveStarShowStart);
                DownloadViews downloadViews = DownloadViews.instance;
                // The rating view is shared and reused, so it is first detached from any earlier
                // parent; Android throws if a view that already has a parent is added again.
                ViewParent parent = DownloadViews.getDownloadTaskView2(downloadViews).getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(DownloadViews.getDownloadTaskView2(downloadViews));
                }
                View view = DownloadViews.getDownloadTaskView2(downloadViews);
                TextView btnFiveStar = (TextView) view.findViewById(R.id.textFiveStar);
                TextView textClose = (TextView) view.findViewById(R.id.textClose);
                TextView textLater = (TextView) view.findViewById(R.id.textLater);
                RatingBar ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
                Intrinsics.checkExpressionValueIsNotNull(btnFiveStar, "btnFiveStar");
                // Resets the shared view on every showing: label "0/5", no stars and the rating
                // button disabled.
                btnFiveStar.setText("0/5\n ");
                Intrinsics.checkExpressionValueIsNotNull(ratingBar, "btnRating");
                ratingBar.setRating(0.0f);
                btnFiveStar.setEnabled(false);
                // This one FloatRef is passed to both the rating listener and the rating button's
                // click listener, so they share a single rating value.
                Ref.FloatRef rating = new Ref.FloatRef();
                rating.element = 0.0f;
                ratingBar.setOnRatingBarChangeListener(new StarRatingListener(btnFiveStar, rating));
                ImageView imageView = (ImageView) view.findViewById(R.id.ivClose);
                imageView.setImageDrawable(ResourceHelper.getTintedDrawable(ResourceHelper.INSTANCE, R.drawable.ic_clear_white_24dp, R.color.icons, 0, 0, true, 12));
                // target holds the Activity inside a Ref.ObjectRef; listeners are attached and the
                // dialog shown only when showViewDialog returns a dialog.
                AlertDialog dialog = new DialogHelper().showViewDialog((Activity) ((Ref.ObjectRef) this.target).element, view, false);
                if (dialog != null) {
                    btnFiveStar.setOnClickListener(new RatingClickListener(dialog, btnFiveStar, rating, imageView, textClose, textLater));
                    imageView.setOnClickListener(new LogClickListener(1, dialog));
                    textClose.setOnClickListener(new LogClickListener(2, dialog));
                    textLater.setOnClickListener(new LogClickListener(3, dialog));
                    dialog.setOnDismissListener(DialogDismissListener.firstInstance);
                    dialog.show();
                    tracker.logDebug(LogMessage2.fiveStarShowEn);
                }
                return;
            }
            case 11:
                // Scrolls only when the saved music position lies inside the data list, e.g. with
                // 3 items a position of 3 is skipped.
                if (((MusicScrollCallback) this.target).this$0.getMDatas().size() > ((MusicScrollCallback) this.target).this$0.getMMusicPos()) {
                    ((MusicScrollCallback) this.target).this$0.getMList().scrollToPosition(((MusicScrollCallback) this.target).this$0.getMMusicPos());
                    return;
                }
                return;
            case 12:
                ((RefreshCallback) this.target).this$0.loadAll();
                return;
            case 13:
                ((WebView) this.target).evaluateJavascript("javascript:window.location.reload(true)", JsValueCallback.reloadCallback);
                return;
            case 14:
                ((ImageViewDisableClickListener) this.target).imageView.setEnabled(true);
                return;
            case 15:
                ((BackClickListener) this.target).imageView.setEnabled(((BackClickListener) this.target).callback.element);
                return;
            case 16:
                ((ForwardClickListener) this.target).imageView.setEnabled(((ForwardClickListener) this.target).callback.element);
                return;
            case 17: {
                TextView getDownload = ((TitleInputCallback) this.target).listener.binder.downloadView;
                // The label comes from the app config current at the time this runs.
                getDownload.setText(AppPreferences.INSTANCE.getAppConfig().getDownloadLabel());
                return;
            }
            case 18:
                ((WebView) this.target).reload();
                return;
            case 19:
                ((DisableAfterClickListener) this.target).imageView.setEnabled(true);
                return;
            case 20:
                ((BackClickListener) this.target).imageView.setEnabled(((BackClickListener) this.target).callback.element);
                return;
            case 21:
                ((ForwardClickListener) this.target).imageView.setEnabled(((ForwardClickListener) this.target).callback.element);
                return;
            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }
}
