package app.shared.download

import android.app.Activity
import app.ad.PrefixedTracker
import app.shared.base.config.RemoteConfig
import app.shared.base.entity.DirectoryEntity
import app.shared.download.helper.ListLoader
import java.io.File

/**
 * The download screens' shared pieces: their log and the scanner of the local folders.
 */
object DownloadCenter {
    @JvmField
    val logger = PrefixedTracker("download_center")

    @JvmField
    val scanner = LocalScanner()
}

/**
 * Looks through the download folder off the UI thread for its sub folders (each with its files as
 * children) and calls callback when done; the found folders stay in directories.
 */
class LocalScanner {
    var callback: () -> Unit = {}

    @Volatile
    var directories: List<Any> = ArrayList()

    /** Nothing happens without an activity. */
    fun scan(activity: Activity?) {
        if (activity == null) {
            return
        }
        Thread {
            val dir = RemoteConfig.settings().downloadDir()
            directories = ListLoader.localFiles(dir, 0, "") { file: File -> !file.isHidden }
                .filterIsInstance<DirectoryEntity>()
            DownloadCenter.logger.log { "scanned ${directories.size} folders in $dir" }
            callback()
        }.start()
    }
}
