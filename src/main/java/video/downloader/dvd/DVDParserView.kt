/*
 * Shows the state of a web page parse inside a browser screen. It turns parse results and sniffed
 * media into items of a lazily built result list, keeps the back, forward, refresh and favourite
 * buttons in step with the current WebView and the home page, and fades itself in and out.
 * parseResult and onVideoSpiderSucceed both merge items into mResultHodler and then refresh it,
 * and parseResult may instead hand a lone url straight to a download through tryDirectDownload.
 * onPageShown has to run again whenever the page or the home state changes, because it sets button
 * state, icons and click listeners from the values it reads at that moment.
 */
package video.downloader.dvd

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.cipher.AesStringDecryptor
import app.ad.PrefixedTracker
import app.ad.ResourceHelper
import app.config.AppPreferences
import app.downloader.DownloadDelegate
import app.downloader.sniffer.DirectMediaItem
import app.downloader.sniffer.ParserController
import app.downloader.sniffer.ResultListPresenter
import app.downloader.sniffer.SnifferMediaItem
import app.downloader.sniffer.WebParserUtil
import app.downloader.task.FileDownloadTaskMgr
import app.dvd.ui.BackClickListener
import app.dvd.ui.FadeAnimatorListener
import app.dvd.ui.ForwardClickListener
import app.dvd.ui.HomeTabsHolder
import com.lanmetec.common.R
import com.lanmetec.common.DownloadTaskHelper
import com.lanmetec.downloader.parser.ParserStatusView
import com.lanmetec.downloader.room.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class DVDParserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ParserStatusView(context, attrs, defStyleAttr) {

    /**
     * Built on first access, so the presenter is not created until a result, reset or page event
     * needs it; both of its providers hand back this same view.
     */
    override val mResultHodler: ResultListPresenter by lazy {
        ResultListPresenter().also {
            it.viewProvider = { this@DVDParserView }
            it.parserViewProvider = { this@DVDParserView }
        }
    }

    override var mDebugText: TextView? = null
    override var mContainResult: ViewGroup? = null
    override var mContainAds: ViewGroup? = null
    var mContainerNavigation: ViewGroup? = null
    /** The bar of the activity that holds the navigation buttons. */
    var mParserBar: ViewGroup? = null
    var mHome: ImageView? = null
    override var mLeft: ImageView? = null
    override var mRight: ImageView? = null
    override var mRefresh: ImageView? = null
    override var mFavButton: ImageView? = null
    override var mPaserStatus: View? = null
    /**
     * The default ignores every argument, so a result click does nothing until a caller assigns a
     * handler.
     */
    override var onVideoResClick: (cover: String, videoName: String, fileName: String, url: String, originUrl: String, json: String) -> Unit = { cover, videoName, fileName, url, originUrl, json ->

    }
    override var onForceParse: () -> Unit = {}
    override var onRetryClick: () -> Unit = {}
    override var onHomeVisibleChange: (isShow: Boolean) -> Unit = { _ -> }

    /**
     * Until setViewBrowser is called this answers false, so isViewBrowser is false and
     * isNotViewBrowser is true.
     */
    private var viewBrowserCheck: () -> Boolean = { false }
    fun setViewBrowser(viewBrowserCheck: () -> Boolean) {
        this.viewBrowserCheck = viewBrowserCheck
    }

    override var mL: PrefixedTracker = PrefixedTracker("DVDParserView")

    /**
     * Parses the result json for the given page url and adds the found videos.
     *
     * @return the number of urls in the result
     */
    @SuppressLint("SetTextI18n")
    override fun parseResult(json: String, inPageUrl: String): Int {
        // Set to the url count before any item is built, so an exception thrown later inside the
        // loop still returns that count.
        var ret = 0
        showLog("site=$inPageUrl\n\nresult=$json")
        try {
            // Text that is not valid JSON becomes an empty object, which has no urls, so the call
            // logs the text and returns 0 instead of reaching the outer catch.
            val resJson = try {
                JSONObject(json)
            } catch (e: Exception) {
                null
            } ?: JSONObject()

            val parseListArr = resJson.optJSONArray("urls") ?: JSONArray()
            if (parseListArr.length() == 0) {
                mL.logError { "result:$json" }
                return ret
            }
            ret = parseListArr.length()

            val title = resJson.optString("title", "unknown")
            val cover = resJson.optString("image", "")

            // Each entry must be an array of at least three values (url, local url, size). An
            // entry that is not an array, or is shorter, throws here and ends the loop in the
            // outer catch, so no refresh happens for that call.
            for (i in 0 until parseListArr.length()) {
                val urlArr = parseListArr.optJSONArray(i)

                mL.logDebug { urlArr }
                var url = urlArr.get(0)?.toString() ?: ""
                // protocol-relative url: take the scheme of the page
                if (url.startsWith("//", false)) {
                    if (inPageUrl.startsWith("https:", true)) url = "https:$url"
                    if (inPageUrl.startsWith("http:", true)) url = "http:$url"
                }
                val localUrl = urlArr.get(1)?.toString() ?: ""
                val size = urlArr.get(2)?.toString() ?: ""

                // Only a lone url is offered for direct download. When it is taken, the loop
                // breaks before merging, so the list gets no item, but the refresh below still
                // runs.
                if (parseListArr.length() == 1) {
                    if (tryDirectDownload(inPageUrl, url, cover, title)) {
                        break
                    }
                }

                mL.logDebug { "onMonkeySucceed addButton" }
                mResultHodler.mergeResult(
                    DirectMediaItem().apply { setInfo(title, cover, inPageUrl, url, localUrl, size) },
                    false
                )

            }
            // One refresh after all merges, because each mergeResult above passes false.
            mResultHodler.refreshResults()
        } catch (e: Exception) {
            mL.logError { e }
            showLog("site=$inPageUrl\n\nresult=$json\n$e")
        }
        return ret
    }

    override fun onVideoSpiderSucceed(
        site: String,
        url: String,
        cover: String?,
        length: Long,
        title: String,
        isReplace: Boolean
    ) {
        mResultHodler.traceLog.logDebug { "onVideoSpiderSucceed len=$length $title $url " }
        // An invalid url is dropped before any item is built, so the list is neither changed nor
        // refreshed.
        if (!DownloadTaskHelper.validUrl(url)) {
            mResultHodler.traceLog.logDebug { "onVideoSpiderSucceed url is not valid" }
            return
        }
        mResultHodler.mergeResult(SnifferMediaItem().apply {
            setInfo(site, url, length, title)
            // With a null or blank cover the name comes from the item's mediaType. Otherwise the
            // cover is passed through validFileName.
            fileName = if (cover.isNullOrBlank())
                AesStringDecryptor.createCipher(mediaType)
            else
                DownloadTaskHelper.validFileName(cover)
        }, isReplace)
        // Refreshes after every single merge, unlike parseResult, which refreshes once per batch.
        mResultHodler.refreshResults()
    }

    override fun onReset() {
    }

    @SuppressLint("SetTextI18n")
    override fun showLog(log: String) {
        // The current user agent is appended to every log, so what is shown always records which
        // agent made the request.
        setMLogInfo("$log\n\nua=${AppPreferences.appConfig.userAgent}")
    }

    override fun tryDirectDownload(
        site: String, resUrl: String, cover: String?, title: String
    ): Boolean {
        // The site check ignores case. A match downloads at once, and the file is named after the
        // MD5 hex of the media url, so the same url always yields the same ".mp4" name.
        if (site.contains("tiktok", true)) {
            DownloadDelegate.openEntity(
                FileEntity(
                    title,
                    resUrl,
                    cover,
                    site,
                    AppPreferences.appConfig.getDownloadDir(),
                    "${WebParserUtil.md5Hex(resUrl)}.mp4"
                )
            )
            // True tells parseResult to skip adding the item to the result list.
            return true
        }
        return false
    }

    override fun onHomeChanged(isShow: Boolean) {
    }

    override fun onPageShown(currentWebView: WebView?) {
        mPaserStatus?.let {
            it.isVisible = !HomeTabsHolder.isVisible()
        }
        // While the home page shows, the fav and refresh buttons are disabled, the fav is dimmed
        // to half alpha, its word still readable on the dark bar, and the results are cleared.
        val homeVisiabilty = if (HomeTabsHolder.isVisible()) View.GONE else View.VISIBLE
        // Both buttons get their enabled state here. The refresh icon further down is tinted from
        // that state, so this step has to come first.
        mFavButton?.let {
            it.isEnabled = homeVisiabilty == View.VISIBLE
            it.alpha = if (it.isEnabled) 1.0f else 0.5f
        }
        mRefresh?.let {
            it.isEnabled = homeVisiabilty == View.VISIBLE
        }

        // Clearing happens on each call while home is visible, not only when home first appears.
        if (HomeTabsHolder.isVisible()) mResultHodler.clearResults("on homepage show")

        // The fav tint follows the bookmark state of ParserController.currentUrl, not the url of
        // currentWebView. With no WebView the fav keeps its previous icon.
        if (currentWebView != null) {
            val isFaved = DownloadDelegate.isBookMarked(ParserController.currentUrl)
            val colorRes = if (isFaved) R.color.colorAccent else R.color.colorWhite
            mL.logDebug { "updateActionStatus faved = $isFaved $colorRes ${ParserController.currentUrl}" }
            mFavButton?.let { fav ->
                fav.setImageDrawable(ResourceHelper.getTintedDrawable(R.drawable.ic_fav, colorRes))
            }
        }

        // With no WebView both history flags are false, so back and forward are disabled.
        val isGoBack = currentWebView?.canGoBack() ?: false
        val isGoForward = currentWebView?.canGoForward() ?: false

        mLeft?.let { imageView ->
            // back
            imageView.isEnabled = isGoBack
            imageView.setImageDrawable(ResourceHelper.getTintedDrawable(R.drawable.ic_back, colorFor(isGoBack)))
            // A new listener is set on each call and holds the flag and WebView read now, which is
            // why this method has to rerun after navigation.
            imageView.setOnClickListener(BackClickListener(
                imageView,
                this@DVDParserView,
                isGoBack,
                currentWebView
            ))
        }
        mRefresh?.let { imageView ->
            // refresh
            imageView.setImageDrawable(
                ResourceHelper.getTintedDrawable(
                    R.drawable.baseline_refresh_24, colorFor(imageView.isEnabled)
                )
            )
        }
        mRight?.let { imageView ->
            // forward
            imageView.isEnabled = isGoForward
            imageView.setImageDrawable(
                ResourceHelper.getTintedDrawable(
                    R.drawable.ic_forward,
                    colorFor(imageView.isEnabled)
                )
            )
            imageView.setOnClickListener(ForwardClickListener(
                imageView,
                this@DVDParserView,
                isGoForward,
                currentWebView
            ))
        }
    }

    override fun showNotSupported(callback: () -> Unit) {
        mResultHodler.showNotSupported(callback)
    }

    override fun onDetach() {
    }

    override fun isViewBrowser(): Boolean = viewBrowserCheck()
    override fun isNotViewBrowser(): Boolean = !viewBrowserCheck()
    override fun onToolbarChanged(isBelow: Boolean) {
    }

    /**
     * The early returns compare visibility, not alpha, so a view that is INVISIBLE rather than
     * GONE still runs the fade when hiding.
     */
    override fun animateAlpha(view: View, show: Boolean) {
        val tar = if (show) 1.0f else 0.0f
        if (show && view.visibility == View.VISIBLE) return
        if (!show && view.visibility == View.GONE) return
        // The fade takes 250 ms.
        view.animate().alpha(tar).setListener(FadeAnimatorListener(view, show)).duration = 250
    }

    override fun setVisibleAnimated(show: Boolean) {
        animateAlpha(this, show)
    }

    /**
     * Enabled buttons get the accent colour and disabled ones white, the same pair used for the
     * bookmark tint.
     */
    override fun colorFor(isEnabled: Boolean) =
        if (isEnabled) R.color.colorAccent else R.color.colorWhite

    override fun updateDownloadCount() {
        // Launched without a dispatcher, so the task count and file checks run off the main
        // thread.
        GlobalScope.launch {
            val tasksCount = FileDownloadTaskMgr.downloadingFiles.size
            // True when either the default or the private download folder exists. Any exception
            // during the check counts as false.
            val inited = try {
                (File(AppPreferences.appConfig.defaultDownloadDir).exists() ||
                        File(AppPreferences.appConfig.privateDownloadDir).exists())
            } catch (e: Exception) {
                AppPreferences.appConfig.logger.logError { "findFile failed $e" }
                false
            }

            AppPreferences.appConfig.logger.logDebug { "findFile inited=$inited" }
            // Moves to the main thread because the update changes this view.
            withContext(Dispatchers.Main) {
                updateDownloadCountSuspend(this@DVDParserView, tasksCount, inited)
            }
        }
    }

}
