package acr.browser.lightning.browser.activity

import acr.browser.lightning.browser.BrowserPresenter
import acr.browser.lightning.browser.TabsManager
import acr.browser.lightning.browser.fragment.TabsFragment
import acr.browser.lightning.utils.WebUtils
import acr.browser.lightning.view.BrowserChromeClient
import acr.browser.lightning.view.BrowserWebViewClient
import acr.browser.lightning.view.SearchView
import android.app.SearchManager
import android.content.Intent
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.drawerlayout.widget.DrawerLayout
import browser.app.core.database.bookmark.BookmarkDatabase
import browser.app.core.database.history.HistoryDao
import browser.app.core.preference.UserPreferences
import browser.favicon.FaviconModel
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import lib.common.async.filter.FilterService
import lib.common.async.filter.StringFilter
import me.yokeyword.fragmentation.SupportActivity
import video.downloader.dvd.R
import web.browser.core.search.SearchEngine
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * The browser screen: an address bar, back/forward/reload buttons, a progress bar and the shown
 * tab's WebView in content_frame. Addresses typed in the bar load in the tab; other text goes to
 * the chosen search engine. Finished pages go into history unless the screen is incognito.
 */
abstract class BaseBrowserActivity : SupportActivity() {

    /** The layout set as content: it holds drawer_layout, left_drawer, toolbar_layout, search, progress_view, content_frame. */
    protected abstract val layout: Int

    /** An incognito screen keeps no history and uses the incognito cookie setting. */
    open val isIncognito: Boolean
        get() = false

    lateinit var userPreferences: UserPreferences
    lateinit var bookmarkModel: BookmarkDatabase
    lateinit var historyModel: HistoryDao
    lateinit var faviconModel: FaviconModel

    /** Database work runs here, one task at a time. */
    val databaseScheduler: Scheduler = DATABASE_SCHEDULER
    val mainScheduler: Scheduler = AndroidSchedulers.mainThread()

    val inputMethodManager: InputMethodManager by lazy {
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    lateinit var drawerLayout: DrawerLayout
    lateinit var tabDrawer: View
    lateinit var toolbarLayout: FrameLayout
    lateinit var searchView: SearchView
    var progressView: ProgressBar? = null

    var presenter: BrowserPresenter? = null

    /** The address last asked for through startUrl. */
    var initPage: String = ""

    /** Ad requests the tabs answer with an empty body: the hosts list, loaded once per process. */
    val adBlock: StringFilter by lazy {
        AD_BLOCK ?: FilterService(application, Schedulers.io(), null).also { AD_BLOCK = it }
    }

    val currentWebView: WebView?
        get() = presenter?.tabsManager?.currentTab

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)
        userPreferences = UserPreferences(this)
        bookmarkModel = BookmarkDatabase(applicationContext)
        historyModel = HistoryDao(applicationContext)
        faviconModel = FaviconModel(application)

        drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)!!
        tabDrawer = findViewById<View>(R.id.left_drawer)!!
        toolbarLayout = findViewById<FrameLayout>(R.id.toolbar_layout)!!
        searchView = findViewById<SearchView>(R.id.search)!!
        progressView = findViewById<ProgressBar>(R.id.progress_view)
        setupToolbar()

        if (isStatusBarDarkFont() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        updateCookiePreference().subscribe()

        presenter = BrowserPresenter(this, TabsManager())
        if (supportFragmentManager.findFragmentByTag(TABS_TAG) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.left_drawer, TabsFragment(), TABS_TAG).commit()
        }
        // the panic trigger also on a cold start: nothing opens, the browser forgets and leaves
        if (intent?.action == PANIC_TRIGGER) {
            panicClean()
        } else {
            presenter?.newTab(urlFromIntent(intent) ?: startPage())
        }
    }

    /** Shows the tab list as it is now: after tabs opened, closed, switched or renamed. */
    fun tabsChanged() {
        (supportFragmentManager.findFragmentByTag(TABS_TAG) as? TabsFragment)?.refresh()
    }

    private fun setupToolbar() {
        searchView.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                searchTheWeb(view.text.toString())
                true
            } else {
                false
            }
        }
        findViewById<ImageView>(R.id.left_button)?.setOnClickListener { currentWebView?.takeIf { it.canGoBack() }?.goBack() }
        findViewById<ImageView>(R.id.right_button)?.setOnClickListener { currentWebView?.takeIf { it.canGoForward() }?.goForward() }
        findViewById<ImageView>(R.id.refresh_button)?.setOnClickListener { reload() }
    }

    /** The restored address when tabs are restored, else the home page. */
    fun startPage(): String {
        val saved = userPreferences.savedUrl
        if (!isIncognito && userPreferences.restoreTabs && saved.isNotBlank()) {
            return saved
        }
        return homePageUrl()
    }

    /** The page the homepage setting names: about:home is the bundled home page, about:bookmarks the bookmarks page. */
    fun homePageUrl(): String = when (val home = userPreferences.homepage) {
        "about:home" -> HOME_PAGE
        "about:blank" -> "about:blank"
        "about:bookmarks" -> "file://" + java.io.File(filesDir, "bookmarks.html").path
        else -> home
    }

    /** Opens a tab when there is none, e.g. after the tabs were shut down. */
    open fun initBrowser() {
        if (currentWebView == null) {
            presenter?.newTab(homePageUrl())
        }
    }

    /** A WebView set up with the user's settings and this screen's clients. */
    fun createWebView(): WebView {
        // a tab sends the request headers with every address it loads, as startUrl does
        val view = object : WebView(this) {
            override fun loadUrl(url: String) {
                super.loadUrl(url, requestHeaders())
            }
        }
        applySettings(view)
        view.webViewClient = BrowserWebViewClient(this, adBlock)
        view.webChromeClient = BrowserChromeClient(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (scrollY - oldScrollY > SCROLL_SLOP) hideActionBar()
                else if (oldScrollY - scrollY > SCROLL_SLOP) showActionBar()
            }
        }
        return view
    }

    fun applySettings(view: WebView) {
        val prefs = userPreferences
        val settings = view.settings
        settings.javaScriptEnabled = prefs.javaScriptEnabled
        settings.domStorageEnabled = !isIncognito
        settings.databaseEnabled = !isIncognito
        settings.loadsImagesAutomatically = !prefs.blockImages
        settings.useWideViewPort = prefs.useWideViewport
        settings.loadWithOverviewMode = prefs.overviewMode
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.setGeolocationEnabled(prefs.location)
        settings.textZoom = TEXT_ZOOMS[prefs.textSize.coerceIn(0, TEXT_ZOOMS.size - 1)]
        settings.layoutAlgorithm = if (prefs.textReflow) WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING else WebSettings.LayoutAlgorithm.NORMAL
        settings.cacheMode = if (isIncognito) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_DEFAULT
        if (prefs.userAgentString.isNotBlank()) {
            settings.userAgentString = prefs.userAgentString
        }
        settings.defaultTextEncodingName = prefs.textEncoding
        @Suppress("DEPRECATION")
        settings.saveFormData = prefs.savePasswords && !isIncognito
        if (prefs.invertColors) {
            val paint = Paint()
            paint.colorFilter = ColorMatrixColorFilter(NEGATIVE)
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        } else {
            view.setLayerType(View.LAYER_TYPE_NONE, null)
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, !prefs.blockThirdPartyCookies)
    }

    /** Headers sent with each address loaded: Do Not Track, and no app name when identifying headers are removed. */
    fun requestHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        if (userPreferences.doNotTrack) headers["DNT"] = "1"
        if (userPreferences.removeIdentifyingHeaders) headers["X-Requested-With"] = ""
        return headers
    }

    fun showTabView(view: WebView) {
        val frame = findViewById<ViewGroup>(R.id.content_frame)!!
        frame.addView(view, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        toolbarLayout.post { setWebViewTranslation(toolbarLayout.height + toolbarLayout.translationY) }
    }

    fun removeTabView(view: WebView) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Loads the address bar's text: an address as it is (http:// added when it has no scheme), the
     * first address in a text that holds one, anything else as a search. Blank text loads nothing.
     */
    fun searchTheWeb(query: String) {
        val ref = Ref.ObjectRef<String?>()
        ref.element = query
        Log.d(TAG, BaseBrowserSearchLog(ref).invoke())
        val url = smartUrlFilter(query) ?: return
        hideSortInput()
        searchView.clearFocus()
        startUrl(url)
    }

    fun smartUrlFilter(query: String): String? {
        val text = query.trim()
        if (text.isEmpty()) {
            return null
        }
        val words = text.split(Regex("\\s+"))
        if ((text.contains("://") && words.size == 1) || text.startsWith("about:") || text.startsWith("javascript:") || text.startsWith("data:")) {
            return text
        }
        // a text with an address in it, such as a shared "Watch this https://…", opens that address,
        // without the punctuation of the sentence after it
        words.firstOrNull { it.contains("://") }?.let { return it.trimEnd('.', ',', ';', ':', '!', '?') }
        if (!text.contains(' ') && Patterns.WEB_URL.matcher(text).matches()) {
            return URLUtil.guessUrl(text)
        }
        val engine = SearchEngine.fromId(userPreferences.searchEngine)
        val searchUrl = if (engine == SearchEngine.NONE) userPreferences.searchUrl else engine.queryUrl
        return searchUrl + URLEncoder.encode(text, "UTF-8")
    }

    /** Loads url in the shown tab. */
    open fun startUrl(url: String) {
        initPage = url
        presenter?.let { it.tabsManager.currentTab?.loadUrl(url, requestHeaders()) ?: it.newTab(url) }
    }

    fun reload() {
        val ref = Ref.ObjectRef<String?>()
        ref.element = currentWebView?.url
        Log.d(TAG, BaseBrowserReloadLog(ref).invoke())
        currentWebView?.reload()
    }

    /** Shows the loading page's address in the bar, unless the user is typing there. */
    open fun updateUrl(url: String?, isLoading: Boolean) {
        if (searchView.hasFocus()) {
            return
        }
        searchView.setText(if (url == null || url == HOME_PAGE || url.startsWith("file://")) "" else url)
    }

    open fun updateProgress(progress: Int) {
        progressView?.let {
            it.progress = progress
            it.visibility = if (progress < 100) View.VISIBLE else View.GONE
        }
    }

    /** Called when a page finished loading in a normal (not incognito) screen. */
    open fun updateHistory(title: String?, url: String) {
        addItemToHistory(title, url)
    }

    /** Stores the visit: web pages only, never in incognito. */
    fun addItemToHistory(title: String?, url: String) {
        if (isIncognito || !(URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))) {
            return
        }
        historyModel.visitHistoryEntry(url, title).subscribeOn(databaseScheduler).subscribe()
    }

    open fun updateCookiePreference(): Completable = Completable.fromAction {
        val prefs = userPreferences
        CookieManager.getInstance().setAcceptCookie(if (isIncognito) prefs.incognitoCookiesEnabled else prefs.cookiesEnabled)
    }

    open fun isStatusBarDarkFont(): Boolean = true

    fun isFullScreen(): Boolean = userPreferences.fullScreen

    /** Shifts the shown tab down by offset pixels, below the toolbar. */
    fun setWebViewTranslation(offset: Float) {
        currentWebView?.translationY = offset
    }

    open fun hideActionBar() {
        if (isFullScreen() && toolbarLayout.translationY > -0.01f) {
            Log.d(TAG, BaseBrowserHideActionBarLog.invoke())
            toolbarLayout.translationY = -toolbarLayout.height.toFloat()
            setWebViewTranslation(0f)
        }
    }

    open fun showActionBar() {
        if (toolbarLayout.translationY < 0f) {
            Log.d(TAG, BaseBrowserShowActionBarLog.invoke())
            toolbarLayout.translationY = 0f
            setWebViewTranslation(toolbarLayout.height.toFloat())
        }
    }

    open fun showSearch() {
        showSoftInput()
    }

    open fun showSoftInput(show: Boolean) {
        if (show) showSoftInput() else hideSortInput()
    }

    fun showSoftInput() {
        Log.d(TAG, BaseBrowserShowSoftInputLog.invoke())
        searchView.requestFocus()
        inputMethodManager.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSortInput() {
        inputMethodManager.hideSoftInputFromWindow(searchView.windowToken, 0)
    }

    /** Closes the tab drawer, then runs action. */
    open fun closeDrawers(action: () -> Unit) {
        BaseBrowserDrawerCloser(drawerLayout).invoke()
        action()
    }

    open fun closeActivity() {
        closeDrawers { finish() }
    }

    /** The address an intent asks for: a VIEW intent's data, a shared text or a search intent's query. */
    fun urlFromIntent(intent: Intent?): String? {
        intent ?: return null
        return when (intent.action) {
            Intent.ACTION_VIEW -> intent.dataString
            Intent.ACTION_SEND -> intent.getStringExtra(Intent.EXTRA_TEXT)?.let { smartUrlFilter(it) }
            Intent.ACTION_WEB_SEARCH, Intent.ACTION_SEARCH -> intent.getStringExtra(SearchManager.QUERY)?.let { smartUrlFilter(it) }
            else -> null
        }?.takeUnless { isScriptOrFileUrl(it) }
    }

    /** True for addresses that run script or open local files, which other apps may not load here. */
    private fun isScriptOrFileUrl(url: String): Boolean {
        val scheme = Uri.parse(url.trim()).scheme ?: return false
        return listOf("javascript", "vbscript", "data", "file").any { it.equals(scheme, ignoreCase = true) }
    }

    open fun handleNewIntent(intent: Intent) {
        urlFromIntent(intent)?.let { startUrl(it) }
    }

    /** Keeps the shown address for the next start when tabs are restored. */
    open fun saveOpenTabs() {
        if (!isIncognito && userPreferences.restoreTabs) {
            userPreferences.savedUrl = currentWebView?.url ?: ""
        }
    }

    /** Panic: forgets history, cookies, web storage, cache and the page kept for the next start, closes the tabs and leaves. */
    open fun panicClean() {
        userPreferences.savedUrl = ""
        WebUtils.clearHistory(this, historyModel, databaseScheduler)
        WebUtils.clearCookies()
        WebUtils.clearWebStorage()
        WebUtils.clearCache(currentWebView)
        presenter?.shutdown()
        finish()
    }

    override fun onBackPressedSupport() {
        val view = currentWebView
        if (drawerLayout.isDrawerOpen(tabDrawer)) {
            closeDrawers(BaseBrowserEmptyAction)
        } else if (view != null && view.canGoBack()) {
            view.goBack()
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun onResume() {
        super.onResume()
        if (userPreferences.hideStatusBar) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        updateCookiePreference().subscribe()
        currentWebView?.let {
            applySettings(it)
            it.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        currentWebView?.onPause()
    }

    override fun onDestroy() {
        val prefs = userPreferences
        if (!isIncognito && prefs.clearCacheExit) WebUtils.clearCache(currentWebView)
        if (!isIncognito && prefs.clearHistoryExit) WebUtils.clearHistory(this, historyModel, databaseScheduler)
        if (!isIncognito && prefs.clearCookiesExit) WebUtils.clearCookies()
        if (!isIncognito && prefs.clearWebStorageExit) WebUtils.clearWebStorage()
        presenter?.shutdown()
        presenter = null
        super.onDestroy()
    }

    companion object {
        const val TAG = "BrowserActivity"
        private const val TABS_TAG = "tabs"
        const val HOME_PAGE = "file:///android_asset/homepage.html"
        /** The action of the panic trigger's intent-filter. */
        const val PANIC_TRIGGER = "info.guardianproject.panic.action.TRIGGER"
        private const val SCROLL_SLOP = 12

        /** Inverts the page's colours, keeping alpha. */
        private val NEGATIVE = floatArrayOf(
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f
        )

        /** Text zoom in percent for the text size setting 0 (largest) to 5 (smallest). */
        private val TEXT_ZOOMS = intArrayOf(200, 150, 125, 100, 75, 50)

        private var AD_BLOCK: FilterService? = null

        private val DATABASE_SCHEDULER: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    }
}
