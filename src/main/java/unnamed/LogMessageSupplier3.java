/*
 * Builds debug log strings on demand, so the string concatenation runs only when a consumer calls
 * invoke. Each instance pairs an int kind, set by its creator, with one captured object. invoke
 * switches on kind, casts the payload to the type that branch expects, and reads fields or calls
 * getters on it. A payload of the wrong type causes a ClassCastException, and an unhandled kind
 * throws a NullPointerException. Some kinds do more than format text: several call
 * DownloadTaskHelper.traceTask, kind 54 may store a user agent in the app config, and kinds 27, 54
 * and 58 return a value rather than a message.
 */
package unnamed;

import acr.browser.lightning.browser.activity.BaseBrowserActivity$BookmarkClickRunnable;
import acr.browser.lightning.browser.activity.BrowserActivity$BookmarkClickRunnable;
import acr.browser.lightning.browser.activity.WebActivity$BookmarkClickRunnable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.mopub.mobileads.MoPubErrorCode;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.fragments.HistoryViewPagerFragment;
import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.ui.MulitProgressBar;
import com.vincent.filepicker.filter.entity.BaseFile;

import ad.debug.AdController;
import ads.banner.AdBase;
import ads.banner.AppOpenAdManager;
import ads.banner.BannerAd;
import ads.banner.IgnoreAfterWaitContinuation;
import ads.banner.NativeAdSlot;
import ads.banner.NativeRefreshAction;
import app.config.AppPreferences;
import app.config.CfgApp;
import app.config.ConfigBase;
import app.image.DownloadRecord;
import app.image.SwitchModel;
import app.ad.VolumeChangeObserver;
import app.cipher.AesStringDecryptor;
import app.downloader.DownloadDelegate;
import app.downloader.PendingEventAction;
import app.ui.binder.SwitchStateAction;
import app.downloader.data.DownloadTaskHolder;
import app.downloader.fragments.HistoryLoader;
import app.downloader.fragments.MainListLoader;
import app.download.dialog.AddTaskViewHolder;
import app.download.dialog.DownloadItemList;
import app.downloader.service.DownloadNotificationService;
import app.downloader.service.StopServiceAction;
import app.downloader.sniffer.DirectMediaItem;
import app.downloader.sniffer.DownloadCountUpdater;
import app.downloader.sniffer.MediaItem;
import app.downloader.sniffer.ParseUrlsCallback;
import app.core.downloader.sniffer.ParsedUrlRegistry;
import app.downloader.sniffer.SnifferFilter;
import app.download.task.FileSaveAction;
import app.core.video.RedirectHandler;
import app.video.holder.VideoHolder;
import com.liulishuo.okdownload.DownloadTask;
import app.dvd.ui.UpdateDownloadCountSuspend;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;
import kotlin.text.MatchResult;

/**
 * Builds log messages lazily; {@code kind} selects the message and {@code payload} holds the captured value.
 */
public final class LogMessageSupplier3 extends Lambda<String> implements Function0<String> {

    /**
     * Chooses the switch branch in invoke. Values 0 to 186 are handled, and each value must be
     * paired with the payload type its branch casts to.
     */
    public final int kind;

    /**
     * Captured value read by invoke, whose required type depends on kind: a List for 0, a
     * Ref.ObjectRef holding a String for 9, an AdBase for 30. For Ref holders the element is read
     * at invoke time, so later writes to the holder appear in the message.
     */
    public final Object payload;

    /**
     * Stores both values without checking them, so a wrong pairing fails only when invoke runs.
     */
    public LogMessageSupplier3(int kind, Object payload) {
        // Passes arity 0 to the Kotlin Lambda base, matching Function0, which takes no arguments.
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Runs only when the consumer of this Function0 calls it, which may be never; nothing is
     * computed before then.
     */
    @Override
    public final String invoke() {
        // Every branch returns or throws, so no case falls through into the next.
        switch (kind) {
            case 0:
                // Prints the same list size twice; a list of 3 gives "assetsBookmarks size=3 3".
                return "assetsBookmarks size=" + ((List) ((Object) payload)).size() + ' ' + ((List) ((Object) payload)).size();
            case 1:
                // Cases 1, 2, 4, 5, 7 and 8 read the same two captured fields from three different
                // runnable types. Delete and add differ only in the prefix, and each message ends
                // with a trailing space.
                return "bookmarkButtonClicked deleteBookmark " + ((BaseBrowserActivity$BookmarkClickRunnable) payload).val$b + ' ' + ((BaseBrowserActivity$BookmarkClickRunnable) payload).val$g + ' ';
            case 2:
                return "bookmarkButtonClicked addBookmark " + ((BaseBrowserActivity$BookmarkClickRunnable) payload).val$b + ' ' + ((BaseBrowserActivity$BookmarkClickRunnable) payload).val$g + ' ';
            case 3: {
                // Reads the initial page from the enclosing object through this$0 before looking
                // at the intent.
                StringBuilder builder = new StringBuilder().append("initPage = ").append(((InitPageTask) payload).this$0.getInitPage()).append(' ');
                // The intent comes from a Ref holder, so it may have been replaced or cleared
                // after this supplier was created.
                Intent intent = (Intent) ((InitPageTask) payload).val$b.element;
                String dataString = null;
                // A missing intent leaves dataString null, which StringBuilder.append writes as
                // "null", giving e.g. "initPage = X null".
                if (intent != null) {
                    dataString = intent.getDataString();
                }
                return builder.append(dataString).toString();
            }
            case 4:
                return "bookmarkButtonClicked deleteBookmark " + ((BrowserActivity$BookmarkClickRunnable) payload).val$b + ' ' + ((BrowserActivity$BookmarkClickRunnable) payload).val$g + ' ';
            case 5:
                return "bookmarkButtonClicked addBookmark " + ((BrowserActivity$BookmarkClickRunnable) payload).val$b + ' ' + ((BrowserActivity$BookmarkClickRunnable) payload).val$g + ' ';
            case 6: {
                // Same layout as case 3, but for an InitPageJob payload.
                StringBuilder builder = new StringBuilder().append("initPage = ").append(((InitPageJob) payload).this$0.getInitPage()).append(' ');
                Intent intent = (Intent) ((InitPageJob) payload).val$b.element;
                String dataString = null;
                if (intent != null) {
                    dataString = intent.getDataString();
                }
                return builder.append(dataString).toString();
            }
            case 7:
                return "bookmarkButtonClicked deleteBookmark " + ((WebActivity$BookmarkClickRunnable) payload).val$b + ' ' + ((WebActivity$BookmarkClickRunnable) payload).val$g + ' ';
            case 8:
                return "bookmarkButtonClicked addBookmark " + ((WebActivity$BookmarkClickRunnable) payload).val$b + ' ' + ((WebActivity$BookmarkClickRunnable) payload).val$g + ' ';
            case 9:
                // Cases 9 and 10 differ only in the verb; the URL is unwrapped from an ObjectRef.
                return "chooseAdBlocker block ad " + ((String) ((Ref.ObjectRef) payload).element);
            case 10:
                return "chooseAdBlocker show ad " + ((String) ((Ref.ObjectRef) payload).element);
            case 11:
                // Cases 11 to 19 each log one branch of URL handling, with the raw URL string as
                // the payload.
                return "intentUtils shouldOverrideLoading is ad " + ((String) payload);
            case 12:
                return "intentUtils shouldOverrideLoading is apk " + ((String) payload);
            case 13:
                return "intentUtils shouldOverrideLoading normal url " + ((String) payload);
            case 14:
                return "intentUtils shouldOverrideLoading about url " + ((String) payload);
            case 15:
                return "intentUtils shouldOverrideLoading file url " + ((String) payload);
            case 16:
                return "intentUtils is start with file:///android_asset " + ((String) payload);
            case 17:
                return "intentUtils url=" + ((String) payload);
            case 18:
                return "intentUtils shouldOverrideLoading is mail or intent " + ((String) payload);
            case 19:
                return "intentUtils shouldOverrideLoading other format " + ((String) payload);
            case 20:
                // Case 20 prints the string held in a Ref; case 21 prints an exception's message
                // followed by its toString.
                return "aad = " + ((String) ((Ref.ObjectRef) payload).element);
            case 21:
                return "aad = " + ((Exception) payload).getMessage() + ' ' + ((Exception) payload);
            case 22: {
                // Brand and model are appended back to back with no separator, then a colon,
                // before the device id.
                StringBuilder builder = new StringBuilder().append("testDevice:[configure] : admob=|").append(Build.BRAND).append(Build.MODEL).append(':');
                // The context comes from the app-wide preferences singleton. If it is null,
                // getContentResolver throws inside the try below and the id stays empty.
                Context context = AppPreferences.INSTANCE.getAppContext();
                String deviceId = "";
                try {
                    // Reads the Settings.Secure android_id. Only its uppercased digest reaches the
                    // message, never the raw id.
                    String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    deviceId = AesStringDecryptor.Companion.digest(androidId).toUpperCase();
                } catch (Exception e) {
                    // the id stays empty when it can't be read
                }
                // The facebook part comes from the payload's ObjectRef, not from the device.
                return builder.append(deviceId).append(" facebook=").append((String) ((Ref.ObjectRef) payload).element).toString();
            }
            case 23:
                // Cases 23 and 24 produce identical text from a String payload.
                return "uuid = ad = " + ((String) payload);
            case 24:
                return "uuid = ad = " + ((String) payload);
            case 25:
                // Only the label and the primary key are printed; the text ends right after the
                // "PosKeyBackup=" label.
                return "getAdUnitId fail case=" + ((AdBase) payload).posKeyLabel + "  PosKey=" + ((AdBase) payload).posKey + " PosKeyBackup=";
            case 26:
                // Reads the loaded flag through the continuation's owner and then its state.
                return "ignoreAfterWaitTime isLoaded = " + ((IgnoreAfterWaitContinuation) payload).owner.state.isLoaded;
            case 27: {
                // A null posKey throws a NullPointerException when length() is called on it below.
                String posKey = ((AdBase) payload).posKey;
                // pads the key with underscores to 11 characters
                int padding = 11 - posKey.length();
                // When the key is 11 characters or longer, padding is zero or negative, the loop
                // is skipped and the key comes back unchanged. "abc" gains 8 underscores. Each
                // pass builds a new String.
                for (int i = 0; i < padding; i++) {
                    posKey = posKey + "_";
                }
                // Returns the padded key itself, with no message prefix.
                return posKey;
            }
            case 28:
                // Cases 28 and 29 print the ad id and the runtime class name of the ad, so each
                // subclass shows its own simple name.
                return "ignore_reload_after_click_or_close|id=" + ((NativeRefreshAction) payload).ad.getAdId() + "|type=" + ((NativeRefreshAction) payload).ad.getClass().getSimpleName();
            case 29:
                return "reload_after_click_or_close|id=" + ((NativeRefreshAction) payload).ad.getAdId() + "|type=" + ((NativeRefreshAction) payload).ad.getClass().getSimpleName();
            case 30:
                // Cases 30 to 36 pad their labels to ten characters with underscores or equals
                // signs, so the "|id=" columns line up in the log.
                return "click_____|id=" + ((AdBase) payload).getAdId();
            case 31:
                return "close_____|id=" + ((AdBase) payload).getAdId();
            case 32:
                return "has_loaded|id=" + ((AdBase) payload).getAdId();
            case 33:
                return "loaded____|id=" + ((AdBase) payload).getAdId();
            case 34:
                return "====reload|id=" + ((AdBase) payload).getAdId();
            case 35:
                return "show______|id=" + ((AdBase) payload).getAdId();
            case 36:
                return "=====load_|id=" + ((AdBase) payload).getAdId();
            case 37:
                return "showPopBar " + ((String) ((Ref.ObjectRef) payload).element);
            case 38:
                // Prints the boolean the Ref holds at invoke time.
                return "AppOpen canExec = " + ((Ref.BooleanRef) payload).element;
            case 39:
                // The elapsed time is read from the gap timer when the message is built, not when
                // the exec check ran.
                return "can not Exec,gap = " + ((AppOpenAdManager) payload).getGapTimer().elapsed();
            case 40:
                // isAdAvailable is called again here, so its result reflects the state at logging
                // time.
                return "Can not show ad. showing=" + ((AppOpenAdManager) payload).isShowing + " adAvailable=" + ((AppOpenAdManager) payload).isAdAvailable();
            case 41:
                // toString is called explicitly, so a null error code throws a
                // NullPointerException instead of printing "null".
                return "onBannerFailed " + ((MoPubErrorCode) payload).toString();
            case 42:
                // Prints true when the banner field is null and false when a banner is attached.
                return "Banner onPause " + (((BannerAd) payload).banner == null);
            case 43:
                return "adUnitId adUnitId = " + ((String) ((Ref.ObjectRef) payload).element);
            case 44:
                // Cases 44 and 46 both print the slot's click count under different labels.
                return "getNative " + ((NativeAdSlot) payload).clickCount;
            case 45:
                return "output = " + ((String) ((Ref.ObjectRef) payload).element);
            case 46:
                return "preload remove " + ((NativeAdSlot) payload).clickCount;
            case 47:
                return "error cc : " + ((AesStringDecryptor) payload).secret;
            case 48:
                // Prints the stored blocked timestamp next to the current time from
                // System.currentTimeMillis, so both values can be compared in one line.
                return "TimeDif " + ((CfgApp) payload).blockedTimestamp + ' ' + System.currentTimeMillis();
            case 49:
                return "video downloaded " + ((Ref.BooleanRef) payload).element;
            case 50:
                return "hasTag , tag is blank " + ((String) ((Ref.ObjectRef) payload).element);
            case 51:
                return "hasTag " + ((String) ((Ref.ObjectRef) payload).element);
            case 52:
                // Concatenating a JSONObject uses its toString, which gives the compact JSON text.
                return "app json = " + ((JSONObject) payload);
            case 53:
                return "invalid json " + ((JSONObject) payload);
            case 54: {
                // Returns the configured user agent rather than a log message, and may write to
                // the config as a side effect.
                CfgApp config = (CfgApp) payload;
                // Entry 17 of the delegated property table is passed to the user agent delegate
                // for every read and the write.
                KProperty[] properties = CfgApp.delegatedProperties;
                String userAgent = (String) config.userAgentDelegate.getValue(config, properties[17]);
                // falls back to a random built-in user agent when none is stored
                if (userAgent == null || StringsKt.isBlank(userAgent)) {
                    // The fallback list is rebuilt each time this block runs.
                    ArrayList<String> userAgents = CollectionsKt.arrayListOf(new String[]{"Mozilla/5.0 (Linux; Android 8.0.0; SM-G930F Build/R16NW; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/74.0.3729.157 Mobile Safari/537.36",
                            "Mozilla/5.0 (Linux; Android 8.0.0; ANE-LX1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/74.0.3729.157 Mobile Safari/537.36",
                            "Mozilla/5.0 (Linux; Android 8.0.0; SM-G935F Build/R16NW; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/74.0.3729.157 Mobile Safari/537.36",
                            "Mozilla/5.0 (Linux; Android 8.0.0; moto g(6) play Build/OPP27.91-143) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/69.0.3497.100 Mobile Safari/537.36",
                            "Mozilla/5.0 (Linux; Android 8.0.0; SAMSUNG SM-G950F Build/R16NW) AppleWebKit/537.36 (KHTML, like Gecko) SamsungBrowser/7.2 Chrome/59.0.3071.125 Mobile Safari/537.36",
                            "Mozilla/5.0 (Linux; Android 8.0.0; WAS-LX3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.80 Mobile Safari/537.36",
                            "Mozilla/5.0 (Linux; Android 8.0.0; FLA-LX3 Build/HUAWEIFLA-LX3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/69.0.3497.100 Mobile Safari/537.36"});
                    // The list has seven entries, so size is 7 and nextInt(7) picks an index from
                    // 0 to 6.
                    int size = userAgents.size();
                    String chosen = "";
                    // The guard keeps nextInt from throwing IllegalArgumentException on a zero
                    // bound.
                    if (size > 0) {
                        chosen = userAgents.get(new Random().nextInt(size));
                    }
                    // Writing the pick back means later calls find a non-blank value and skip this
                    // block, so the same agent is kept until the stored value is cleared.
                    config.userAgentDelegate.setValue(config, properties[17], chosen);
                }
                // Reads through the delegate again instead of returning chosen, so the result is
                // whatever the delegate holds after the write.
                return (String) config.userAgentDelegate.getValue(config, properties[17]);
            }
            case 55:
                // isTestMode is a static flag, read when the message is built.
                return "setTestDeviceID " + ((String) payload) + " ,isTest = " + AdController.isTestMode + " start";
            case 56:
                // Appends three static ConfigBase values after the string held in the Ref.
                return "cfg_process|getAppCfg " + ((String) ((Ref.ObjectRef) payload).element) + ' ' + ConfigBase.syncUrl + ' ' + ConfigBase.defaultValue + ' ' + ConfigBase.defaultLiteValue;
            case 57:
                // Prints the simple class name of the static marker object after the exception
                // message.
                return "cfg_process|getAppCfg " + ((Exception) payload).getMessage() + ' ' + ConfigBase.marker.getClass().getSimpleName();
            case 58:
                // Returns a digest of the config content, with no message text around it.
                return AesStringDecryptor.Companion.digest(((ConfigBase) payload).getContent());
            case 59:
                // preferencesKeyLazy is a Kotlin Lazy, so reading it here may run its initializer
                // the first time.
                return "update " + ((ConfigBase) payload).preferencesKeyLazy.getValue() + " ignore remoteID is empty";
            case 60:
                return "update " + ((ConfigBase) payload).preferencesKeyLazy.getValue();
            case 61:
                // There is no separator, so the exception text follows "addClickInfo" directly.
                return "addClickInfo" + ((Exception) payload);
            case 62:
                return "get all fail : " + ((Exception) payload);
            case 63:
                // Cases 63 to 65 share the "APP LABEL" prefix and print, in turn, a list size, the
                // first resolved package, or a lookup failure.
                return "APP LABEL " + ((List) payload).size();
            case 64:
                // CollectionsKt.first throws NoSuchElementException on an empty list, so this case
                // needs at least one entry.
                return "APP LABEL " + ((ResolveInfo) CollectionsKt.first((List) payload)).activityInfo.packageName;
            case 65:
                return "APP LABEL " + ((PackageManager.NameNotFoundException) payload);
            case 66:
                return "device msg = " + ((String) payload);
            case 67:
                return "getSimpleLanguage l=$l c=" + ((String) ((Ref.ObjectRef) payload).element);
            case 68:
                return "createBuilder headers " + ((Map.Entry) payload);
            case 69:
                return "httpContentLength start " + ((String) payload);
            case 70:
                return "get start " + ((String) ((Ref.ObjectRef) payload).element);
            case 71:
                return "post form add " + ((Map.Entry) payload);
            case 72:
                return "isVideo = false " + ((String) payload);
            case 73:
                return "getMimeType = " + ((String) ((Ref.ObjectRef) payload).element);
            case 74:
                // Prints the intent's data URI and MIME type; either one prints as "null" when
                // absent.
                return "handleFile " + ((Intent) payload).getData() + ' ' + ((Intent) payload).getType();
            case 75:
                return "detachMedioAudeo mkdirs fail" + ((String) payload);
            case 76:
                return "onScanCompleted " + ((String) payload);
            case 77:
                return "onScanCompleted " + ((String) payload);
            case 78:
                // Prints the whole match and the list of group values, whose first entry is the
                // whole match again.
                return "find first url value=" + ((MatchResult) payload).getValue() + " group=" + ((MatchResult) payload).getGroupValues();
            case 79:
                return "onVolumeChanged " + ((Ref.IntRef) payload).element;
            case 80:
                // Prints the observer's registered flag as it stands when the message is built.
                return "unregisterReceiver start " + ((VolumeChangeObserver) payload).registered;
            case 81:
                // Cases 81, 88, 146 and 159 call traceTask on the task before returning. Invoking
                // the supplier therefore has that side effect even if the message is discarded,
                // and the returned text carries no task data.
                DownloadTaskHelper.traceTask((DownloadTask) payload);
                return "DownloadListener resume task in Service ";
            case 82:
                // The payload is only tested for null. parserViewProvider is invoked on every call
                // to check whether a parser view exists.
                return "onWebViewCreate webview exist=" + ((WebView) payload != null) + " parser_view_exist=" + (DownloadDelegate.parserViewProvider.invoke() != null);
            case 83:
                return "createReparseTask reparse start " + ((FileEntity) payload).getUrl() + ' ' + ((FileEntity) payload).getWebsite();
            case 84:
                return "showBrowserThenload " + ((String) payload);
            case 85:
                // The directory string is the second element of the pair held by the action, cast
                // to String.
                return "moveToPrivate refreshDirectory " + ((String) ((PendingEventAction) payload).lazyValue.getSecond());
            case 86:
                // A null element in the Ref would throw here; the absolute path is resolved at
                // invoke time.
                return "updateWhenCompelete exist " + ((File) ((Ref.ObjectRef) payload).element).getAbsolutePath();
            case 87:
                return "updateWhenCompelete rename fail " + ((Exception) payload);
            case 88:
                DownloadTaskHelper.traceTask((DownloadTask) payload);
                return "url is wrong ";
            case 89:
                // Splits the file into parent directory and name; getParent returns null for a
                // bare name, which prints as "null".
                return "toFileEntity dir=" + ((File) ((Ref.ObjectRef) payload).element).getParent() + "  name=" + ((File) ((Ref.ObjectRef) payload).element).getName();
            case 90:
                return "validFileName = " + ((String) ((Ref.ObjectRef) payload).element);
            case 91:
                return "FilterResultCallback load done " + ((List) payload).size();
            case 92:
                // Case 91 prints a result count, while cases 92 and 93 print per-record detail.
                return "FilterResultCallback load childs " + ((DownloadRecord) payload).timestamp;
            case 93:
                return "FilterResultCallback load ignore " + ((BaseFile) payload).getPath();
            case 94:
                return "updateWhenCompelete|DownloadBindInfo " + ((String) ((Ref.ObjectRef) payload).element);
            case 95:
                return "refreshing fail " + ((Exception) payload).getMessage();
            case 96:
                // Reads the currently playing path from the loader's fragment at invoke time.
                return "load all recent " + ((HistoryLoader) payload).fragment.getMCurrentPlayingFilePath();
            case 97:
                return "initConfigure hasPin = " + ((Ref.BooleanRef) payload).element;
            case 98:
                return "onChanged pos=" + ((Ref.IntRef) payload).element;
            case 99:
                return "loadDownloadingList " + ((ArrayList) payload).size();
            case 100:
                return "loadDownloadedList " + ((ArrayList) payload).size();
            case 101:
                // Cases 101 and 168 print the record's subtitle next to the configured default
                // download directory, so the two paths can be compared.
                return "load local path equal = " + ((DownloadRecord) payload).subtitle + ' ' + AppPreferences.INSTANCE.getAppConfig().defaultDownloadDir;
            case 102:
                return "onBackPressedSupport " + ((FragmentActivity) payload).getClass().getSimpleName();
            case 103:
                // The holder comes from a Ref, and its status is printed as it is when the message
                // is built.
                return "btn_pause status= " + ((DownloadTaskHolder) ((Ref.ObjectRef) payload).element).status;
            case 104:
                return "load all recent " + ((MainListLoader) payload).fragment.getMCurrentPlayingFilePath();
            case 105:
                // Cases 105 and 108 print only the runtime class name of the payload; a null
                // payload throws.
                return "mOnViewBinderItemClick " + payload.getClass().getSimpleName();
            case 106:
                return "infalte url fail " + ((Exception) payload).getMessage();
            case 107:
                return "Companion = mFilePath " + ((HistoryViewPagerFragment) payload).getMCurrentPlayingFilePath();
            case 108:
                return "mOnViewBinderItemClick " + payload.getClass().getSimpleName();
            case 109:
                // Relies on the activity's toString.
                return "ForbiddenMgr show msg " + ((Activity) payload);
            case 110:
                return "httpReq response = " + ((String) payload);
            case 111:
                return "httpReq callbackJs = " + ((String) ((Ref.ObjectRef) payload).element);
            case 112:
                return "addAjaxListener " + ((String) payload);
            case 113: {
                StringBuilder builder = new StringBuilder().append("addJsInterface ua=");
                WebView webView = (WebView) payload;
                String userAgent = null;
                if (webView != null) {
                    WebSettings settings = webView.getSettings();
                    if (settings != null) {
                        userAgent = settings.getUserAgentString();
                    }
                }
                // A missing web view or settings object leaves userAgent null, printed as "null",
                // giving e.g. "addJsInterface ua=null ".
                return builder.append(userAgent).append(' ').toString();
            }
            case 114:
                return "parse web exe js redirct = " + ((String) payload);
            case 115:
                // Prints both the stored file size and the content length, so a mismatch between
                // them is visible.
                return "ResultTrace|ResultHolder: file size = " + ((DirectMediaItem) payload).fileSize + ", " + ((DirectMediaItem) payload).contentLength + " pageUrl=" + ((DirectMediaItem) payload).pageUrl;
            case 116:
                return "ResultTrace|ResultHolder: file size regain " + ((DirectMediaItem) payload).contentLength;
            case 117:
                return "addButton " + ((MediaItem) payload);
            case 118:
                return "reset : " + ((String) payload);
            case 119:
                // The count is read from the updater's IntRef-style holder when the message is
                // built.
                return "updateDownloadCount " + ((DownloadCountUpdater) payload).countRef.element;
            case 120:
                return "return : url is not valid url , url= " + ((String) ((Ref.ObjectRef) payload).element);
            case 121:
                return "return : url unlike video , url= " + ((String) ((Ref.ObjectRef) payload).element);
            case 122:
                // Looks the URL up in the static registry, and a missing key prints "null" for the
                // pair. The URL is read twice from the same Ref.
                return "return : it is already parsed, " + ((Pair<String, Long>) ParsedUrlRegistry.parsedUrls.get((String) ((Ref.ObjectRef) payload).element)) + ' ' + ((String) ((Ref.ObjectRef) payload).element);
            case 123:
                return "start parse " + ((String) ((Ref.ObjectRef) payload).element);
            case 124:
                return "noSniffer " + ((SnifferFilter) payload).url;
            case 125:
                return "needSniffer " + ((SnifferFilter) payload).url;
            case 126:
                return "getTargetUrl " + ((Exception) payload);
            case 127:
                // Prints the script length before the script, so a 120-character script yields
                // "120 " followed by its text; a null element throws on length().
                return "evaluateJavascript remove ad js = " + ((String) ((Ref.ObjectRef) payload).element).length() + ' ' + ((String) ((Ref.ObjectRef) payload).element);
            case 128:
                return "reparseWeb fail Exception=" + ((Exception) payload);
            case 129:
                // The URL is read from the callback's result holder and printed as it is, "null"
                // included.
                return "onReparse reparseWeb fail url = null " + ((String) ((ParseUrlsCallback) payload).resultRef.element);
            case 130:
                return "onReparse reparseWeb succeed new url = " + ((String) ((Ref.ObjectRef) payload).element);
            case 131:
                // Cases 131 to 134 rely on FileEntity's toString.
                return "delete " + ((FileEntity) payload);
            case 132:
                return "insert " + ((FileEntity) payload);
            case 133:
                return "delete " + ((FileEntity) payload);
            case 134:
                return "insert " + ((FileEntity) payload);
            case 135:
                return "service_life_notifyOnCreate " + ((DownloadNotificationService) payload);
            case 136:
                // Prints the start id held by the stop action.
                return "service_life_stopSelf after onStartCommand " + ((StopServiceAction) payload).startId;
            case 137:
                return "music_play_" + ((String) payload);
            case 138:
                return "music_play_" + ((String) payload);
            case 139:
                return "DownloadService control start " + ((String) payload);
            case 140:
                // Cases 140 and 142 show only whether a task exists: a null task gives "taskEnd
                // null", and any other task gives "taskEnd " with a trailing space.
                return "taskEnd " + ((DownloadTask) payload == null ? null : "");
            case 141:
                // The wait count is read from the IntRef at invoke time.
                return "checkDownloadingTask wait=" + ((Ref.IntRef) payload).element;
            case 142:
                return "taskStart " + ((DownloadTask) payload == null ? null : "");
            case 143:
                // Cases 143 to 145 and 147 look up the task's bind info on every call and print
                // its name.
                return "connectEnd " + DownloadTaskHelper.getBindInfo((DownloadTask) payload).name;
            case 144:
                return "connectStart " + DownloadTaskHelper.getBindInfo((DownloadTask) payload).name;
            case 145:
                return "infoReady " + DownloadTaskHelper.getBindInfo((DownloadTask) payload).name;
            case 146:
                DownloadTaskHelper.traceTask((DownloadTask) payload);
                return "progressBlock ";
            case 147:
                return "taskStart " + DownloadTaskHelper.getBindInfo((DownloadTask) payload).name;
            case 148:
                // exists() queries the file system when the message is built, so it reports the
                // state at logging time rather than at deletion.
                return "deleteFromSDCard complete exist=" + ((FileSaveAction) payload).file.exists() + " succeed=" + ((FileSaveAction) payload).holder.element + ' ' + ((String) ((FileSaveAction) payload).nameHolder.element);
            case 149:
                // Cases 149 and 150 print the whole header map through HashMap's toString.
                return "getRequestHeads " + ((HashMap) ((Ref.ObjectRef) payload).element);
            case 150:
                return "getRequestHeads " + ((HashMap) ((Ref.ObjectRef) payload).element);
            case 151:
                return "delete downloaded item: " + ((String) ((Ref.ObjectRef) payload).element);
            case 152:
                return "isDownloading" + ((String) ((Ref.ObjectRef) payload).element);
            case 153:
                return "updateWhenReparse start " + ((FileEntity) payload);
            case 154:
                // Prints only the entity's file name, where case 153 prints the whole entity.
                return "updateWhenReparse by filename " + ((FileEntity) payload).getFilename();
            case 155:
                return "updateWhenCompelete start " + ((FileEntity) payload).getFilename() + ' ' + ((FileEntity) payload);
            case 156:
                return "updateWhenCompelete end " + ((FileEntity) payload).getFilename() + ' ';
            case 157:
                return "updateWhenCompelete deleteBreakPoint fail " + ((Exception) payload);
            case 158:
                // Prints the path from the task's bind info, looked up afresh on this call.
                return "updateWhenCompelete deleteBreakPoint start update " + DownloadTaskHelper.getBindInfo((DownloadTask) payload).path;
            case 159:
                DownloadTaskHelper.traceTask((DownloadTask) payload);
                return "DownloadListener onCompelete  ";
            case 160:
                return "createTask fileInfo = " + ((FileEntity) payload);
            case 161:
                return "createTask existTask = " + ((DownloadTask) ((Ref.ObjectRef) payload).element == null ? null : "");
            case 162:
                // selectedIndex is a static field on the add-task holder, printed next to the
                // task's connection count so the two can be compared.
                return "createTask taskDownloadFrom thread count=" + AddTaskViewHolder.selectedIndex + " setConnectionCount=" + ((DownloadTask) payload).getSetConnectionCount();
            case 163:
                // Cases 163 and 164 print the same four attributes; comparing the two outputs
                // shows what initialisation changed.
                return "initAttr start gap=" + ((MulitProgressBar) payload).getMGap() + " corner=" + ((MulitProgressBar) payload).getMCorner() + " bg=" + ((MulitProgressBar) payload).getMBlockBG() + " ac=" + ((MulitProgressBar) payload).getMBlockColor();
            case 164:
                return "initAttr end gap=" + ((MulitProgressBar) payload).getMGap() + " corner=" + ((MulitProgressBar) payload).getMCorner() + " bg=" + ((MulitProgressBar) payload).getMBlockBG() + " ac=" + ((MulitProgressBar) payload).getMBlockColor();
            case 165: {
                SwitchModel item = ((SwitchStateAction) payload).item;
                // Reads the checked delegate through property 0 and unboxes it, so a null stored
                // value would throw a NullPointerException.
                return "SwitchViewBinder update " + ((Boolean) item.checked.getValue(item, SwitchModel.properties[0])).booleanValue();
            }
            case 166:
                return "refreshAll msg " + ((String) payload);
            case 167:
                // Prints the video count field and the list size separately, since they are
                // different values.
                return "load Local succeed videoCount=" + ((DownloadItemList) payload).count + " dirCount=" + ((DownloadItemList) payload).items.size();
            case 168:
                return "load local path equal = " + ((DownloadRecord) payload).subtitle + ' ' + AppPreferences.INSTANCE.getAppConfig().defaultDownloadDir;
            case 169:
                return "loadDir file list ignore " + ((String) ((Ref.ObjectRef) payload).element);
            case 170:
                // Prints the file name and then its absolute path.
                return "loadDir file list add name=" + ((File) payload).getName() + " path=" + ((File) payload).getAbsolutePath();
            case 171:
                return "playing " + ((String) payload);
            case 172: {
                // String.valueOf turns a null state into "null" instead of throwing.
                String state = String.valueOf(((VideoHolder) payload).state);
                // The play manager is fetched from the factory on every invoke, and its media
                // player object is then printed.
                IPlayerManager playManager = PlayerFactory.getPlayManager();
                return "startPlayLogic " + state + ' ' + playManager.getMediaPlayer();
            }
            case 173:
                return "onClickStop " + ((String) payload);
            case 174:
                return "onPrepare " + ((String) payload);
            case 175:
                return "onQuitFullscreen " + ((String) payload);
            case 176:
                return "bind start videoInfo = " + ((VideoHolder) payload).state;
            case 177: {
                OrientationUtils orientationUtils = ((VideoHolder) payload).orientationUtils;
                // When orientationUtils is null the message shows "null"; otherwise the int from
                // getIsLand is boxed and printed.
                return "onBackPressed backToProtVideo isLand = " + (orientationUtils != null ? Integer.valueOf(orientationUtils.getIsLand()) : null);
            }
            case 178:
                return "onConfigurationChanged isLand=" + ((VideoHolder) payload).getIsLand();
            case 179:
                // Cases 179 to 181 print the same two fields under different lifecycle labels.
                return "onDestroy isPlay = " + ((VideoHolder) payload).prepared + " isPause = " + ((VideoHolder) payload).fullscreen;
            case 180:
                return "onPause isPlay = " + ((VideoHolder) payload).prepared + " isPause = " + ((VideoHolder) payload).fullscreen;
            case 181:
                return "onPause isPlay = " + ((VideoHolder) payload).prepared + " isPause = " + ((VideoHolder) payload).fullscreen;
            case 182:
                // The target URL is read through the handler's holder and its state, at invoke
                // time.
                return "mUrlRedirect from:" + ((RedirectHandler) payload).fromUrl + " to:" + ((RedirectHandler) payload).holder.state.url;
            case 183:
                return "onChanged pos=" + ((Ref.IntRef) payload).element;
            case 184:
                // The count is read from the suspend object's ref when the message is built.
                return "updateDownloadCount " + ((UpdateDownloadCountSuspend) payload).ref.element;
            case 185:
                return "loadDownloadedList " + ((ArrayList) payload).size();
            case 186:
                // Prints the boolean held in the Ref at invoke time.
                return "isViewBrowser " + ((Ref.BooleanRef) payload).element;
            default:
                // Any kind outside 0 to 186 reaches here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
