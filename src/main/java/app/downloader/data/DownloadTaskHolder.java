package app.downloader.data;

import com.lanmetec.downloader.room.FileEntity;

import i3.j.a.d;
import i3.j.a.f;
import i3.j.a.h;
import i3.j.a.i.e;
import i3.j.a.i.f.c;
import i3.j.a.i.f.g;

import app.ad.PrefixedTracker;
import app.download.task.DownloadListener;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

import unnamed.LogMessage2;
import unnamed.LogMessageSupplier3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds one download task together with the values shown for it: the last status read, a copy of
 * the stored breakpoint and the speed text. The entity may be null, and every accessor here
 * tolerates that.
 */
public final class DownloadTaskHolder {
    public boolean checked;
    public boolean busy;
    public FileEntity entity;
    public int retryCount;
    public c taskInfo;
    public final d task;
    public HashMap<Integer, Long> sizeHistory = new HashMap<>();
    public final int threadCount = 8;
    public boolean started;
    public String speedText = "-/-";
    public h status = h.UNKNOWN;
    public String statusText = "";

    /**
     * A null text is rejected: i.g throws, so statusText never becomes null.
     */
    public final void setStatusText(String text) {
        if (text != null) {
            this.statusText = text;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "<set-?>");
        throw null;
    }

    public DownloadTaskHolder(d task) {
        this.task = task;
    }

    public final boolean isPaused() {
        FileEntity fileEntity = this.entity;
        if (fileEntity != null) {
            return fileEntity.getPause();
        }
        return false;
    }

    /**
     * The in-memory flag changes first. SetPauseCoroutine is launched even when there is no
     * entity.
     */
    public final void setPaused(boolean paused) {
        FileEntity fileEntity = this.entity;
        if (fileEntity != null) {
            fileEntity.setPause(paused);
        }
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetPauseCoroutine(this, null));
    }

    public final DownloadTaskHolder refreshStatus() {
        String speed;
        PrefixedTracker logger;
        LogMessage2 logMessage;
        // A refresh already in progress makes this call return the holder unchanged, logging only.
        if (this.busy) {
            logger = DownloadListener.logger;
            logMessage = LogMessage2.refreshingReturn;
        } else {
            try {
                this.busy = true;
                PrefixedTracker prefixedTracker = DownloadListener.logger;
                prefixedTracker.logDebugIfEnabled(LogMessage2.refreshingGetStatus);
                h newStatus = i3.i.a.a.a.i.b.h(this.task);
                Intrinsics.checkExpressionValueIsNotNull(newStatus, "StatusUtil.getStatus(mTask)");
                this.status = newStatus;
                prefixedTracker.logDebugIfEnabled(LogMessage2.refreshingGetStatusEnd);
                prefixedTracker.logDebugIfEnabled(LogMessage2.refreshingBreakPoint);
                d currentTask = this.task;
                // look up the stored breakpoint for this task and keep a copy of it
                g store = f.b().c;
                c storedInfo = store.get(store.i(currentTask));
                // Null when no breakpoint is stored. speedText then keeps its previous value.
                this.taskInfo = storedInfo == null ? null : storedInfo.a();
                prefixedTracker.logDebugIfEnabled(LogMessage2.refreshingBreakPointEnd);
                c info = this.taskInfo;
                if (info != null) {
                    info.g();
                    // Text is the two values formatted by e.e and joined by '/'. When f() is zero
                    // or negative, it falls back to "-/-".
                    if (info.f() > 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(e.e(info.g(), false));
                        sb.append('/');
                        sb.append(e.e(info.f(), false));
                        speed = sb.toString();
                    } else {
                        speed = "-/-";
                    }
                    this.speedText = speed;
                }
                this.busy = false;
            } catch (Exception exception) {
                DownloadListener.logger.logErrorIfEnabled(new LogMessageSupplier3(95, exception));
            }
            logger = DownloadListener.logger;
            logMessage = LogMessage2.refreshingDone;
        }
        // Both branches end by logging exactly one message.
        logger.logDebugIfEnabled(logMessage);
        return this;
    }
}
