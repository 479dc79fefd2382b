/*
 * Finishes a completed download by marking the entity done and recording its size and completion
 * time. It then renames the file to a title-based name with an extension taken from the entity's
 * JSON, saves the entity, and logs a completion event for a valid website URL. updateTask always
 * runs on the main dispatcher afterwards, even when the entity is null.
 */
package app.download.task

import app.ad.Tracker
import app.downloader.sniffer.ParserController
import com.lanmetec.common.DownloadTaskHelper
import com.lanmetec.downloader.room.FileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref
import app.download.task.TaskManager.instance
import app.download.task.TaskManager.logger
import app.download.task.TaskManager.absolutePath
import app.download.task.TaskManager.getNewName
import app.download.task.TaskManager.formatTimestamp
import app.download.task.TaskManager.host
import app.download.task.TaskManager.updateTask

suspend fun CoroutineScope.updateWhenComplete(fileInfo: FileEntity?, filenameRef: Ref.ObjectRef<String?>, update: UpdateCompleteCoroutine) {
    fileInfo?.apply {
        fileInfo.copy(fileInfo)
        this.done = true
        // The name is captured before the rename below, so filenameRef holds the old filename.
        filenameRef.element = this.filename

        val p = absolutePath(this)
        val f = File(p)
        if (f.exists())
            // If the file is missing, the stored length is left unchanged.
            this.length = f.length()

        this.time = System.currentTimeMillis()

        logger.logDebug { "download complete=${this}" }
        // Starting from the current name means any failed or thrown rename keeps the old filename.
        var newName = this.filename
        Tracker.instance.logDebug { this.filename }
        try {
            val dir = File(fileInfo.directory)
            val oldF = File(absolutePath(fileInfo))
            val newFn = getNewName(fileInfo.title)
            var ext = "vd.mp4"
            // A null json throws here, the catch below handles it, and the rename is skipped.
            val json = this.json!!
            // unparsable json falls back to an empty object, leaving the extension as "."
            val ct = (try {
                JSONObject(json)
            } catch (e: Exception) {
                null
            } ?: JSONObject()).run {
                // Missing keys become empty, so ct is "res.ext". For example, res "720" and ext
                // "mp4" give "720.mp4".
                val res = try {
                    getString("res")
                } catch (e: Exception) {
                    null
                } ?: ""
                val e = try {
                    getString("ext")
                } catch (e: Exception) {
                    null
                } ?: ""
                "$res.$e"
            }.run {
                // The m3u8 check runs first, and its result "live.mp4" does not contain "vid", so
                // it passes the next step unchanged.
                if (this.contains("m3u8")) "live.mp4" else this
            }.run {
                if (this.contains("vid")) "vid.mp4" else this
            }
            // Values of three characters or fewer, such as ".", keep "vd.mp4". "720.mp4" gives
            // "vd.720.mp4".
            if (ct.length > 3) ext = "vd.$ct"

            var newF = File(dir, "$newFn.$ext")
            // Filenames containing "file_size_" get no extension at all.
            if (fileInfo.filename.contains("file_size_")) newF = File(dir, "$newFn")

            // On a name clash a timestamp is added, but the new name is not checked again.
            if (newF!!.exists()) {
                Tracker.instance.logDebug { "$newF" }
                newF = File(dir, "$newFn${formatTimestamp(Date())}.$ext")
                if (fileInfo.filename.contains("file_size_")) newF = File(dir, formatTimestamp(Date()) + "_" + newFn)
            }
            val newSuccess = oldF?.renameTo(newF)
            // If renameTo returns false, newName keeps the old filename.
            if (newSuccess!!) {
                newName = newF?.name!!
            }

            Tracker.instance.logDebug { "newSuccess=$newSuccess, ${newF?.name}" }
        } catch (e: Exception) {
            Tracker.instance.logError { "new name failed=${e.message}" }
        }
        // The name is set before saving so the database row matches the file on disk.
        fileInfo.filename = newName

        instance.getDbHelper().saveEntity(fileInfo)

        logger.logDebug { "complete=${fileInfo}" }
        val url: String? = fileInfo.website
        val dir: String = fileInfo.directory ?: ""
        if (url != null && DownloadTaskHelper.validUrl(url)) {
            ParserController.eventTracker.logPrefixedEvent("DownloadComplete", mapOf("host" to url.host(), "url" to url, "dir" to dir))
        }
    }

    withContext(Dispatchers.Main) {
        updateTask(update, fileInfo)
    }
}
