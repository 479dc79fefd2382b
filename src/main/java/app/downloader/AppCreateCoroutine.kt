/*
 * Runs start-up work as a coroutine body: it logs, initializes the task manager, and then runs the
 * resume step on the main thread. Java launches it through the Function2 form, where invoke starts
 * run() under the given completion.
 */
package app.downloader

import app.download.task.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LogMessage2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class AppCreateCoroutine(
    @JvmField val owner: StatusProgressAction,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /** The form Java launches: new AppCreateCoroutine(owner, null) runs run() in the launched coroutine. */
    constructor(owner: StatusProgressAction, completion: Continuation<*>?) : this(owner)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        DownloadDelegate.logger.logDebug(LogMessage2.appInitViews)
        TaskManager.instance.initialize()

        // The switch to Main happens only after initialize() returns, so the resume step runs
        // after initialization has finished.
        withContext(Dispatchers.Main) {
            DownloadResumeCoroutine(this@AppCreateCoroutine, null).invokeSuspend(Unit)
        }
    }
}
