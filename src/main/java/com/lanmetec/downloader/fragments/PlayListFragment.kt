/*
 * Drives a RecyclerView that mixes downloads, saved files, bookmarks, history, switches and ad
 * slots in one list. When the activity is created, onStratLoad fills the relative-time strings,
 * registers a span size and a view binder for each item class, and installs the click handler.
 * Rows come from the replaceable loadAll supplier: it runs on a background coroutine, then the
 * main thread replaces mDatas. On the way in, pos writes each FileEntity's column index into var2.
 * Nothing loads until onSelected first runs; after that, each onSupportVisible reloads the list.
 */
package com.lanmetec.downloader.fragments

import android.os.Bundle

import com.lanmetec.common.R
import com.lanmetec.common.DownloadTaskHelper
import com.lanmetec.downloader.room.FileEntity
import com.lanmetec.downloader.ui.binder.AlertButtonViewBinder
import com.lanmetec.downloader.ui.binder.BookMarkViewBinder
import com.lanmetec.downloader.ui.binder.BottomViewBinder
import com.lanmetec.downloader.ui.binder.ClipViewBinder
import com.lanmetec.downloader.ui.binder.DirectoryViewBinder
import com.lanmetec.downloader.ui.binder.DownloadTaskViewBinder
import com.lanmetec.downloader.ui.binder.GuideViewBinder
import com.lanmetec.downloader.ui.binder.LogViewBinder
import com.lanmetec.downloader.ui.binder.NativeGridViewBinder
import com.lanmetec.downloader.ui.binder.NativeLargeViewBinder
import com.lanmetec.downloader.ui.binder.NoneViewBinder
import com.lanmetec.downloader.ui.binder.RectViewBinder
import com.lanmetec.downloader.ui.binder.SwitchViewBinder
import com.lanmetec.downloader.ui.binder.TitleViewBinder
import com.lanmetec.project.vd.HistoryViewBinder
import com.lanmetec.project.vd.MusicViewBinder

import com.liulishuo.okdownload.DownloadTask
import ads.banner.AbstractNativeAdSlot
import ads.banner.AdManager
import ads.banner.NativeAdSlot
import ads.banner.PlaceholderEntry
import app.image.DownloadRecord
import app.image.ImageConfig
import app.image.Labeled
import app.image.PhotoItem
import app.shared.common.model.SwitchEntry
import app.image.ThumbnailItem
import app.ui.listener.SelectionListener
import app.ad.GlobalConfig
import app.ad.ResourceHelper
import app.ad.TimeFormatter
import app.ad.Tracker.instance as Tracker
import app.downloader.DownloadDelegate
import app.ui.binder.BaseItem
import app.shared.download.list.model.BottomItem
import app.ui.binder.FileBinder
import app.ui.binder.GuideItem
import app.ui.binder.LogItem
import app.ui.binder.SwitchItem
import app.ui.binder.TitleHolder
import app.ui.binder.VisibilityState
import app.view.binder.LocalFile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PlayListFragment : BasicFileListFragment(), SelectionListener {

    /**
     * Called from the click handler for FileEntity rows; the default does nothing.
     */
    var onFileEntityClick: (entity: FileEntity) -> Unit = {
        // do nothing
    }

    /**
     * Runs on a background coroutine in loadAllDatas, so it must not touch views; the default
     * empty list makes a reload clear the list.
     */
    var loadAll: () -> ArrayList<Any> = {
        arrayListOf()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Set in onCreate so the layout is already chosen when the fragment later creates its
        // view.
        mLayout = R.layout.recycler_view
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // All list setup waits until the activity exists, because onStratLoad reads strings
        // through the shared ResourceHelper context.
        onStratLoad()
    }

    fun onStratLoad() {
        ResourceHelper.INSTANCE.context.apply {
            TimeFormatter.nowText = getString(R.string.just_now)
            TimeFormatter.yesterdayText = getString(R.string.yesterday)
            TimeFormatter.minuteAgoText = getString(R.string.minute_ago)
            TimeFormatter.minutesAgoText = getString(R.string.minutes_ago)
            TimeFormatter.hourAgoText = getString(R.string.hour_ago)
            TimeFormatter.hoursAgoText = getString(R.string.hours_ago)
            TimeFormatter.daysAgoText = getString(R.string.days_ago)
        }
        DownloadDelegate.parsePendingUrl()
        // The whole-width classes use 6; classes given 1 or 2 share a row with others.
        registerSpanSize(DownloadTask::class.java, 6)
        registerSpanSize(GuideItem::class.java, 6)
        registerSpanSize(LocalFile::class.java, 2)
        registerSpanSize(FileEntity::class.java, 6)
        // Integer division sets how many ad slots fit a row: spanCount 3 gives 2, spanCount 4
        // gives 1. spanCount must not be zero.
        registerSpanSize(AbstractNativeAdSlot::class.java, 6 / GlobalConfig.spanCount)
        registerSpanSize(NativeAdSlot::class.java, 6)
        registerSpanSize(PhotoItem::class.java, 1)
        registerSpanSize(ThumbnailItem::class.java, 6)
        registerSpanSize(SwitchEntry::class.java, 1)
        registerSpanSize(ImageConfig::class.java, 1)
        registerClick()
        // If viewBinderItemClickListener is null, no binders are registered. BottomViewBinder and
        // LogViewBinder are built without the listener.
        viewBinderItemClickListener?.let {
            mAdapter.register(FileEntity::class.java, FileBinder(it))
            mAdapter.register(DownloadRecord::class.java, DirectoryViewBinder(it))
            mAdapter.register(GuideItem::class.java, GuideViewBinder(it))
            mAdapter.register(LocalFile::class.java, MusicViewBinder(it))
            mAdapter.register(TitleHolder::class.java, TitleViewBinder(it))
            mAdapter.register(BaseItem::class.java, ClipViewBinder(it))
            mAdapter.register(DownloadTask::class.java, DownloadTaskViewBinder(it))
            mAdapter.register(PhotoItem::class.java, BookMarkViewBinder(it))
            mAdapter.register(ThumbnailItem::class.java, HistoryViewBinder(it))
            mAdapter.register(SwitchEntry::class.java, SwitchViewBinder(it))
            mAdapter.register(ImageConfig::class.java, AlertButtonViewBinder(it))
            mAdapter.register(AbstractNativeAdSlot::class.java, NativeGridViewBinder(it))
            mAdapter.register(PlaceholderEntry::class.java, NativeLargeViewBinder(it))
            mAdapter.register(SwitchItem::class.java,RectViewBinder(it))
            mAdapter.register(VisibilityState::class.java,BottomViewBinder())
            mAdapter.register(LogItem::class.java,LogViewBinder())
            mAdapter.register(BottomItem::class.java,BottomViewBinder())
            mAdapter.register(SwitchItem::class.java,RectViewBinder(it))
        }
    }

    // stores the grid column of the entity in var2
    fun pos(fileEntity: FileEntity, position: Int) = fileEntity.apply {
        // Worked example: with spanCount 3, position 7 stores "1". The value is kept as text.
        var2 = (position % GlobalConfig.spanCount).toString()
    }

    /**
     * Mutates the entities in place and returns the same list. Indices count within the given
     * list, not adapter positions.
     */
    fun pos(files: List<Any>): List<Any> = files.onEachIndexed { index, any ->
        if (any is FileEntity) {
            pos(any, index)
        }
    }

    fun registerClick() {
        mOnViewBinderItemClick = { viewHolder, item, view, position, isAction ->
            mFL.log { "onItemClick $item" }
            when {
                // Only the first matching branch runs, so an item matching several branches gets
                // only the earliest one's handling.
                item is NativeAdSlot -> AdManager.instance.showCp()
                // A plain tap on a labeled item logs the host and URL, then starts parsing that
                // URL; the action tap is left to the later branches.
                item is Labeled && isAction.not() -> {
                    Tracker.logEventPairs(
                        "view_book_mark",
                        "host" to DownloadTaskHelper.host(item.label),
                        "url" to item.label
                    )
                    DownloadDelegate.startParse(item.label)
                }

                item is PhotoItem && isAction -> DownloadDelegate.editBookmark(item)

                item is FileEntity -> onFileEntityClick(item)
                // A DownloadRecord works as a group header that expands or collapses its children
                // directly below it. A record with no children does nothing.
                item is DownloadRecord -> {
                    if (item.items.isEmpty().not()) {
                        // If all children are already shown, the group collapses and enabled
                        // becomes false.
                        if (mDatas.containsAll(item.items)) {
                            mDatas.removeAll(item.items)
                            item.enabled = false
                            mAdapter.notifyItemRangeRemoved(position + 1, item.items.size)
                        } else {
                            item.enabled = true
                            // Children are inserted right after the header: a header at position 4
                            // with 3 children fills positions 5 to 7. Their columns are counted
                            // from the first child.
                            mDatas.addAll(position + 1, pos(item.items))
                            mAdapter.notifyItemRangeInserted(position + 1, item.items.size)
                        }
                        // Redraws the header so its binder can reflect the new enabled state.
                        mAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    var mSelected = false
    /**
     * Open so subclasses can change when the fragment counts as selected for loading.
     */
    open fun hasSelected(): Boolean = mSelected
    open fun neverSelected(): Boolean = mSelected.not()

    override fun onSelected() {
       // Only the first selection loads, and the flag is set afterwards. Later reloads come from
       // onSupportVisible.
       if (neverSelected()) loadAllDatas()
        mSelected = true
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reloads on every return to view, but only after the first selection.
        if (hasSelected()) loadAllDatas()
    }

    fun loadAllDatas() {
        mFL.log { "loadAllDatas call" }
        // Coroutines started by GlobalScope.launch without a context run on Dispatchers.Default,
        // so loadAll stays off the main thread.
        GlobalScope.launch {
            val allDatas = loadAll()
            // mDatas is changed and the adapter notified on the main thread, the thread
            // RecyclerView adapter updates must run on.
            withContext(Dispatchers.Main) {
                mDatas.clear()
                mDatas.addAll(pos(allDatas))
                mAdapter.notifyDataSetChanged()
            }
        }

    }
}
