/*
 * Runs as the Android service behind OkDownload. In onCreate it installs a DownloadMonitor on
 * OkDownload; the only callback that does any work is taskEnd, which launches a coroutine built
 * from TaskEndCoroutine2 and a TaskEndListener that holds this service. Each start command passes
 * TaskManager's active-task count to the inherited updateProgress. onDestroy reverses the setup:
 * it replaces onDestroyAction with a no-op and removes the monitor, so OkDownload holds this
 * monitor only between onCreate and onDestroy.
 */
package com.lanmetec.downloader.service;

import android.content.Intent;

import app.downloader.service.TaskEndCoroutine2;
import app.downloader.service.TaskEndListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import app.downloader.service.DownloadNotificationService;
import app.download.task.TaskManager;

import com.liulishuo.okdownload.DownloadMonitor;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

/**
 * Service for OkDownload
 */
public final class DownloadService extends DownloadNotificationService {

    /**
     * Creating the service sets a new DownloadMonitor on OkDownload, and onDestroy clears it
     * again.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // OkDownload.with() returns the shared instance, so the monitor receives events for
        // downloads from the whole process, not only those started here.
        final OkDownload okDownload = OkDownload.with();
        okDownload.setMonitor(new DownloadMonitor() {
            // Start and resume events are ignored.
            @Override
            public void taskStart(DownloadTask task) {
            }

            @Override
            public void taskDownloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
            }

            @Override
            public void taskDownloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
            }

            // The cause is not checked, so errors and cancellations launch the coroutine just as
            // completed downloads do; GlobalScope ties it to no lifecycle, so it can still run
            // after the service is gone.
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                // After a task ends the lists are reloaded, then the notification shows the count.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskEndCoroutine2(new TaskEndListener(DownloadService.this), null));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // UnitCallback only returns Unit, so calling the action after destruction does nothing.
        DownloadService.onDestroyAction = UnitCallback.INSTANCE;

        OkDownload okDownload = OkDownload.with();
        // With the monitor removed, later task ends no longer launch coroutines that reference
        // this destroyed service.
        okDownload.setMonitor(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The count is read fresh on every start command, so a repeated startService call passes
        // the current value again.
        updateProgress(TaskManager.instance.countActive());
        // 1 is Service.START_STICKY: if the system kills the service, it is recreated and may
        // receive a null intent.
        return 1;
    }

    /**
     * Told when the lists have been reloaded after a task ended.
     */
    public interface TaskEndCallback {
        void onAllTasksCompleted();
    }
}
