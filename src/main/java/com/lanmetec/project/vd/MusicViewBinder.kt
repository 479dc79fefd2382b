/*
 * Shows a file as a list row. The holder finds and decorates its views once, when it is created.
 * bind then fills in the file name, a scaled size label and the time since the last change for
 * each item. Clicks on the row, the menu button and the title go through bindClicks to the
 * listener given at construction.
 */
package com.lanmetec.project.vd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.work.R

import app.ad.ResourceHelper
import app.ad.TimeFormatter
import app.ui.binder.ItemViewBinder
import app.view.binder.LocalFile
import app.view.binder.MusicBindAction

/**
 * The listener is a mutable field, and getListener returns whatever it holds at the time of the
 * call.
 */
class MusicViewBinder(
    @JvmField var listener: (ItemViewBinder<LocalFile, MusicViewBinder.ViewHolder>, LocalFile, View, Int, Boolean) -> Unit
) : ItemViewBinder<LocalFile, MusicViewBinder.ViewHolder>(MusicBindAction.action) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        // R.id.duration
        val duration: TextView = itemView.findViewById(2131296534)
        /**
         * The cover's tinted drawable is set only here, when the holder is created, so bind never
         * changes it.
         */
        val cover: ImageView = (itemView.findViewById<View>(2131296500) as ImageView).apply {
            setImageDrawable(ResourceHelper.getTintedDrawable(2131231114, 2131099722))
        }
        // R.id.des
        val des: TextView = itemView.findViewById(2131296514)
        val time: TextView = itemView.findViewById(R.id.time)
        // R.id.btn_menu
        val menu: View = ResourceHelper.setIconTo(itemView.findViewById<View>(2131296427), 2131231081)
    }

    override fun getListener() = listener

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Music item layout
        val view = inflater.inflate(2131492985, parent, false)
        return ViewHolder(view)
    }

    override fun bind(holder: ViewHolder, item: LocalFile) {
        holder.title.text = item.file.name

        // File size scaled to K/M/G with thousands separators
        val des = StringBuilder().also {
            // Each division truncates: 1536000 bytes becomes 1500, then 1, giving "1M". Sizes
            // under 1024 get no unit.
            var size = item.file.length()
            var unit: String? = null
            if (size >= 1024) {
                size /= 1024
                if (size >= 1024) {
                    size /= 1024
                    if (size >= 1024) {
                        size /= 1024
                        unit = "G"
                    } else {
                        unit = "M"
                    }
                } else {
                    unit = "K"
                }
            }
            it.append(size.toString())
            // Commas go in every three digits from the right. For "1000" the loop runs only at
            // index 1, giving "1,000", and strings of three digits or fewer get none.
            for (l in (it.length - 3 downTo 1 step 3)) {
                it.insert(l, ',')
            }
            unit?.let { u -> it.append(u) }
        }

        holder.des.text = des.toString()
        val time = TimeFormatter.formatTimeAgo(item.file.lastModified());
        holder.time.apply {
            // An empty time string hides the view, so no blank gap is left.
            visibility = if (time.isNotEmpty()) View.VISIBLE else View.GONE
            text = time
        }
        bindClicks(
            item,
            holder.itemView,
            holder.menu,
            holder.title
        )
    }
}
