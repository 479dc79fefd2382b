/*
 * A collapsible panel over a browser page that lists the media urls a page parse or a request
 * sniffer finds, and carries back, forward, refresh and bookmark buttons. Parse results come in as
 * json through showSucceed or parseResult and go to handleParseResult; sniffed urls come through
 * showParseResult into addVideoItem. Both paths merge items into the lazily built
 * ResultListPresenter and then refresh it. The presenter asks this view for a child view per item,
 * so setup, which inflates the layout and sets mContainResult, must run before results can appear.
 * mLogInfo holds the last page url, result and user agent for the debug text.
 */
package com.lanmetec.downloader.parser

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible

import com.lanmetec.common.R
import com.lanmetec.common.DownloadTaskHelper
import com.lanmetec.downloader.room.FileEntity

import app.config.AppPreferences
import app.ad.PrefixedTracker
import app.ad.ResourceHelper
import app.cipher.AesStringDecryptor
import app.download.task.TaskManager
import app.downloader.DownloadDelegate
import app.downloader.sniffer.DirectMediaItem
import app.downloader.fragments.FragmentWrapper
import app.downloader.sniffer.ParserController
import app.downloader.sniffer.HashUtil
import app.downloader.sniffer.ImageViewDisableClickListener
import app.downloader.sniffer.ResultListPresenter
import app.downloader.sniffer.SnifferMediaItem
import app.dvd.ui.FadeAnimatorListener as ViewVisibilityAnimatorListener
import app.dvd.ui.UpdateDownloadCountSuspend
import app.downloader.sniffer.WebParserUtil

import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import video.downloader.dvd.DVDParserView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ParserStatusView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :FrameLayout(context, attrs, defStyleAttr) {

  /**
   * The setter gets another JVM name because the explicit setMLogInfo function below would
   * otherwise clash with the property's generated setter.
   */
  @set:JvmName("assignMLogInfo")
  var mLogInfo = "" //页面url, 接口调用结果, UA

  open var mContainResult: ViewGroup? = null
  open var mDebugText: TextView? = null
  open var mContainAds: ViewGroup? = null
  open var mLeft: ImageView? = null
  open var mRight: ImageView? = null
  open var mRefresh: ImageView? = null
  open var mFavButton: ImageView? = null
  open var mPaserStatus: View? = null

  open var onHomeVisibleChange: (visible: Boolean) -> Unit = { }
  open var onRetryClick: () -> Unit = { }
  open var onForceParse: () -> Unit = { }
  open var onVideoResClick : (cover: String, videoName: String, fileName: String, url: String, originUrl: String, json: String) -> Unit = {
      cover, videoName, fileName, url, originUrl, json ->
  }

  fun setContainerVisible(visible: Boolean) {
    val view: ConstraintLayout? = findViewById(R.id.container)
    view?.isVisible = visible
  }

  open var mL: PrefixedTracker = PrefixedTracker("ParserStatusView")

  fun setHomeVisible(visible: Boolean) {
    if (visible) DownloadDelegate.homeFragmentProvider?.invoke()?.showBtnHide()
    onHomeVisibleChange(visible)
    if (visible) fadeSelf(visible)
  }

  fun isAdEnabled(): Boolean = true

  fun isMonitorEnabled(): Boolean = true

  @SuppressLint("SetTextI18n")
  fun handleParseResult(json: String, inPageUrl: String): Int {
    // The log is recorded before parsing, so even a result that fails to parse leaves its raw text
    // for the debug view.
    recordLog("site=$inPageUrl\n\nresult=$json")

    var jsonObject: JSONObject? = null
    try {
      // Text that is not a json object leaves jsonObject null, and the empty object used below
      // makes it count as a result with no urls.
      jsonObject = JSONObject(json)
    } catch (e: Exception) {
      // an unparsable result is handled as a result without urls
    }
    var urlSize = 0
    try {
      val resultJson = jsonObject ?: JSONObject()
      // A missing or non-array "urls" key falls back to an empty array, so the method returns 0
      // and only logs an error.
      val urls: JSONArray = kotlin.runCatching { resultJson.getJSONArray("urls") }.getOrDefault(JSONArray())
      if (kotlin.runCatching{ urls.length() }.getOrDefault(0) != 0) {
        urlSize = urls.length()
        val title = resultJson.optString("title", "unknown")
        val imageUrl = resultJson.optString("image", "")
        for (i in 0 until urls.length()) {
          // Each entry must be an array of at least three values (url, description, mime type);
          // any other entry throws, and the catch below logs it and skips the remaining entries
          // and the refresh.
          val item = urls.optJSONArray(i)
          mL.logDebugIfEnabled { "url=$item" }
          var url = item.get(0)?.toString() ?: ""
          if (url.startsWith("//")) {
            if (inPageUrl.startsWith("https:", ignoreCase = true)) {
              url = "https:$url"
            }
            if (inPageUrl.startsWith("http:", ignoreCase = true)) {
              url = "http:$url"
            }
          }
          val desc = item.get(1)?.toString() ?: ""
          val mineType = item.get(2)?.toString() ?: ""
          // Only a result with exactly one url may be handed straight to the downloader; if that
          // succeeds the loop ends without adding a list item, though refreshResults still runs.
          if (urls.length() == 1 && tryDirectDownload(inPageUrl, url, imageUrl, title)) break

          mL.logDebugIfEnabled { "onMonkeySucceed addButton" }
          mResultHodler.mergeResult(DirectMediaItem().also {
            it.bind(title, imageUrl, inPageUrl, url, desc, mineType)
          }, false)
        }
        mResultHodler.refreshResults()
      } else {
        mL.logErrorIfEnabled { "no urls from $json" }
      }
    } catch (e: Exception) {
      mL.logErrorIfEnabled { "url: $e" }
      recordLog("site=$inPageUrl\n\nresult=$json\n$e")
    }
    return urlSize
  }

  fun addVideoItem(
    cover: String, url: String, fileName: String, length: Long, type: String, isDash: Boolean) {
    mResultHodler.traceLog.logDebugIfEnabled { "onVideoSpiderSucceed len=$length $type $url " }
    // Urls that DownloadTaskHelper rejects are dropped before any item is created.
    if (!DownloadTaskHelper.validUrl(url)) {
      mResultHodler.traceLog.logDebugIfEnabled { "onVideoSpiderSucceed url is not valid" }
      return
    }
    val item = SnifferMediaItem()
    item.bind(cover, url, length, type)
    if (fileName.isNotBlank()) {
      item.setFileName(DownloadTaskHelper.validFileName(fileName))
    } else {
      // Without a given file name the name comes from the item's cipherId.
      item.setFileName(AesStringDecryptor.createCipher(item.cipherId))
    }
    // isDash is passed as mergeResult's second flag, which handleParseResult always passes as
    // false.
    mResultHodler.mergeResult(item, isDash)
    mResultHodler.refreshResults()
  }

  @SuppressLint("SetTextI18n")
  fun recordLog(log: String) {
    // The stored text is the log, a blank line, then "ua=" and the configured user agent; it
    // replaces the previous log rather than appending.
    mLogInfo = """$log

ua=${AppPreferences.appConfig.userAgent()}"""
  }

  open fun tryDirectDownload(pageUrl: String, resUrl: String, cover: String?, title: String): Boolean {
    when {
      // Only pages whose url contains "tiktok", in any case, are downloaded directly; every other
      // page returns false and is listed instead.
      pageUrl.contains("tiktok", ignoreCase = true) -> {
        val ua = AppPreferences.appConfig.defaultHeader()
        // The file name is the md5 hex of the resource url plus this view's current pixel width,
        // so a 1080-wide view gives "<md5>.1080.mp4".
        val fileName = HashUtil.md5Hex(resUrl) + ".$width.mp4"
        DownloadDelegate.openEntity(FileEntity(title, resUrl, cover, pageUrl, ua, fileName))
        return true
      }
    }
    return false
  }

  open val mResultHodler: ResultListPresenter by lazy {
    val presenter = ResultListPresenter()
    presenter.parserViewProvider = { this@ParserStatusView }
    presenter.viewProvider = { item ->
      mContainResult?.let { container ->
        when (item) {
          is DirectMediaItem -> {
            // A DirectMediaItem is itself the child view: it is added once and found again by
            // identity on later refreshes.
            container.children.firstOrNull { it == item } ?: item.also {
              container.addView(it)
            }
          }
          else -> {
            // Other items reuse the inflated row tagged with their cipherId, so merging the same
            // item twice yields one row; the tag is set right after the row is added.
            container.children.firstOrNull { it.tag == item.cipherId } ?:
            (LayoutInflater.from(context).inflate(R.layout.item_result, container, false).also {
              container.addView(it)
              it.tag = item.cipherId
            })
          }
        }
      }
    }
    presenter
  }

  fun navigationColor(enabled: Boolean): Int {
    return if (enabled) R.color.tiny_text_secondary else R.color.tiny_text_disable
  }

  fun updateNavigation(view: WebView?) {
    view?.let {
      // The heart is tinted as enabled when the current page is bookmarked; with no WebView it
      // keeps its earlier tint.
      mFavButton?.setImageDrawable((if (DownloadDelegate.isBookMarked(WebParserUtil.pageUrl)) R.color.tiny_text_secondary else R.color.tiny_text_disable).let {
        ResourceHelper.getTintedDrawable(R.drawable.outline_favorite_border_black_24, it)
      })
    }
    // A null WebView disables both arrows.
    val canLeft = view?.canGoBack() ?: false
    val canRight = view?.canGoForward() ?: false
    mLeft?.let {
      it.isEnabled = canLeft
      it.setImageDrawable(ResourceHelper.getTintedDrawable(R.drawable.baseline_arrow_back_24, navigationColor(canLeft)))
      // The click checks canGoBack again, because the page history may have changed since the
      // button was last updated.
      it.setOnClickListener {
        view?.apply { if (canGoBack()) goBack() }
      }
    }
    mRight?.let {
      it.isEnabled = canRight
      it.setImageDrawable(ResourceHelper.getTintedDrawable(R.drawable.baseline_arrow_forward_24, navigationColor(it.isEnabled)))
      it.setOnClickListener {
        view?.apply { if (canGoForward()) goForward() }
      }
    }
  }

  open fun showNotSupported(onOpenSite: () -> Unit) {
    mResultHodler.showNotSupported(onOpenSite)
  }

  fun initViews() {
    // Inflating with a null root means the layout's own layout_ attributes are not applied to the
    // added view.
    LayoutInflater.from(context).inflate(R.layout.view_parser_status, null).also { view ->
      addView(view)
      mContainResult = view.findViewById(R.id.container_result)
      mContainAds = view.findViewById(R.id.contain_ads)
      mLeft = view.findViewById(R.id.left_button)
      mRight = view.findViewById(R.id.right_button)
      mRefresh = view.findViewById(R.id.refresh_button)
      mRefresh?.setImageDrawable(ResourceHelper.getTintedDrawable(R.drawable.baseline_refresh_24, R.color.tiny_text_secondary))
      mPaserStatus = view.findViewById(R.id.parser_status)
      mFavButton = view.findViewById(R.id.fav_button)
      val favColor = if (DownloadDelegate.isBookMarked(WebParserUtil.pageUrl)) R.color.tiny_text_secondary else R.color.tiny_text_disable
      mFavButton?.let {
        it.setOnClickListener(ImageViewDisableClickListener(it))
        it.setImageDrawable(ResourceHelper.getTintedDrawable(R.drawable.outline_favorite_border_black_24, favColor))
      }
      // A tap retries and a long press forces a parse; returning true consumes the long press so
      // no tap follows.
      mRefresh?.setOnClickListener {
        onRetryClick()
      }
      mRefresh?.setOnLongClickListener {
        onForceParse()
        true
      }
    }
  }

  fun reset() {
  }

  open fun updateDownloadCount() {
    // The task count is read off the main thread, and only the text update switches to
    // Dispatchers.Main.
    GlobalScope.launch {
      var downloadingFiles = TaskManager.downloadingFiles.size
      withContext(Dispatchers.Main) {
        mDebugText?.text = """$mLogInfo
                
        downloadingFiles=${downloadingFiles}""".trimMargin()
      }
    }
  }

  fun fadeSelf(isVisible: Boolean) {
    (this).alpha(isVisible)
  }

  fun View.alpha(isVisible: Boolean) {
    val alpha = if (isVisible) 1f else 0f
    // Nothing happens when the view is already in the requested state; otherwise the alpha
    // animates to 1 or 0 over 250 ms, and the listener gets the view and the target state.
    if (isVisible && visibility == View.VISIBLE) {
    } else if (!isVisible && visibility == View.GONE) {
    } else {
      animate()
        .alpha(alpha)
        .setListener(
          ViewVisibilityAnimatorListener(
            this@alpha,
            isVisible
          )
        )
        .setDuration(250)
    }
  }

  // The parts a parser view builds on: DVDParserView overrides them, the parser and the
  // downloader call them.

  fun setMLogInfo(log: String) {
    mLogInfo = log
  }

  /** Lists the urls of the page's result json; returns how many it had. */
  open fun parseResult(json: String, inPageUrl: String): Int = handleParseResult(json, inPageUrl)

  /** A media url found among the page's requests; cover names the file, title its type. */
  open fun onVideoSpiderSucceed(site: String, url: String, cover: String?, length: Long, title: String, isReplace: Boolean) {
    // Here the cover argument is used as the file name and the item's cover is left empty.
    addVideoItem("", url, cover ?: "", length, title, isReplace)
  }

  open fun onReset() {
    reset()
  }

  open fun showLog(log: String) {
    recordLog(log)
  }

  open fun onHomeChanged(isShow: Boolean) {
  }

  /** Brings the buttons in line with the shown page. */
  open fun onPageShown(currentWebView: WebView?) {
    updateNavigation(currentWebView)
  }

  open fun onDetach() {
  }

  open fun isViewBrowser(): Boolean = false

  open fun isNotViewBrowser(): Boolean = !isViewBrowser()

  open fun onToolbarChanged(isBelow: Boolean) {
  }

  open fun animateAlpha(view: View, show: Boolean) {
    view.alpha(show)
  }

  open fun setVisibleAnimated(show: Boolean) {
    fadeSelf(show)
  }

  open fun colorFor(isEnabled: Boolean): Int = navigationColor(isEnabled)

  /** Hands the count to NaviManager.logListener, which shows it in the bottom bar. */
  fun updateDownloadCountSuspend(view: ParserStatusView, count: Int, inited: Boolean) {
    // The view must be a DVDParserView, as the cast fails for any other ParserStatusView.
    UpdateDownloadCountSuspend(FragmentWrapper(view as DVDParserView), Ref.IntRef().also { it.element = count },
      Ref.BooleanRef().also { it.element = inited }, null).invokeSuspend(Unit)
  }

  /** Builds the view's children once. */
  fun setup() {
    // The check on mContainResult keeps a second call from inflating the layout again.
    if (mContainResult == null) initViews()
  }

  fun isReady(): Boolean = mContainResult != null

  /** True while the page is being parsed. */
  fun isBusy(): Boolean = ParserController.state == ParserController.parsingState

  fun setCollapsed(collapsed: Boolean) {
    // Collapsing hides only the result list, not the buttons.
    mContainResult?.isVisible = !collapsed
  }

  fun show() {
    fadeSelf(true)
  }

  /** Hides the view, as show brings it back. */
  fun dismiss() {
    fadeSelf(false)
  }

  fun bindWebView(webView: WebView?) {
    onPageShown(webView)
  }

  /** The page can't be parsed here: a button runs the given action instead. */
  fun showTip(action: () -> Unit) {
    showNotSupported(action)
  }

  /** Parsing of the page started. */
  fun showWebView(webView: WebView?) {
    onPageShown(webView)
  }

  /** The page's result json arrived: its urls are listed. */
  fun showSucceed(json: String?, pageUrl: String?) {
    parseResult(json ?: "", pageUrl ?: "")
  }

  /**
   * A media url the sniffer found: page, url, title, size, type and whether it replaces. It is a
   * result of the page as a parse's is: a re-parse waiting for the page's reload gets it too.
   */
  fun showParseResult(pageUrl: String, url: String, title: String, size: Long, ext: String, isReplace: Boolean) {
    onVideoSpiderSucceed(pageUrl, url, title, size, ext, isReplace)
    // The entry has the same shape handleParseResult reads: url, description, then type.
    val entry = JSONArray().put(url).put(SnifferMediaItem.DEFAULT_RES).put(ext)
    // The single-entry json is passed on as a parse result, so a re-parse waiting for the page's
    // reload receives the sniffed url as well.
    ParserController.resultCallback(JSONObject().put("urls", JSONArray().put(entry)).toString(), true)
  }

}
