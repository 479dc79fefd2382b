/*
 * Item decoration for a LinearLayout with id ll_container_alone. It picks a gravity from the
 * view's tag and the global span count and writes it into the first child's LinearLayout layout
 * params. The offsets stay as super sets them.
 */
package com.lanmetec.downloader.fragments

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.ad.GlobalConfig
import app.ad.Tracker.instance as Tracker

import com.lanmetec.downloader.R

class FileListViewHolderItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (view is LinearLayout && view.id == R.id.ll_container_alone) { // ll_container_alone
            val viewTag = view.tag ?: ""
            // A missing tag reads as "" and falls to centre. With two columns, "1" is left and "0"
            // is right. Otherwise, "2" is left, "0" is right and "1" is centre.
            with(viewTag.toString()) {
                val gravity: Int
                if (GlobalConfig.spanCount == 2) { //fix 2 column position
                    gravity = if (this == "1") {
                        Gravity.LEFT
                    } else if (this == "0") {
                        Gravity.RIGHT
                    } else {
                        Gravity.CENTER
                    }
                } else {
                    when (this) {
                        "1" -> {
                            //define as center
                            gravity = Gravity.CENTER
                        }
                        "2" -> {
                            gravity = Gravity.LEFT
                        }
                        "0" -> {
                            // define as right
                            gravity = Gravity.RIGHT
                        }
                        else -> {
                            gravity = Gravity.CENTER
                        }
                    }
                }
                Tracker.logDebug { "item offsets $this gravity=$gravity" }
                // Needs a first child laid out with LinearLayout.LayoutParams; otherwise
                // getChildAt returns null or the cast throws.
                val v = view.getChildAt(0)
                val params = v.layoutParams as LinearLayout.LayoutParams
                params.gravity = gravity
            }
        }
    }
}
