/*
 * A GridLayoutManager span-size lookup built from a ClickAction; its getSpanSize answers every
 * position by throwing NullPointerException.
 */
package com.lanmetec.downloader.fragments

import androidx.recyclerview.widget.GridLayoutManager

import app.downloader.fragments.ClickAction

class FileListViewHolderSpanSizeLookup(clickAction: ClickAction) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        throw NullPointerException()
    }
}
