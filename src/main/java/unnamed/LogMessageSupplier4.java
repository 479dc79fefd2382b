/*
 * Builds log message text on demand as a Kotlin Function0<String>, so a message is assembled only
 * when invoke is called. The mode picks one of sixteen message formats. The three Object slots
 * source, extra and value carry that format's inputs, often as Kotlin Ref holders whose element is
 * read at invoke time rather than at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import ad.debug.AdController;
import ads.banner.AdBase;
import app.config.CfgApp;
import app.downloader.sniffer.MediaResourceHandler;
import app.downloader.sniffer.SnifferFilter;
import app.downloader.sniffer.VerifyVideoTask;
import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import java.util.HashMap;
import java.util.HashSet;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

public final class LogMessageSupplier4 extends Lambda<String> implements Function0<String> {
    public final int mode;
    /**
     * source, extra and value have no fixed type. Each mode casts them differently, so the
     * constructor arguments must suit the mode or invoke fails with a ClassCastException.
     */
    public final Object source;
    public final Object extra;
    public final Object value;

    @Override
    public final String invoke() {
        int mode = this.mode;
        if (mode == 0) {
            return "reparseWeb retry : reload " + ((String) this.value);
        }
        if (mode == 1) {
            return "reparseWeb retry : start " + ((String) this.value);
        }
        if (mode == 2) {
            // Appends the source's simple class name, the string held by the extra ObjectRef, and
            // the map's toString.
            return "setLocalExtras add testDevice " + this.source.getClass().getSimpleName() + " " + ((String) ((Ref.ObjectRef) this.extra).element) + " " + ((HashMap) this.value);
        } else if (mode == 3) {
            return "fail______|msg=" + ((String) this.value) + "|id=" + ((AdBase) this.source).getAdId();
        } else if (mode == 4) {
            // Reads the review flag and reason from Ref holders at invoke time, then appends
            // whether the lazily loaded tag matches.
            boolean underReview = ((Ref.BooleanRef) this.extra).element;
            Ref.ObjectRef reasonRef = (Ref.ObjectRef) this.value;
            CfgApp cfgApp = (CfgApp) this.source;
            KProperty tagProperty = CfgApp.properties2[15];
            return "isUnderReview = " + underReview + " " + (String) reasonRef.element + ", hasTag=" + cfgApp.matchesTag((String) cfgApp.tagLazy.getValue(), true);
        } else if (mode == 5) {
            String deviceId = (String) this.value;
            AdController.INSTANCE.getClass();
            // Reads the static AdController.isTestMode at the moment the message is built.
            return "setTestDeviceID " + deviceId + " ,isTest = " + AdController.isTestMode + " " + ((String) this.source);
        } else if (mode == 6) {
            return "intentUtils openActivity," + ((Activity) this.extra) + ", " + ((Intent) this.value).getPackage() + " " + ((Intent) this.value);
        } else if (mode == 7) {
            // The error text comes from an ObjectRef, so it is whatever was stored there when
            // invoke runs.
            return "moveTo dir=" + ((String) this.extra) + " filename=" + ((FileEntity) this.source).getFilename() + " error=" + ((String) ((Ref.ObjectRef) this.value).element);
        } else if (mode == 8) {
            // The length is appended as a raw long taken from a LongRef.
            return "head result start len=" + ((Ref.LongRef) this.extra).element + " type=" + ((String) ((Ref.ObjectRef) this.value).element) + " url=" + ((String) ((VerifyVideoTask) this.source).urlRef.element);
        } else if (mode == 9) {
            StringBuilder message = new StringBuilder("onVideoParsed, isValid=");
            message.append(((Ref.BooleanRef) this.extra).element);
            message.append(", size= ");
            Pair sizeInfo = (Pair) this.value;
            long bytes = 0;
            Long size;
            long sizeForMegabytes;
            // A null pair or a null size counts as 0.
            if (sizeInfo != null && (size = (Long) sizeInfo.getSecond()) != null) {
                sizeForMegabytes = size;
            } else {
                sizeForMegabytes = 0L;
            }
            SnifferFilter snifferFilter = SnifferFilter.INSTANCE;
            // Integer division by 1048576 (1024 × 1024) rounds down: 5242880 bytes gives 5, and
            // 1572864 gives 1.
            message.append(sizeForMegabytes / 1048576);
            message.append("MB ");
            Pair sizeInfoAgain = (Pair) this.value;
            if (sizeInfoAgain != null) {
                Long sizeAgain = (Long) sizeInfoAgain.getSecond();
                if (sizeAgain != null) {
                    bytes = sizeAgain;
                }
            }
            message.append(bytes);
            message.append("Byte ");
            Pair typeInfo = (Pair) this.value;
            Object type;
            // A missing type appends the number 0. For Pair("mp4", 5242880L) the text reads
            // "onVideoParsed, isValid=true, size= 5MB 5242880Byte mp4Type " followed by the URL.
            if (typeInfo == null || (type = (String) typeInfo.getFirst()) == null) {
                type = 0;
            }
            message.append(type);
            message.append("Type ");
            message.append((String) ((MediaResourceHandler) this.source).urlRef.element);
            return message.toString();
        } else if (mode == 10) {
            // String.valueOf turns a null cause or a null exception into the text "null".
            String cause = String.valueOf((EndCause) this.source);
            String realCause = String.valueOf((Exception) this.extra);
            DownloadTaskHelper.taskInfo((DownloadTask) this.value);
            return "updateWhenCompelete taskEnd start cause=" + cause + " realCause=" + realCause + " ";
        } else if (mode == 11) {
            StringBuilder message = new StringBuilder("updateWhenCompelete taskEnd end cause=");
            String cause = String.valueOf((EndCause) this.source);
            String realCause = String.valueOf((Exception) this.extra);
            // The task's URL is appended after the cause and realCause text.
            String taskName = ((DownloadTask) this.value).getUrl();
            DownloadTaskHelper.taskInfo((DownloadTask) this.value);
            message.append(cause);
            message.append(" realCause=");
            message.append(realCause);
            message.append(" ");
            message.append(taskName);
            message.append(" ");
            return message.toString();
        } else if (mode == 12) {
            // Appends the count from the IntRef and the entity summary from DownloadTaskHelper.
            return "addRecent delete " + ((Ref.IntRef) this.source).element + " " + DownloadTaskHelper.entityInfo((FileEntity) this.extra);
        } else if (mode == 13) {
            StringBuilder message = new StringBuilder("createReparseTask oldID=");
            BreakpointInfo oldInfo = (BreakpointInfo) ((Ref.ObjectRef) this.source).element;
            Integer missingId = null;
            // A missing old BreakpointInfo, or a missing new DownloadTask below, appends "null" in
            // place of its id.
            message.append(oldInfo != null ? Integer.valueOf(oldInfo.getId()) : null);
            message.append(" new download taskID");
            DownloadTask newTask = (DownloadTask) ((Ref.ObjectRef) this.extra).element;
            message.append(newTask != null ? Integer.valueOf(newTask.getId()) : missingId);
            message.append(' ');
            message.append(((FileEntity) this.value).getUrl());
            return message.toString();
        } else if (mode == 14) {
            DownloadTaskHelper.taskInfo((DownloadTask) this.extra);
            return "DownloadTaskViewBinder ";
        } else if (mode == 15) {
            // Appends the excluded path held in the ObjectRef and the set's toString.
            return "loadDir file list exclude " + ((String) ((Ref.ObjectRef) this.source).element) + " " + ((HashSet) this.extra);
        } else {
            // Any mode above 15 throws a NullPointerException.
            throw null;
        }
    }

    public LogMessageSupplier4(int mode, Object source, Object extra, Object value) {
        // Arity 0 for the Kotlin Lambda base.
        super(0);
        this.mode = mode;
        this.source = source;
        this.extra = extra;
        this.value = value;
    }
}
