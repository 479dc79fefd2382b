/*
 * Waits two seconds, restores the download queue through TaskManager on the caller's dispatcher,
 * then reports completion to the callback on the main thread.
 */
package app.downloader.service

import app.download.task.TaskManager
import com.lanmetec.downloader.service.DownloadService.TaskEndCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun TaskEndCoroutine2(taskEndCallback: TaskEndCallback) {
    // 等待 2 秒
    delay(2000);
    // 恢复下载队列
    TaskManager.instance.restoreTasks();
    withContext(Dispatchers.Main) {
        taskEndCallback.onAllTasksCompleted()
    }
}
