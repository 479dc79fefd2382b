/*
 * Builds the home screen's mixed list in one adapter and routes every click on it; the list holds
 * bookmarks, setting buttons, downloading and recent tasks, audio, local files and scanned
 * folders. On activity creation it sets span widths, registers one view binder per item type with
 * the shared click listener and syncs the PIN switch. loadAll assembles a fresh list on a worker
 * thread and swaps it into mDatas on the UI thread. It then calls loadLocal, which appends the
 * folder section from mAllDirect or after a directory scan. registerClick installs a single
 * handler that dispatches on item identity, item type and the clicked view id; subclasses can
 * claim a click first through onGridItemClick and supply playback through viewPlayer.
 */
package com.lanmetec.downloader.fragments

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.shared.base.AppFlags
import ads.banner.AdManager
import app.shared.base.ad.AdRemoveItem
import app.shared.base.ad.NativeGridAdItem
import app.shared.base.ad.NativeLargeAdItem
import app.shared.base.config.RemoteConfig
import app.shared.base.entity.AlertButtonEntity
import app.image.PhotoItem as BookmarkEntity
import app.shared.base.entity.DirectoryEntity
import app.image.ThumbnailItem as HistoryEntity
import app.image.DownloadRecord
import app.image.Labeled as LinkItem
import app.shared.base.entity.SwitchEntity
import app.shared.base.util.AppLog
import app.ad.ClipboardUtil
import app.ad.DialogHelper
import app.shared.base.util.GridSize
import app.shared.base.util.MediaConverter
import app.shared.base.util.ResUtil
import app.shared.base.util.TimeText
import app.shared.download.BrowserManager
import app.shared.download.DownloadCenter
import app.shared.download.helper.ListLoader
import app.shared.download.helper.PopMenu
import app.shared.download.list.model.BottomItem
import app.shared.download.list.model.ClipItem
import app.ui.binder.GuideItem
import app.ui.binder.LogItem
import app.shared.download.list.model.NoneItem
import app.shared.download.list.model.RectItem
import app.ui.binder.TitleHolder as TitleItem
import app.ui.binder.VisibilityState
import app.shared.download.net.DownloadGate
import app.pin.PinManager
import app.download.task.DownloadListener
import app.downloader.fragments.ClearHistoryConfirm
import app.downloader.fragments.FragmentWrapper
import app.downloader.fragments.ShowDeleteDialog
import app.downloader.fragments.ShowFilenameHint
import app.downloader.fragments.ShowNoticeDialog
import app.downloader.fragments.ShowRenameDialog
import app.shared.download.tools.AdapterObserver
import app.shared.download.tools.TimeTracker
import app.view.binder.LocalFile as MusicItem

import com.lanmetec.common.DownloadTaskHelper
import com.lanmetec.downloader.room.FileEntity
import com.lanmetec.downloader.ui.binder.AlertButtonViewBinder
import com.lanmetec.downloader.ui.binder.BookMarkViewBinder
import com.lanmetec.downloader.ui.binder.BottomViewBinder
import com.lanmetec.downloader.ui.binder.ClipViewBinder
import com.lanmetec.downloader.ui.binder.DirectoryViewBinder
import com.lanmetec.downloader.ui.binder.DownloadTaskViewBinder
import com.lanmetec.downloader.ui.binder.FileViewBinder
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
import com.liulishuo.okdownload.StatusUtil

import unnamed.DialogClickListener
import unnamed.DirectoryListHandler
import unnamed.DirectoryListLoader
import unnamed.FileShareAction

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.yokeyword.fragmentation.SupportFragment

import org.json.JSONArray

open class HomeFragment: BasicFileListFragment() {


    /**
     * Shown in the folder section title through countStr, so 12 reads " (12)" after the title
     * text.
     */
    open var mAllLocalCount = 0
    /**
     * Set by loadAll to the index where downloading tasks start in the rebuilt list, which is the
     * size of the bookmark and header part before them.
     */
    open var mDownloadingPos = 0
    /**
     * Set by loadAll to the list size after the local files, which equals the index where
     * loadLocal's folder section begins, since that section is appended at mDatas.size.
     */
    open var mHiddenFolderPos = 0
    open var mMusicPos = 0
    /**
     * Its checked state follows PinManager.hasPin through initConfigure, and registerClick
     * recognizes it by ==.
     */
    open val mPinSwitchEntity = SwitchEntity("pin_locker", false,
        2131231065, 2131231013)

    /**
     * These button entities are created once and re-added on every loadAll, so registerClick can
     * match them with == and the mark set by markClicked stays on the same instance across
     * reloads.
     */
    open val mShareEntity = AlertButtonEntity(2131231137, "cfg_share", true)
    open val mServiceEntity = AlertButtonEntity(2131231135, "cfg_service", true)
    open val mFeedBackEntity = AlertButtonEntity(2131231080, "cfg_feed", true).apply { isSeparate = true }
    open val mGuideEntity = AlertButtonEntity(2131231092, "cfg_video_guide", true)
    open val mNullEntity = AlertButtonEntity(2131231117, "cfg_null", true)

    /**
     * Reloads the whole list when the clipboard changes; the reload is posted to the UI thread and
     * is skipped when the fragment has no activity.
     */
    open val listener = ClipboardManager.OnPrimaryClipChangedListener {
        mFL.log { "primary clip changed" }
        activity?.runOnUiThread { loadAll() }
    }

    /**
     * Folder items for the local section; while non-empty, loadLocal appends them directly instead
     * of scanning again.
     */
    open var mAllDirect: List<Any> = ArrayList()

    /**
     * loadAll calls this only when there are no downloading and no recent items; it adds a title,
     * one guide entry and a closing BottomItem, or nothing when AppFlags.showGuide() is false.
     */
    open fun addGuides(result: ArrayList<Any>) {
        if (!AppFlags.showGuide()) {
            return
        }
        result.add(TitleItem(ResUtil.string(2131820834)))
        result.add(GuideItem("1", ResUtil.string(2131820839), 2131230935))
        result.add(BottomItem())
    }

    /**
     * Converts the file to AAC under the same base name in the download folder, with a waiting
     * dialog that the success or failure callback dismisses; on success the list reloads and
     * scrolls to the top, on failure a second dialog shows the message.
     */
    open fun converVideo(view: View, item: FileEntity) {
        mFL.event("video_to_audio", "")
        // strip the extension from the file name
        var filename: String = item.filename
        val dot = filename.lastIndexOf(".")
        // dot > 0 keeps a leading dot as part of the name: "clip.v1.mp4" becomes "clip.v1.aac",
        // while ".mp4" stays whole and becomes ".mp4.aac".
        if (dot > 0) {
            filename = filename.substring(0, dot)
        }
        val audioName = "$filename.aac"
        // The dialog can be null, so every later use goes through a safe call.
        val dialog = DialogHelper().apply { cancelable = true }
            .message(activity, "Converting MP4 to MP3 ", "Waiting")?.apply { show() }
        val converter = MediaConverter()
        val input = DownloadTaskHelper.filePath(item)
        val config = RemoteConfig
        val output = DownloadTaskHelper.fileIn(audioName, config.settings().downloadDir())
        // The scroll is posted to the view 500 ms later, after loadAll has started its reload on
        // another thread.
        val onSuccess = {
            AppLog.d { "convert finished $output" }
            loadAll()
            view.postDelayed({ mList.scrollToPosition(0) }, 500L)
            dialog?.dismiss()
        }
        val onFail = { msg: String ->
            dialog?.dismiss()
            DialogHelper().apply { cancelable = true }
                .message(activity, "Fail", msg)?.show()
        }
        // A mkdirs failure is only logged; the conversion is still launched and reports its own
        // failure through onFail.
        try {
            File(config.settings().downloadDir()).mkdirs()
        } catch (e: Exception) {
            AppLog.e { "mkdirs failed for $output" }
        }
        // GlobalScope ties the conversion to no lifecycle, so it keeps running if the fragment is
        // destroyed, and its callbacks still reach the dialog, view and list.
        GlobalScope.launch {
            converter.convert(input, output, onSuccess, onFail)
        }
    }

    /**
     * Runs once from onActivityCreated in this order: string labels, span widths, the PIN hook,
     * the click handler, the view binders, then initConfigure, the adapter observer and the
     * banner.
     */
    open fun initOnActivityCreate() {
        // TimeText's unit labels are global fields, filled here from string resources.
        TimeText.justNow = ResUtil.context.getString(2131821109)
        TimeText.seconds = ResUtil.context.getString(2131821105)
        TimeText.minutes = ResUtil.context.getString(2131821108)
        TimeText.hours = ResUtil.context.getString(2131821104)
        TimeText.days = ResUtil.context.getString(2131821107)
        TimeText.months = ResUtil.context.getString(2131821110)
        TimeText.years = ResUtil.context.getString(2131821106)
        BrowserManager.init()

        // Items registered with 6 take as wide a span as any item here; music items with 2 take a
        // third of that.
        registerSpanSize(DownloadTask::class.java, 6)
        registerSpanSize(GuideItem::class.java, 6)
        registerSpanSize(MusicItem::class.java, 2)

        // Integer division: GridSize.singleSize 3 gives 2 spans, so three files fit where one
        // 6-span item does; singleSize 4 gives 1, so six fit there instead of four.
        registerSpanSize(FileEntity::class.java, 6 / GridSize.singleSize)
        registerSpanSize(NativeGridAdItem::class.java, 6 / GridSize.singleSize)
        registerSpanSize(AdRemoveItem::class.java, 6)

        registerSpanSize(BookmarkEntity::class.java, 1)
        registerSpanSize(HistoryEntity::class.java, 6)

        registerSpanSize(SwitchEntity::class.java, 1)
        registerSpanSize(AlertButtonEntity::class.java, 1)


        // A PIN change re-runs initConfigure so the switch's checked state follows it.
        PinManager.onChanged = {
            initConfigure()
        }
        // registerClick sets mOnViewBinderItemClick before the binders below are created with
        // viewBinderItemClickListener.
        registerClick()

        // When viewBinderItemClickListener is null, no binder at all is registered.
        viewBinderItemClickListener?.let {
            mAdapter.register(FileEntity::class.java, FileViewBinder(it))
            mAdapter.register(DirectoryEntity::class.java, DirectoryViewBinder(it))
            mAdapter.register(GuideItem::class.java, GuideViewBinder(it))
            mAdapter.register(MusicItem::class.java, MusicViewBinder(it))
            mAdapter.register(TitleItem::class.java, TitleViewBinder(it))
            mAdapter.register(ClipItem::class.java, ClipViewBinder(it))
            mAdapter.register(DownloadTask::class.java, DownloadTaskViewBinder(it))
            mAdapter.register(BookmarkEntity::class.java, BookMarkViewBinder(it))
            mAdapter.register(HistoryEntity::class.java, HistoryViewBinder(it))
            mAdapter.register(SwitchEntity::class.java, SwitchViewBinder(it))
            mAdapter.register(AlertButtonEntity::class.java, AlertButtonViewBinder(it))
            mAdapter.register(NativeGridAdItem::class.java, NativeGridViewBinder(it))
            mAdapter.register(NativeLargeAdItem::class.java, NativeLargeViewBinder(it))
            mAdapter.register(RectItem::class.java, RectViewBinder(it))
            // The LogItem, BottomItem and VisibilityState binders take no listener, so clicks on
            // those rows never reach the handler; VisibilityState reuses the BottomItem binder.
            mAdapter.register(LogItem::class.java, LogViewBinder())

            mAdapter.register(BottomItem::class.java, BottomViewBinder())
            mAdapter.register(VisibilityState::class.java, BottomViewBinder())
            mAdapter.register(NoneItem::class.java, NoneViewBinder(it))
        }


        initConfigure()

        // Every adapter change calls showBtnHide, so the hide button that hid itself shows again
        // on the next list change.
        AdapterObserver.observe(mAdapter) { showBtnHide() }

        refreshBanner()
    }

    /**
     * Decorates two header views with tinted icons sized by ResUtil.iconSize().
     */
    override fun initView(view: View) {
        super.initView(view)
        // The hide button hides itself when tapped; showBtnHide brings it back.
        val hideButton = view.findViewById<View>(2131296421)
        if (hideButton is TextView) {
            val size = ResUtil.iconSize().toInt()
            hideButton.setCompoundDrawables(
                null, null, ResUtil.tintDrawable(2131230890, 2131099722, size, size), null
            )
            hideButton.setOnClickListener { btn ->
                btn.visibility = View.GONE
            }
        }
        // This view toggles its selected state on each tap; its icon goes on the start side, while
        // the hide button's goes on the end side.
        view.findViewById<View>(2131296405)?.let {
            if (it is TextView) {
                it.setCompoundDrawablesWithIntrinsicBounds(
                        ResUtil.tintDrawable(2131231133, 2131099722,
                                ResUtil.iconSize().toInt(), ResUtil.iconSize().toInt()), null, null, null)
            }
            it.setOnClickListener { _ ->
                it.isSelected = !it.isSelected
            }
        }
    }

    /**
     * Logs the value of TimeTracker.elapsed() and the runtime class name each time loadAll starts.
     */
    fun loadAllLog() {
        DownloadCenter.logger.log { "start load all " + TimeTracker.elapsed() + ' ' + javaClass.simpleName }
    }

    // 加载完当前数据 加载计算文件等
    open fun loadLocal() {
        // Appends the folder section after the current rows: a title with the folder count, the
        // folders, a BottomItem, the ad step, then a trailing NoneItem. It does nothing while
        // mAllDirect is empty or the fragment is not visible.
        val appendLocal = {
            if (mAllDirect.isNotEmpty() && isSupportVisible) {
                // Folders go after whatever loadAll put in mDatas, so the inserted range starts at
                // the old size.
                val insertPos = mDatas.size
                mDatas.add(TitleItem(ResUtil.string(2131820838) + countStr(mAllLocalCount)))
                mDatas.addAll(mAllDirect)
                mDatas.add(BottomItem())
                AdManager.insertNativeAds(mDatas)
                mDatas.add(NoneItem())
                // The range runs from the old size to the final size, measured after
                // insertNativeAds, so items the ad step adds at the end are counted too.
                mAdapter.notifyItemRangeInserted(insertPos, mDatas.size - insertPos)
            }
        }
        // With folders already known, the section is appended at once; otherwise a scan is started
        // and appendLocal runs on the UI thread when the handler reports back.
        if (mAllDirect.isNotEmpty()) {
            appendLocal()
            mFL.log { "local directories ready" }
        } else {
            mFL.log { "scan local directories" }
            val scanner = DownloadCenter.scanner
            // The found folders fill mAllDirect and the count, then the section is appended.
            val directories = DirectoryListHandler(0, this, DirectoryListLoader {
                activity?.runOnUiThread { appendLocal() }
            })
            // The callback is set before scan so it is in place when results arrive; only the
            // DownloadRecord entries of the scanner's directories are passed on, copied into a new
            // list.
            scanner.callback = {
                directories.invoke(ArrayList(scanner.directories.filterIsInstance<DownloadRecord>()))
            }
            scanner.scan(activity)
            mFL.log { "scan local directories started" }
        }
    }

    /**
     * Inflates the layout without attaching it to group, then runs the base initView and this
     * class's initView on it.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return inflater.inflate(2131492961, group, false).apply {
            super@HomeFragment.initView(this)
            initView(this)
        }
    }

    /**
     * Hook for subclasses: returning true consumes the click and skips all handling in
     * registerClick; here it always returns false.
     */
    open fun onGridItemClick(item: Any, view: View, position: Int, longClick: Boolean): Boolean {
        return false
    }

    /**
     * The file's edit menu: each entry under the string its own dialog shows. Rename asks for the
     * new name, delete asks before deleting, share sends the file, location shows its path, and a
     * file of the private folder can be moved back out.
     */
    open fun viewEdit(item: FileEntity) {
        val host = FragmentWrapper(this)
        // indexOf gives -1 if item is not in mDatas; the dialogs receive that position as is.
        val position = mDatas.indexOf(item)
        // The menu is keyed by label, so two entries with the same text would keep only the later
        // one.
        val menu = PopMenu()
        menu.items[ResUtil.string(2131820912)] = ShowRenameDialog(host, item, view, position)
        menu.items[ResUtil.string(2131820905)] = ShowDeleteDialog(host, item, view, position)
        menu.items[ResUtil.string(2131820827)] = FileShareAction(0, 0, host, item, view)
        menu.items[ResUtil.string(2131820906)] = FileShareAction(1, 0, host, item, view)
        // The prefix check ignores case, so a path that differs from hiddenDir only in letter case
        // still counts as inside it.
        if (DownloadTaskHelper.filePath(item).startsWith(RemoteConfig.settings().hiddenDir(), true)) {
            menu.items[ResUtil.string(com.lanmetec.downloader.R.string.pop_move_out)] = ShowFilenameHint(host, item, view, position)
        }
        menu.show(activity)
    }

    /**
     * Playback hooks; both are empty here, so play clicks do nothing unless a subclass overrides
     * them.
     */
    open fun viewPlayer(fileEntity: FileEntity, fragment: SupportFragment, autoPlay: Boolean = false) {
    }

    open fun viewPlayer(
        path: String?,
        title: String? = "",
        name: String? = "",
        source: String? = "",
        autoPlay: Boolean = false,
        fragment: SupportFragment
    ) {
    }

    open fun countStr(count: Int): String {
        return " ($count)"
    }

    /**
     * Does nothing without an activity; otherwise sets the PIN switch to whether a PIN is stored.
     */
    open fun initConfigure() {
        activity?.apply {
            var hasPin = false
            hasPin = PinManager.hasPin(this)
            mFL.log { "pin set: $hasPin" }
            mPinSwitchEntity.setChecked(hasPin)
        }
    }

    /**
     * Rebuilds the whole list off the UI thread and replaces mDatas in one step, then chains
     * loadLocal. Sections come in this order: bookmarks, header buttons, downloading tasks, recent
     * items, guides when both of those are empty, audio, local files, then the scanned folders.
     */
    open fun loadAll() {
        loadAllLog()

        BrowserManager.refreshCache()

        // Runs on a worker thread and only fills local lists; mDatas is touched only in the
        // UI-thread block at its end.
        val load = {
            val tDatas = ArrayList<Any>()
            val tempDatas = ArrayList<Any>()

            ListLoader.logger.log { "load bookmarks" }
            val records = BrowserManager.bookmarks()
            records?.let { data ->
                if (data.isNotEmpty()) {
                    // The bookmark section gets its title and closing BottomItem only when there
                    // is at least one bookmark; a null result adds nothing.
                    tempDatas.add(TitleItem(""))
                }

                data.forEach {
                    tempDatas.add(it)
                }

            }
            if (tempDatas.isNotEmpty()) {
                tempDatas.add(BottomItem())
            }

            tDatas.addAll(tempDatas)

            val headers = tDatas

            mFL.log { "load header" }
            // 页眉模块
            headers.add(TitleItem(""))
            headers.add(mFeedBackEntity)
            headers.add(mShareEntity)
            headers.add(mPinSwitchEntity)
            if (AppFlags.showGuide()) {
                // 视频教程
                headers.add(mGuideEntity)
            }

            // 服务器
            val config = RemoteConfig
            if (config.settings().json().has("service")) {
                // The BottomItem closing the header is added only along with the service button,
                // when the remote settings JSON has a "service" key.
                headers.add(mServiceEntity)
                headers.add(BottomItem())
            }

            // 正在下载任务
            var taskSize = 0
            mDownloadingPos = tDatas.size
            var notifyTasks: () -> Unit = {
                tDatas.add(BottomItem())
            }
            val tasks = ListLoader.downloadingTasks()
            tDatas.addAll(tasks)
            taskSize += tasks.size
            notifyTasks = if (tasks.size > 0) {
                // This block ends with exactly one BottomItem if there are tasks or recent items.
                // With 2 tasks and 3 recent items it runs now, giving tasks, BottomItem, recent.
                // With 0 tasks and 3 recent, the deferred version runs after the recent items,
                // giving recent, BottomItem. With both empty, none is added. Either path leaves
                // notifyTasks empty after use, so it never adds twice.
                notifyTasks();
                {}
            } else {
                {
                    if (taskSize > 0) {
                        tDatas.add(BottomItem())
                    }
                    notifyTasks = {}
                }
            }
            mFL.log { "downloading tasks: ${tasks.size}" }

            val recent = ListLoader.recentItems(GridSize.singleSize * 2)
            tDatas.addAll(recent)
            taskSize += recent.size
            if (recent.size > 0) {
                notifyTasks()
            }
            mFL.log { "recent items: ${recent.size}" }

            if (taskSize == 0) {
                // Guides appear only when neither downloading nor recent items were found.
                addGuides(tDatas)
            }

            mFL.log { "load audio" }
            val audios = ListLoader.audioItems(6)
            tDatas.addAll(audios)

            mFL.log { "load local files" }
            val locals = ListLoader.localFiles(
                config.settings().downloadDir(), 6, ResUtil.string(2131820821),
                { file: File -> !file.isHidden }
            )
            tDatas.addAll(locals)

            mHiddenFolderPos = tDatas.size
            activity?.runOnUiThread {
                // The finished list replaces mDatas wholesale with a full refresh; if the activity
                // is gone by then, the result is dropped.
                mDatas.clear()
                mDatas.addAll(tDatas)
                mAdapter.notifyDataSetChanged()
                // loadLocal runs after the swap, so its folder section is appended to the new list
                // rather than the old one.
                loadLocal()
            }
        }
        // Nothing is loaded while the fragment is not visible; each call that passes starts its
        // own thread.
        if (isSupportVisible) {
            Thread(LoadAllRunnable(load)).start()
            mFL.log(LoadAllRunLabel)
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        initOnActivityCreate()
    }

    override fun onBackPressedSupport(): Boolean {
        activity?.let {
            mFL.log { "back pressed in $it" }
        }
        // While visible and scrolled down more than 2 pixels, back scrolls to the top and reloads,
        // consuming the press; otherwise the default back handling runs.
        if (isSupportVisible && mList.computeVerticalScrollOffset() > 2) {
            mList.scrollToPosition(0)
            loadAll()
            return true
        }
        return super.onBackPressedSupport()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the clipboard listener so clipboard changes stop triggering loadAll after the
        // fragment is destroyed.
        ClipboardUtil.manager()?.removePrimaryClipChangedListener(listener)
    }

    override fun onHide() {
        super.onHide()
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * Empty hook called at the end of initOnActivityCreate.
     */
    open fun refreshBanner() {}

    /**
     * Called by the adapter observer; re-shows the hide button that hides itself when tapped.
     */
    open fun showBtnHide() {
        view?.findViewById<View>(2131296421)?.visibility = View.VISIBLE
    }

    open fun registerClick() {
        // The single click handler for all binders; return@click ends handling early.
        mOnViewBinderItemClick = click@{ viewHolder, item, view, position, longClick ->
            mFL.log { "item click $item $longClick" }
            // The first match wins among the header entities, guide, ad, title, link and bookmark.
            // Only the final else branch looks at downloading tasks, music items, directories and
            // files, and within it more than one of those checks can run.
            if (!onGridItemClick(item, view, position, longClick)) {
                // Compared by ==, so only the entity instance this fragment built matches.
                if (item == mPinSwitchEntity) {
                    activity?.apply {
                        PinManager.log.event("showPinSet", "")
                        // Without a PIN, the setup opens directly; with one, a list dialog opens
                        // to remove it or to change it.
                        if (!PinManager.hasPin(this)) {
                            PinManager.log.event("PinMgr showPin", "")
                            PinManager.showPin(this)
                        } else {
                            AlertDialog.Builder(this)
                                .setItems(2130903045, DialogClickListener(9, this))
                                .show()
                        }
                    }

                } else if (item is GuideItem || item == mGuideEntity) {
                    // 视频教程
                    BrowserManager.openUrl(RemoteConfig.getString("guide_url", ""))
                } else if (item is AdRemoveItem) {
                    // Any AdRemoveItem click shows a full-screen ad.
                    AdManager.showFullScreenAd()
                } else if (item is TitleItem) {
                    // Only a title with this icon asks for confirmation, then clears the history.
                    if (item.icon == 2131231059) {
                        DialogHelper().apply { cancelable = true }
                            .confirm(activity, DialogInterface.OnClickListener { _, _ ->
                                ClearHistoryConfirm(FragmentWrapper(this)).invoke(0)
                            }, ResUtil.string(2131820721))?.show()
                    }
                } else if (item == mShareEntity) {
                    // 邀请朋友
                    mFL.event("view_share", "show")

                    // Without an activity nothing is shown, but the button is still marked clicked
                    // below.
                    activity?.let { act ->
                        val invite = ResUtil.string(2131820828)
                        // The share text is the app name, the invite string and a store link built
                        // from the running package name.
                        val shareText = ResUtil.string(com.lanmetec.downloader.R.string.app_name) + " " + invite +
                                "\nhttps://play.google.com/store/apps/details?id=" + act.packageName
                        DialogHelper().apply { cancelable = true }
                            .confirm(act, DialogInterface.OnClickListener { _, _ ->
                                Intent.createChooser(Intent().apply {
                                    action = Intent.ACTION_SEND
                                    putExtra(Intent.EXTRA_TEXT, shareText)
                                    type = "text/plain"
                                }, ResUtil.string(2131820827)).run {
                                    act.startActivity(this)
                                }
                            }, ResUtil.string(2131820827))?.show()
                    }
                    // Marked and redrawn right after the dialog is shown, whether or not the user
                    // confirms.
                    mShareEntity.markClicked(true)
                    mAdapter.notifyItemChanged(position)
                } else if (item == mServiceEntity) {
                    mFL.event("view_service", "")
                    val obj = RemoteConfig.settings().json()
                    var array: JSONArray? = null
                    try {
                        // getJSONArray throws when "service" is missing or not an array; that case
                        // falls back to an empty array, and no dialog is shown.
                        array = obj.getJSONArray("service")
                    } catch (e: Exception) {
                    }

                    if (array == null) {
                        array = JSONArray()
                    }
                    // Services are keyed by name, so entries with the same name keep only the last
                    // url, and entries without a name share the empty key.
                    val services = hashMapOf<String, String>()
                    if (array.length() > 0) {
                        for (index in 0..array.length()) {
                            array.optJSONObject(index)?.let {
                                services.put(it.optString("name", ""),
                                        it.optString("url", ""))
                            }
                        }
                        // The tapped index maps back through services.keys in the same order the
                        // labels were built from, since the map is not changed in between.
                        DialogHelper().apply { cancelable = true }
                            .list(activity, DialogInterface.OnClickListener { _, which ->
                                val name = services.keys.toTypedArray()[which]
                                services[name]?.let { url ->
                                    BrowserManager.openUrl(url)
                                }
                            }, services.keys.toTypedArray<CharSequence>())?.show()
                    }
                    // Marked and redrawn even when the service list was empty.
                    mServiceEntity.markClicked(true)
                    mAdapter.notifyItemChanged(position)
                } else if (item == mFeedBackEntity) {
                    // 意见反馈
                    mFL.event("view_feed_back", "")
                    mFeedBackEntity.markClicked(true)
                    BrowserManager.feedback()
                    mAdapter.notifyItemChanged(position)
                } else if (item is LinkItem && !longClick) {
                    // The event logs the link's host and full url before opening it.
                    AppLog.event("view_book_mark", "host" to DownloadTaskHelper.host(item.url()), "url" to item.url())
                    BrowserManager.openUrl(
                        item.url()
                    )
                } else if (item is BookmarkEntity && longClick) {
                    // Only a long click deletes a bookmark; a short click reaches the link branch
                    // above only if the item is also a LinkItem.
                    BrowserManager.deleteBookmark(item)
                } else {
                    if (item is DownloadTask) {
                        when (view.id) {
                            // Opens the task's downloaded file with autoplay, provided its bound
                            // info has a file entity and an activity exists.
                            2131296500 -> {
                                mFL.log { "open downloaded file" }
                                DownloadTaskHelper.bindInfo(item).fileEntity?.let { entity ->
                                    mFL.log { "file entity found" }
                                    if (activity != null) {
                                        mFL.log { "view player" }
                                        viewPlayer(entity, this, true)
                                    }
                                }
                            }
                            2131296431 -> {
                                // The button is disabled and re-enabled on the main thread 500 ms
                                // later, while the toggle itself runs right away.
                                view.isEnabled = false
                                // re-enable the button shortly after to avoid double taps
                                GlobalScope.launch {
                                    delay(500)
                                    withContext(Dispatchers.Main) {
                                        view.isEnabled = true
                                    }
                                }
                                val taskEntity = item
                                val info = DownloadTaskHelper.bindInfo(taskEntity)
                                // The info is refreshed first, so limited, status and the paused
                                // flag reflect the task's current state.
                                info.refresh()
                                mFL.log { "task info $info" }
                                run {
                                    // When the task is limited and DownloadGate refuses, nothing
                                    // starts: the paused flag is cleared and the task's breakpoint
                                    // is deleted.
                                    if (info.limited && !DownloadGate.canDownload()) {
                                        info.setPausedByUser(false)
                                        DownloadTaskHelper.deleteBreakPoint(taskEntity)
                                        return@run
                                    }
                                    val status = info.status
                                    // A running or pending task is paused: it is marked as paused
                                    // by the user, then cancelled. Otherwise only IDLE or UNKNOWN
                                    // tasks are started; other states, such as COMPLETED, are left
                                    // alone.
                                    if (status != StatusUtil.Status.RUNNING && status != StatusUtil.Status.PENDING) {
                                        if (status == StatusUtil.Status.IDLE || status == StatusUtil.Status.UNKNOWN) {
                                            if (info.isPausedByUser()) {
                                                info.setPausedByUser(false)
                                            }
                                            DownloadTaskHelper.startTaskOptional(taskEntity, "downloading_list", true)
                                        }
                                    } else {
                                        info.setPausedByUser(true)
                                        taskEntity.cancel()
                                    }
                                }
                                // The row is redrawn in every case, including when nothing
                                // changed.
                                mAdapter.notifyItemChanged(position)
                            }
                            2131296425 -> {
                                // Opens the task's source website, or an empty url when it has no
                                // file entity or website.
                                BrowserManager.openUrl(DownloadTaskHelper.bindInfo(item).fileEntity?.website ?: "")
                            }
                            // Deleting first marks the task paused and cancels it. The row leaves
                            // mDatas only in the delete callback, followed by a full refresh and a
                            // recount. Nothing is deleted when there is no file entity.
                            2131296410 -> {
                                val taskEntity = item
                                DownloadTaskHelper.bindInfo(taskEntity).setPausedByUser(true)
                                taskEntity.cancel()
                                DownloadTaskHelper.bindInfo(taskEntity).fileEntity?.let { entity ->
                                    DownloadTaskHelper.delete(entity) {
                                        mDatas.remove(item)
                                        mAdapter.notifyDataSetChanged()
                                        // The bottom bar counts the tasks left.
                                        DownloadListener.updateDownloadCount()
                                    }
                                }
                            }
                        }
                    }
                    if (item is MusicItem) {
                        // The menu button opens delete, share and a third action, then ends the
                        // click so the file is not played.
                        if (view.id == 2131296427) {
                            val menu = PopMenu()
                            menu.items[ResUtil.string(2131820905)] = {
                                ShowNoticeDialog(FragmentWrapper(this), item, position, view).invoke()
                            }
                            menu.items[ResUtil.string(2131820906)] = {
                                FileShareAction(2, 0, FragmentWrapper(this), item, view).invoke()
                            }
                            menu.items[ResUtil.string(2131820907)] = {
                                FileShareAction(3, 0, FragmentWrapper(this), item, view).invoke()
                            }
                            menu.show(activity)
                            return@click
                        }
                        // Any other tap plays the music file by its path.
                        if (activity != null) {
                            viewPlayer(item.file.absolutePath, name = item.file.name, fragment = this)
                        }
                    }
                    if (item !is FileEntity) {
                        // Only a directory with children reacts; other non-file items fall through
                        // with nothing done.
                        if (item is DirectoryEntity && item.children.isNotEmpty()) {
                            // 数据源有时就删除 没时就添加
                            if (mDatas.containsAll(item.children)) {
                                // Collapsing removes every child, and the notified range assumes
                                // they sit right after the directory; e.g. a directory at 4 with 3
                                // children notifies rows 5 to 7.
                                mDatas.removeAll(item.children)
                                item.expanded = false
                                mAdapter.notifyItemRangeRemoved(position + 1, item.children.size)
                            } else {
                                item.expanded = true
                                val start = position + 1
                                // Children are inserted in the order of ListLoader.sorted, right
                                // after the directory; the directory row is redrawn afterwards for
                                // its expanded flag.
                                mDatas.addAll(start, ListLoader.sorted(item.children))
                                mAdapter.notifyItemRangeInserted(start, item.children.size)
                            }
                            mAdapter.notifyItemChanged(position)
                        }
                    } else if (view.id == 2131296414) {
                        AppLog.event("video_click_edit")
                        viewEdit(item)
                    } else if (view.id != 2131296427) {
                        AppLog.event("video_click_play")
                        if (activity != null) {
                            viewPlayer(item, this)
                        }
                    } else {
                        AppLog.event("video_click_menu")
                        val menu = PopMenu()
                        // Files whose path starts with hiddenDir get addInsideAction, others
                        // addOutsideAction; both pass loadAll as the callback.
                        if (DownloadTaskHelper.filePath(item).startsWith(RemoteConfig.settings().hiddenDir(), true)) {
                            menu.addInsideAction { loadAll() }
                        } else {
                            menu.addOutsideAction { loadAll() }
                        }
                        menu.items[ResUtil.string(2131820902)] = {
                            viewEdit(item)
                        }
                        if (DownloadTaskHelper.isValidUrl(item.website)) {
                            menu.items[ResUtil.string(2131820909)] = {
                                BrowserManager.openUrl(item.website ?: "")
                            }
                        }
                        menu.items[ResUtil.string(com.lanmetec.downloader.R.string.file_open_in_player)] = {
                            viewPlayer(item, this)
                        }
                        menu.items[ResUtil.string(com.lanmetec.downloader.R.string.file_play)] = {
                            viewPlayer(item, this, true)
                        }
                        menu.items[ResUtil.string(com.lanmetec.downloader.R.string.file_convert_audio)] = {
                            converVideo(view, item)
                        }
                        // Delete removes the file and, in its callback, the row at the position
                        // captured at click time.
                        menu.items[ResUtil.string(2131820905)] = {
                            DownloadTaskHelper.delete(item) {
                                mDatas.remove(item)
                                mAdapter.notifyItemRemoved(position)
                            }
                        }
                        menu.show(activity)
                    }
                }
            }
        }
    }

}
