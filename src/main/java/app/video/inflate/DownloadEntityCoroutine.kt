/*
 * A coroutine block that asks TaskManager to refresh one file record. The extra constructor
 * discards its continuation, and the block ignores its scope.
 */
package app.video.inflate

import app.download.task.TaskManager
import com.lanmetec.downloader.room.FileEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class DownloadEntityCoroutine(
    private val entity: FileEntity
) : suspend (CoroutineScope) -> Unit {
    /** The Java caller's form: new DownloadEntityCoroutine(entity, null), launched as a block. */
    constructor(entity: FileEntity, completion: Continuation<*>?) : this(entity)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        TaskManager.refreshEntry(entity)
    }
}
