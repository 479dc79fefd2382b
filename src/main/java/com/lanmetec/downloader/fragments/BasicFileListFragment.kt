/*
 * Base fragment for a swipe-back file list. onCreateView inflates mLayout, and initView connects a
 * RecyclerView to a MultiTypeAdapter that shares the mDatas list. onActivityCreated then installs
 * a grid of mSpanCount spans, where each item's width comes from the spans registered for its
 * class. Because the adapter and the fragment hold one list, callers change mDatas and then call
 * refreshData, clearList or removeListItem to notify. Binder clicks pass through a fixed
 * forwarding lambda to the replaceable mOnViewBinderItemClick, and visibility changes funnel into
 * onSupportVisibleChange.
 */
package com.lanmetec.downloader.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.image.DownloadRecord
import app.ad.GlobalConfig
import app.ad.PrefixedTracker
import app.ad.Tracker.instance as Tracker
import app.ui.binder.ItemViewBinder

import com.lanmetec.downloader.R

import me.drakeet.multitype.MultiTypeAdapter
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment

open class BasicFileListFragment : SwipeBackFragment() {

    var dd = 0
    lateinit var mList: RecyclerView
    var mLayout = R.layout.fragment_file_list

    val mAdapter by lazy {
        MultiTypeAdapter()
    }

    /**
     * Total spans per row. It is read when onActivityCreated builds the layout manager, so set it
     * before then. It is also the default span size, so an unregistered item type fills a whole
     * row.
     */
    var mSpanCount = 6
    /**
     * Maps an item's exact class name to its span width, so subclasses need their own entry. With
     * 6 spans, registering width 2 puts three such items in a row.
     */
    var mSpanSizeMap = hashMapOf<String, Int>()
    /**
     * Forwards to whatever mOnViewBinderItemClick holds at call time, so binders that got
     * viewBinderItemClickListener early still reach a handler assigned later.
     */
    private val _mViewBinderItemClickListener =
        { binder: ItemViewBinder<*, *>, data: Any, it: View, position: Int, delete: Boolean ->
            mOnViewBinderItemClick(binder, data, it, position, delete)
        }
    var mOnViewBinderItemClick = { _: ItemViewBinder<*, *>, _: Any, _: View, _: Int, _: Boolean -> }
    var mDatas: ArrayList<Any> = arrayListOf()
    val viewBinderItemClickListener: (ItemViewBinder<*, *>, Any, View, Int, Boolean) -> Unit
        get() = _mViewBinderItemClickListener
    /**
     * The prefix ends with the runtime class's simple name, so each subclass logs under its own
     * tag.
     */
    var mFL: PrefixedTracker = PrefixedTracker("file_list_fragment|file_loader|" + this::class.java.simpleName)

    fun registerSpanSize(c: Class<*>, spanSize: Int) {
        mSpanSizeMap[c.name] = spanSize
    }

    /**
     * Called from onCreateView, so it runs before onActivityCreated, which needs mList to be set.
     */
    open fun initView(view: View) {
        //initRecyclerView
        mFL.logDebugIfEnabled { "initView" }
        var list = view.findViewById<View>(R.id.list) as RecyclerView
        // With change animations off, notifyItemChanged rebinds a row in place instead of
        // cross-fading. The safe cast gives null for other animators, and then none of this is
        // applied.
        val animator = list.itemAnimator as? SimpleItemAnimator
        animator?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
            addDuration = 200L
            removeDuration = 200L
            moveDuration = 200L
        }
        list.adapter = mAdapter
        // The adapter shows mDatas itself, so loaders that fill mDatas and notify are seen.
        mAdapter.items = mDatas

        list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Used only to set gravity; outRect keeps what super gives it. The container needs
                // a first child with LinearLayout.LayoutParams, or getChildAt or the cast fails.
                if (view is LinearLayout && view.id == R.id.ll_container_alone) { // ll_container_alone
                    val viewTag = view.tag ?: ""
                    // the tag picks the gravity of the first child
                    with(viewTag.toString()) {
                        val gravity: Int
                        // With two columns, tag "1" is left and "0" is right. With other counts,
                        // "2" is left, "0" is right and "1" is centre. Any other tag, including a
                        // missing one read as "", is centred.
                        if (GlobalConfig.spanCount == 2) {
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
                        val v = view.getChildAt(0)
                        val params = v.layoutParams as LinearLayout.LayoutParams
                        params.gravity = gravity
                    }
                }
            }
        })

        mList = list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(mLayout, container, false)
        this.initView(view)
        return view
    }

    override fun onNewBundle(args: Bundle) {
        super.onNewBundle(args)
    }

    /**
     * The item leaves mDatas, then the first DownloadRecord group holding it. Example: the item is
     * at 5 and sits alone in a group at 4. The group is dropped too, lastPosition becomes 4 and
     * count 2, so rows 4 and 5 are reported removed. A group that keeps items is reported changed,
     * and only row 5 is removed.
     */
    fun removeListItem(item: Any, position: Int) {
        mFL.logDebugIfEnabled { "deleFileItem $item $position" }
        mDatas.remove(item)
        var lastPosition: Int = position
        var count = 1
        for (record in mDatas) {
            if (record !is DownloadRecord) continue
            if (record.items.contains(item)) {
                record.items.remove(item)
                if (record.items.size == 0) { //if the group size is 0 ,then remove the group
                    mDatas.remove(record)
                    lastPosition--
                    count++
                } else { //otherwise refresh the group item
                    val index = mDatas.indexOf(record)
                    mAdapter.notifyItemChanged(index)
                }
                // Leaving right after mDatas changes keeps the iterator from advancing over a
                // modified list, which would throw ConcurrentModificationException.
                break
            }
        }
        mAdapter.notifyItemRangeRemoved(lastPosition, count)
    }

    private fun getSpanSize(data: Any): Int {
        // Falls back to the full row when the class has no entry.
        return mSpanSizeMap[data.javaClass.name] ?: mSpanCount
    }

    /**
     * mDatas is cleared in place, so the adapter, which holds the same list, empties too. If
     * notifying throws, for example during a layout pass, the notify is posted to run later.
     */
    fun clearList() {
        try {
            mDatas.clear()
            mAdapter.items = mDatas
            mAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            mFL.logDebugIfEnabled { "clearList notify deferred $e" }
            mList.post { mAdapter.notifyDataSetChanged() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mFL.logDebugIfEnabled { "onActivityCreated" }

        // The span count is fixed here. Per-position widths come from getSpanSize, which reads the
        // adapter's current items.
        val layout = GridLayoutManager(context, mSpanCount)
        layout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return this@BasicFileListFragment.getSpanSize(mAdapter.items[position] as Any)
            }
        }
        mList.layoutManager = layout
    }

    open fun onHide() {
    }

    open fun onShow() {
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        onSupportVisibleChange(false)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        onSupportVisibleChange(true)
    }

    /**
     * Reassigning the items lets the adapter pick up mDatas even if the list itself was replaced
     * rather than changed.
     */
    fun refreshData() {
        mFL.logDebugIfEnabled { "refreshData" }
        mAdapter.items = mDatas
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Subclass hook, called from onSupportVisible and onSupportInvisible after their super calls.
     */
    open fun onSupportVisibleChange(visible: Boolean) {
        Tracker.logDebug { "onSupportVisibleChange visible = $visible ; ${this::class.java.simpleName}" }
    }
}
