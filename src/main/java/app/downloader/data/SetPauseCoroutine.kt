/*
 * Saves a download holder's entity through the task manager as a coroutine body, which Java can
 * launch through the Function2 form.
 */
package app.downloader.data

import app.download.task.TaskManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class SetPauseCoroutine(private val holder: DownloadTaskHolder) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /** The form Java launches: new SetPauseCoroutine(holder, null) runs run() in the launched coroutine. */
    constructor(holder: DownloadTaskHolder, completion: Continuation<*>?) : this(holder)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {

        // If the holder has no entity, the coroutine ends without saving anything.
        val entity = holder.entity ?: return
        TaskManager.instance.addOrUpdate(
            entity,
        )
    }
}
