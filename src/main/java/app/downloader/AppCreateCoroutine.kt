package app.downloader

import app.download.task.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LogMessage2

internal class AppCreateCoroutine(
    private val listener: AppCreateAction,
) {
    suspend fun run() {
        DownloaderDelegate.logger.log(LogMessage2.ON_APP_CREATE)
        TaskManager.instance.initialize()

        withContext(Dispatchers.Main) {
            listener.run()
        }
    }
}
