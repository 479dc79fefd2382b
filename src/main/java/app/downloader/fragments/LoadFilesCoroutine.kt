package app.downloader.fragments

import app.download.task.TaskManager
import app.ui.binder.TitleHolder
import app.ui.binder.VisibilityState
import java.io.File

internal class LoadFilesCoroutine(
    private val items: ArrayList<Any>,
    private val host: MainListLoader
) {

    suspend fun run() {

        val finished = TaskManager.instance.findFinished()

        // 기록한 영상이 없음
        if (finished.isEmpty()) return

        items.add(TitleHolder(title = ""))
        items.addAll(
            finished.filter {
            it.absolutePath != host.fragment.mCurrentPlayingFilePath
                    && File(it.absolutePath).exists()
        }
        )
        items.add(VisibilityState())
    }
}
