package app.downloader.data;

import com.lanmetec.downloader.room.FileEntity;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;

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
    public BreakpointInfo taskInfo;
    public final DownloadTask task;
    /** The task's file name and file path as they stand when the holder is made, for the logs. */
    public final String name;
    public final String path;
    public HashMap<Integer, Long> sizeHistory = new HashMap<>();
    public final int threadCount = 8;
    // Set false when a reparsed task is started again.
    public boolean stopped;

    public final void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    // The names the download list uses for the pause flag and the entity.
    public final boolean isPausedByUser() {
        return isPaused();
    }

    public final void setPausedByUser(boolean paused) {
        setPaused(paused);
    }

    public final FileEntity getFileEntity() {
        return this.entity;
    }
    public boolean started;
    public String speedText = "-/-";
    public StatusUtil.Status status = StatusUtil.Status.UNKNOWN;
    public String statusText = "";

    /**
     * A null text is rejected: Intrinsics throws, so statusText never becomes null.
     */
    public final void setStatusText(String text) {
        if (text != null) {
            this.statusText = text;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "<set-?>");
        throw null;
    }

    public DownloadTaskHolder(DownloadTask task) {
        this.task = task;
        this.name = task.getFilename();
        this.path = String.valueOf(task.getFile());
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

    /**
     * Set once the block progress was drawn from a breakpoint, so the row keeps drawing it.
     */
    public boolean refreshing;

    /** The file row of the task, as the task row reads its title and cover. */
    public final FileEntity getInfo() {
        return this.entity;
    }

    /** The name the home list uses for refreshStatus. */
    public final DownloadTaskHolder refresh() {
        return refreshStatus();
    }

    /**
     * A task that already failed and was retried is limited: the home list starts it again only
     * on a connected network.
     */
    public final boolean getLimited() {
        return this.retryCount > 0;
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
                StatusUtil.Status newStatus = StatusUtil.getStatus(this.task);
                Intrinsics.checkExpressionValueIsNotNull(newStatus, "StatusUtil.getStatus(mTask)");
                this.status = newStatus;
                prefixedTracker.logDebugIfEnabled(LogMessage2.refreshingGetStatusEnd);
                prefixedTracker.logDebugIfEnabled(LogMessage2.refreshingBreakPoint);
                DownloadTask currentTask = this.task;
                // look up the stored breakpoint for this task and keep a copy of it
                BreakpointStore store = OkDownload.with().breakpointStore();
                BreakpointInfo storedInfo = store.get(store.findOrCreateId(currentTask));
                // Null when no breakpoint is stored. speedText then keeps its previous value.
                this.taskInfo = storedInfo == null ? null : storedInfo.copy();
                prefixedTracker.logDebugIfEnabled(LogMessage2.refreshingBreakPointEnd);
                BreakpointInfo info = this.taskInfo;
                if (info != null) {
                    info.getTotalOffset();
                    // Text is the two values formatted by Util.humanReadableBytes and joined by '/'. When getTotalLength() is zero
                    // or negative, it falls back to "-/-".
                    if (info.getTotalLength() > 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(Util.humanReadableBytes(info.getTotalOffset(), false));
                        sb.append('/');
                        sb.append(Util.humanReadableBytes(info.getTotalLength(), false));
                        speed = sb.toString();
                    } else {
                        speed = "-/-";
                    }
                    this.speedText = speed;
                }
                this.busy = false;
            } catch (Exception exception) {
                DownloadListener.logger.logErrorIfEnabled(new LogMessageSupplier3(95, exception));
                this.busy = false;
            }
            logger = DownloadListener.logger;
            logMessage = LogMessage2.refreshingDone;
        }
        // Both branches end by logging exactly one message.
        logger.logDebugIfEnabled(logMessage);
        return this;
    }
}
