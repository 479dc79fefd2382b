/*
 * Binds a downloaded file record to a grid cell. The view holder looks up its views, sizes the
 * cover and pads its wrapper once when it is created, and bind fills in the name, size, duration,
 * extension, age and cover on every reuse. The cover's width comes from the grid item width and
 * its height from the shared aspectRatio, so the ratio must be set before holders are built. bind
 * sets each item-dependent view on both branches, so recycled holders keep no stale icon, label or
 * visibility. Clicks on the row, menu, title and play button go through addClickSupport.
 */
package com.lanmetec.downloader.ui.binder

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanmetec.common.DownloadTaskHelper
import com.lanmetec.downloader.R
import com.lanmetec.downloader.room.FileEntity

import app.config.AppPreferences
import app.ad.GlobalConfig
import app.ad.ResourceHelper
import app.ad.TimeFormatter
import app.ui.binder.ItemViewBinder

open class FileViewBinder(private val itemAction: (ItemViewBinder<FileEntity, ViewHolder>, FileEntity, View, Int, Boolean) -> Unit) :
    ItemViewBinder<FileEntity, FileViewBinder.ViewHolder>(itemAction) {

    override fun getListener(): ((ItemViewBinder<FileEntity, ViewHolder>, FileEntity, View, Int, Boolean) -> Unit)? = itemAction

    companion object {
        /**
         * Cover height divided by cover width. The default of 1 gives square covers, and
         * NativeGridViewBinder reads the same value so that ad cells match file cells.
         */
        @JvmField
        var aspectRatio = 1f

        /** The name the launcher sets the ratio by. */
        var thumbRatio: Float
            get() = aspectRatio
            set(value) {
                // Writes through to aspectRatio, so both names always hold the same value.
                aspectRatio = value
            }
    }

    /**
     * This is an inner class so that its initializers can call the binder's open resizeCover. All
     * lookups and sizing run once per holder, not once per bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val duration: TextView = view.findViewById(R.id.duration)
        val cover: ImageView = (view.findViewById<View>(R.id.cover) as ImageView).also {
            // The size is fixed here, so a later aspectRatio change affects only holders created
            // after it.
            resizeCover(it)
        }
        val play = try {
            (view.findViewById<View>(R.id.play) as? ImageView)?.setImageDrawable(
                ResourceHelper.getSmallIcon(R.drawable.video_play)
            )
            0
        } catch (e: Exception) {
            0
        }

        // Horizontal padding is dropped for the three-column grid.
        val coverWrap: Any = view.findViewById<View>(R.id.coverWrap).let { wrap ->
            if (wrap is ViewGroup) {
                // Half the grid item padding, truncated; for example, 9.0 gives 4 pixels.
                val vertical = (ResourceHelper.getPixPaddingGridItem2() / 2).toInt()
                val horizontal = if (GlobalConfig.spanCount == 3) {
                    0
                } else vertical
                wrap.setPadding(horizontal, vertical, horizontal, vertical)
            }
            ""
        }

        val des: TextView = view.findViewById(R.id.des)
        val time: TextView = view.findViewById(R.id.time)
        val menu: View = ResourceHelper.setIconTo(view.findViewById(R.id.btn_menu), R.drawable.menu_more)
    }

    private val currentDirIcon: Drawable
    init {
        // The width and height passed both come from pixTextTiny, so the folder marker is
        // requested square at tiny-text size.
        val dimen = ResourceHelper.INSTANCE.pixTextTiny.toInt()
        val iconSize = ResourceHelper.INSTANCE.pixTextTiny.toInt()
        currentDirIcon =
            ResourceHelper.getTintedDrawable(R.drawable.dir_home,
                R.color.c_primary, dimen, iconSize)
    }

    override fun bind(holder: ViewHolder, item: FileEntity) = with(holder) {
        // The tag is reassigned on every bind, so a recycled view carries the current item's
        // value.
        itemView.tag = item.var2

        title.let { view ->
            view.text = item.filename
            val currentIconCarrier = AppPreferences.getInstance().getLastSelected()
            // The directory must equal the selected folder, with or without a trailing "/", so
            // "/a/b" matches a directory of "/a/b/" or "/a/b". A parent folder such as "/a/" does not match.
            val currentIcon = if ("$currentIconCarrier/" == item.directory || "$currentIconCarrier" == item.directory) currentDirIcon else null
            // A null end drawable clears the marker that a recycled row may still show from an
            // earlier item.
            view.setCompoundDrawables(null, null, currentIcon, null)
        }
        // Integer division steps through K, M and G. For example, 1,500,000 bytes becomes 1464 K
        // and then 1 M, so it shows "1M"; values under 1024 get no unit.
        des.text = item.length.let {
            var size:String? = null
            var length = it
            if (length >= 1024L) {
                size = "K"
                length /= 1024
                if (length >= 1024L) {
                    size = "M"
                    length /= 1024
                    if (length >= 1024L) {
                        size = "G"
                        length /= 1024
                    }
                }
            }
            length.toString().let {
                val sb = StringBuilder(it)
                // Commas are inserted from the right every three digits; "1023" becomes "1,023".
                var i = it.length - 3
                while (i > 0) {
                    sb.insert(i, ',')
                    i -= 3
                }
                size?.let {
                    sb.append(it)
                }
                sb.toString()
            }
        }
        duration.isVisible = item.duration > 0
        duration.text = item.duration.let {
            // Input is in milliseconds, and hours are taken modulo 24. 3,725,000 gives "01:02:05",
            // 65,000 gives "01:05", and 25 hours shows as "01:00:00".
            val h1 = it % 86400000L / 3600000L
            val m1 = it % 3600000L / 60000L
            val sec = it % 60000L / 1000L
            val h = h1.let { if (it < 10) "0$it" else "$it" }
            val m = m1.let { if (it < 10) "0$it" else "$it" }
            val s = sec.let { if (it < 10) "0$it" else "$it" }
            return@let StringBuilder().apply {
                if (h1 != 0L) {
                    append("$h:")
                }
                append(m)
                append(":")
                append(s)
            }.toString()
        }
        // btn_play may be absent from the layout. When it is present, it is made visible and given
        // its icon on every bind.
        val playButton = itemView.findViewById<ImageView>(R.id.btn_play)
        playButton?.apply {
            isVisible = true
            setImageDrawable(ResourceHelper.getSmallIcon(R.drawable.ic_play))
        }

        // Shows the file extension, if the name has one after its first character.
        val format = itemView.findViewById<TextView>(R.id.format)
        if (format != null) {
            // lastIndexOf returns -1 when there is no dot, so start is 0. Requiring start > 1 also
            // skips names whose only dot is the first character. "a.tar.gz" shows "gz".
            val start = item.filename.lastIndexOf(".") + 1
            if (start > 1) {
                format.text = item.filename.substring(start)
            } else {
                format.text = ""
            }
        }
        // The label is hidden both when there is no timestamp and when the formatter returns an
        // empty string.
        item.time.let {
            if (it > 0) {
                TimeFormatter.formatTimeAgo(it).let {
                    time.isVisible = it.isNotEmpty()
                    time.text = it
                }
            } else time.isVisible = false
        }

        // A cover that passes validUrl is loaded directly; otherwise Glide loads the file's own
        // absolute path, so local files get a thumbnail from their content.
        val reqBuilder = if (DownloadTaskHelper.validUrl(item.cover)) {
            Glide.with(itemView.context).load(item.cover)
        } else {
            Glide.with(itemView.context).load(DownloadTaskHelper.absolutePath(item).toString())
        }
        reqBuilder
            .into(cover)

        // If there is no play button, title fills the fourth slot and is passed twice.
        val clicks = arrayOf(itemView, menu, title, playButton ?: title)

        addClickSupport(item, *clicks)
    }

    open fun resizeCover(view: ImageView) {
        // A single-column layout keeps the size given by the layout XML.
        if (GlobalConfig.spanCount == 1) {
            return
        }
        val default = GlobalConfig.grid.itemWidth()
        view.layoutParams?.also {
            it.width = default
            // For example, an item width of 300 with a ratio of 0.75 gives a 300×225 cover.
            it.height = (default*aspectRatio).toInt()
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): FileViewBinder.ViewHolder {
        // The view is not attached here because RecyclerView attaches it itself; the parent only
        // supplies layout parameters.
        return ViewHolder(inflater.inflate(R.layout.layout_video_grid_item_file, parent, false))
    }

}
