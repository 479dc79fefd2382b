/*
 * Builds the history list from finished files: a title row, each finished file that exists on disk
 * and is not playing, then visibility and icon-style rows. When no file is finished, it adds
 * nothing.
 */
package app.downloader.fragments

import app.download.task.TaskManager
import app.ui.binder.TitleHolder
import app.ui.binder.VisibilityState
import app.ui.binder.IconStyle
import java.io.File

internal class LoadPlayableCoroutine(
    private val items: ArrayList<Any>,
    private val host: HistoryLoader
) {

    suspend fun run() {

        val finished = TaskManager.instance.findFinished()

        // 기록한 영상이 없음
        if (finished.isEmpty()) return

        items.add(TitleHolder(""))
        items.addAll(
            finished.filter {
                it.absolutePath != host.fragment.mCurrentPlayingFilePath
                        && File(it.absolutePath).exists()
            }
        )
        items.add(VisibilityState())
        items.add(IconStyle())
    }
}
