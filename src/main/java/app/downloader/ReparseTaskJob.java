package app.downloader;

import app.ad.Tracker;
import app.downloader.sniffer.WebParserUtil;

import com.lanmetec.common.R$mipmap;
import com.lanmetec.downloader.room.FileEntity;

import unnamed.LogMessages;
import unnamed.TripleLogMessage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that moves a download's saved breakpoint from the old task to a task built from
 * the updated FileEntity, then starts it.
 */
public final class ReparseTaskJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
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
        // Clears the parser's pending callback and check time before restarting the task.
        WebParserUtil.callback = null;
        WebParserUtil.lastCheckedAt = -1L;
        ReparseLaunchJob launcher = owner;
        FileEntity fileInfo = launcher.callback.entity;
        i3.j.a.d oldTask = (i3.j.a.d) launcher.taskRef.a;
        if (fileInfo == null) {
            Intrinsics.checkParameterIsNotNull(null, "mFileInfo");
            throw null;
        }
        if (oldTask == null) {
            Intrinsics.checkParameterIsNotNull(null, "oldTask");
            throw null;
        }
        i3.j.a.i.f.g store = i3.j.a.f.b().c;
        Ref.ObjectRef oldInfo = new Ref.ObjectRef<>();
        oldInfo.a = store.get(oldTask.b);
        Ref.ObjectRef newTask = new Ref.ObjectRef<>();
        newTask.a = R$mipmap.toDownloadTask(fileInfo);
        R$mipmap.taskState(R$mipmap.toDownloadTask(fileInfo)).setStopped(false);
        Tracker.instance.logDebug(new TripleLogMessage(13, oldInfo, newTask, fileInfo));
        // Order: register the new task, store the copied info, remove the old entry last. A
        // failure before the removal leaves the old breakpoint in the store.
        try {
            i3.j.a.i.f.c info = (i3.j.a.i.f.c) oldInfo.a;
            if (info != null) {
                // move the old breakpoint over to the new task id and url
                i3.j.a.i.f.c copiedInfo = info.b(((i3.j.a.d) newTask.a).b, fileInfo.getUrl());
                store.d((i3.j.a.d) newTask.a);
                store.c(copiedInfo);
                store.remove(oldTask.b);
            }
        } catch (Exception e) {
            Tracker.instance.logError("createReparseTask", e.getMessage());
        }
        R$mipmap.startTask((i3.j.a.d) newTask.a, "reparse", true, true, false, 8);
        return Unit.INSTANCE;
    }

    public ReparseTaskJob(ReparseLaunchJob owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    /**
     * Runs the body synchronously with Unit and returns Unit.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        ReparseTaskJob job = (ReparseTaskJob) (Object) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
}
