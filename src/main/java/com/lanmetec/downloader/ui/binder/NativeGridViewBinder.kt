/*
 * Supplies grid cells for native ad slots that line up with the file grid. Each holder sets its
 * container width and icon size from the grid item width, and the icon height from
 * FileViewBinder.aspectRatio. Its wrapper padding follows the same rule as file cells. All sizing
 * happens once, when the holder is created from native_ad_grid_container.
 */
package com.lanmetec.downloader.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.lanmetec.downloader.R

import ads.banner.AbstractNativeAdSlot
import ads.banner.AdManager
import app.ad.GlobalConfig
import app.ad.ResourceHelper
import app.ui.binder.ItemViewBinder

class NativeGridViewBinder(private val itemAction: (ItemViewBinder<AbstractNativeAdSlot, ViewHolder>, AbstractNativeAdSlot, View, Int, Boolean) -> Unit) :
    ItemViewBinder<AbstractNativeAdSlot, NativeGridViewBinder.ViewHolder>(itemAction) {

    override fun getListener(): ((ItemViewBinder<AbstractNativeAdSlot, ViewHolder>, AbstractNativeAdSlot, View, Int, Boolean) -> Unit)? = itemAction

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Only the width is set, so the container's height comes from the layout and its content.
         */
        val adContainer: LinearLayout = (view.findViewById<View>(R.id.adContainer) as LinearLayout).apply {
            val size = GlobalConfig.grid.itemWidth()
            layoutParams?.run {
                width = size
            }
        }

        var ic_ad: ImageView = (view.findViewById<View>(R.id.ic_ad) as ImageView).apply {
            setImageDrawable(ResourceHelper.getSmallIcon(R.drawable.format_unknown))
            setBackgroundResource(R.color.c_native_ad_bg)
            val size = GlobalConfig.grid.itemWidth()
            this.layoutParams?.also {
                it.width = size
                // The height reuses the file cover ratio, so the ad's placeholder icon is as tall
                // as a file cover in the same row.
                it.height = (size * FileViewBinder.aspectRatio).toInt()
            }
        }

        // Horizontal padding is dropped for the three-column grid.
        val coverWrap = (view.findViewById<View>(R.id.coverWrap) as ViewGroup).apply {
            // Uses the same half-padding as file cells, so a ratio or padding change must be made
            // in both binders to keep rows aligned.
            val vertical = (ResourceHelper.getPixPaddingGridItem2()/2).toInt()
            val horizontal = if (GlobalConfig.spanCount == 3) {
                0
            } else vertical
            setPadding(horizontal, vertical, horizontal, vertical)
        }
    }

    override fun bind(holder: ViewHolder, item: AbstractNativeAdSlot) {
        val activity = AdManager.currentActivity?.invoke()
        // Native ad slots are not rendered by this binder; both paths fail.
        if (activity != null) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): NativeGridViewBinder.ViewHolder {
        val v = inflater.inflate(R.layout.native_ad_grid_container, parent, false)
        return ViewHolder(v)
    }

}
