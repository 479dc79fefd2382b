/*
 * Coroutine body for a rename that Java launches through the Function2 form. If the ObjectRef
 * holds a file, it logs and saves that file through the task manager. It then deletes the
 * handler's own file with a completion action and finally switches to the main thread.
 */
package app.downloader.fragments

import app.download.task.TaskManager
import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.LogMessage2
import unnamed.SwitchedAppAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class PlayFileCoroutine(
    @JvmField val host: RenameHandler,
    @JvmField val fileRef: Ref.ObjectRef<FileEntity?>
) : Function2<CoroutineScope, Continuation<*>, Any?> {

    /**
     * Java launches it as the coroutine body: (handler, file, completion).
     */
    constructor(host: RenameHandler, fileRef: Ref.ObjectRef<FileEntity?>, completion: Continuation<*>?) : this(host, fileRef)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)


    suspend fun run() {

        // A null element skips the log and the save, but the delete below still runs.
        fileRef.element?.also {

            host.host.host.fragment.mFL.log(LogMessage2.renameUpdateDbRefreshed)
            TaskManager
                .instance
                .addOrUpdate(file = it)
        }

        TaskManager.instance.deleteFile(
            file = host.host.file as FileEntity,
            onFinish = SwitchedAppAction(16, this)

        )

        // delay(0) returns at once, so this block only switches to the main dispatcher and back
        // before run() ends.
        withContext(Dispatchers.Main) {
            delay(0)
        }
    }
}
