package app.downloader.service

/** The download service's base, under the name DownloadNotificationService uses. */
typealias BaseService = BasicService
