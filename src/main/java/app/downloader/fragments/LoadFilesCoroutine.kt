/*
 * Fills the caller's list as a coroutine body: a title row, then the finished files that still
 * exist on disk and are not playing now, then a visibility row. The caller reads items after the
 * coroutine returns.
 */
package app.downloader.fragments

import app.download.task.TaskManager
import app.ui.binder.TitleHolder
import app.ui.binder.VisibilityState
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class LoadFilesCoroutine(
    private val items: ArrayList<Any>,
    private val host: MainListLoader
) : Function2<CoroutineScope, Continuation<*>, Any?> {

    /**
     * Java hands it to runBlocking as the coroutine body: (items, completion, host).
     */
    constructor(items: ArrayList<Any>, completion: Continuation<*>?, host: MainListLoader) : this(items, host)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)


    suspend fun run() {

        val finished = TaskManager.instance.findFinished()

        // 기록한 영상이 없음
        if (finished.isEmpty()) return

        // If files are found but all of them are filtered out, the title and visibility rows are
        // still added around an empty section.
        items.add(TitleHolder(""))
        items.addAll(
            finished.filter {
            // The path check leaves out the file now playing, and exists() leaves out records
            // whose file is gone from disk.
            it.absolutePath != host.fragment.mCurrentPlayingFilePath
                    && File(it.absolutePath).exists()
        }
        )
        items.add(VisibilityState())
    }
}
