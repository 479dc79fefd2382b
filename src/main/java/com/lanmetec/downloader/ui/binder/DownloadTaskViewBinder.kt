/*
 * Binds DownloadTask items to item_download_task rows in a RecyclerView. bindViewHolder wraps each
 * task with DownloadTaskHelper.bindInfo and refreshes its status. When the task is not busy, it
 * makes sure OkDownload breakpoint info exists and fills the multi-block progress bar from it. It
 * then sets the reparse label, the pause icon chosen by status, the texts and the Glide cover.
 * Finally it registers clicks through viewBindClick, which reports them to onUserAction. The
 * companion iconTint is shared by every binder and is read both when holders are created and on
 * each bind.
 */
package com.lanmetec.downloader.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lanmetec.downloader.R
import com.lanmetec.downloader.ui.MulitProgressBar

import com.lanmetec.common.DownloadTaskHelper
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.StatusUtil
import app.ad.ResourceHelper
import app.main.downloader.log.DownloadLog
import app.downloader.sniffer.WebParserUtil
import app.ui.binder.ItemViewBinder

import kotlin.math.max

class DownloadTaskViewBinder(val onUserAction: (ItemViewBinder<DownloadTask, DownloadTaskViewBinder.ViewHolder>, DownloadTask, view: View, msg_what: Int, refresh: Boolean) -> Unit) :
        ItemViewBinder<DownloadTask, DownloadTaskViewBinder.ViewHolder>(onUserAction) {

    /**
     * The delete and link icons are tinted once, with the iconTint value current when the holder
     * is created. Changing iconTint later does not retint them on existing holders, although the
     * pause icon is retinted on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val status: TextView = itemView.findViewById(R.id.status)
        val progress: TextView = itemView.findViewById(R.id.progress)
        val mulitProgress: MulitProgressBar = itemView.findViewById(R.id.mulitProgress)
        val pause: ImageView = itemView.findViewById(R.id.btn_pause)
        val reparse: TextView = itemView.findViewById(R.id.txt_reparse)
        val playIcon: ImageView = itemView.findViewById<View>(R.id.playicon) as ImageView
        val delete: ImageView = itemView.findViewById(R.id.btn_delete)
        val link: ImageView = itemView.findViewById(R.id.btn_link)

        init {
            delete.setImageDrawable(ResourceHelper.getTintedDrawable(R.drawable.ic_close_black_24dp, iconTint))
            link.setImageDrawable(ResourceHelper.getTintedDrawable(R.drawable.ic_flight_black_24dp, iconTint))
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return inflater.inflate(R.layout.item_download_task, parent, false).let {
            ViewHolder(it)
        }
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val host = holder as ViewHolder
        val t = item as DownloadTask
        val task = DownloadTaskHelper.bindInfo(t)
        logger.e { "VIEWHOLDER $item $host" }
        task.refreshStatus()
        // refresh breakInfo
        val mulitProgress = host.mulitProgress
        // Block progress is rebuilt only when the task is not busy.
        if (!task.busy) {
            var log = "breakInfo exist "
            // If info already exists or a refresh is under way, the existing info is kept and only
            // the refreshing flag is set.
            if (task.taskInfo != null || task.refreshing) {
                task.refreshing = true
            } else {
                log = "breakInfo no exist android create new"
                // The old breakpoint is deleted before createAndInsert so that a fresh record
                // replaces it. If creation returns null or throws, the task is cancelled. The log
                // string records which branch ran.
                try {
                    DownloadTaskHelper.deleteBreakPoint(task.task)
                    val info = OkDownload.with().breakpointStore().createAndInsert(task.task)
                    task.taskInfo = info
                    if (info == null) {
                        log = "breakInfo no exist , exec cancel"
                        task.task.cancel()
                    } else {
                        log = "breakInfo no exist but create succeed ${info.url} ${info.totalLength}"
                    }
                } catch (e: Exception) {
                    log = "breakInfo create fail , exec cancel"
                    task.task.cancel()
                }
            }
            DownloadLog.logger.e { log }
            task.taskInfo?.let {
                for (i in 0 until it.blockCount) {
                    it.getBlock(i)?.let {
                        // A block with no known length shows 0%, which also avoids dividing by
                        // zero.
                        val progress = if (it.contentLength <= 0L) {
                            0
                        } else {
                            // Taking the larger of the live offset and the recorded history keeps
                            // the bar from moving backwards. For example, with an offset of 300, a
                            // history of 450 and a length of 1000, the block shows 450*100/1000 =
                            // 45%, using integer division.
                            val current = max(it.currentOffset, task.sizeHistory[i] ?: 0L)
                            (current * 100 / it.contentLength).toInt()
                        }
                        mulitProgress?.mBlockPercent?.put(i, progress)
                    }
                }
                // The block count is set after the percents are filled, and then invalidate
                // redraws the bar.
                mulitProgress?.mBlockCount = it.blockCount
                mulitProgress?.invalidate()
            }
        }
        // The reparse label is shown only while the parser is cooling down and the task has
        // started.
        if (WebParserUtil.isCoolingDown() && task.started) {
            host.reparse.visibility = View.VISIBLE
        } else {
            host.reparse.visibility = View.GONE
        }
        // Only the item whose id matches the parser callback's id shows the pending count; every
        // other item shows "wait".
        host.reparse.text = if (item.id == (WebParserUtil.callback?.id ?: -1)) {
            WebParserUtil.pendingCount.toString()
        } else {
            "wait"
        }
        host.pause.run {
            task.refreshStatus()
            // started is checked first, so a started task shows the pause icon whatever its
            // status. Any status not listed gets the filled play icon.
            val playDrawable = when {
                task.started -> {
                    R.drawable.ic_pause_circle_outline_black_24dp
                }
                task.status == StatusUtil.Status.IDLE -> {
                    R.drawable.ic_play_circle_outline_black_24dp
                }
                task.status == StatusUtil.Status.PENDING -> {
                    R.drawable.ic_cached_black_24dp
                }
                task.status == StatusUtil.Status.RUNNING -> {
                    R.drawable.ic_autorenew_black_24dp
                }
                task.status == StatusUtil.Status.UNKNOWN -> {
                    R.drawable.ic_block_black_24dp
                }
                else -> {
                    R.drawable.ic_play_circle_filled_black_24dp
                }
            }
            setImageDrawable(ResourceHelper.getTintedDrawable(playDrawable, iconTint))
        }
        host.progress.text = task.speedText
        val statusText = task.statusText
        // For PENDING, a string resource replaces the computed status text.
        host.status.text = if (task.status == StatusUtil.Status.PENDING) {
            ResourceHelper.getString(R.string.string_pending)
        } else {
            statusText
        }
        host.title.text = task.getInfo()?.title
        val fakePath = item.filename ?: ""
        // Filenames starting with "file_size_" hide both the play icon and the cover.
        val filtered = fakePath.startsWith("file_size_")
        host.playIcon.visibility = if (filtered) {
            View.GONE
        } else {
            View.VISIBLE
        }
        host.playIcon.setImageDrawable(
                ResourceHelper.getTintedDrawable(
                        R.drawable.ic_play_video,
                        R.color.white
                )
        )
        // The cover is cleared explicitly when the task has no info, no cover or a filtered
        // filename. Recycled holders would otherwise keep the previous item's image.
        task.getInfo()?.let { info ->
            if (info.cover.isNullOrBlank() || filtered) {
                host.cover.setImageDrawable(null)
            } else {
                val options = RequestOptions()
                val url = info.cover
                Glide.with(holder.itemView.context).load(url).apply(options.centerCrop()).into(host.cover)
            }
        } ?: host.cover.setImageDrawable(null)
        // The base class wires these views' clicks to onUserAction for this item.
        viewBindClick(
                item,
                host.title,
                host.pause,
                host.link,
                host.delete,
                host.cover
        )
    }

    companion object {
        /**
         * This is mutable and shared by every binder instance.
         */
        var iconTint = R.color.colorFG
    }
}
