package app.downloader.task

/** The task manager under the name some Kotlin callers import. */
typealias FileDownloadTaskMgr = app.download.task.TaskManager
