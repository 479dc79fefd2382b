package com.lanmetec.downloader.service;

import android.content.Intent;

import app.downloader.service.DownloadNotificationService;
import app.kit.download.task.FileDownloadTaskMgr;

import com.liulishuo.okdownload.OkDownload;

import i3.j.a.b;

/**
 * Service for OkDownload
 */
public final class DownloadService extends DownloadNotificationService {

    /**
     * Creating the service assigns a new `b` instance to OkDownload's `i`, and onDestroy clears it
     * again.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        final OkDownload okDownload = OkDownload.with();
        okDownload.i = new b() {
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Replaces the destroy action with a callback that does nothing.
        DownloadService.onDestroyAction = UnitCallback.INSTANCE;

        OkDownload okDownload = OkDownload.with();
        okDownload.i = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Passes the current active task count on every start request.
        updateProgress(FileDownloadTaskMgr.instance.countActive());
        // 1 is START_STICKY: the system recreates the service after killing it, passing a null
        // intent.
        return 1;
    }
}
