/*
 * Coroutine body that recreates a download after its URL changed. It clears WebParserUtil's
 * callback and check time, then builds a new DownloadTask from the updated FileEntity. Any saved
 * breakpoint moves from the old task id to the new id and URL. The new task is then started and
 * passed to DownloadListener's start callback. The owning ReparseLaunchJob supplies the entity
 * through its UrlUpdateCallback, along with the old task in its taskRef.
 */
package app.downloader;

import app.ad.Tracker;
import app.download.task.DownloadListener;
import app.downloader.sniffer.WebParserUtil;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import unnamed.LogMessages;
import unnamed.LogMessageSupplier4;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;

public final class ReparseTaskJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final ReparseLaunchJob owner;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkParameterIsNotNull(null, "completion");
            throw null;
        }
        ReparseTaskJob job = new ReparseTaskJob(owner, completion);
        job.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WebParserUtil.logger.logDebug(LogMessages.loadLocalDone);
        WebParserUtil.callback = null;
        WebParserUtil.lastCheckedAt = -1L;
        ReparseLaunchJob launcher = owner;
        FileEntity fileInfo = launcher.callback.entity;
        DownloadTask oldTask = (DownloadTask) launcher.taskRef.element;
        // Both the entity and the old task must be non-null, or the Kotlin check throws before any
        // breakpoint work starts.
        if (fileInfo == null) {
            Intrinsics.checkParameterIsNotNull(null, "mFileInfo");
            throw null;
        }
        if (oldTask == null) {
            Intrinsics.checkParameterIsNotNull(null, "oldTask");
            throw null;
        }
        BreakpointStore store = OkDownload.with().breakpointStore();
        Ref.ObjectRef oldInfo = new Ref.ObjectRef<>();
        // The old breakpoint is looked up by the old task's id before anything changes. It is null
        // when no progress was stored.
        oldInfo.element = store.get(oldTask.getId());
        Ref.ObjectRef newTask = new Ref.ObjectRef<>();
        newTask.element = DownloadTaskHelper.toDownloadTask(fileInfo);
        // The stopped flag is cleared on the task state for this entity before the new task is
        // started below.
        DownloadTaskHelper.taskState(DownloadTaskHelper.toDownloadTask(fileInfo)).setStopped(false);
        Tracker.instance.logDebug(new LogMessageSupplier4(13, oldInfo, newTask, fileInfo));
        try {
            BreakpointInfo info = (BreakpointInfo) oldInfo.element;
            if (info != null) {
                // move the old breakpoint over to the new task id and url
                BreakpointInfo copiedInfo = info.copyWithReplaceIdAndUrl(((DownloadTask) newTask.element).getId(), fileInfo.getUrl());
                // The new task's entry is created first and then overwritten with the copied
                // progress, and the old id is removed only at the end. A failure partway through
                // therefore leaves the old breakpoint in place.
                store.createAndInsert((DownloadTask) newTask.element);
                store.update(copiedInfo);
                store.remove(oldTask.getId());
            }
        } catch (Exception e) {
            // A failed migration is only logged, and the new task is still started below.
            Tracker.instance.logErrorEvent("createReparseTask", e.getMessage());
        }
        DownloadTaskHelper.startTask((DownloadTask) newTask.element, "reparse", true, true, false, 8);
        // The open downloads page is loaded again, so it shows the new task's row for the old one.
        DownloadListener.onStartCallback.invoke((DownloadTask) newTask.element);
        return Unit.INSTANCE;
    }

    public ReparseTaskJob(ReparseLaunchJob owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // invoke runs the body directly within this call and always returns Unit.
        ReparseTaskJob job = (ReparseTaskJob) (Object) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
}
