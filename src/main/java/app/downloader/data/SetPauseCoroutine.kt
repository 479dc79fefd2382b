package app.downloader.data

import app.download.task.TaskManager

internal class SetPauseCoroutine(private val holder: DownloadTaskHolder) {
    suspend fun run() {

        val entity = holder.entity ?: return
        TaskManager.instance.addOrUpdate(
            entity,
        )
    }
}
