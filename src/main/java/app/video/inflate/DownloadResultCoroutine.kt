package app.video.inflate

import app.download.task.TaskManager
import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DeleteFileCallback
import unnamed.LogMessage2

internal class DownloadResultCoroutine(
    private val owner: RenameFileLambda,
    private val renamedFileRef: Ref.ObjectRef<FileEntity?>
) {
    suspend fun invokeSuspend() {
        val renamed = renamedFileRef.element
        // A null ref means no renamed copy exists, so nothing is saved. The original entity is
        // deleted below in both cases, before the UI step runs on Main.
        if (renamed != null) {
            owner.`this$0`.host.`this$0`.mFL.log(LogMessage2.renameUpdateDbAlt)
            TaskManager.addOrUpdate(renamed)
        }
        TaskManager.deleteFile(owner.`this$0`.entity, DeleteFileCallback(21, this))
        // the rest of the work touches views, so it runs on the main thread
        withContext(Dispatchers.Main) {
            DownloadResultUiCoroutine(this@DownloadResultCoroutine).invokeSuspend()
        }
    }
}
