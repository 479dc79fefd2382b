/*
 * Builds and shows the download notification for a foreground service. showForeground puts the
 * service in the foreground with a notification titled Running that carries the given text and
 * progress. buildNotification first creates the channel on Android 8 and later. It then returns a
 * builder, not yet built, that opens the given intent's activity when tapped.
 */
package app.service.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build

class DownloadNotifier {
    internal fun showForeground(context: Service, intent: Intent, text: String, requestCode: Int) {
        val service = context
        val inIntent = intent
        val totalSize = text
        val value = requestCode
        service.startForeground(
            1234,
            buildNotification(
                service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
                service,
                inIntent,
                "Running",
                totalSize,
                value
            ).build()
        )
    }

    internal fun buildNotification(
        manager: NotificationManager,
        context: Service,
        intent: Intent,
        title: String,
        text: String,
        requestCode: Int
    ): Notification.Builder {
        val notificationManager = manager
        val service = context
        val str = text
        val value = requestCode
        // The pending intent always uses request code 0; the requestCode parameter only drives the
        // progress bar.
        val contentIntent = PendingIntent.getActivity(service, 0, intent, 134217728)
        // The channel is created on every call on API 26 and later, with lights on and no sound or
        // vibration. The apply block hands the same channel id string to the builder.
        val builder =
            if (Build.VERSION.SDK_INT >= 26) Notification.Builder(service, "com.lanmetec.downloader.notify".apply {
                val channel = NotificationChannel(this, "download notification", 4)
                channel.enableLights(true)
                channel.lightColor = Color.YELLOW
                channel.setSound(null, null)
                channel.enableVibration(false)
                notificationManager.createNotificationChannel(channel)
            }) else Notification.Builder(service)
        builder.setContentTitle(title)
        // requestCode is the progress against a maximum of 100, so 40 shows a 40% bar. Zero or
        // less shows no bar.
        if (value > 0) {
            builder.setProgress(100, value, false)
        }
        builder.setAutoCancel(true)
        builder.setContentText(str)
        builder.setOngoing(false)
        builder.setSmallIcon(2131231107)
        builder.setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_SOUND)
        builder.setSound(null)
        builder.setVibrate(longArrayOf(0))
        builder.setContentIntent(contentIntent)
        return builder
    }
}
