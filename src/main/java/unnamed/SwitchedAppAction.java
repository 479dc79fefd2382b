/*
 * Runs one of twenty-nine app actions picked by kind, acting on a context object of whatever type
 * that kind casts it to. The actions include finishing an activity, answering confirm prompts,
 * showing ads and filling the native-ad pool, and finding which app opens an intent. Others set
 * the tracking user id and ad test mode, reload the parser web view, finish file-list loads,
 * refresh or prune download lists, and forward download start and end events. Several kinds read
 * or replace static state in AdManager, NativePool, DownloadDelegate, AdBase and AdController, so
 * their effects reach past the context object.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;

import browser.app.core.controller.ActivityHolder;
import browser.app.core.prompt.ConfirmPrompt;
import browser.app.core.view.ContainerHolder;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.lanmetec.downloader.parser.ParserStatusView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.dvd.ui.ReloadFragmentAction;
import app.dvd.ui.HomeTabsHolder;
import com.liulishuo.okdownload.DownloadTask;
import ad.debug.AdController;
import ads.banner.AdBase;
import ads.banner.AdManager;
import ads.banner.BannerShowAction;
import ads.banner.InterstitialLoadAction;
import ads.banner.NativeAdSlot;
import ads.banner.NativePool;
import app.config.AppPreferences;
import app.config.CfgApp;
import app.ad.DialogHelper;
import app.ad.OpenActivityTask;
import app.ad.Tracker;
import tools.kit.base.util.digest.StringHasher;
import app.downloader.BaseFileLoader;
import app.downloader.DownloadDelegate;
import app.downloader.FileListCallback;
import app.downloader.OnAppCreateCoroutine;
import app.downloader.fragments.CheckNameCallback;
import app.downloader.fragments.PlayFileCoroutine;
import app.downloader.fragments.ShowDeleteDialog;
import app.downloader.fragments.ShowFilenameHint;
import app.video.inflate.DeleteConfirmAction;
import app.video.inflate.DeleteFileAction;
import app.video.inflate.DeleteFileLambda;
import app.video.inflate.DownloadResultCoroutine;
import app.video.inflate.PlayFileLambda;
import app.downloader.service.DownloadNotificationService;
import app.downloader.sniffer.ParserController;
import app.download.task.DownloadListener;
import video.downloader.dvd.DVDActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class SwitchedAppAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;

    public final Object context;

    @Override
    public final Unit invoke() {
        Boolean trueValue = Boolean.TRUE;
        Boolean falseValue = Boolean.FALSE;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        // Kinds 0 to 28 are handled, and any other ends in throw null.
        switch (kind) {
            case 0:
                ((Activity) ((ActivityHolder) context).activity).finish();
                return unit;
            // Kind 1 loads the bundled asset homepage through the HomepageAction's enclosing
            // object.
            case 1:
                ((HomepageAction) context).this$0.startUrl("file:///android_asset/homepage.html");
                return unit;
            case 2: {
                // Nothing happens when AdManager reports no current activity; otherwise the
                // delegate is prepared before the container is built with the flags false and
                // true.
                Activity activity = (Activity) AdManager.currentActivity.invoke();
                if (activity != null) {
                    DownloadDelegate.INSTANCE.prepare();
                    ContainerHolder holder = (ContainerHolder) context;
                    holder.container = (ViewGroup) DialogHelper.groupFactory.invoke(activity, falseValue, trueValue);
                }
                return unit;
            }
            // Kinds 3 to 5 answer a ConfirmPrompt: kind 3 passes true, and kinds 4 and 5 both pass
            // false.
            case 3:
                ((ConfirmPrompt) context).onResult.invoke(trueValue);
                return unit;
            case 4:
                ((ConfirmPrompt) context).onResult.invoke(falseValue);
                return unit;
            case 5:
                ((ConfirmPrompt) context).onResult.invoke(falseValue);
                return unit;
            // The ad state listener hears that an ad is showing before the banner's own listener
            // gets onShow, while kind 7 only reports the dismissal.
            case 6:
                ((BannerShowAction) context).controller.adStateListener.onShowing();
                ((BannerShowAction) context).listener.onShow();
                return unit;
            case 7:
                ((BannerShowAction) context).listener.onDismiss();
                return unit;
            // As with kind 6, the showing state is reported before show() is called on the
            // interstitial.
            case 8:
                ((InterstitialLoadAction) context).controller.adStateListener.onShowing();
                ((InterstitialLoadAction) context).ad.show();
                return unit;
            case 9:
                NativePool.logger.logDebug(LogMessage2.requestSucceed);
                // The flag is cleared and the loaded slot pooled before emptyCallback runs, so
                // that callback sees the new slot.
                NativePool.initialized = false;
                NativePool.pool.add((NativeAdSlot) context);
                NativePool.emptyCallback.invoke();
                return unit;
            case 10: {
                OpenActivityTask task = (OpenActivityTask) context;
                Ref.ObjectRef ref = task.ref;
                Intent intent = task.intent;
                if (intent == null) {
                    Intrinsics.checkParameterIsNotNull(null, "intent");
                    throw null;
                }
                PackageManager packageManager = AppPreferences.INSTANCE.getApp().getPackageManager();
                // MATCH_DEFAULT_ONLY limits the matches to activities that accept the default
                // category, the set an implicit start would choose from.
                List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                Intrinsics.checkExpressionValueIsNotNull(list, "pm.queryIntentActivities\u2026CH_DEFAULT_ONLY\n        )");
                Tracker tracker = Tracker.INSTANCE;
                tracker.logDebug(new LogMessageSupplier3(63, list));
                // An empty match list leaves ref.element as null.
                if (!list.isEmpty()) {
                    ApplicationInfo applicationInfo;
                    try {
                        tracker.logDebug(new LogMessageSupplier3(64, list));
                        // Only the first match is used, and if its package cannot be found the
                        // label falls back to "unknown" and the icon stays null.
                        applicationInfo = packageManager.getApplicationInfo(CollectionsKt.first(list).activityInfo.packageName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Tracker.INSTANCE.logDebug(new LogMessageSupplier3(65, e));
                        applicationInfo = null;
                    }

                    CharSequence applicationLabel;
                    if (applicationInfo != null) {
                        applicationLabel = packageManager.getApplicationLabel(applicationInfo);
                    } else {
                        applicationLabel = "unknown";
                    }
                    Intrinsics.checkExpressionValueIsNotNull(applicationLabel, "if (ai != null) pm.getAp\u2026nLabel(ai) else \"unknown\"");
                    if (applicationInfo != null) {
                        // result first holds the icon here and is then replaced by the pair.
                        result = packageManager.getApplicationIcon(applicationInfo);
                    }
                    // label and icon (or null) of the first matching app
                    result = new Pair<>(applicationLabel.toString(), result);
                }

                // ref.element holds null when nothing matched. Otherwise it holds the label text
                // together with the icon, and the icon may be null.
                ref.element = result;
                return unit;
            }
            case 11:
                ((ParserStatusView) context).getML().logDebug(LogMessage2.onRetryClickClick);
                WebView view = ParserController.INSTANCE.getWebView();
                if (view != null) {
                    view.stopLoading();
                    view.getUrl();
                    // stopLoading halts any load in progress, and then the page is reloaded
                    // through script with the no-op kind-2 callback.
                    view.evaluateJavascript("javascript:window.location.reload(true)", JsValueCallback.INSTANCE_2);
                }

                // Pending URLs are dropped and the monkey config refreshed after the reload is
                // requested.
                DownloadDelegate.pendingUrls.clear();
                AppPreferences.INSTANCE.getMonkeyConfig().refresh();
                return unit;
            case 12:
                DownloadDelegate.activityFilter.invoke(((OnAppCreateCoroutine) context).activity);
                // The current filter gets the activity once and is then swapped for
                // NoOpActivityCallback.INSTANCE, so a repeat of kind 12 hands the activity to that
                // callback instead.
                DownloadDelegate.activityFilter = NoOpActivityCallback.INSTANCE;
                return unit;
            case 13: {
                Application application = (Application) context;
                if (application == null) {
                    Intrinsics.checkParameterIsNotNull(null, "ctx");
                    throw null;
                }
                // advertisingId starts as "" and stays so if the lookup throws, and testDeviceId
                // also starts empty.
                Ref.ObjectRef<String> advertisingId = new Ref.ObjectRef<>();
                String testDeviceId = "";
                advertisingId.element = "";
                try {
                    AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(application);
                    String id;
                    // A null info or null id becomes "", and the result is written both to
                    // AdBase.backupKey and to advertisingId.
                    if (advertisingIdInfo == null || (id = advertisingIdInfo.getId()) == null) {
                        id = "";
                    }
                    AdBase.backupKey = id;
                    advertisingId.element = id;
                    Tracker.INSTANCE.logDebug(new LogMessageSupplier3(20, advertisingId));
                } catch (Exception e) {
                    Tracker.INSTANCE.logError(new LogMessageSupplier3(21, e));
                }

                Tracker tracker = Tracker.INSTANCE;
                tracker.logDebug(new LogMessageSupplier3(22, advertisingId));
                String adId = advertisingId.element;
                String userId;
                LogMessageSupplier3 message;
                // A non-blank advertising id is hashed directly to form the user id; otherwise the
                // id is built from device properties.
                if (adId != null && !StringsKt.isBlank(adId)) {
                    userId = StringHasher.Companion.hash(advertisingId.element);
                    message = new LogMessageSupplier3(23, userId);
                } else {
                    // no advertising id: derive a stable id from build properties and the serial
                    String deviceFingerprint = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                            + Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10
                            + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10
                            + Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10
                            + Build.USER.length() % 10;
                    // Each Build field adds the last digit of its length, so the fingerprint is
                    // "35" followed by twelve digits; a 7-letter BOARD adds 7 and a 12-letter
                    // MANUFACTURER adds 2.
                    String serial = "serial";
                    try {
                        // SERIAL is read by reflection, and any failure keeps the literal
                        // "serial".
                        serial = Build.class.getField("SERIAL").get(null).toString();
                    } catch (Exception e) {
                        // keep the default serial
                    }
                    long fingerprintHash = deviceFingerprint.hashCode();
                    int serialHash = serial != null ? serial.hashCode() : 0;
                    // The fingerprint's int hash and the serial's int hash are widened to long and
                    // become the UUID's high and low halves, so the same device values always give
                    // the same UUID, which is then hashed into the user id.
                    String generatedId = new UUID(fingerprintHash, serialHash).toString();
                    Intrinsics.checkExpressionValueIsNotNull(generatedId, "UUID(m_szDevIDShort.hash\u2026de().toLong()).toString()");
                    userId = StringHasher.Companion.hash(generatedId);
                    tracker = Tracker.INSTANCE;
                    message = new LogMessageSupplier3(24, userId);
                }

                tracker.logDebug(message);
                // The user id goes to FlurryAgent before the test-mode check runs.
                FlurryAgent.setUserId(userId);
                AppPreferences preferences = AppPreferences.INSTANCE;
                CfgApp config = preferences.getAppConfig();
                // backupKey holds the advertising id from the step above, or "" if the lookup gave
                // none, and the parameter check throws if it is null.
                String uuid = AdBase.backupKey;
                if (uuid == null) {
                    Intrinsics.checkParameterIsNotNull(null, "uuid");
                    throw null;
                }
                config.logger.logDebug(new LogMessageSupplier3(55, uuid));
                String testUuid = config.getConfigJson().optString("test_uuid");
                if (testUuid == null) {
                    testUuid = "";
                }
                // Test mode is considered only when the key is non-blank and appears inside the
                // test_uuid config text; a key of "ab" matches a test_uuid of "xx,ab,yy".
                if (!StringsKt.isBlank(uuid) && StringsKt.contains(testUuid, uuid, false)) {
                    Context appContext = preferences.getAppContext();
                    if (appContext == null) {
                        Intrinsics.checkParameterIsNotNull(null, "context");
                        throw null;
                    }
                    try {
                        String androidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                        Intrinsics.checkExpressionValueIsNotNull(androidId, "Settings.Secure.getStrin\u2026ttings.Secure.ANDROID_ID)");
                        String hashedId = StringHasher.Companion.hash(androidId).toUpperCase();
                        Intrinsics.checkExpressionValueIsNotNull(hashedId, "(this as java.lang.String).toUpperCase()");
                        testDeviceId = hashedId;
                    } catch (Exception e) {
                        // leave the test device id empty
                    }
                    // On a matching key, lastValue becomes the upper-cased hash of the Android id,
                    // or "" if reading or hashing it failed.
                    config.lastValue = testDeviceId;
                }

                // Without a match, lastValue keeps its earlier value, and test mode follows
                // whatever it already held.
                AdController.isTestMode = !StringsKt.isBlank(config.lastValue);
                config.logger.logDebug(new LogMessageSupplier4(5, testUuid, config, uuid));
                return unit;
            }
            case 14: {
                BaseFileLoader loader = ((FileListCallback) context).loader;
                // Clearing loading marks the load finished before onLoaded runs.
                synchronized (Boolean.valueOf(loader.loading)) {
                    loader.loading = false;
                }

                loader.logger.logDebug(LogMessage2.loadDoneInvoke);
                loader.onLoaded.invoke(loader.files);
                // onLoaded gets the files once and is then reset to the do-nothing ListConsumer,
                // so a later completion does not deliver to the same callback again.
                loader.onLoaded = ListConsumer.INSTANCE;
                return unit;
            }
            case 15:
                // Ad placeholders are added into the list that the Ref currently holds.
                AdManager.addPlaceholder$default(AdManager.INSTANCE, (ArrayList) ((Ref.ObjectRef) context).element, 0, 2);
                return unit;
            // Kinds 16 and 21 only write a debug line through the owning fragment's logger.
            case 16:
                ((PlayFileCoroutine) context).host.dialog.owner.this$0.getMFL().logDebug(LogMessage2.renameCompleteRefreshedAlt);
                return unit;
            case 17: {
                ShowDeleteDialog deleteDialog = ((CheckNameCallback) context).host;
                // The file's row is removed from the list at the position stored with it.
                deleteDialog.host.this$0.removeListItem(deleteDialog.file, deleteDialog.position);
                return unit;
            }
            // The cached direct list is cleared before loadAll, so the reload starts from empty.
            case 18:
                ((ShowFilenameHint) context).host.this$0.getMFL().logDebug(LogMessage2.renameCompleteRefreshed);
                ((ShowFilenameHint) context).host.this$0.getMAllDirect().clear();
                ((ShowFilenameHint) context).host.this$0.loadAll();
                return unit;
            case 19:
                ((PlayFileLambda) context).activity.getMVideoHolder().release();
                return unit;
            // Unlike kind 18, this reloads without clearing the direct list first.
            case 20:
                ((DeleteFileAction) context).owner.this$0.getMFL().logDebug(LogMessage2.renameCompleteRefreshedAlt2);
                ((DeleteFileAction) context).owner.this$0.loadAll();
                return unit;
            case 21:
                ((DownloadResultCoroutine) context).owner.parent.owner.this$0.getMFL().logDebug(LogMessage2.renameCompleteRefreshedAlt3);
                return unit;
            case 22: {
                DeleteConfirmAction confirmAction = ((DeleteFileLambda) context).owner;
                // The entity's row is removed at its recorded position, as kind 17 does for files.
                confirmAction.owner.this$0.removeListItem(confirmAction.entity, confirmAction.position);
                return unit;
            }
            case 23:
                ((DownloadNotificationService) context).log.logDebug(LogMessage2.serviceStopSelf);
                ((DownloadNotificationService) context).stopSelf();
                return unit;
            case 24:
                // Kinds 24 and 26 forward the DownloadTask to the start and end callbacks held
                // statically on DownloadListener.
                DownloadListener.onStartCallback.invoke((DownloadTask) context);
                return unit;
            // Whatever Function0 the Ref holds at call time is run, so the Ref may be filled after
            // this object is built.
            case 25:
                ((Function0) ((Ref.ObjectRef) context).element).invoke();
                return unit;
            case 26:
                DownloadListener.onEndCallback.invoke((DownloadTask) context);
                return unit;
            case 27:
                // Home tabs load only if visible, and then the activity's current web view is
                // attached to the download delegate.
                HomeTabsHolder.loadIfVisible();
                DownloadDelegate.attachWebView(((DVDActivity) context).getCurrentWebView());
                return unit;
            case 28:
                ((ReloadFragmentAction) context).reloadFragment();
                return unit;
        }
        throw null;
    }

    /**
     * context must match the type the chosen kind casts it to; kind 13 takes it as an Application
     * and checks it for null.
     */
    public SwitchedAppAction(int kind, Object context) {
        super(0);
        this.kind = kind;
        this.context = context;
    }
}
