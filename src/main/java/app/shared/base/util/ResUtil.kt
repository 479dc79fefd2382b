package app.shared.base.util

import android.content.Context
import android.graphics.drawable.Drawable
import app.ad.ResourceHelper

/**
 * Resources of the application context, through ResourceHelper.
 */
object ResUtil {
    val context: Context
        get() = ResourceHelper.INSTANCE.context

    fun string(id: Int): String = ResourceHelper.getString(id)

    /**
     * The side of a small icon in pixels.
     */
    fun iconSize(): Float = ResourceHelper.INSTANCE.pixIconTiny

    /**
     * The drawable tinted with the color resource, with bounds width x height.
     */
    fun tintDrawable(drawableId: Int, colorId: Int, width: Int, height: Int): Drawable =
        ResourceHelper.getTintedDrawable(ResourceHelper.INSTANCE, drawableId, colorId, width, height, false, 16)
}
