/*
 * Saves the file record through the task manager, then deletes the file at its path on the main
 * thread with an empty callback.
 */
package app.downloader

import app.download.task.TaskManager
import com.lanmetec.downloader.room.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FileDeleteCoroutine(private val fileRef: FileEntity) {
    suspend fun run() {

        TaskManager.instance.addOrUpdate(fileRef)
        withContext(Dispatchers.Main) {
            TaskManager.instance.deleteFileByPath(fileRef.absolutePath) {}
        }
    }
}
