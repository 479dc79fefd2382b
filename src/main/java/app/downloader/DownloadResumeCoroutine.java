package app.downloader;

import androidx.fragment.app.FragmentActivity;

import app.download.task.TaskManager;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import java.util.ArrayList;
import java.util.Objects;

import m3.r.c.i;

import me.yokeyword.fragmentation.SupportActivity;

import unnamed.LogMessage2;
import unnamed.LogMessageSupplier3;

@m3.o.n.a.e(c = "com.lanmetec.downloader.DownloaderDelegate$onAppCreate$4$1$2", f = "DownloaderDelegate.kt", l = {}, m = "invokeSuspend")
/* compiled from: DownloaderDelegate.kt */
public final class DownloadResumeCoroutine extends m3.o.n.a.h implements m3.r.b.c<n3.a.c0, m3.o.d<? super m3.l>, Object> {
    public n3.a.c0 coroutineScope;
    public final AppCreateCoroutine parent;

    public DownloadResumeCoroutine(AppCreateCoroutine appCreateCoroutine, m3.o.d completion) {
        super(2, completion);
        this.parent = appCreateCoroutine;
    }

    @Override
    public final m3.o.d<m3.l> create(Object value, m3.o.d<?> completion) {
        if (completion != null) {
            DownloadResumeCoroutine downloadResumeCoroutine = new DownloadResumeCoroutine(this.parent, completion);
            downloadResumeCoroutine.coroutineScope = (n3.a.c0) value;
            return (m3.o.d<m3.l>) (m3.o.d) downloadResumeCoroutine;
        }
        i.g("completion");
        throw null;
    }

    @Override // m3.r.b.c
    public final Object invoke(n3.a.c0 scope, m3.o.d<? super m3.l> completion) {
        DownloadResumeCoroutine downloadResumeCoroutine = (DownloadResumeCoroutine) (Object) create(scope, completion);
        m3.l unit = m3.l.a;
        downloadResumeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k3.a.z.a.Z(result);
        DownloadDelegate.logger.logDebug(LogMessage2.RESUMING_DOWNLOADS);
        FragmentActivity activity = this.parent.owner.activity;
        o3.b.a.c builder = new o3.b.a.c();
        builder.a = 2;
        o3.b.a.d.b = new o3.b.a.d(builder);
        // activityAction is applied only to SupportActivity hosts.
        if (activity instanceof SupportActivity) {
            DownloadDelegate.activityAction.invoke(activity);
        }
        // If the current filter rejects this activity, it is replaced by one that accepts any
        // non-null activity.
        if (!((Boolean) DownloadDelegate.activityFilter.invoke(activity)).booleanValue()) {
            DownloadDelegate.activityFilter = new ActivityResumeHandler(activity);
        }
        Objects.requireNonNull(TaskManager.instance);
        // Paused entries are skipped; only tasks converted from unpaused entries are collected.
        ArrayList arrayList = new ArrayList();
        for (FileEntity fileEntity : TaskManager.downloadingFiles) {
            if (!fileEntity.getPause()) {
                i.b(fileEntity, "item");
                arrayList.add(DownloadTaskHelper.toDownloadTask(fileEntity));
            }
        }
        if (!arrayList.isEmpty()) {
            for (Object next : arrayList) {
                // Only elements of the task type are started and logged; any other element is
                // skipped without logging.
                if (next instanceof i3.j.a.d) {
                    DownloadTaskHelper.startTask((i3.j.a.d) next, "service", false, false, false, 10);
                    DownloadDelegate.logger.logDebug(new LogMessageSupplier3(81, next));
                }
            }
        }
        this.parent.owner.onComplete.invoke();
        return m3.l.a;
    }
}
