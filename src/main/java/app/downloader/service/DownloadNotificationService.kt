/*
 * Base Android service that keeps a foreground "Running" notification up while downloads run, then
 * swaps it for a completion notice. onCreate and onStartCommand both show the running notification
 * on API 26 and later, and each sets the shared onDestroyAction. updateProgress either refreshes
 * the foreground text with the active count or, at zero, posts a "Complete" notification and runs
 * onDestroyAction. onDestroyAction and intentFactory live in the companion, so every instance
 * shares them, and onDestroy resets the action to a no-op.
 */
package app.downloader.service

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import app.service.notify.DownloadNotifier

/**
 * 下载服务基类：封装通知管理与生命周期
 *
 * - 封装通知创建与更新逻辑
 * - 适配 Android 8.0+ 前台服务要求
 * - 使用 DownloadNotifier 管理通知
 *
 */
public abstract class DownloadNotificationService : BaseService() {

    /**
     * One notifier instance builds every notification this service shows.
     */
    val notificationHelper = DownloadNotifier()

    fun showRunningNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            logger.logDebugIfEnabled { "Starting foreground notification: $this" }
            notificationHelper.showForeground(
                context = this@DownloadNotificationService,
                intent = intentFactory(),
                text = "Running",
                requestCode = -1
            )
        }
    }

    /**
     * A count above zero refreshes the foreground text, so 3 gives "3 downloading"; zero or a
     * negative count posts "Complete" and then runs onDestroyAction.
     */
    fun updateProgress(titleText: Int) {
        if (titleText > 0) {
            notificationHelper.showForeground(
                context = this@DownloadNotificationService,
                intent = intentFactory(),
                text = "$titleText downloading",
                requestCode = -1
            )
        } else {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            val notification = notificationHelper.buildNotification(
                manager = notificationManager,
                context = this@DownloadNotificationService,
                intent = intentFactory(),
                title = "Complete",
                text = "download task all complete",
                requestCode = -1
            ).build()

            // 显示通知
            notificationManager.notify(
                1235, notification
            )
            // Runs whichever action was set last: stopForeground(true) from onCreate, or
            // stopSelf(startId) once onStartCommand has run.
            onDestroyAction()
        }
    }

    override fun onCreate() {
        showRunningNotification()
        logger.logDebugIfEnabled { "Service onCreate" }
        super.onCreate()
        onDestroyAction = { stopForeground(true) }
    }


    /**
     * 前台服务启动后显示服务正在运行的通知
     */
    override fun onStartCommand(
        intent: Intent?, flags: Int, startId: Int
    ): Int {

        logger.logDebugIfEnabled { "onStartCommand flags: $flags startId: $startId" }
        showRunningNotification()

        logger.logDebugIfEnabled {
            "onStartCommand flags: $flags"
        }

        // Overwrites the action set in onCreate, so completion stops the service for the latest
        // startId; START_STICKY asks the system to recreate the service if it is killed.
        onDestroyAction = { stopSelf(startId) }
        return START_STICKY
    }

    /**
     * 服务销毁时重置回调
     */
    override fun onDestroy() {
        super.onDestroy()
        // After destruction, a later updateProgress(0) posts its notification but stops nothing.
        onDestroyAction = {}
    }

    /**
     * Shared by all instances; intentFactory returns an empty Intent until it is replaced.
     */
    companion object {
        @JvmField
        var onDestroyAction: () -> Unit = {}
        @JvmField
        var intentFactory: () -> Intent = { Intent() }
    }
}
