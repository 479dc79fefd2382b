/*
 * Shared base for grid-list screens whose items come from a subclass and whose rows are drawn by
 * one binder per item class. On activity creation it wires the header buttons and fills the global
 * relative-time texts. It then sets span sizes, registers the binders and calls initConfigure. On
 * becoming visible it starts native ad preloading and, while the list is empty, shows the banner
 * and calls loadAll, which builds items on a worker thread and swaps them into mDatas on the UI
 * thread. pop arms a call to the shared onPop that runs when the fragment next becomes hidden, and
 * viewPlayer sends a path to the in-app player or an external viewer.
 */
package video.downloader.dvd

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.view.isVisible

import com.lanmetec.downloader.fragments.HomeFragment
import com.lanmetec.downloader.fragments.video.VideoActivity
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

import ads.banner.AbstractNativeAdSlot
import ads.banner.AdBase
import ads.banner.AdManager
import ads.banner.NativeAdSlot
import ads.banner.NativePool
import ads.banner.PlaceholderEntry

import app.config.AppPreferences

import app.image.DownloadRecord
import app.image.ImageConfig
import app.image.PhotoItem
import app.shared.base.entity.SwitchEntity
import app.image.ThumbnailItem

import app.ad.GlobalConfig
import app.ad.PrefixedTracker
import app.ad.ResourceHelper
import app.ad.TimeFormatter
import app.ad.Tracker

import app.downloader.DownloadDelegate

import app.pin.PinManager

import app.ui.binder.BaseItem
import app.ui.binder.GuideItem
import app.ui.binder.IconStyle
import app.ui.binder.LogItem
import app.ui.binder.SwitchItem
import app.ui.binder.TitleHolder
import app.ui.binder.VisibilityState

import app.view.binder.LocalFile

import app.dvd.ui.NaviManager

import com.liulishuo.okdownload.DownloadTask

import java.io.File

import me.yokeyword.fragmentation.SupportFragment

import unnamed.FragmentFactory

abstract class BaseDVDFragment : HomeFragment() {

    /**
     * Debug logger tagged "base_dvd"; log and the pop and visibility traces write through it.
     */
    private var mL = PrefixedTracker("base_dvd")

    /**
     * Id recorded by container, which returns this so the call can be chained after construction.
     */
    var mBindViewID: Int = 0

    var mContainerTab: View? = null

    /**
     * Subclasses override this to hide the back view; initOnActivityCreate reads it once.
     */
    open fun hasBack() = true

    /**
     * When this returns true, showBanner fills llBanner and visibility changes are forwarded to
     * AdManager.
     */
    open fun hasBanner() = false

    override fun initOnActivityCreate() {
        view?.findViewById<View>(R.id.back)?.isVisible = hasBack()
        view?.findViewById<View>(R.id.close)?.setOnClickListener { pop() }

        // These texts are static fields on TimeFormatter, so every fragment created rewrites them
        // for the whole app.
        TimeFormatter.nowText = ResourceHelper.getString(2131821109)
        TimeFormatter.minuteAgoText = ResourceHelper.getString(2131821105)
        TimeFormatter.minutesAgoText = ResourceHelper.getString(2131821108)
        TimeFormatter.hourAgoText = ResourceHelper.getString(2131821104)
        TimeFormatter.hoursAgoText = ResourceHelper.getString(2131821107)
        TimeFormatter.yesterdayText = ResourceHelper.getString(2131821110)
        TimeFormatter.daysAgoText = ResourceHelper.getString(2131821106)

        // Items registered with 6 take the widest span used here; the others take a fraction of
        // it.
        registerSpanSize(DownloadTask::class.java, 6)
        registerSpanSize(GuideItem::class.java, 6)
        registerSpanSize(LocalFile::class.java, 2)
        // Integer division: with GlobalConfig.spanCount 3 each file takes 6 / 3 = 2, and with 4 it
        // takes 1 because the remainder is dropped; a spanCount of 0 would throw
        // ArithmeticException.
        registerSpanSize(FileEntity::class.java,
            6 / GlobalConfig.spanCount
        )
        registerSpanSize(AbstractNativeAdSlot::class.java,
            6 / GlobalConfig.spanCount
        )
        registerSpanSize(NativeAdSlot::class.java, 6)
        registerSpanSize(PhotoItem::class.java, 1)
        registerSpanSize(ThumbnailItem::class.java, 6)
        registerSpanSize(SwitchEntity::class.java, 1)
        registerSpanSize(ImageConfig::class.java, 1)

        // A single global callback, so the most recently created fragment replaces any earlier
        // one. It updates the pin switch and redraws only that row, and only when the switch is in
        // the current list (index not -1).
        PinManager.onPinReset = {
            val hasPin = PinManager.hasPin(AppPreferences.INSTANCE.appContext)
            if (hasPin) {
                DownloadDelegate.onPinEnabled()
            }
            mPinSwitchEntity.isChecked = hasPin
            val il = mAdapter.items.indexOf(mPinSwitchEntity)
            mFL.log { "pin switch position = $il" }
            if (il >= 0) mAdapter.notifyItemChanged(il)
        }

        // registerClick runs first; after it, binders are registered only if
        // viewBinderItemClickListener is non-null, otherwise the adapter gets no binders from
        // here.
        registerClick()
        val vil = viewBinderItemClickListener
        if (vil != null) {
            mAdapter.register(
                FileEntity::class.java,
                FileViewBinder(vil)
            )
            mAdapter.register(
                DownloadRecord::class.java,
                DirectoryViewBinder(vil)
            )
            mAdapter.register(
                GuideItem::class.java,
                GuideViewBinder(vil)
            )
            mAdapter.register(
                LocalFile::class.java,
                MusicViewBinder(vil)
            )
            mAdapter.register(TitleHolder::class.java,
                TitleViewBinder(vil)
            )
            mAdapter.register(BaseItem::class.java,
                ClipViewBinder(vil)
            )
            mAdapter.register(
                DownloadTask::class.java,
                DownloadTaskViewBinder(vil)
            )
            mAdapter.register(
                PhotoItem::class.java,
                BookMarkViewBinder(vil)
            )
            mAdapter.register(
                ThumbnailItem::class.java,
                HistoryViewBinder(vil)
            )
            mAdapter.register(
                SwitchEntity::class.java,
                SwitchViewBinder(vil)
            )
            mAdapter.register(
                ImageConfig::class.java,
                AlertButtonViewBinder(
                    vil
                )
            )
            mAdapter.register(
                AbstractNativeAdSlot::class.java,
                NativeGridViewBinder(vil)
            )
            mAdapter.register(
                PlaceholderEntry::class.java,
                NativeLargeViewBinder(
                    vil
                )
            )
            mAdapter.register(
                SwitchItem::class.java,
                RectViewBinder(vil)
            )
            // LogItem and VisibilityState rows get binders without the click listener, so they
            // receive no item clicks through it.
            mAdapter.register(
                LogItem::class.java,
                LogViewBinder()
            )
            mAdapter.register(
                VisibilityState::class.java,
                BottomViewBinder()
            )
            mAdapter.register(
                IconStyle::class.java,
                NoneViewBinder(vil)
            )
        }

        // Runs after the binders are registered, so subclass setup can rely on them.
        initConfigure()
    }

    override fun initView(view: View) {
    }

    fun changeWrap(wlp: Boolean = false, hlp: Boolean = false) {
    }

    fun container(bindId: Int): BaseDVDFragment {
        mBindViewID = bindId
        return this
    }

    fun log(msg: String) {
        // The lambda is passed to logDebugIfEnabled rather than a built string, and each message
        // is prefixed with the concrete subclass name.
        mL.logDebugIfEnabled { javaClass.simpleName + ":$msg" }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // If no native ads are pooled, preloading starts and emptyCallback reloads the list once
        // ads arrive, then resets itself to a no-op so it does not fire again. With an empty list
        // this can mean loadAll runs now and again after loading.
        if (NativePool.pool.isEmpty()) {
            NativePool.preloadNative(
                activity
            )
            NativePool.emptyCallback = {
                loadAll()
                NativePool.emptyCallback = {}
                log("native loaded now! loadAll()")
            }
        } else {
            log("native has loaded")
        }
        // The banner is shown and data loaded only while mDatas is empty, so returning to a filled
        // screen keeps its items.
        if (mDatas.isEmpty()) {
            showBanner()
            loadAll()
        }
    }

    /**
     * Builds the full item list for the screen; it is called on a background thread, so it must
     * not touch views.
     */
    abstract fun loadAllBlock(): ArrayList<Any>

    /**
     * Nothing is loaded unless the fragment is visible. If activity is null when the worker
     * finishes, the result is dropped and mDatas stays as it was.
     */
    override fun loadAll() {
        loadAllLog()
        // Items are built off the main thread and handed back on the UI thread
        val block = {
            val datas = loadAllBlock()
            activity?.runOnUiThread {
                // The whole list is replaced and fully redrawn rather than diffed.
                mDatas.clear()
                mDatas.addAll(datas)
                mAdapter.notifyDataSetChanged()
            }
        }
        if (isSupportVisible) {
            val thread = Thread { block() }
            thread.start()
            mFL.log { "load all run" }
        }
    }

    private var mExeAfterPop: () -> Unit = {}

    /**
     * Besides popping, this clears the global navigating flag and arms mExeAfterPop to call the
     * shared onPop once this fragment is hidden.
     */
    override fun pop() {
        super.pop()
        NaviManager.navigating = false
        mExeAfterPop = { onPop() }
        mL.logDebugIfEnabled { "pop from " + javaClass.simpleName }
    }

    open fun showBanner() {
        if (hasBanner()) {
            (view?.findViewById<ViewGroup>(R.id.llBanner))?.apply {
                // Logs the banner slot key with the showing fragment's class name and a colour
                // string before the banner is shown.
                AdBase.logger.invoke(AdManager.bannerSlot.posKey, "-" + this@BaseDVDFragment.javaClass.simpleName + "-", "#EC417A")
                AdManager.showBanner(
                    this
                )
            }
        }
    }

    override fun viewPlayer(
        url: String?,
        title: String?,
        cover: String?,
        source: String?,
        autoPlay: Boolean,
        fragment: SupportFragment
    ) {
        val path = url ?: ""

        var video = false

        // Audio and playlist extensions are in the list too, so a path such as "song.mp3" is also
        // sent to VideoActivity.
        val extensionList = "mpeg;mpg;avi;mov;mpg4;mp4;flv;mp3;m3u8;wmv;ogg;m3u;wav;acc".split(
            ";"
        )

        // Matching is case-insensitive, since "clip.MP4" becomes "clip.mp4" and then matches
        // ".mp4".
        val lc = path.toLowerCase()

        for (ex in extensionList) {
            if (lc.endsWith("." + ex)) {
                Tracker.log { "is video true" }
                video = true
                break
            }
        }

        // Without a known extension, decide by the mime type read from the file
        if (!video) {
            Tracker.log { "view video path=$path" }
            var type = "*/*"
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: ""
            } catch (re: RuntimeException) {
            } finally {
                retriever.release()
            }
            Tracker.log { "view video mimetype=$type" }
            video = type.toLowerCase().contains("video")
        }
        if (video) {
            VideoActivity.start(
                url,
                title,
                cover,
                source
            )
            // After starting the in-app player, the download delegate is told with no file entity
            // and openFile false.
            DownloadDelegate.fileCallback(null, false)
            return
        }
        activity?.let {
            try {
                val uri = Uri.fromFile(File(path))
                if (uri != null) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = uri
                    var mimeType = "*/*"
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(path)
                        mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: ""
                    } catch (re: RuntimeException) {
                    } finally {
                        retriever.release()
                    }
                    // setDataAndType replaces the data set two lines up, so the intent carries the
                    // uri together with the mime type.
                    intent.setDataAndType(uri, mimeType)
                    Tracker.log { "start activity $intent" }
                    it.startActivity(intent)
                }
            } catch (e: Exception) {
                // Any failure, including no app able to handle the intent, is shown as a short
                // toast with the exception message.
                Toast.makeText(it, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun viewPlayer(
        fileEntity: FileEntity,
        fragment: SupportFragment,
        openFile: Boolean
    ) {
        // Hands the entity straight to DownloadDelegate; the fragment argument is not used.
        DownloadDelegate.fileCallback(fileEntity, openFile)
    }

    /**
     * Returning false leaves the back press unconsumed, so the default back handling runs.
     */
    override fun onBackPressedSupport(): Boolean = false

    override fun onSupportVisibleChange(isVisible: Boolean) {
        super.onSupportVisibleChange(isVisible)
        mL.logDebugIfEnabled { "onSupportVisibleChange" }
        if (hasBanner()) {
            mL.logDebugIfEnabled { "banner visibility changed" }
            AdManager.instance.onVisibilityChanged(isVisible)
        }
        // Becoming visible disarms any pending pop action; becoming hidden runs whatever pop
        // armed, so onPop fires only for a pop that is followed by hiding.
        if (isVisible) {
            mExeAfterPop = {}
        } else {
            mExeAfterPop.invoke()
        }
    }

    fun showBottomCloseButton() {
        view?.findViewById<ImageView>(R.id.bottom_close)?.apply {
            visibility = View.VISIBLE
            // The drawable and tint are looked up by resource id through ResourceHelper.
            setImageDrawable(ResourceHelper.getTintedDrawable(
                2131231062,
                    2131099723
            ))
            setOnClickListener { pop() }
        }
    }

    companion object {
        @JvmField
        var onPop: ()->Unit = {}

        /**
         * The home screen's pages, each in its container: 0 downloaded files, 1 downloading,
         * 2 guide, 3 history.
         */
        @JvmStatic
        fun newInstance(page: Int): BaseDVDFragment = FragmentFactory(page).invoke()
    }
}
