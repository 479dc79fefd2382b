/*
 * The main browser screen, built on the shared web activity. It is also the bridge the media
 * sniffer calls into for bookmarks, history, URL loading and reparsing, and it decides whether an
 * app-open ad may show. onCreate sets static configuration, wires the favorite button and parser
 * view, and starts the parser setup; the bottom bar and home fragment are bound only once the
 * download delegate reports the parser ready. Every URL update re-checks whether the home fragment
 * or the web page is shown. onResume and onPause register and unregister a volume/headset receiver
 * as a pair, guarded by a shared flag.
 */
package video.downloader.dvd

import acr.browser.lightning.IncognitoActivity
import acr.browser.lightning.browser.activity.WebActivity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import acr.browser.lightning.interpolator.BezierDecelerateInterpolator
import android.view.animation.Transformation
import android.webkit.CookieManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.base.BarConfig
import ads.banner.AdBase
import ads.banner.AdManager.instance as AdManager
import ads.banner.AppOpenAdGate
import ads.banner.NativePool.instance as NativePool
import app.config.AppPreferences.INSTANCE as AppPreferences
import app.config.HeadsetSetter
import app.image.PhotoItem
import app.image.ThumbnailItem
import app.ad.GlobalConfig
import app.ad.HeadsetVolumeReceiver
import app.ad.PrefixedTracker
import app.ad.ResourceHelper
import app.ad.Tracker
import app.downloader.DownloadDelegate
import app.pin.PinManager
import app.downloader.sniffer.JsBridge
import app.downloader.sniffer.ParserController
import app.download.task.TaskManager
import app.dvd.ui.ActivityProvider
import app.dvd.ui.CountTextUpdater
import app.dvd.ui.DisableAfterClickListener
import app.dvd.ui.ForceParseLongClickListener
import app.dvd.ui.HomeTabsHolder
import app.dvd.ui.NaviManager
import app.dvd.ui.RetryClickListener
import com.amirarcane.lockscreen.activity.EnterPinActivity
import com.mopub.common.MoPub
import com.lanmetec.downloader.fragments.video.VideoActivity
import com.lanmetec.downloader.parser.ParserStatusView
import com.lanmetec.downloader.ui.binder.FileViewBinder
import browser.app.core.database.Bookmark
import acr.browser.lightning.utils.WebUtils
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.ClickHandler

class DVDActivity : WebActivity(), JsBridge, AppOpenAdGate {
    val mL = PrefixedTracker("HomeActivity|BrowserActivity")

    public override val layout: Int
        get() = R.layout.activity_dvd_browser

    /**
     * Bookmarked URLs, rebuilt by getAllBookMark(onLoaded) and read by isBookMark. Until that
     * rebuild runs the set is empty, so isBookMark answers false for every URL.
     */
    var mAllBookmark = HashSet<String>()

    /**
     * Reading this property loads the home fragment into the container the first time only; later
     * reads return Unit without loading again.
     */
    val initHome: Unit by lazy {
        this.loadRootFragment(R.id.fragmentContainerView, HomeTabsHolder.homeFragment)
    }

    /**
     * Counts URL updates that arrive while a page is loading.
     */
    var gapCount = 0

    override fun updateUrl(url: String?, isLoading: Boolean) {
        super.updateUrl(url, isLoading)
        // The && short-circuits, so gapCount grows only on loading updates. With pre-increment,
        // the first loading update makes it 1, and the third, sixth, ninth and so on each add one
        // to the ad manager's load count.
        if (isLoading && ++gapCount % 3 == 0) {
            AdManager.loadCount++
            AdManager.logger.logDebugIfEnabled { "addGapLog" }
        }
        // Runs on every URL update, loading or finished, so the home page hides as soon as a real
        // URL appears.
        updateHomePageVisible()
    }

    override val isIncognito: Boolean
        get() = false

    /**
     * Only Ctrl+Shift+P on key down is handled here: it opens the incognito screen with a fast
     * fade and consumes the event. Every other key event goes to the base class.
     */
    override fun dispatchKeyEvent(ev: KeyEvent): Boolean {
        if (ev.action == KeyEvent.ACTION_DOWN) {
            if (ev.isCtrlPressed) {
                if (ev.keyCode == KeyEvent.KEYCODE_P) {
                    if (ev.isShiftPressed) {
                        val intent = IncognitoActivity.a(this, null)
                        startActivity(intent)
                        this.overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEvent(ev)
    }

    override fun isBookMark(url: String): Boolean {
        mL.logDebugIfEnabled { "$url $mAllBookmark" }
        // Exact string match on the stored URLs, so a URL that differs only by a trailing slash or
        // scheme is not found.
        return url in mAllBookmark
    }

    override fun getAllBookMark(): List<PhotoItem> {
        return getAllBookMark {}
    }

    /**
     * The parser view's inner content is inflated once; a null mContainResult marks it as not yet
     * set up. Later calls, such as those made through parserView() and setupJSParser, reuse the
     * same views instead of adding the layout again. The result and ad containers come from the
     * inflated content, while the bar, arrows and refresh button are looked up in the activity
     * layout.
     */
    override fun getParserView(): ParserStatusView {
        return findViewById<DVDParserView>(R.id.btn_parser_view).apply {
            if (mContainResult == null) {
                mL.logDebugIfEnabled { "init parser view" }
                val root = LayoutInflater.from(context).inflate(2131492948, null)
                addView(root)
                mContainResult = root.findViewById<ViewGroup>(2131296494)
                mContainAds = root.findViewById<ViewGroup>(2131296473)
                mParserBar = this@DVDActivity.findViewById<ViewGroup>(2131296477)
                // A tap on the bottom bar shows the page's found media again, once a page hid them.
                mParserBar?.setOnClickListener(ClickHandler.showParserInstance)
                mLeft = this@DVDActivity.findViewById<ImageView>(2131296424)
                mRight = this@DVDActivity.findViewById<ImageView>(2131296436)
                mRefresh = this@DVDActivity.findViewById<ImageView>(2131296434)
                mRefresh?.setImageDrawable(ResourceHelper.getTintedDrawable(2131231125, R.color.iconActiveTint))
                mPaserStatus = root.findViewById<View>(2131296840)
                mRefresh?.setOnClickListener(RetryClickListener(this))
                mRefresh?.setOnLongClickListener(ForceParseLongClickListener(this))
            }
        }
    }

    override fun execUrl(url: String) {
        // Goes through startUrl, so bridge-driven loads also record initPage and show the parser.
        startUrl(url)
    }

    override fun editBookMark(item: PhotoItem) {
        showBookMarkEdit(item.label)
    }

    override fun clearAllHistory(action: () -> Unit) {
        // clear in the background, then report back on the main thread after a delay
        GlobalScope.launch {
            WebUtils.clearHistory(this@DVDActivity, historyModel, databaseScheduler)
            delay(1000L)
            withContext(Dispatchers.Main) {
                action()
            }
        }
    }

    override fun getAllHistory(): List<ThumbnailItem> {
        return getAllHistoryList()
    }

    /**
     * The Completable is deferred: the cookie setting is applied only when a caller subscribes.
     */
    override fun updateCookiePreference(): Completable {
        return Completable.fromAction {
            val cookieManager = CookieManager.getInstance()
            val cookiesEnabled = userPreferences.cookiesEnabled
            cookieManager.setAcceptCookie(cookiesEnabled)
        }
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    /**
     * When the delegate opens a file, the item is handed to the player if it is non-null. The
     * player fragment is attached only when none is present, so repeated opens never stack
     * fragments. A null item still brings the player up.
     */
    fun initVideoPlayer() {
        DownloadDelegate.fileCallback = { item, needOpen ->
            if (item != null) {
                VideoActivity.load(item, needOpen)
            }
            if (findFragment(VideoActivity::class.java) == null) {
                this.loadRootFragment(R.id.fragmentContainer, VideoActivity._instance)
            }
        }
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        // The base class handles the back press first; only afterwards is it forwarded to the ad
        // SDK and logged.
        MoPub.onBackPressed(this)
        AdManager.logEvent("Backpress", this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These static settings are assigned before super.onCreate, so whatever the base class
        // builds during its setup already sees them.
        FileViewBinder.thumbRatio = 0.72f
        GlobalConfig.spanCount = 3
        // Request code 1000. The PIN screen's result comes back through onActivityResult, which
        // passes it on to DownloadDelegate.
        PinManager.onPinActivity = { context ->
            context.startActivityForResult(Intent(context, EnterPinActivity::class.java), 1000)
        }
        super.onCreate(savedInstanceState)

        AdManager.onCreate(this)

        findViewById<ImageView>(R.id.btnFav).let { favButton ->
            parserView().apply {
                mFavButton = favButton
                // The heart is tinted active or normal according to the delegate's bookmark check
                // when the screen is created.
                val color = if (DownloadDelegate.isBookMarked("")) R.color.iconActiveTint else R.color.iconNormalTint
                mFavButton?.let { button ->
                    button.setOnClickListener(DisableAfterClickListener(button))
                    button.setImageDrawable(ResourceHelper.getTintedDrawable(R.drawable.ic_favorite, color))
                }
            }
        }

        // The lambda reads the holder on each call, so it returns whatever home fragment is
        // current then, not the one that existed during onCreate.
        DownloadDelegate.homeFragmentProvider = { HomeTabsHolder.homeFragment }

        // The bottom bar is set up before the video player callback, but its views are only bound
        // later, once the parser reports ready.
        initBottomBar()

        initVideoPlayer()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(2131558402, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun updateHistory(title: String?, url: String) {
        addItemToHistory(title, url)
    }

    /**
     * Local bookmarks come first, sorted by title, with a favicon loaded on demand; bookmarks from
     * the remote JS config are appended unsorted after them. Only local URLs go into mAllBookmark,
     * so config entries never make isBookMark true. onLoaded runs after the local part, before the
     * config part.
     */
    fun getAllBookMark(onLoaded: () -> Unit): List<PhotoItem> {

        mAllBookmark.clear()

        val bookmarks = ArrayList<PhotoItem>()
        val allBookmarks = getAllBookMarkList()
        // Sorting is skipped for zero or one bookmark.
        if (allBookmarks.size > 1) {
            allBookmarks.sortBy { it.title }
        }
        allBookmarks.forEach {
            val photoItem = PhotoItem().apply {
                title = it.title
                label = it.url
            }
            mAllBookmark.add(photoItem.label)

            // The favicon is fetched only when the item asks for it; the result callback does
            // nothing.
            photoItem.onLoaded = { p -> loadFavIconForMeta(it, p) { _, _ -> } }
            bookmarks.add(photoItem)
        }

        onLoaded()

        // Any failure here, such as a missing key or a non-object entry, ends the config part
        // silently. The local bookmarks stay, along with any config entries already added before
        // the failing one.
        try {
            val jsMarks = AppPreferences.appConfig.jsApiConfig.getJSONArray("bookmarks")
            if (jsMarks != null) {
                for (i in 0 until jsMarks.length()) {
                    val it = jsMarks.get(i) as JSONObject
                    val photoItem = PhotoItem().apply {
                        // org.json's optString returns an empty string for a missing key, so the
                        // elvis fallback is only a guard.
                        label = it.optString("url") ?: ""
                        title = it.optString("title") ?: ""
                        subtitle = it.optString("cover") ?: ""
                    }

                    photoItem.onLoaded = { }

                    bookmarks.add(photoItem)
                }
            }
        } catch (e: Exception) {
        }
        return bookmarks
    }

    override fun onResume() {
        super.onResume()
        AdManager.onResume(this)

        DownloadDelegate.showNewAppDialog()

        AdManager.currentActivity()?.let { NativePool.preloadNative(it) }

        val controller = AppPreferences.headsetController
        val volumeManager = controller.mVolumeMgr
        // The shared flag keeps the receiver from being registered twice across resumes; onPause
        // reads the same flag to decide whether to unregister.
        if (!volumeManager.registered) {
            volumeManager.registered = true
            volumeManager.receiver = HeadsetVolumeReceiver(volumeManager)
            val filter = IntentFilter()
            // Listens for both volume changes and headset plug events.
            filter.addAction("android.media.VOLUME_CHANGED_ACTION")
            filter.addAction("android.intent.action.HEADSET_PLUG")
            val context = volumeManager.context
            if (context != null) {
                context.registerReceiver(volumeManager.receiver, filter)
                volumeManager.logger.logDebugIfEnabled { "register volume receiver $filter" }
            }
        }
        // The observer is set again on every resume because onPause clears it.
        controller.mVolumeMgr.observer = HeadsetSetter(controller)
        AppPreferences.headsetController.logCallback = { msg -> AdBase.logger.log("volume", msg, "#ffffff") }
    }

    override fun onNewIntent(intent: Intent) {
        // A panic-trigger intent only runs the panic clean; it skips normal intent handling and
        // the super call.
        if (intent.action == "info.guardianproject.panic.action.TRIGGER") {
            panicClean()
        } else {
            handleNewIntent(intent)
            super.onNewIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Open tabs are saved on every pause, before the delegate is marked as background.
        saveOpenTabs()
        DownloadDelegate.isForeground = false
        AdManager.onPause(this)

        val volumeManager = AppPreferences.headsetController.mVolumeMgr
        volumeManager.logger.logDebugIfEnabled { "onPause registered=${volumeManager.registered}" }
        // If unregistering throws, the flag and observer stay as they were, so the next pause
        // tries again.
        if (volumeManager.registered) {
            try {
                AppPreferences.context.unregisterReceiver(volumeManager.receiver)
                volumeManager.observer = null
                volumeManager.registered = false
                volumeManager.logger.logDebugIfEnabled { "volume receiver unregistered" }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        MoPub.onStop(this)
        AdManager.logEvent("Stop", this)
        // Pending downloads are prepared each time the screen stops.
        DownloadDelegate.prepareDownloads(this)
    }

    override fun onStart() {
        super.onStart()
        MoPub.onStart(this)
        AdManager.logEvent("Start", this)
    }

    override fun onRestart() {
        super.onRestart()
        MoPub.onRestart(this)
        AdManager.logEvent("Restart", this)
    }

    override fun onDestroy() {
        super.onDestroy()
        MoPub.onDestroy(this)
        AdManager.logEvent("Destroy", this)
        DownloadDelegate.detach(this)
        // The shared view is cleared only if it is this activity's own container, so a view that a
        // newer activity has placed in the holder is kept.
        if (HomeTabsHolder.navView === findViewById<View>(R.id.fragmentContainerView)) HomeTabsHolder.navView = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Covers the PIN request (code 1000) as well as any other requests the delegate handles.
        DownloadDelegate.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Retry budget for reparse when no web view exists. Each retry takes one, and nothing here
     * resets it, so the budget is shared by all reparse calls for the activity's lifetime.
     */
    var mMaxReparseTryCount = 5

    /**
     * The answer is false while the interstitial gap timer is not ready. Otherwise the level is
     * compared with the remote "app_open_enable_count" (default 1). For example, 2 finished files
     * plus 1 downloading gives 3 ≥ 1, so the ad is enabled; with no files and a stored level of 0
     * it is disabled.
     */
    override fun appOpenAdEnable(): Boolean {
        var reason = ""
        val ret = if (!AdManager.cpGapTimer.isReady()) {
            reason = "The interstitial just displayed"
            false
        } else {
            val detectedRealLevel = TaskManager.finishedFiles.size + TaskManager.downloadingFiles.size
            // The level is stored only when it is positive, so empty task lists keep the earlier
            // stored level instead of resetting it to 0.
            if (detectedRealLevel > 0) {
                AppPreferences.appConfig.realPersonLevel = detectedRealLevel
            }
            reason = "real person level = ${AppPreferences.appConfig.realPersonLevel}"
            AppPreferences.appConfig.realPersonLevel >= BarConfig.getInt("app_open_enable_count", 1)
        }
        mL.logDebugIfEnabled { "appOpenAdEnable=$ret case=$reason" }

        return ret
    }

    override fun addBookMark(title: String, url: String) {
        bookmarkButtonClicked()
        // The bookmark set is rebuilt 500 ms after the button action, so the change has time to
        // reach the bookmark list that getAllBookMarkList returns.
        window.decorView.postDelayed({
            getAllBookMark {}
        }, 500)
    }

    public override fun updateProgress(progress: Int) {
        super.updateProgress(progress)
    }

    /**
     * With no web view, a retry is scheduled every second until the budget of 5 runs out; after
     * that only a log line is written and the callback is never stored. With a web view, the
     * callback is stored before loading so the parser can report on this load.
     */
    override fun reparse(url: String, callback: (String, Boolean) -> Unit) {
        mL.logDebugIfEnabled { "reparseWeb retry : start" }

        val web = currentWebView
        var reason = " none"

        if (web == null) {
            if (mMaxReparseTryCount > 0) {
                reason = "web == null , re init"
                initBrowser()
                // retry once the browser had time to initialize
                GlobalScope.launch {
                    delay(1000L)
                    withContext(Dispatchers.Main) {
                        mL.logDebugIfEnabled { "reparseWeb() retry after re init" }
                        reparse(url, callback)
                    }
                }
                mMaxReparseTryCount--
            } else {
                // The budget is 0 at this point.
                reason = "web == null , try fail for $mMaxReparseTryCount"
            }
        } else {
            ParserController.resultCallback = callback
            val currentUrl = web.url ?: ""
            // For the same URL a plain reload is enough. Otherwise the current load is stopped,
            // the new URL is loaded, and the page is reloaded one second later.
            if (currentUrl == url) {
                web.reload()
                reason = "reload right now $url"
            } else {
                web.stopLoading()
                web.loadUrl(url)
                web.postDelayed({
                    web.reload()
                }, 1000)
                reason = "load url then reload : $url"
            }
        }
        mL.logDebugIfEnabled { "act_reparse $reason" }
    }

    fun setupJSParser(ready: () -> Unit) {
        // The provider reads currentWebView on each call, so the parser always gets the tab that
        // is current at that moment.
        ParserController.webViewProvider = { this.currentWebView }
        DownloadDelegate.activityAction = { }
        DownloadDelegate.attach(this, getParserView()) {
            mL.logDebugIfEnabled { "setupJSParser ready" }
            ready()
        }

        // When the delegate fires its pending action, the app moves to the downloading screen.
        DownloadDelegate.pendingAction = {
            NaviManager.navigateTo(NaviManager.downloadingFragment)
        }
    }

    fun updateHomePageVisible() {
        // The URL is null when there is no web view; null, blank and the bundled homepage asset
        // all count as the home page.
        val url = currentWebView?.let { it.url ?: "" }
        var visible = true

        mL.logDebugIfEnabled { "updateHomePageVisible url=$url" }

        if (!url.isNullOrBlank() && url != "file:///android_asset/homepage.html") {
            visible = false
        } else {
            mL.logDebugIfEnabled { "home page for url=$url" }
        }
        // The container view is cached in the shared holder on first use; onDestroy clears it
        // again.
        if (HomeTabsHolder.navView == null) {
            HomeTabsHolder.navView = findViewById<View>(R.id.fragmentContainerView)
        }
        HomeTabsHolder.navView?.isVisible = visible
        Tracker.logDebug { "home page visible=$visible" }
        val ft = supportFragmentManager.beginTransaction()
        HomeTabsHolder.homeFragment?.let { f ->
            if (visible) {
                Tracker.logDebug { "home page show" }
                // shown again: what was visited or starred meanwhile is listed
                if (f.isHidden) ft.runOnCommit { f.loadAll() }
                ft.show(f)
            } else {
                Tracker.logDebug { "home page hide" }
                ft.hide(f)
            }
            // The holder records INVISIBLE rather than GONE when the page is hidden.
            HomeTabsHolder.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
        // commitAllowingStateLoss lets this run even after the state has been saved, because URL
        // updates can arrive at any time.
        ft.commitAllowingStateLoss()
        // The parser view is rebound to the current web view after every visibility check.
        parserView().bindWebView(currentWebView)
    }

    override fun handleBookmarksChange() {
        super.handleBookmarksChange()
        // After a 200 ms delay, the home list reloads if it is showing and the delegate reattaches
        // to the current web view. handleBookmarkDeleted does the same.
        window.decorView.postDelayed({
            HomeTabsHolder.loadIfVisible()
            DownloadDelegate.attachWebView(currentWebView)
        }, 200)
    }

    override fun startUrl(url: String) {
        initPage = url
        // The URL loads only if a presenter and a current tab exist, but the parser is shown
        // either way.
        presenter?.let { it.tabsManager.currentTab?.loadUrl(url) }
        DownloadDelegate.showParser()
    }

    override fun handleBookmarkDeleted(item: Bookmark) {
        super.handleBookmarkDeleted(item)
        window.decorView.postDelayed({
            HomeTabsHolder.loadIfVisible()
            DownloadDelegate.attachWebView(currentWebView)
        }, 200)
    }

    override fun closeActivity() {
        closeDrawers {}
    }

    override fun initBrowser() {
    }

    fun parserView(): DVDParserView {
        // The cast holds because getParserView looks the view up as a DVDParserView.
        return getParserView() as DVDParserView
    }

    override fun onVisibleChange(vis: Boolean) {
        mL.logDebugIfEnabled { "onVisibleChange visible=$vis" }
    }

    override fun showSearch() {
        showSearchDialog()
    }

    override fun showSoftInput(show: Boolean) {
        if (show) {
            showSoftInput()
        } else {
            hideSortInput()
        }
    }

    fun initBottomBar() {
        setupJSParser {
            // a screen that left before the parser was ready (the panic on a cold start) binds no views nor the shared home page
            if (isFinishing) return@setupJSParser
            // The shared navigation state is bound to this activity's views only after the parser
            // is ready.
            NaviManager.activityProvider = ActivityProvider(this)
            NaviManager.logListener = CountTextUpdater.instance
            NaviManager.statusText = findViewById<TextView>(R.id.statusText)
            NaviManager.adImage = findViewById<ImageView>(R.id.adImage).also {
                it.setOnClickListener { NaviManager.navigateTo(NaviManager.downloadingFragment) }
                it.setImageDrawable(ResourceHelper.getBigIcon(R.drawable.ic_downloads))
            }
            findViewById<TextView>(R.id.downloadedText).setOnClickListener(ClickHandler.downloadInstance)
            NaviManager.logoImage = findViewById<ImageView>(R.id.logoImage).also {
                it.setOnClickListener { showSearch() }
                it.setImageDrawable(ResourceHelper.getBigIcon(R.drawable.ic_search))
            }
            // The log panel is shown only in test mode.
            if (BarConfig.isTestMode) {
                NaviManager.updateLogPanel(this, false)
            }

            // The home fragment is loaded here, after the parser is ready, and visibility is
            // synced at once.
            this.loadRootFragment(R.id.fragmentContainerView, HomeTabsHolder.homeFragment)
            updateHomePageVisible()
        }
        // The browser counts as in view only when no navigation is in progress and the home page
        // is hidden.
        parserView().setViewBrowser {
            var hasBrowser = true
            if (NaviManager.navigating || HomeTabsHolder.isVisible()) {
                hasBrowser = false
            }
            NaviManager.logger.logDebugIfEnabled { "viewBrowser=$hasBrowser" }
            hasBrowser
        }
    }

    override fun hideActionBar() {
        // The bar is hidden only in full screen, when both frames exist, and when the toolbar has
        // not already moved up. The -0.01 limit allows for float rounding.
        if (isFullScreen() && findViewById<FrameLayout>(R.id.toolbar_layout) != null && findViewById<FrameLayout>(R.id.content_frame) != null) {
            // The height is read once, before the animation, so every frame uses the same
            // distance.
            val actionBarHeight = findViewById<FrameLayout>(R.id.toolbar_layout).height
            if (findViewById<FrameLayout>(R.id.toolbar_layout).translationY > -0.01f) {
                Tracker.logDebug { "hideActionBar Start" }
                val hideAnimation = object : Animation() {
                    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                        // For example, with a 168 px toolbar at interpolated time 0.5, the toolbar
                        // sits at -84 and the web view is offset by 84. At time 1 they are at -168
                        // and 0.
                        val distance = actionBarHeight * interpolatedTime
                        findViewById<FrameLayout>(R.id.toolbar_layout).translationY = -distance
                        setWebViewTranslation(actionBarHeight - distance)
                    }
                }
                hideAnimation.duration = 250
                hideAnimation.interpolator = BezierDecelerateInterpolator()
                // The content frame only hosts the animation; the actual movement happens in
                // applyTransformation, over 250 ms with deceleration.
                findViewById<FrameLayout>(R.id.content_frame).startAnimation(hideAnimation)
            }
        }
    }

}
