/*
 * Holds the app's in-memory download state in two lists of FileEntity records: one for tasks still
 * downloading and one for finished tasks. restoreTasks fills both lists from the download
 * database, and the other methods remove, update, look up and count entries in them. buildHeaders
 * makes request headers for a site from a fixed user agent, the site as Referer and the WebView
 * cookies, with characters outside printable ASCII escaped. A separate recent-files database is
 * read newest first and refreshed by deleting an entry and inserting it again with a new
 * timestamp. Both lists start empty, so restoreTasks must run before they are read.
 */
package app.download.task

import android.app.Application
import android.webkit.CookieManager
import app.ad.MediaScanner
import app.ad.PrefixedTracker
import com.lanmetec.downloader.room.DownloadDatabaseHelper
import com.lanmetec.downloader.room.FileEntity
import com.lanmetec.downloader.room.RecentDatabaseHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lanmetec.common.DownloadTaskHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import unnamed.ApplicationProvider

object TaskManager {

    /**
     * Resolved on first use, so the two database helpers and every MediaScanner built from it wait
     * until something needs them.
     */
    private val mApp: Application by lazy { ApplicationProvider.FIRST.invoke() }
    private val mDBHelper by lazy { DownloadDatabaseHelper(mApp) }
    private val mDBRecentHelper by lazy { RecentDatabaseHelper(mApp) }


    @JvmField var logger = PrefixedTracker("TaskMgr")

    @JvmField
    var userAgent =
        "Mozilla/5.0 (Linux; Android 8.0.0; SM-G930F Build/R16NW; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/74.0.3729.157 Mobile Safari/537.36"

    /**
     * Blank inputs add no key: a user agent, a website and a cookie "k=v" give three entries,
     * while a blank website gives no Referer. If the cookie lookup throws, the error is logged and
     * the headers built so far are still returned.
     */
    fun buildHeaders(website: String): HashMap<String, String> {
        val headers = HashMap<String, String>()
        if (userAgent.isNotBlank()) {
            headers["User-Agent"] = userAgent
        }
        if (website.isNotBlank()) {
            headers["Referer"] = website.toUnicode()
        }
        try {
            val cookies = CookieManager.getInstance().getCookie(website).orEmpty()
            if (cookies.isNotBlank()) {
                headers["Cookie"] = cookies.toUnicode()
            }
        } catch (e: Exception) {
            logger.logErrorIfEnabled { "call cookie failed $headers" }
        }
        logger.logDebugIfEnabled { "call headers $headers" }
        return headers
    }

    // escapes every character outside printable ASCII as a unicode escape sequence
    private fun String.toUnicode(): String {
        val stringBuffer = StringBuffer()
        for (c in this) {
            if (c > '\u001f' && c < '\u007f') {
                stringBuffer.append(c)
            } else {
                stringBuffer.append(String.format("\\u%04x", c.toInt()))
            }
        }
        return stringBuffer.toString()
    }

    /**
     * removeByFilename and restoreTasks lock each list on itself while changing it.
     */
    @JvmField var downloadingFiles = ArrayList<FileEntity>()
    @JvmField var finishedFiles = ArrayList<FileEntity>()

    /**
     * Loops over a copy so that removing entries from list does not disturb the loop. Every entry
     * whose filename is equal is removed, and the count comes back as 0 when nothing matches.
     */
    private fun removeMatching(list: ArrayList<FileEntity>, filename: String): Int {
        var ret = 0
        val temp = ArrayList<FileEntity>()
        temp.addAll(list)
        temp.forEach {
            if (it.filename == filename) {
                list.remove(it)
                ret += 1
            }
        }
        return ret
    }

    fun removeByFilename(filename: String): Int {
        var n1: Int
        // The two lists are locked one after the other, never together, and the result is the sum
        // of both counts.
        synchronized(downloadingFiles) {
            n1 = removeMatching(downloadingFiles, filename)
        }
        var n2: Int
        synchronized(finishedFiles) {
            n2 = removeMatching(finishedFiles, filename)
        }
        return n1 + n2
    }

    /**
     * Finished records whose file is gone are passed to verifyFile and left out of the lists.
     * Every other record is inserted at the front of its list, which reverses the database order:
     * stored A, B, C become C, B, A.
     */
    suspend fun restoreTasks() {
        mDBHelper.logger.logDebugIfEnabled { "getAll" }
        val all = mDBHelper.db.downloadDao().getAll()
        val finished = ArrayList<FileEntity>()
        val downloading = ArrayList<FileEntity>()
        all.forEach {
            if (it.done) {
                try {
                    val path = it.absolutePath
                    if (!File(path).exists()) {
                        verifyFile(it) {}
                        logger.logDebugIfEnabled { "delete db: $path" }
                        return@forEach
                    }
                } catch (e: Exception) {
                }
                // This line is also reached when checking the path throws, so such a record stays
                // in the finished list.
                finished.add(0, it)
            } else {
                downloading.add(0, it)
            }
        }
        // Both lists are replaced on the main thread, each cleared and refilled under its own
        // lock.
        withContext(Dispatchers.Main) {
            synchronized(downloadingFiles) {
                downloadingFiles.clear()
                downloadingFiles.addAll(downloading)
            }
            synchronized(finishedFiles) {
                finishedFiles.clear()
                finishedFiles.addAll(finished)
            }
        }
        delay(100)
        logger.logDebugIfEnabled { "initDbSizes $downloadingFiles, $finishedFiles" }
    }

    /**
     * Newest time first: records with times 5, 9 and 7 come back as 9, 7, 5.
     */
    suspend fun getSortedTasks(): List<FileEntity> {
        mDBRecentHelper.logger.logDebugIfEnabled { "getAll" }
        return mDBRecentHelper.db.downloadDao().getAll()
            .sortedWith(Comparator { lhs, rhs ->
                rhs.time.compareTo(lhs.time)
            })
    }

    fun getStatusSummary(): String {
        // For example, 2 downloading and 5 finished records give "2ing|5ed".
        return "${downloadingFiles.size}ing|${finishedFiles.size}ed"
    }

    /**
     * Hands the file's path to a new MediaScanner and runs onFinish from the scanner's onFinished
     * hook.
     */
    fun deleteFile(file: FileEntity, onFinish: () -> Unit) {
        val scanner = MediaScanner(mApp)
        scanner.onFinished = { onFinish() }
        scanner.logger.logDebugIfEnabled { "$onFinish ${file.absolutePath}" }
        scanner.scan(file.absolutePath, null)
    }

    /** The form the rename screen calls with the file it holds as Any. */
    fun deleteFile(fileRef: Any?, action: () -> Unit) {
        deleteFile(fileRef as FileEntity, action)
    }

    fun deleteFileByPath(filePath: String, onFinish: () -> Unit) {
        val scanner = MediaScanner(mApp)
        scanner.onFinished = { onFinish() }
        scanner.logger.logDebugIfEnabled { "$onFinish $filePath" }
        scanner.scan(filePath, null)
    }

    /**
     * Launches CommAdCoroutine on GlobalScope and returns at once, so the work is not tied to the
     * caller's scope.
     */
    fun verifyFile(file: FileEntity, delayed: () -> Unit) {
        GlobalScope.launch {
            CommAdCoroutine(file, delayed)
        }
    }

    /**
     * Matches on absolutePath only and returns the first match, or null when there is none.
     */
    fun findFinished(fIn: FileEntity): FileEntity? {
        var ret: FileEntity? = null
        for (f in finishedFiles) {
            if (f.absolutePath == fIn.absolutePath) {
                ret = f
                break
            }
        }
        return ret
    }

    fun countActive(): Int {
        // Only downloading entries whose pause flag is false are counted.
        return downloadingFiles.count { !it.pause }
    }

    /**
     * A null file does nothing. Otherwise, each downloading entry with the same filename, or
     * failing that the same uid, copies its fields from file. The file is then saved to the
     * download database even when no entry matched.
     */
    suspend fun addOrUpdate(file: FileEntity?) {
        logger.logDebugIfEnabled { "updateWhenReparseIn" }
        if (file == null) {
            return
        }
        logger.logDebugIfEnabled { "addOrUpdate: $file" }
        downloadingFiles.forEach {
            if (it.filename == file.filename) {
                it.copy(file)
                logger.logDebugIfEnabled { "update: $it" }
            } else if (it.uid == file.uid) {
                logger.logDebugIfEnabled { "to copy $it from $file" }
                it.copy(file)
            }
        }
        mDBHelper.saveEntity(file)
        logger.logDebugIfEnabled { "updateWhenReparseEnd" }
    }

    /**
     * Deletes every recent record with the same absolutePath, using that record's filename, then
     * stamps file with the current time and inserts it so that it sorts first in getSortedTasks.
     * Any exception ends the method quietly, which can happen after the deletes but before the
     * insert.
     */
    suspend fun refreshEntry(file: FileEntity) {
        try {
            mDBRecentHelper.logger.logDebugIfEnabled { "getAll" }
            mDBRecentHelper.db.downloadDao().getAll().forEach {
                if (it.absolutePath == file.absolutePath) {
                    mDBRecentHelper.logger.logDebugIfEnabled { "to del $it in recent db" }
                    val num = mDBRecentHelper.db.downloadDao().deleteByFilename(it.filename)
                    logger.logDebugIfEnabled { "num $num to del $it by $file" }
                }
            }
            file.time = System.currentTimeMillis()
            mDBRecentHelper.logger.logDebugIfEnabled { "to insert $file in recent db" }
            mDBRecentHelper.db.downloadDao().insert(file)
        } catch (e: Exception) {
        }
    }

    /** The one manager; Java and Kotlin callers reach it as TaskManager.instance. */
    @JvmField
    val instance: TaskManager = this

    fun getApp(): Application = mApp

    fun getDbHelper(): DownloadDatabaseHelper = mDBHelper

    /**
     * Static form that lets Java callers pass the manager explicitly.
     */
    @JvmStatic
    fun removeByFilename(manager: TaskManager, filename: String): Int = manager.removeByFilename(filename)

    /** Loads the stored tasks into the downloading and finished lists. */
    suspend fun initialize() = restoreTasks()

    /**
     * Same work as initialize.
     */
    suspend fun initDownloader() = restoreTasks()

    suspend fun loadAllRecent(): List<FileEntity> = getSortedTasks()

    suspend fun addRecent(file: FileEntity) = refreshEntry(file)

    suspend fun updateFile(file: FileEntity?) = addOrUpdate(file)

    /** Finished files in list order. */
    fun findFinished(): List<FileEntity> = ArrayList(finishedFiles)

    /** Ends an add on the main thread: AddTaskCoroutine lists the file and reports the result. */
    fun addFileResult(add: suspend CoroutineScope.() -> Unit, error: String) {
        // The message is wrapped in a Ref.ObjectRef, the holder AddTaskCoroutine takes for it.
        val message = Ref.ObjectRef<String>()
        message.element = error
        // add must really be an AddFileCoroutine; anything else makes the cast throw
        // ClassCastException.
        AddTaskCoroutine(add as AddFileCoroutine, message, null).invokeSuspend(Unit)
    }

    /** Ends a delete on the main thread: DeleteTaskCoroutine drops the file from the lists. */
    fun cleanupDeleted(delete: DeleteFileCoroutine) {
        DeleteTaskCoroutine(delete, null).invokeSuspend(Unit)
    }

    /**
     * Packs the deleted flag and the path into refs and returns a FileSaveAction for file as the
     * callback.
     */
    fun deleteCallback(file: File, deleted: Boolean, scope: CoroutineScope, path: String): () -> Unit {
        val done = Ref.BooleanRef()
        done.element = deleted
        val pathRef = Ref.ObjectRef<String>()
        pathRef.element = path
        return FileSaveAction(file, done, null, pathRef)
    }

    fun logInfo(message: String) = logger.logInfoIfEnabled { message }

    fun getReadableTask(file: FileEntity): String = "delete ${file.filename} ${file.absolutePath}"

    fun absolutePath(file: FileEntity): String = DownloadTaskHelper.absolutePath(file)

    fun getNewName(title: String): String = DownloadTaskHelper.validFileName(title)

    fun formatTimestamp(date: java.util.Date): String = DownloadTaskHelper.formatTime(date)

    /**
     * As a member extension, this can only be called where TaskManager is the receiver in scope.
     */
    fun String.host(): String = DownloadTaskHelper.host(this)

    /** Ends a completed download on the main thread through TaskUpdateCoroutine. */
    fun updateTask(update: UpdateCompleteCoroutine, file: FileEntity?) {
        val fileRef = Ref.ObjectRef<FileEntity?>()
        fileRef.element = file
        val keyRef = Ref.ObjectRef<String>()
        // The key comes from TaskRegistry.entityKey when a file is given, and is an empty string
        // when file is null.
        keyRef.element = if (file != null) TaskRegistry.entityKey(file) else ""
        TaskUpdateCoroutine(update, fileRef, keyRef, null).invokeSuspend(Unit)
    }
}
