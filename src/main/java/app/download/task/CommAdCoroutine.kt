package app.download.task

import com.lanmetec.downloader.room.FileEntity
import kotlinx.coroutines.coroutineScope

/**
 * Drops an entity whose file is gone: the row, the list entries and the file go as in a delete,
 * then delayed runs on the main thread.
 */
suspend fun CommAdCoroutine(file: FileEntity, delayed: () -> Unit) = coroutineScope {
    deleteFileCoroutine(file, delayed)
}
