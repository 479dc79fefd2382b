package com.lanmetec.downloader.room

/** The download table's repository, under the name the task manager uses. */
typealias DownloadDatabaseHelper = app.download.db.DownloadRepository

/** The recent table's repository, under the name the task manager uses. */
typealias RecentDatabaseHelper = app.download.db.RecentRepository
