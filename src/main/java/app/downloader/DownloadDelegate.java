/*
 * Static hub that ties the downloader's web parser, bookmark host, home list and PIN screen to the
 * current activity. attach wires the providers (parser view, bookmark host, notification intents,
 * permissions) to one activity and registers the close-system-dialogs receiver, which detach must
 * later unregister. Many other methods read a provider field, invoke it, and act only when both
 * the provider and its result are non-null, so they quietly do nothing before attach or while a
 * provider yields null. A URL taken from a share intent is parsed at once and also kept in
 * pendingUrl. parsePendingUrl parses a non-empty pendingUrl and then clears it.
 */
package app.downloader;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ads.banner.AdManager;
import app.config.AppPreferences;
import app.config.CfgApp;
import app.config.CfgBase;
import ad.debug.AdController;
import app.image.PhotoItem;
import app.image.ThumbnailItem;
import app.ad.DialogHelper;
import app.ad.DownloadViews;
import app.ad.PermissionHelper;
import app.ad.PrefixedTracker;
import app.ad.ResourceHelper;
import app.ad.Tracker;
import app.download.dialog.ShowAddDialogTask;
import app.pin.PinManager;
import app.downloader.service.DownloadNotificationService;
import app.downloader.sniffer.JsBridge;
import app.downloader.sniffer.MediaResourceHandler;
import app.downloader.sniffer.ParserController;

import com.lanmetec.downloader.fragments.HomeFragment;
import com.lanmetec.downloader.parser.ParserStatusView;
import com.lanmetec.downloader.room.FileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;

import unnamed.ActivityMatchPredicate;
import unnamed.ActivitySupportCheck;
import unnamed.CallbackHandler;
import unnamed.LogMessage;
import unnamed.LogMessages;
import unnamed.NullSupplier;
import unnamed.LogMessageSupplier3;
import unnamed.StatusViewGetter;
import unnamed.SwitchedAppAction;
import unnamed.UiActionRunnable;
import unnamed.WebActions;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import permission.rx.RxPermissions;

public final class DownloadDelegate {
    public static PrefixedTracker rateLogger;
    public static Function2<? super FileEntity, ? super Boolean, Unit> fileCallback;
    public static Function0<? extends HomeFragment> homeFragmentProvider;
    public static int requestCode;
    public static Function1<? super Activity, Boolean> activityFilter;
    public static Function0<Unit> pendingAction;
    public static boolean pendingShow;
    public static boolean ready;
    public static boolean started;
    /** Cleared when the browser activity pauses. */
    public static boolean isForeground;
    /**
     * Supplies the bookmark and history host. currentActivity also returns this host when it is an
     * Activity, so this one provider drives both bookmark calls and activity lookups.
     */
    public static Function0<? extends JsBridge> bookMarkProvider;
    public static final DownloadDelegate INSTANCE;
    /** The same object under the name the Java screens read. */
    public static final DownloadDelegate instance;
    /**
     * An empty string means no URL is waiting. handleShareIntent and parsePendingUrl call length()
     * on it, so it is kept non-null.
     */
    public static String pendingUrl;
    /**
     * Replaced by attach with a getter for the attached parser view. Every parser method below
     * goes through it.
     */
    public static Function0<? extends ParserStatusView> parserViewProvider;
    public static PrefixedTracker logger;
    public static Function1<? super Activity, Unit> activityAction;
    public static ArrayList<String> pendingUrls;
    /**
     * attach registers this one instance for CLOSE_SYSTEM_DIALOGS broadcasts, and detach
     * unregisters it.
     */
    public static final HomeKeyReceiver closeReceiver;

    /**
     * A null url throws through the Kotlin null check. When no host is available the answer is
     * false rather than an error.
     */
    public static boolean isBookMarked(String url) {
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        }
        Function0 provider = DownloadDelegate.bookMarkProvider;
        if (provider != null) {
            JsBridge jsBridge = (JsBridge) provider.invoke();
            if (jsBridge != null) {
                return jsBridge.isBookMark(url);
            }
        }
        return false;
    }

    public static void attach(FragmentActivity activity, ParserStatusView parser, Function0<Unit> onReady) {
        if (parser == null) {
            Intrinsics.checkParameterIsNotNull(null, "parser");
            throw null;
        }
        // The app-create coroutine runs on GlobalScope, so it is not cancelled when this activity
        // goes away.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnAppCreateCoroutine(activity, null));
        // With a PIN set, the PIN screen is shown and FLAG_SECURE (8192) is added twice: once
        // through setSecureFlag and once directly on this window. setSecureFlag goes through
        // currentActivity, and bookMarkProvider is only pointed at this activity further down, so
        // it may still see an earlier activity or none here.
        if (PinManager.hasPin(activity)) {
            PinManager.logger.logEvent("PinMgr showPin", "");
            PinManager.showPin.invoke(activity);
            setSecureFlag();
            activity.getWindow().addFlags(8192);
        }
        DownloadNotificationService.intentFactory = new ActivityIntentProvider(activity);
        PermissionHelper.rxPermissions = new RxPermissions(activity);
        parser.setup();
        parser.setOnVideoResClick(new DownloadEntryCreator(activity));
        // The same parser view is exposed through two separate getters, one for this class and one
        // for ParserController.
        DownloadDelegate.parserViewProvider = new StatusViewGetter(0, parser);
        ParserController.statusViewProvider = new StatusViewGetter(1, parser);
        bookMarkProvider = new DownloaderHostProvider(activity);
        logger.logDebug(LogMessages.attachStart);
        MediaResourceHandler.parseStarter = ParseTaskStarter.INSTANCE;
        // This reads the provider set just above, so the block is skipped only if that getter
        // returns null. ParserController's provider is then replaced by this same supplier object.
        Function0 provider = DownloadDelegate.parserViewProvider;
        if (provider != null) {
            ParserStatusView statusView = (ParserStatusView) provider.invoke();
            if (statusView != null) {
                statusView.getML().logDebug(LogMessages.onRetryClickInit);
                Function0 currentProvider = DownloadDelegate.parserViewProvider;
                if (currentProvider == null) {
                    Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                    throw null;
                }
                ParserController.statusViewProvider = currentProvider;
                statusView.setOnRetryClick(new SwitchedAppAction(11, statusView));
                statusView.setOnForceParse(WebActions.forceParseAction);
            }
        }
        // onReady is passed into StatusProgressAction together with the parser rather than called
        // here, so it depends on how the storage-permission request goes.
        PermissionHelper.requestStoragePermission(activity, new StatusProgressAction(activity, parser, onReady));
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        // Pair each attach with detach on the same activity, because the registration is tied to
        // that activity's context.
        activity.registerReceiver(DownloadDelegate.closeReceiver, filter);
    }

    public static void detach(FragmentActivity activity) {
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered on
        // this activity, for example on a second detach.
        activity.unregisterReceiver(closeReceiver);
    }

    public static void onActivityResult(FragmentActivity activity, int request, int result, Intent data) {
        logger.logDebug(new LogMessage(1, request));
        // Returning from the screen started with requestCode (2011) reloads the home list.
        if (request == DownloadDelegate.requestCode) {
            reloadHome();
        }
        // 1000 is the request code of the pin verification screen
        if (request == 1000) {
            PinManager.logger.logInfo(new LogMessage(5, result));
            // -1 is Activity.RESULT_OK. Any other result logs a failure and shows the PIN screen
            // again while a PIN is set.
            if (result == -1) {
                PinManager.logger.logEvent("verify pin succeed", "");
            } else {
                PinManager.logger.logEvent("verify pin fail", "");
                if (PinManager.hasPin(activity)) {
                    PinManager.logger.logEvent("PinMgr showPin", "");
                    PinManager.showPin.invoke(activity);
                }
            }
        }
        // onPinReset runs for every result, whatever the request code was.
        PinManager.onPinReset.invoke();
    }

    public static void showNewAppDialog() {
        // started is set before anything else, even when the gap check below returns early.
        started = true;
        Tracker.instance.logDebug(LogMessages.showNewAppStart);
        DownloadNotificationService.onDestroyAction.invoke();
        // pendingShow gates a one-time PIN check and a refresh of the ad event gap. It is cleared
        // inside the block, so later calls skip it.
        boolean checkPin = DownloadDelegate.pendingShow;
        String fallback = "";
        if (checkPin) {
            Activity activity = currentActivity();
            if (activity != null) {
                if (PinManager.hasPin(activity)) {
                    PinManager.logger.logEvent("PinMgr showPin", "");
                    PinManager.showPin.invoke(activity);
                }
            }
            DownloadDelegate.pendingShow = false;
            AdManager.cpEventGap = AdController.getCpEventGap();
            AdManager.logger.logDebug(LogMessages.addGapLog);
        }
        DialogHelper helper = new DialogHelper();
        Activity activity = currentActivity();
        ImageLoadAction imageLoader = ImageLoadAction.INSTANCE;
        AppPreferences preferences = AppPreferences.INSTANCE;
        // Dialog content comes from the app_new object of the remote config. If that object is
        // missing, config is null, the first optInt throws, and the catch turns this into a silent
        // return.
        JSONObject config = preferences.getMonkeyConfig().getConfigJson().optJSONObject("app_new");
        try {
            long now = System.currentTimeMillis();
            CfgBase cfgApp = preferences.getMonkeyConfig();
            ReadWriteProperty lastShowTime = cfgApp.showAdDialogTime;
            KProperty[] properties = CfgApp.properties;
            // Seconds since the dialog was last shown, from a stored millisecond timestamp. For
            // example, last shown at 1,000,000 ms and now 1,090,500 ms gives 90,500 / 1000 = 90 s,
            // because integer division drops the remainder. A stored value that is not a number
            // throws into the catch.
            long currentGap = (now - Long.parseLong((String) lastShowTime.getValue(cfgApp, properties[9]))) / 1000;
            int gapSecond = config.optInt("gap_second");
            // With gap_second 120 and currentGap 90 the method returns without showing. A missing
            // gap_second reads as 0, so any non-negative gap passes.
            if (currentGap < gapSecond) {
                return;
            }
            helper.logger.logEvent("show", "gap=" + gapSecond + " ,currentGap=" + currentGap);
            CfgBase updatedCfg = preferences.getMonkeyConfig();
            String nowText = String.valueOf(System.currentTimeMillis());
            if (nowText != null) {
                // The new timestamp is saved before the activity check, so the gap restarts even
                // when no activity is there to show the dialog.
                updatedCfg.showAdDialogTime.setValue(updatedCfg, properties[9], nowText);
                if (activity != null) {
                    LinearLayout layout = new LinearLayout(activity);
                    // 17 is Gravity.CENTER. The layout fills the width and wraps its height.
                    layout.setGravity(17);
                    layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    ImageView coverView = new ImageView(activity);
                    layout.addView(coverView);
                    // The cover is three quarters of the screen width, so a 1080 px screen gives
                    // 810 px. adjustViewBounds lets the height follow the image's aspect ratio.
                    coverView.setLayoutParams(new LinearLayout.LayoutParams((int) (ResourceHelper.INSTANCE.getScreenWidth() * 0.75), -2));
                    coverView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    coverView.setAdjustViewBounds(true);
                    String cover = config.optString("cover");
                    imageLoader.invoke(coverView, cover);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    String title = config.optString("title");
                    AlertDialog.Builder titledBuilder = builder.setTitle(title == null ? "" : title);
                    String message = config.optString("message");
                    AlertDialog.Builder dialogBuilder = titledBuilder.setMessage(message == null ? "" : message).setView(layout)
                            .setCancelable(false);
                    String button = config.optString("button");
                    dialogBuilder.setPositiveButton(button != null ? button : fallback,
                            new CallbackHandler(4, activity, config, helper, activity, imageLoader)).create().show();
                }
                return;
            }
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
        } catch (Exception e) {
            return;
        }
        throw null;
    }

    public final boolean handleShareIntent(Intent intent) {
        MatchResult match = null;
        boolean isSend = Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.SEND");
        boolean result = true;
        if (isSend) {
            String url = "";
            ClipData clipData;
            ClipData.Item item;
            CharSequence text;
            String sharedText;
            // Only the first clip item's text is read. A missing intent, clip, item or text leaves
            // an empty string.
            if (intent == null || (clipData = intent.getClipData()) == null || (item = clipData.getItemAt(0)) == null
                    || (text = item.getText()) == null || (sharedText = text.toString()) == null) {
                sharedText = "";
            }
            // Matches the first http or https link in the text, up to the first whitespace. For
            // text with a link followed by a space and more words, group 1 is just the link.
            Pattern pattern = Pattern.compile("(http[s]?://[^\\s]+)");
            Matcher matcher = pattern.matcher(sharedText);
            // The Java matcher only tests whether a match exists. The Kotlin Regex then finds the
            // same first match so that group 1 can be read from its group values.
            if (matcher.find(0)) {
                match = new Regex(pattern).find(sharedText, 0);
            }
            if (match != null) {
                Tracker.instance.logDebug(new LogMessageSupplier3(78, match));
                String group = (String) match.getGroupValues().get(1);
                if (group != null) {
                    url = group;
                }
            }
            // This is a case-insensitive prefix check, so when nothing matched the empty url
            // starts no parse and pendingUrl is left as it was.
            if (StringsKt.startsWith(url, "http", true)) {
                startParse(url);
                pendingUrl = url;
            }
        }
        logger.logDebug(LogMessages.sendUrlStart);
        // Returns true whenever pendingUrl is non-empty, which can also come from an earlier share
        // that has not been parsed yet. A non-SEND intent can therefore still return true.
        return pendingUrl.length() <= 0 ? false : result;
    }

    public static void showWelcome() {
        rateLogger.logEvent("Show", "");
        Activity activity = currentActivity();
        if (activity != null) {
            try {
                // DownloadViews.initialized makes the UI action run at most once per process. It
                // is set before the action is posted, so a failing action is not retried.
                if (!DownloadViews.initialized) {
                    DownloadViews.initialized = true;
                    // The runnable reads the activity out of this ObjectRef holder.
                    Ref.ObjectRef holder = new Ref.ObjectRef<>();
                    holder.element = activity;
                    activity.runOnUiThread(new UiActionRunnable(10, holder));
                }
            } catch (Exception e) {}
        }
    }

    /**
     * Only when the bookmark host is itself an Activity is it returned. Otherwise, and when there
     * is no provider, the result is null.
     */
    public static Activity currentActivity() {
        Function0 provider = DownloadDelegate.bookMarkProvider;
        JsBridge jsBridge;
        if (provider != null) {
            jsBridge = (JsBridge) provider.invoke();
        } else {
            jsBridge = null;
        }
        if (jsBridge instanceof Activity) {
            return (Activity) jsBridge;
        }
        return null;
    }

    /**
     * Returns Unit when a host took the call and null when none exists, so callers can tell the
     * two cases apart. editBookmark and resetParser follow the same rule.
     */
    public final Unit addBookmark(String url, String title) {
        Function0 provider = DownloadDelegate.bookMarkProvider;
        if (provider != null) {
            JsBridge jsBridge = (JsBridge) provider.invoke();
            if (jsBridge != null) {
                jsBridge.addBookMark(url, title);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    public static Unit editBookmark(PhotoItem bookMark) {
        Function0 provider = DownloadDelegate.bookMarkProvider;
        if (provider != null) {
            JsBridge jsBridge = (JsBridge) provider.invoke();
            if (jsBridge != null) {
                jsBridge.editBookMark(bookMark);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    /**
     * Returns null, not an empty list, when no host is present. getAllHistory does the same.
     */
    public final List<PhotoItem> getAllBookmarks() {
        Function0 provider = DownloadDelegate.bookMarkProvider;
        if (provider != null) {
            JsBridge jsBridge = (JsBridge) provider.invoke();
            if (jsBridge != null) {
                return jsBridge.getAllBookMark();
            }
        }
        return null;
    }

    public final List<ThumbnailItem> getAllHistory() {
        Function0 provider = DownloadDelegate.bookMarkProvider;
        if (provider != null) {
            JsBridge jsBridge = (JsBridge) provider.invoke();
            if (jsBridge != null) {
                return jsBridge.getAllHistory();
            }
        }
        return null;
    }

    /**
     * The value is chosen by platform level: API 29 (Android 10) and later give 2, earlier
     * releases give 6.
     */
    public final int getStorageMode() {
        if (Build.VERSION.SDK_INT >= 29) {
            return 2;
        }
        return 6;
    }

    public static void parsePendingUrl() {
        logger.logDebug(LogMessages.requestStart);
        // pendingUrl is cleared only after startParse has been handed the URL, so later calls do
        // not parse the same URL again.
        if ((pendingUrl.length() > 0 ? 1 : 0) != 0) {
            startParse(pendingUrl);
            pendingUrl = "";
        }
    }

    public final boolean isParserReady() {
        Function0 provider = DownloadDelegate.parserViewProvider;
        if (provider != null) {
            ParserStatusView statusView = (ParserStatusView) provider.invoke();
            if (statusView != null) {
                return statusView.isReady();
            }
        }
        return false;
    }

    public final boolean isParserBusy() {
        Function0 provider = DownloadDelegate.parserViewProvider;
        if (provider != null) {
            ParserStatusView statusView = (ParserStatusView) provider.invoke();
            if (statusView != null) {
                return statusView.isBusy();
            }
        }
        return false;
    }

    public static void prepareDownloads(FragmentActivity activity) {
        // The job runs on GlobalScope, so it outlives the activity passed in.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrepareDownloadsJob(activity, null));
    }

    public static void reloadHome() {
        // Until a real home fragment getter is installed through setHomeFragmentProvider, this
        // uses the initial NullSupplier.HOME_FRAGMENT.
        Function0 provider = DownloadDelegate.homeFragmentProvider;
        if (provider != null) {
            HomeFragment fragment = (HomeFragment) provider.invoke();
            if (fragment != null) {
                fragment.loadAll();
            }
        }
    }

    /** A PIN was just set: the window is secured as while a PIN is on. */
    public static void onPinEnabled() {
        setSecureFlag();
    }

    public static void setSecureFlag() {
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which blocks screenshots and hides the
        // window in the recent-apps preview. Any exception while setting it is swallowed.
        try {
            Activity activity = currentActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.addFlags(8192);
                }
            }
        } catch (Exception e) {}
    }

    public static void showParser() {
        Function0 provider = DownloadDelegate.parserViewProvider;
        if (provider != null) {
            ParserStatusView statusView = (ParserStatusView) provider.invoke();
            if (statusView != null) {
                // The view is expanded and the host is told the parser is visible before show() is
                // called.
                statusView.setCollapsed(false);
                JsBridge jsBridge = (JsBridge) bookMarkProvider.invoke();
                if (jsBridge != null) {
                    jsBridge.onVisibleChange(true);
                }
                statusView.show();
            }
        }
    }

    public static void startParse(String url) {
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        }
        logger.logDebug(new LogMessageSupplier3(84, url));
        // The order is: log, bring up the parser view, then hand the URL to the host's execUrl.
        // With no host the view still opens but nothing is parsed.
        showParser();
        Function0 provider = DownloadDelegate.bookMarkProvider;
        if (provider != null) {
            JsBridge jsBridge = (JsBridge) provider.invoke();
            if (jsBridge != null) {
                jsBridge.execUrl(url);
            }
        }
    }

    public static void openEntity(FileEntity entity) {
        Function0 provider = DownloadDelegate.homeFragmentProvider;
        if (provider != null) {
            Fragment fragment = (HomeFragment) provider.invoke();
            if (fragment != null) {
                FragmentActivity activity = fragment.getActivity();
                // Nothing happens unless the home fragment is attached to an activity.
                if (activity != null) {
                    logger.logDebug(LogMessages.showDownload);
                    // The add dialog is posted to the fragment's activity UI thread, so this
                    // method can be called from a background thread.
                    activity.runOnUiThread(new ShowAddDialogTask(activity, entity));
                }
            }
        }
    }

    public final void hideParser() {
        Function0 provider = DownloadDelegate.parserViewProvider;
        // Unlike showParser, this only tells the host the parser is hidden and does not change the
        // view itself.
        if (provider != null && (ParserStatusView) provider.invoke() != null) {
            JsBridge jsBridge = (JsBridge) bookMarkProvider.invoke();
            if (jsBridge != null) {
                jsBridge.onVisibleChange(false);
            }
        }
    }

    public static void attachWebView(WebView webView) {
        logger.logDebug(LogMessages.bindWebViewStart);
        Function0 provider = DownloadDelegate.parserViewProvider;
        if (provider != null) {
            ParserStatusView statusView = (ParserStatusView) provider.invoke();
            // A null webView, or a missing parser view, leaves the binding unchanged.
            if (statusView != null && webView != null) {
                statusView.bindWebView(webView);
            }
        }
    }

    public final Unit resetParser() {
        Function0 provider = DownloadDelegate.parserViewProvider;
        if (provider != null) {
            ParserStatusView statusView = (ParserStatusView) provider.invoke();
            if (statusView != null) {
                statusView.reset();
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    static {
        requestCode = 2011;
        INSTANCE = new DownloadDelegate();
        instance = INSTANCE;
        logger = new PrefixedTracker("DownloaderDelegate");
        // Providers start as NullSupplier entries until attach or the Java and Kotlin screens
        // replace them.
        parserViewProvider = NullSupplier.PARSER_VIEW;
        bookMarkProvider = NullSupplier.BOOK_MARK_HOST;
        requestCode = 2011;
        homeFragmentProvider = NullSupplier.HOME_FRAGMENT;
        fileCallback = FileEntityCallback.INSTANCE;
        rateLogger = new PrefixedTracker("Rate");
        activityFilter = ActivityMatchPredicate.REJECT_ACTIVITY;
        activityAction = ActivitySupportCheck.activityCheckInstance;
        // pendingUrl starts empty rather than null, which handleShareIntent and parsePendingUrl
        // rely on when they read its length.
        pendingUrl = "";
        pendingAction = WebActions.defaultPendingAction;
        pendingUrls = new ArrayList<>();
        closeReceiver = new HomeKeyReceiver();
    }

    public DownloadDelegate() {
        super();
    }

    /** Whether the launcher screen is in front; it clears this when it pauses. */
    public static boolean foreground;

    // Kotlin callers (DVDActivity) reach this class through INSTANCE: the shared hooks under the
    // names they use.
    public final boolean isForeground() {
        return foreground;
    }

    public final void setForeground(boolean value) {
        foreground = value;
    }

    /**
     * These accessors write the static hooks, so setting one replaces it for every user of the
     * class, not only for this instance.
     */
    public final Function2<? super FileEntity, ? super Boolean, Unit> getFileCallback() {
        return fileCallback;
    }

    public final void setFileCallback(Function2<? super FileEntity, ? super Boolean, Unit> callback) {
        fileCallback = callback;
    }

    public final Function0<? extends HomeFragment> getHomeFragmentProvider() {
        return homeFragmentProvider;
    }

    public final void setHomeFragmentProvider(Function0<? extends HomeFragment> provider) {
        homeFragmentProvider = provider;
    }

    public final Function1<? super Activity, Unit> getActivityAction() {
        return activityAction;
    }

    public final void setActivityAction(Function1<? super Activity, Unit> action) {
        activityAction = action;
    }

    public final Function0<Unit> getPendingAction() {
        return pendingAction;
    }

    public final void setPendingAction(Function0<Unit> action) {
        pendingAction = action;
    }

    /**
     * The favourite button: adds the current page to the bookmarks, or removes it, in the browser
     * activity that is showing.
     */
    public final void update(String url, String title) {
        Activity activity = currentActivity();
        // Nothing happens when there is no current activity or when it is another type.
        if (activity instanceof acr.browser.lightning.browser.activity.BrowserActivity) {
            ((acr.browser.lightning.browser.activity.BrowserActivity) activity).bookmarkButtonClicked();
        }
    }

    /** Called before a dialog's container is built over the current activity: the parser view is put away first. */
    public final void prepare() {
        Function0 provider = DownloadDelegate.parserViewProvider;
        if (provider != null) {
            ParserStatusView statusView = (ParserStatusView) provider.invoke();
            if (statusView != null) {
                // dismiss acts on the view itself, unlike hideParser, which only notifies the
                // host.
                statusView.dismiss();
            }
        }
    }
}
