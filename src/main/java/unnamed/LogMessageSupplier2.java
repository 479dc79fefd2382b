/*
 * Builds diagnostic log text on demand as a Kotlin no-argument function, so the string is
 * assembled only when invoke runs. It uses two captured objects whose meaning depends on the
 * integer kind. Most kinds join a fixed prefix with values read from the receiver and argument,
 * often from Kotlin Ref holders, so the text shows their state at the moment of invocation, not at
 * construction. Each kind casts its objects to the types its branch expects, so a mismatched kind
 * and pair fails with a ClassCastException when the message is built.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.mopub.mobileads.MoPubInterstitial;
import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import ad.debug.AdController;
import ads.banner.AdBase;
import ads.banner.InterstitialAd;
import ads.banner.NativeLoadAction;
import app.config.CfgApp;
import app.config.CfgBase;
import app.config.ConfigBase;
import app.ad.PrefixedTracker;
import app.downloader.sniffer.MediaItem;
import app.downloader.sniffer.ParseUrlsCallback;
import app.downloader.sniffer.ParserController;
import app.download.task.DeleteTaskCoroutine;
import app.downloader.fragments.ScrollToPlayingCoroutine;
import app.video.inflate.RefreshAdapterCoroutine;
import web.browser.app.script.LogScript;

import java.io.File;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class LogMessageSupplier2 extends Lambda<String> implements Function0<String> {
    public final int kind;
    /**
     * This is the first captured object. Its type depends on the kind, and some kinds, such as 24
     * and 27, never read it.
     */
    public final Object receiver;
    /**
     * This is the second captured object, also cast per kind. For kinds 20 to 22 it is a Function0
     * that is invoked inside the message.
     */
    public final Object argument;

    public LogMessageSupplier2(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // Kinds 0 to 47 each build one message. The default branch throws a NullPointerException
        // for any other kind.
        switch (this.kind) {
            case 0:
                // Replaces every @log@ placeholder in the script template's value with the
                // argument text. Matching is case-sensitive because ignoreCase is false.
                return StringsKt.replace((String) ((LogScript) this.receiver).template.value, "@log@", (String) this.argument, false);
            case 1: {
                StringBuilder sb = new StringBuilder("onLoadResource onPageStart ");
                WebView webView = (WebView) this.receiver;
                String url;
                // A missing WebView leaves url null, which StringBuilder writes as the text null,
                // while a WebView with no url adds an empty string. For example, a null view with
                // argument x gives onLoadResource onPageStart null x.
                if (webView != null) {
                    url = webView.getUrl();
                    if (url == null) {
                        url = "";
                    }
                } else {
                    url = null;
                }
                sb.append(url);
                sb.append(' ');
                sb.append((String) this.argument);
                return sb.toString();
            }
            case 2: {
                // Kinds 2 and 4 share the popAdEnable prefix and layout. They differ only in the
                // switch key passed to formatSwitchState: hideDialogAdKey here and hidePopAdKey in
                // kind 4.
                StringBuilder sb = new StringBuilder("popAdEnable ");
                sb.append(((Ref.BooleanRef) this.receiver).element);
                sb.append(" | case=");
                sb.append((String) ((Ref.ObjectRef) this.argument).element);
                sb.append(" | ");
                AdController adController = AdController.INSTANCE;
                sb.append(AdController.formatSwitchState(adController, AdController.hideDialogAdKey, false, 2));
                return sb.toString();
            }
            case 3: {
                // Same layout as kind 2, but with the guideVisible prefix and the showGuideKey
                // switch.
                StringBuilder sb = new StringBuilder("guideVisible ");
                sb.append(((Ref.BooleanRef) this.receiver).element);
                sb.append(" | case=");
                sb.append((String) ((Ref.ObjectRef) this.argument).element);
                sb.append(" | ");
                AdController adController2 = AdController.INSTANCE;
                sb.append(AdController.formatSwitchState(adController2, AdController.showGuideKey, false, 2));
                return sb.toString();
            }
            case 4: {
                StringBuilder sb = new StringBuilder("popAdEnable ");
                sb.append(((Ref.BooleanRef) this.receiver).element);
                sb.append(" | case=");
                sb.append((String) ((Ref.ObjectRef) this.argument).element);
                sb.append(" | ");
                AdController adController3 = AdController.INSTANCE;
                sb.append(AdController.formatSwitchState(adController3, AdController.hidePopAdKey, false, 2));
                return sb.toString();
            }
            case 5: {
                // The value printed after autoShow= is the ad's loading field, followed by the
                // activity's simple class name.
                StringBuilder sb = new StringBuilder("loadAdAfterInit autoShow=");
                sb.append(((AdBase) this.receiver).loading);
                sb.append(' ');
                sb.append(((Activity) this.argument).getClass().getSimpleName());
                return sb.toString();
            }
            case 6: {
                // The receiver text comes right after the prefix with no separator.
                StringBuilder sb = new StringBuilder("MoPub_OnActivity");
                sb.append((String) this.receiver);
                sb.append(' ');
                sb.append(((Activity) this.argument).getClass().getSimpleName());
                return sb.toString();
            }
            case 7: {
                StringBuilder sb = new StringBuilder("onEvent");
                sb.append((String) this.argument);
                sb.append(" : isReady = ");
                MoPubInterstitial moPubInterstitial = ((InterstitialAd) this.receiver).interstitial;
                // When no interstitial is held, the ready state prints as null instead of true or
                // false.
                sb.append(moPubInterstitial != null ? Boolean.valueOf(moPubInterstitial.isReady()) : null);
                return sb.toString();
            }
            case 8: {
                // Prints two presence flags: first whether the argument ref holds a view group,
                // then whether the receiver's view is set, e.g. viewGroup exist = true false.
                StringBuilder sb = new StringBuilder("viewGroup exist = ");
                sb.append(((Ref.ObjectRef) this.argument).element != null);
                sb.append(' ');
                sb.append(((NativeLoadAction) this.receiver).view != null);
                return sb.toString();
            }
            case 9: {
                // A null exception prints as null; otherwise the exception's toString is used.
                StringBuilder sb = new StringBuilder("hasDownload ");
                sb.append(((Ref.BooleanRef) this.receiver).element);
                sb.append(' ');
                sb.append((Exception) this.argument);
                return sb.toString();
            }
            case 10: {
                StringBuilder sb = new StringBuilder("json has api=");
                // The receiver ref must hold a non-null JSONObject. loadConfigJson is called each
                // time this message is built, and both sources are checked for an api key.
                sb.append(((JSONObject) ((Ref.ObjectRef) this.receiver).element).has("api"));
                sb.append(" default=");
                sb.append(((CfgApp) this.argument).loadConfigJson().has("api"));
                return sb.toString();
            }
            case 11: {
                // Prints the receiver text, then the blocked flag held in the argument ref.
                StringBuilder sb = new StringBuilder("blockStr = ");
                sb.append((String) this.receiver);
                sb.append(" blocked = ");
                sb.append(((Ref.BooleanRef) this.argument).element);
                return sb.toString();
            }
            case 12: {
                StringBuilder sb = new StringBuilder("getDecryptValue ");
                sb.append((String) ((Ref.ObjectRef) this.argument).element);
                sb.append("encodeSize=");
                ConfigBase configBase = (ConfigBase) this.receiver;
                // encodeSize is the length of the string read through the valuePref delegate for
                // the second declared property. decodeSize and decodeValue come from cachedValue
                // and print null when nothing is cached.
                sb.append(((String) configBase.valuePref.getValue(configBase, ConfigBase.properties[1])).length());
                sb.append(' ');
                sb.append("decodeSize=");
                String str = ((ConfigBase) this.receiver).cachedValue;
                sb.append(str != null ? Integer.valueOf(str.length()) : null);
                sb.append(' ');
                sb.append("decodeValue=");
                String str2 = ((ConfigBase) this.receiver).cachedValue;
                sb.append(str2 != null ? DownloadTaskHelper.tinyContent(str2, 0, 1) : null);
                return sb.toString();
            }
            case 13: {
                // Kinds 13 and 14 format identically apart from the succeed or fail prefix: class
                // name, shortened content from the receiver text, then the remote id in brackets.
                StringBuilder sb = new StringBuilder("update succeed ");
                sb.append(((ConfigBase) this.argument).getClass().getSimpleName());
                sb.append(" content=");
                sb.append(DownloadTaskHelper.tinyContent((String) this.receiver, 0, 1));
                sb.append(" remoteID=[");
                sb.append(((ConfigBase) this.argument).remoteId());
                sb.append(']');
                return sb.toString();
            }
            case 14: {
                StringBuilder sb = new StringBuilder("update fail ");
                sb.append(((ConfigBase) this.argument).getClass().getSimpleName());
                sb.append(" content=");
                sb.append(DownloadTaskHelper.tinyContent((String) this.receiver, 0, 1));
                sb.append(" remoteID=[");
                sb.append(((ConfigBase) this.argument).remoteId());
                sb.append(']');
                return sb.toString();
            }
            case 15: {
                // Appends the config's script text directly after the colon.
                StringBuilder sb = new StringBuilder("monkey_js:");
                sb.append(((CfgBase) this.receiver).script);
                return sb.toString();
            }
            case 16: {
                // Kinds 16 and 17 produce the same text, so the log output alone does not tell
                // them apart.
                StringBuilder sb = new StringBuilder("isFair = ");
                sb.append(((Ref.BooleanRef) this.receiver).element);
                sb.append(' ');
                sb.append((String) ((Ref.ObjectRef) this.argument).element);
                return sb.toString();
            }
            case 17: {
                StringBuilder sb = new StringBuilder("isFair = ");
                sb.append(((Ref.BooleanRef) this.receiver).element);
                sb.append(' ');
                sb.append((String) ((Ref.ObjectRef) this.argument).element);
                return sb.toString();
            }
            case 18: {
                StringBuilder sb = new StringBuilder("isWifiProxy ");
                // The port text follows the word port with no space.
                sb.append((String) ((Ref.ObjectRef) this.receiver).element);
                sb.append(" port");
                sb.append((String) ((Ref.ObjectRef) this.argument).element);
                return sb.toString();
            }
            case 19: {
                StringBuilder sb = new StringBuilder("post start ");
                sb.append((String) this.receiver);
                sb.append(' ');
                // The map is printed through its toString, e.g. receiver u with a map holding a=1
                // gives post start u {a=1}.
                sb.append((HashMap) this.argument);
                return sb.toString();
            }
            case 20: {
                // The argument supplier runs only when this message is built, and its result must
                // be a String. With prefix ad and supplier result show, the text is ad_show. Kinds
                // 21 and 22 build the same text.
                StringBuilder sb = new StringBuilder("");
                sb.append(((PrefixedTracker) this.receiver).mPreMsg);
                sb.append('_');
                sb.append((String) ((Function0) this.argument).invoke());
                return sb.toString();
            }
            case 21: {
                StringBuilder sb = new StringBuilder("");
                sb.append(((PrefixedTracker) this.receiver).mPreMsg);
                sb.append('_');
                sb.append((String) ((Function0) this.argument).invoke());
                return sb.toString();
            }
            case 22: {
                StringBuilder sb = new StringBuilder("");
                sb.append(((PrefixedTracker) this.receiver).mPreMsg);
                sb.append('_');
                sb.append((String) ((Function0) this.argument).invoke());
                return sb.toString();
            }
            case 23: {
                StringBuilder sb = new StringBuilder("onReceive ");
                // Context and intent are printed through their own toString forms.
                sb.append((Context) this.receiver);
                sb.append(' ');
                sb.append((Intent) this.argument);
                return sb.toString();
            }
            case 24: {
                StringBuilder sb = new StringBuilder("registerReceiver ");
                // Only the filter is printed; this kind does not read the receiver.
                sb.append((IntentFilter) this.argument);
                return sb.toString();
            }
            case 25: {
                StringBuilder sb = new StringBuilder("updateWhenCompelete rename start ");
                // Prints the name held in the argument ref, then the entity's JSON form.
                sb.append((String) ((Ref.ObjectRef) this.argument).element);
                sb.append(' ');
                sb.append(((FileEntity) this.receiver).getJson());
                return sb.toString();
            }
            case 26: {
                StringBuilder sb = new StringBuilder("updateWhenCompelete rename ");
                sb.append(((Ref.BooleanRef) this.receiver).element);
                sb.append(" end");
                // The file name follows end with no space. The argument ref must hold a non-null
                // File.
                sb.append(((File) ((Ref.ObjectRef) this.argument).element).getName());
                return sb.toString();
            }
            case 27: {
                StringBuilder sb = new StringBuilder("load start ");
                // Only the activity from the argument is printed.
                sb.append((FragmentActivity) this.argument);
                return sb.toString();
            }
            case 28: {
                // Kinds 28 and 29 print the same text. They differ only in the owner chain each
                // coroutine receiver walks to reach the clicked position.
                StringBuilder sb = new StringBuilder("rename Compelete notify download pos = ");
                sb.append(((Ref.IntRef) this.argument).element);
                sb.append(" , click pos =");
                sb.append(((ScrollToPlayingCoroutine) this.receiver).owner.host.host.position);
                return sb.toString();
            }
            case 29: {
                StringBuilder sb = new StringBuilder("rename Compelete notify download pos = ");
                sb.append(((Ref.IntRef) this.argument).element);
                sb.append(" , click pos =");
                sb.append(((RefreshAdapterCoroutine) this.receiver).state.owner.parent.position);
                return sb.toString();
            }
            case 30: {
                StringBuilder sb = new StringBuilder("onPageUrlChange from ");
                ParserController parserController = ParserController.INSTANCE;
                // Reads ParserController's shared current url at build time, then prints the new
                // url from the receiver ref.
                sb.append(ParserController.currentUrl);
                sb.append(" to ");
                sb.append((String) ((Ref.ObjectRef) this.receiver).element);
                sb.append(" , is same page = ");
                sb.append(((Ref.BooleanRef) this.argument).element);
                return sb.toString();
            }
            case 31: {
                StringBuilder sb = new StringBuilder("add ");
                // The media item is printed through its toString after the ref's text.
                sb.append((String) ((Ref.ObjectRef) this.receiver).element);
                sb.append(" | ");
                sb.append((MediaItem) this.argument);
                return sb.toString();
            }
            case 32: {
                // Kinds 32 and 33 share the same prefix and labels: kind 32 compares the two
                // items' label fields, and kind 33 compares their detail fields.
                StringBuilder sb = new StringBuilder("merge start exit=");
                sb.append(((MediaItem) this.receiver).label);
                sb.append(" result=");
                sb.append(((MediaItem) this.argument).label);
                return sb.toString();
            }
            case 33: {
                StringBuilder sb = new StringBuilder("merge start exit=");
                sb.append(((MediaItem) this.receiver).detail);
                sb.append(" result=");
                sb.append(((MediaItem) this.argument).detail);
                return sb.toString();
            }
            case 34: {
                // Both items are printed through toString: the receiver after from: and the
                // argument after to:.
                StringBuilder sb = new StringBuilder("exist from:");
                sb.append((MediaItem) this.receiver);
                sb.append(" to:");
                sb.append((MediaItem) this.argument);
                return sb.toString();
            }
            case 35: {
                StringBuilder sb = new StringBuilder("onReparse reparseWeb fail result =");
                sb.append((String) this.argument);
                sb.append(" target=");
                // The target is read from the callback's result ref, cast to String, and prints
                // null when the ref holds nothing.
                sb.append((String) ((ParseUrlsCallback) this.receiver).resultRef.element);
                return sb.toString();
            }
            case 36: {
                StringBuilder sb = new StringBuilder("taskDownloadFromBeginning ");
                // Kinds 36 and 37 differ only in prefix. The returned text ends with the
                // breakpoint's block count and a space.
                sb.append(((BreakpointInfo) this.receiver).getBlockCount());
                sb.append(' ');
                DownloadTaskHelper.taskInfo((DownloadTask) this.argument);
                return sb.toString();
            }
            case 37: {
                StringBuilder sb = new StringBuilder("taskDownloadFromBreakpoint ");
                sb.append(((BreakpointInfo) this.receiver).getBlockCount());
                sb.append(' ');
                DownloadTaskHelper.taskInfo((DownloadTask) this.argument);
                return sb.toString();
            }
            case 38: {
                StringBuilder sb = new StringBuilder("updateWhenCompelete removeDownload ");
                sb.append(((Ref.IntRef) this.argument).element);
                sb.append(" ");
                // Prints the position from the argument ref, then the file name read through the
                // delete coroutine's captured download entity.
                sb.append(((DeleteTaskCoroutine) this.receiver).$this_delete.fileInfo.getFilename());
                return sb.toString();
            }
            case 39: {
                StringBuilder sb = new StringBuilder("deleteFromSDCard fail ");
                // The coroutine scope and the failure are both printed through toString; a null
                // exception prints null.
                sb.append((CoroutineScope) this.receiver);
                sb.append(' ');
                sb.append((Exception) this.argument);
                return sb.toString();
            }
            case 40: {
                StringBuilder sb = new StringBuilder("refreshDirectory ");
                // Kind 40 derives the path from a FileEntity through absolutePath, while kind 41
                // prints a path string passed in directly.
                sb.append(DownloadTaskHelper.absolutePath((FileEntity) this.argument));
                return sb.toString();
            }
            case 41: {
                StringBuilder sb = new StringBuilder("refreshDirectory ");
                sb.append((String) this.argument);
                return sb.toString();
            }
            case 42: {
                StringBuilder sb = new StringBuilder("updateWhenReparse by uid ");
                // The receiver is the stored entity and the argument is the incoming one. The text
                // shows the uid, then the stored name after db= and the incoming name after in=.
                sb.append(((FileEntity) this.receiver).getUid());
                sb.append(" db=");
                sb.append(((FileEntity) this.receiver).getFilename());
                sb.append(" in=");
                sb.append(((FileEntity) this.argument).getFilename());
                return sb.toString();
            }
            case 43: {
                StringBuilder sb = new StringBuilder("updateWhenCompelete deleteBreakPoint start update ");
                // Prints the status of the info bound to the download task.
                sb.append(DownloadTaskHelper.bindInfo((DownloadTask) this.receiver).status);
                return sb.toString();
            }
            case 44: {
                StringBuilder sb = new StringBuilder("DownloadListener fail notify pos=");
                // Prints the position from the argument ref, then the task's id and url separated
                // by spaces, and ends with a space.
                sb.append(((Ref.IntRef) this.argument).element);
                sb.append(" download taskID=");
                DownloadTask task = (DownloadTask) this.receiver;
                sb.append(task.getId());
                sb.append(' ');
                sb.append(task.getUrl());
                sb.append(' ');
                DownloadTaskHelper.taskInfo(task);
                return sb.toString();
            }
            case 45: {
                StringBuilder sb = new StringBuilder("taskDownloadFrom delete bind ");
                // Shows two outcomes in order: the receiver flag after delete bind, then the
                // argument flag after delete task.
                sb.append(((Ref.BooleanRef) this.receiver).element);
                sb.append(" | delete task ");
                sb.append(((Ref.BooleanRef) this.argument).element);
                return sb.toString();
            }
            case 46: {
                StringBuilder sb = new StringBuilder("load all add download taskID=");
                DownloadTask task = (DownloadTask) this.receiver;
                // Places the task's id and url next to the file entity's url in one line.
                sb.append(task.getId());
                sb.append(" url");
                sb.append(task.getUrl());
                sb.append(" | ");
                sb.append(((FileEntity) this.argument).getUrl());
                sb.append(' ');
                DownloadTaskHelper.taskInfo(task);
                return sb.toString();
            }
            case 47: {
                StringBuilder sb = new StringBuilder("load from vdVideos exit in db = ");
                sb.append(((Ref.BooleanRef) this.receiver).element);
                sb.append(' ');
                Object filesInDefaultDir = this.argument;
                // A null argument makes this check throw before the cast, naming
                // filesInDefaultDir. The result ends with a trailing space.
                Intrinsics.checkExpressionValueIsNotNull(filesInDefaultDir, "filesInDefaultDir");
                sb.append(DownloadTaskHelper.absolutePath((FileEntity) filesInDefaultDir));
                sb.append(' ');
                return sb.toString();
            }
            default:
                throw null;
        }
    }
}
