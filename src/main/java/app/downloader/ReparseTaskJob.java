package app.downloader;

import app.ad.Tracker;
import app.downloader.sniffer.WebParserUtil;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import unnamed.LogMessages;
import unnamed.TripleLogMessage;

/**
 * Coroutine body that moves a download's saved breakpoint from the old task to a task built from
 * the updated FileEntity, then starts it.
 */
public final class ReparseTaskJob extends m3.o.n.a.h implements m3.r.b.c<n3.a.c0, m3.o.d<? super m3.l>, Object> {
    public n3.a.c0 scope;
    public final ReparseLaunchJob owner;

    @Override
    public final m3.o.d<m3.l> create(Object value, m3.o.d<?> completion) {
        if (completion == null) {
            m3.r.c.i.g("completion");
            throw null;
        }
        ReparseTaskJob job = new ReparseTaskJob(owner, completion);
        job.scope = (n3.a.c0) value;
        return (m3.o.d<m3.l>) (m3.o.d) job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k3.a.z.a.Z(result);
        WebParserUtil.logger.logDebug(LogMessages.loadLocalDone);
        // Clears the parser's pending callback and check time before restarting the task.
        WebParserUtil.callback = null;
        WebParserUtil.lastCheckedAt = -1L;
        ReparseLaunchJob launcher = owner;
        FileEntity fileInfo = launcher.callback.entity;
        i3.j.a.d oldTask = (i3.j.a.d) launcher.taskRef.a;
        if (fileInfo == null) {
            m3.r.c.i.g("mFileInfo");
            throw null;
        }
        if (oldTask == null) {
            m3.r.c.i.g("oldTask");
            throw null;
        }
        i3.j.a.i.f.g store = i3.j.a.f.b().c;
        m3.r.c.t oldInfo = new m3.r.c.t<>();
        oldInfo.a = store.get(oldTask.b);
        m3.r.c.t newTask = new m3.r.c.t<>();
        newTask.a = DownloadTaskHelper.toDownloadTask(fileInfo);
        DownloadTaskHelper.taskState(DownloadTaskHelper.toDownloadTask(fileInfo)).setStopped(false);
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
        DownloadTaskHelper.startTask((i3.j.a.d) newTask.a, "reparse", true, true, false, 8);
        return m3.l.a;
    }

    public ReparseTaskJob(ReparseLaunchJob owner, m3.o.d continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    /**
     * Runs the body synchronously with Unit and returns Unit.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        ReparseTaskJob job = (ReparseTaskJob) (Object) create(value, (m3.o.d) completion);
        m3.l unit = m3.l.a;
        job.invokeSuspend(unit);
        return unit;
    }
}
