/*
 * Removes a download in a fixed order: log it, delete its database row by filename, and run
 * cleanupDeleted on the main dispatcher. Only then does it delete the file on disk and pass the
 * outcome to instance.deleteFile through deleteCallback.
 */
package app.download.task

import com.lanmetec.downloader.room.FileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.download.task.TaskManager.instance
import app.download.task.TaskManager.logger
import app.download.task.TaskManager.logInfo
import app.download.task.TaskManager.getReadableTask
import app.download.task.TaskManager.cleanupDeleted
import app.download.task.TaskManager.absolutePath
import app.download.task.TaskManager.deleteCallback

suspend fun CoroutineScope.deleteFileCoroutine(entity: FileEntity, callback: () -> Unit) {
    logInfo(getReadableTask(entity))
    val dao = instance.getDbHelper()
    dao.logger.logDebug { entity }
    // The row goes before the file, so if the file step throws, the error is only logged and the
    // row stays deleted.
    dao.db.downloadDao().delete(entity.filename)
    withContext(Dispatchers.Main) {
        cleanupDeleted(DeleteFileCoroutine(entity, callback, null))
    }

    try {
        val p = absolutePath(entity)
        // The result of delete is not checked here; it is handed on to deleteCallback.
        val r = File(p).delete()
        instance.deleteFile(
            entity,
            deleteCallback(File(p), r, this, p)
        )
    } catch (e: Exception) {
        logger.logError { "deleteFile ex=${e.message}, file=$e" }
    }

}
