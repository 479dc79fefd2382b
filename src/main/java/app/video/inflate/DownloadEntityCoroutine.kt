package app.video.inflate

import app.download.task.TaskManager
import com.lanmetec.downloader.room.FileEntity

internal class DownloadEntityCoroutine(
    private val entity: FileEntity
) {
    /**
     * Suspends until TaskManager has refreshed the entry for the entity captured at construction.
     */
    suspend fun invokeSuspend() {
        TaskManager.refreshEntry(entity)
    }
}
