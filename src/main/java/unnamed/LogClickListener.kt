/*
 * Click listener whose kind code selects one of many handlers. obj is cast to whatever that
 * handler expects: a dialog, view, binder, holder or activity. Kinds 0 to 17 dismiss dialogs,
 * start downloader flows, go back or fullscreen in the video holder, and refresh the home
 * fragment. Kinds 18 to 22 drive the debug log panel, whose buttons NaviManager.updateLogPanel
 * wires to them. An obj of the wrong type for its kind fails with a ClassCastException at click
 * time.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewParent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ad.DownloadViews
import app.config.AppPreferences
import app.dvd.ui.DownloadManagerItemBinder
import app.dvd.ui.DownloadingItemBinder
import app.dvd.ui.HomeTabsHolder
import app.dvd.ui.NaviManager
import app.download.dialog.DownloadStateBinder
import app.downloader.DownloadDelegate
import app.downloader.sniffer.JsBridge
import app.downloader.sniffer.ResultListPresenter
import app.video.holder.VideoHolder
import com.lanmetec.common.R
import com.lanmetec.common.toDisplayText
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment
import video.downloader.dvd.BaseDVDFragment
import ad.debug.AdController

class LogClickListener(val kind: Int, val obj: Any) : View.OnClickListener {

  @SuppressLint("SetTextI18n")
  override fun onClick(view: View) {
    when (kind) {
      // obj must be a ViewParent that is also a View.
      0 -> ((obj as ViewParent) as View).visibility = View.GONE
      // Kinds 1 to 3 dismiss a dialog and clear DownloadViews.instance.initialized; kind 2 first
      // records the rating.
      1 -> obj.let { (it as AlertDialog).dismiss() }
        .apply {
          DownloadViews.instance.initialized = false
        }
      // The apply/let chain calls setRated(true) and then passes obj on to be dismissed.
      2 -> AppPreferences.appConfig.apply { setRated(true) }.let { obj }.let {
        (it as AlertDialog).dismiss()
        DownloadViews.instance.initialized = false
      }
      3 -> obj.let { (it as AlertDialog).dismiss() }
        .apply {
          DownloadViews.instance.initialized = false
        }
      4 -> {
        (obj as View).apply {
          // The label changes only when obj is a TextView; showParser runs either way.
          if (this is TextView) text = "Continue to the website ..."
        }.let { DownloadDelegate.showParser() }
      }
      5 -> {
        obj.let { (it as AlertDialog).dismiss() }
      }
      6 -> (obj as ResultListPresenter).clearResults("close")
      7 -> {
        (obj as DownloadStateBinder).run {
          updateView(true)
        }
      }
      8 -> {
        (obj as AlertDialog).dismiss()
      }
      9 -> {
        (obj as AlertDialog).dismiss()
      }
      10 -> {
        (obj as AlertDialog).dismiss()
      }
      11 -> {
        (obj as VideoHolder).fragmentProvider.let { it() as SupportFragment }.onBackPressedSupport()
      }
      12 -> {
        (obj as VideoHolder).fragmentProvider.let { it() as SupportFragment }.onBackPressedSupport()
      }
      13 -> {
        (obj as VideoHolder).run {
          // Each call is skipped when its target (orientationUtils or player) is null.
          orientationUtils?.resolveByClick()
          player?.startWindowFullscreen(fragmentProvider.let { it() as SupportFragment }.context, true, true)
        }
      }

      14 -> (obj as BaseDVDFragment).pop()
      15 -> {
        (obj as DownloadManagerItemBinder)
          .let { it.fragment }
          .apply {
            // Kinds 15 and 16 do the same for the two item binders: log the feedback event through
            // the fragment, then show the welcome screen.
            mFL.logEvent("view_feed_back", "")
          }
          .let { DownloadDelegate.showWelcome() }
      }
      16 -> {
        (obj as DownloadingItemBinder)
          .let { it.fragment }
          .apply {
            mFL.logEvent("view_feed_back", "")
          }
          .let { DownloadDelegate.showWelcome() }
      }
      17 ->
        HomeTabsHolder.instance.run {
          // With no home fragment nothing happens. A hidden fragment only clears its list, and a
          // visible one reloads and shows its banner. In both cases a JsBridge activity then loads
          // the bundled homepage.
          homeFragment?.also {
            if (!it.isSupportVisible) it.clearList() else
              it.run {
                loadAll()
                showBanner()
              }
          }?.apply {
            val act = obj as SupportActivity
            if (act is JsBridge) act.execUrl("file:///android_asset/homepage.html")
          }
        }
      18 -> {
        val rlp = (obj as Activity).findViewById<LinearLayout>(R.id.log_ad_wrap).parent as View
        // Holds the new state, true when the panel was hidden; the button text then names the next
        // action.
        val visible = rlp.visibility != View.VISIBLE
        rlp.visibility = if (visible) View.VISIBLE else View.GONE
        if (view is TextView) view.text = if (visible) "hide" else "show"
      }
      19 -> {
        val a = obj as Activity
        // Passes isMonkey as true only when log_current is hidden, so repeated clicks switch the
        // panel's controls on and off.
        NaviManager.updateLogPanel(a, a.findViewById<TextView>(R.id.log_current).visibility != View.VISIBLE)
      }
      20 -> {
        val a = obj as Activity
        a.findViewById<TextView>(R.id.txt_cfg).run {
          parent as View
        }.apply {
          // Toggles the container of txt_cfg, not the text view itself.
          visibility = if (visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }
        // This tests the clicked view, not the container, so the text is refilled whenever the
        // button itself is visible.
        if (view.visibility == View.VISIBLE) {
          a.findViewById<TextView>(R.id.txt_cfg).text = ""
          // The text is the elapsed hours as display text, then three line breaks, then the config
          // JSON.
          a.findViewById<TextView>(R.id.txt_cfg).append(toDisplayText(AppPreferences.monkeyConfig.elapsedHours))
          a.findViewById<TextView>(R.id.txt_cfg).append("\n\n\n")
          a.findViewById<TextView>(R.id.txt_cfg).append(AppPreferences.appConfig.configJson.toString())
        }
      }
      21 -> {
        // Debug mode is flipped first, so the rebuilt status text shows the new state.
        AdController.isDebugMode = !AdController.isDebugMode
        val a = obj as Activity
        val isHide = AppPreferences.appConfig.matchesTag(AdController.hideAdByCloakKey, false)
        a.findViewById<TextView>(R.id.log_hide).text = "clock ${if (isHide) "on" else "off"}\n" +
            "blocked ${AppPreferences.appConfig.blocked}\n\n" +
            "AD ${if (AdController.isDebugMode) "on" else "off"}"
      }
      22 -> {
        // Each registered view is blanked before the map is cleared; then every child of the panel
        // list is removed.
        for (textView in NaviManager.logViews.values) {
          textView.text = ""
        }
        NaviManager.logViews.clear()
        (obj as Activity).findViewById<LinearLayout>(R.id.log_ad_wrap).removeAllViews()
      }
      else -> throw NullPointerException()
    }
  }
}
