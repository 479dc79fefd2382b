/*
 * Checks a FileEntity before it becomes a new download and stores it in the database when every
 * check passes. A blank title, an invalid URL, or a filename already in the downloading or
 * finished list ends the chain with an error message. Otherwise the entity is inserted and the
 * error is empty. The message and the callback then go to addFileResult on the main dispatcher.
 * Each step emits a true marker through InfoEmitter first, and emits false only if it passes.
 */
package app.download.task

import com.lanmetec.common.DownloadTaskHelper
import com.lanmetec.downloader.room.FileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.download.task.TaskManager.instance
import app.download.task.TaskManager.downloadingFiles
import app.download.task.TaskManager.finishedFiles
import app.download.task.TaskManager.logger
import app.download.task.TaskManager.addFileResult

suspend fun CoroutineScope.addFile(fileInfo: FileEntity, callback: suspend CoroutineScope.() -> Unit) {
    // The nested if/else yields one value, so the first failed check sets the message and later
    // checks never run. For example, a blank title returns the name error without emitting any
    // marker.
    val error = if (fileInfo.title.isBlank()) {
        "video name is invalid . video name=(${fileInfo.title})"
    } else {
        InfoEmitter.instance.emit("fileInfo.url.invalidUrl", true)
        if (DownloadTaskHelper.invalidUrl(fileInfo.url)) {
            "url is invalid . url=(${fileInfo.url})"
        } else {
            InfoEmitter.instance.emit("fileInfo.url.invalidUrl", false)
            var isDownloading: Boolean
            var isDownloaded: Boolean

            isDownloading = false
            InfoEmitter.instance.emit("isDownloading", true)
            // Duplicates are matched by filename alone, so an entry with another URL but the same
            // filename still counts as already downloading.
            for (file in downloadingFiles) {
                if (file.filename == fileInfo.filename) {
                    isDownloading = true
                    break
                }
            }

            logger.logDebug { "" + " downloading=$isDownloading" }
            if (isDownloading) {
                "add fail case already in downloading list"
            } else {
                isDownloaded = false
                InfoEmitter.instance.emit("isDownloading", false)
                InfoEmitter.instance.emit("isDownloaded", true)
                for (file in finishedFiles) {
                    if (file.filename == fileInfo.filename) {
                        isDownloaded = true
                        break
                    }
                }
                if (isDownloaded) {
                    "add fail case already in downloaded list"
                } else {
                    InfoEmitter.instance.emit("isDownloaded", false)
                    InfoEmitter.instance.emit("mDBHelper.insert", true)
                    val dao = instance.getDbHelper()
                    dao.logger.logDebug { fileInfo }
                    // The insert result becomes the entity's uid, and the branch yields an empty
                    // string to signal success.
                    fileInfo.uid = dao.db.downloadDao().insert(fileInfo)
                    InfoEmitter.instance.emit("mDBHelper.insert", false)
                    ""
                }
            }
        }
    }
    // The result is delivered on the main dispatcher on both the success and the failure path.
    withContext(Dispatchers.Main) {
        addFileResult(callback, error)
    }
}
