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

/**
 * Builds a log line only when invoked. The mode, 0 to 15, fixes the format and how source, extra
 * and value are cast. A wrong type there throws a ClassCastException. An unknown mode throws a
 * NullPointerException.
 */
public final class LogMessageSupplier4 extends m3.r.c.j implements m3.r.b.a<String> {
    public final int mode;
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
            // The map is printed through its own toString.
            return "setLocalExtras add testDevice " + this.source.getClass().getSimpleName() + " " + ((String) ((m3.r.c.t) this.extra).a) + " " + ((HashMap) this.value);
        } else if (mode == 3) {
            return "fail______|msg=" + ((String) this.value) + "|id=" + ((AdBase) this.source).getAdId();
        } else if (mode == 4) {
            boolean underReview = ((m3.r.c.p) this.extra).a;
            m3.r.c.t reasonRef = (m3.r.c.t) this.value;
            CfgApp cfgApp = (CfgApp) this.source;
            m3.u.h tagProperty = CfgApp.properties2[15];
            return "isUnderReview = " + underReview + " " + (String) reasonRef.a + ", hasTag=" + cfgApp.matchesTag((String) cfgApp.tagLazy.getValue(), true);
        } else if (mode == 5) {
            String deviceId = (String) this.value;
            AdController.INSTANCE.getClass();
            return "setTestDeviceID " + deviceId + " ,isTest = " + AdController.isTestMode + " " + ((String) this.source);
        } else if (mode == 6) {
            return "intentUtils openActivity," + ((Activity) this.extra) + ", " + ((Intent) this.value).getPackage() + " " + ((Intent) this.value);
        } else if (mode == 7) {
            return "moveTo dir=" + ((String) this.extra) + " filename=" + ((FileEntity) this.source).getFilename() + " error=" + ((String) ((m3.r.c.t) this.value).a);
        } else if (mode == 8) {
            return "head result start len=" + ((m3.r.c.s) this.extra).a + " type=" + ((String) ((m3.r.c.t) this.value).a) + " url=" + ((String) ((VerifyVideoTask) this.source).urlRef.a);
        } else if (mode == 9) {
            StringBuilder message = new StringBuilder("onVideoParsed, isValid=");
            message.append(((m3.r.c.p) this.extra).a);
            message.append(", size= ");
            m3.e sizeInfo = (m3.e) this.value;
            // A missing pair or size prints 0 in both the megabyte and byte fields.
            long bytes = 0;
            Long size;
            long sizeForMegabytes;
            if (sizeInfo != null && (size = (Long) sizeInfo.b) != null) {
                sizeForMegabytes = size;
            } else {
                sizeForMegabytes = 0L;
            }
            SnifferFilter snifferFilter = SnifferFilter.INSTANCE;
            // Integer division truncates. 5242880 bytes prints "5MB 5242880Byte", and 1048575
            // prints "0MB".
            message.append(sizeForMegabytes / 1048576);
            message.append("MB ");
            m3.e sizeInfoAgain = (m3.e) this.value;
            if (sizeInfoAgain != null) {
                Long sizeAgain = (Long) sizeInfoAgain.b;
                if (sizeAgain != null) {
                    bytes = sizeAgain;
                }
            }
            message.append(bytes);
            message.append("Byte ");
            m3.e typeInfo = (m3.e) this.value;
            Object type;
            // A missing type prints 0, giving "0Type".
            if (typeInfo == null || (type = (String) typeInfo.a) == null) {
                type = 0;
            }
            message.append(type);
            message.append("Type ");
            message.append((String) ((MediaResourceHandler) this.source).urlRef.a);
            return message.toString();
        } else if (mode == 10) {
            // String.valueOf turns a null cause or exception into "null", so these lines never
            // throw on them.
            String cause = String.valueOf((i3.j.a.i.g.a) this.source);
            String realCause = String.valueOf((Exception) this.extra);
            DownloadTaskHelper.taskInfo((i3.j.a.d) this.value);
            return "updateWhenCompelete taskEnd start cause=" + cause + " realCause=" + realCause + " ";
        } else if (mode == 11) {
            StringBuilder message = new StringBuilder("updateWhenCompelete taskEnd end cause=");
            String cause = String.valueOf((i3.j.a.i.g.a) this.source);
            String realCause = String.valueOf((Exception) this.extra);
            String taskName = ((i3.j.a.d) this.value).g;
            DownloadTaskHelper.taskInfo((i3.j.a.d) this.value);
            message.append(cause);
            message.append(" realCause=");
            message.append(realCause);
            message.append(" ");
            message.append(taskName);
            message.append(" ");
            return message.toString();
        } else if (mode == 12) {
            return "addRecent delete " + ((m3.r.c.r) this.source).a + " " + DownloadTaskHelper.entityInfo((FileEntity) this.extra);
        } else if (mode == 13) {
            StringBuilder message = new StringBuilder("createReparseTask oldID=");
            i3.j.a.i.f.c oldInfo = (i3.j.a.i.f.c) ((m3.r.c.t) this.source).a;
            Integer missingId = null;
            // A missing old info appends "null" instead of an ID.
            message.append(oldInfo != null ? Integer.valueOf(oldInfo.a_3) : null);
            message.append(" new download taskID");
            i3.j.a.d newTask = (i3.j.a.d) ((m3.r.c.t) this.extra).a;
            message.append((newTask != null ? Integer.valueOf(newTask.b) : missingId).intValue());
            message.append(' ');
            message.append(((FileEntity) this.value).getUrl());
            return message.toString();
        } else if (mode == 14) {
            DownloadTaskHelper.taskInfo((i3.j.a.d) this.extra);
            return "DownloadTaskViewBinder ";
        } else if (mode == 15) {
            // The set is printed through its own toString.
            return "loadDir file list exclude " + ((String) ((m3.r.c.t) this.source).a) + " " + ((HashSet) this.extra);
        } else {
            throw null;
        }
    }

    public LogMessageSupplier4(int mode, Object source, Object extra, Object value) {
        super(0);
        this.mode = mode;
        this.source = source;
        this.extra = extra;
        this.value = value;
    }
}
