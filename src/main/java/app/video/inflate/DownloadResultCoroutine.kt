package app.video.inflate

import app.download.task.TaskManager
import com.lanmetec.downloader.room.FileEntity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SwitchedAppAction
import unnamed.LogMessage2

internal class DownloadResultCoroutine(
    @JvmField val owner: RenameFileLambda,
    private val renamedFileRef: Ref.ObjectRef<FileEntity?>
) : suspend (CoroutineScope) -> Unit {
    /** The Java callers' form: new DownloadResultCoroutine(lambda, ref, null), launched as a block. */
    constructor(owner: RenameFileLambda, renamedFileRef: Ref.ObjectRef<FileEntity?>, completion: Continuation<*>?) : this(owner, renamedFileRef)

    /** The renamed record (null: none), read by RefreshAdapterCoroutine. */
    @JvmField val fileRef: Ref.ObjectRef<FileEntity?> = renamedFileRef

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val renamed = renamedFileRef.element
        // A null ref means no renamed copy exists, so nothing is saved. The original entity is
        // deleted below in both cases, before the UI step runs on Main.
        if (renamed != null) {
            owner.parent.owner.`this$0`.mFL.log(LogMessage2.renameUpdateDbAlt)
            TaskManager.addOrUpdate(renamed)
        }
        TaskManager.deleteFile(owner.parent.entity as FileEntity, SwitchedAppAction(21, this))
        // the rest of the work touches views, so it runs on the main thread
        withContext(Dispatchers.Main) {
            RefreshAdapterCoroutine(this@DownloadResultCoroutine, null).invokeSuspend(Unit)
        }
    }
}
