/*
 * Room entity for the "download" table that stores one download: the constructor fields say where
 * it comes from and where it is saved, and the body fields hold its mutable status with defaults.
 * copy merges status from another entity into this one, and toString serializes the entity with
 * Gson. A top-level factory builds an entity from a cover that may be null.
 */
package com.lanmetec.downloader.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.Gson

@Entity(tableName = "download")
data class FileEntity(
        @ColumnInfo(name = "title")
        var title: String,

        @ColumnInfo(name = "url")
        var url: String,

        @ColumnInfo(name = "cover")
        var cover: String,

        @ColumnInfo(name = "website")
        var website: String,

        @ColumnInfo(name = "directory")
        var directory: String,

        @ColumnInfo(name = "filename")
        var filename: String

) {

    /**
     * Starting at 0 lets Room assign the key on insert, because autoGenerate treats 0 as unset.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0

    @ColumnInfo(name = "done")
    var done: Boolean = false

    @ColumnInfo(name = "pause")
    var pause: Boolean = false

    /**
     * Defaults to -1 rather than 0, so an unset length differs from a real zero-byte length.
     */
    @ColumnInfo(name = "length")
    var length: Long = -1

    @ColumnInfo(name = "time")
    var time: Long = -1

    @ColumnInfo(name = "duration")
    var duration: Long = 0

    @ColumnInfo(name = "flag")
    var flag: String = ""

    @ColumnInfo(name = "tag")
    var tag: String = ""

    @ColumnInfo(name = "json")
    var json: String = ""

    @ColumnInfo(name = "var1")
    var var1: String = ""

    @ColumnInfo(name = "var2")
    var var2: String = ""

    /** The file's path on disk: directory joined with filename. */
    val absolutePath: String
        get() = com.lanmetec.common.DownloadTaskHelper.absolutePath(this)

    /**
     * Overwrites only the status fields, from done through var2. The title, url, cover, website,
     * directory, filename and uid stay as they are. It changes and returns this object, unlike the
     * data class copy, which returns a new instance.
     */
    fun copy(fileEntity: FileEntity): FileEntity {
        done = fileEntity.done
        pause = fileEntity.pause
        length = fileEntity.length
        time = fileEntity.time
        duration = fileEntity.duration
        flag = fileEntity.flag
        tag = fileEntity.tag
        json = fileEntity.json
        var1 = fileEntity.var1
        var2 = fileEntity.var2
        return this
    }

    /**
     * Gson writes the body properties too, which the generated data class toString leaves out.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

/** A task for a parser result whose cover may be unknown: a missing cover is stored as "". */
fun FileEntity(title: String, url: String, cover: String?, website: String, directory: String, filename: String): FileEntity =
        FileEntity(title, url, cover ?: "", website, directory, filename)
