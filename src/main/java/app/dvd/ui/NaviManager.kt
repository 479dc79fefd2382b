/*
 * Holds the launcher's shared page fragments and navigation flag, and wires a debug log panel into
 * an activity. Each page fragment is created lazily on first access through
 * BaseDVDFragment.newInstance with its own index, and that instance is then reused. navigateTo
 * sets the navigating flag and either reloads the target page at once or hands the reload to the
 * ad manager's counter first. updateLogPanel shows or hides the panel's controls according to
 * isMonkey, fills the status text, attaches LogClickListener handlers of kinds 18 to 22, and
 * routes AdBase log output into the panel; kind 19 calls it again to rebuild the panel. The two
 * build methods return the row lists for the launcher menu and the guide section.
 */
package app.dvd.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ads.banner.AdBase
import ads.banner.AdManager
import ad.debug.AdController
import app.ad.PrefixedTracker
import app.ad.ResourceHelper
import app.config.AppPreferences
import app.ui.binder.ActionItem
import app.ui.binder.GuideItem
import app.shared.download.list.model.BottomItem
import app.ui.binder.TitleHolder
import app.ui.binder.VisibilityState
import com.lanmetec.common.R
import me.yokeyword.fragmentation.SupportActivity
import unnamed.LogClickListener
import unnamed.SwitchedAppAction
import video.downloader.dvd.BaseDVDFragment

object NaviManager {
  /**
   * Assigned by callers; being lateinit, reading one before it is set throws
   * UninitializedPropertyAccessException.
   */
  lateinit var logoImage: ImageView
  lateinit var adImage: ImageView
  lateinit var statusText: TextView

  /**
   * Set to true by navigateTo; nothing in this object sets it back to false.
   */
  var navigating = false
  /**
   * Exposed as the Lazy itself, so callers can check isInitialized without creating the fragment.
   */
  @JvmField val mDownload = lazy { BaseDVDFragment.newInstance(0) }
  /**
   * navigateTo compares against this, so calling navigateTo creates the downloading fragment if it
   * does not exist yet.
   */
  private val mDownloading by lazy { BaseDVDFragment.newInstance(1) }
  /** The downloading page, for the launcher's downloads button. */
  val downloadingFragment: BaseDVDFragment
    get() = mDownloading
  @JvmField val historyFragmentLazy = lazy { BaseDVDFragment.newInstance(3) }
  @JvmField val guideFragmentLazy = lazy { BaseDVDFragment.newInstance(2) }

  /**
   * The downloading page reloads immediately. Every other page goes through countAndShowCp(2, ...)
   * with the reload wrapped in SwitchedAppAction, so the ad manager decides when that reload runs.
   */
  fun navigateTo(base: BaseDVDFragment) {
    navigating = true
    val reload = ReloadFragmentAction(base)
    if (base != mDownloading) {
      // any other page is opened after the ad counter had its turn
      AdManager.instance.countAndShowCp(2, SwitchedAppAction(28, reload))
    } else {
      reload.reloadFragment()
    }
  }


  /**
   * LogClickListener kind 22 blanks every view in this map and then clears it.
   */
  @JvmField
  var logViews = HashMap<String, TextView>()
  val logger = PrefixedTracker("NaviMgr")
  @JvmField
  var logListener: (String, Boolean) -> Unit = { _, _ -> }
  @JvmField
  var activityProvider: () -> SupportActivity? = { null }

  @SuppressLint("SetTextI18n")
  fun updateLogPanel(act: Activity, isMonkey: Boolean) {
    // Visibility is applied to the parent of log_ad_wrap, so the whole panel container hides, not
    // only the list.
    val rlp = act.findViewById<LinearLayout>(R.id.log_ad_wrap).parent as View
    rlp.visibility = if (isMonkey) View.VISIBLE else View.GONE
    act.findViewById<TextView>(R.id.log_clear).visibility = if (isMonkey) View.VISIBLE else View.GONE
    act.findViewById<TextView>(R.id.log_hide).visibility = if (isMonkey) View.VISIBLE else View.GONE


    // This status text must stay in step with the text that LogClickListener kind 21 writes after
    // toggling debug mode.
    val isHide = AppPreferences.appConfig.matchesTag(AdController.hideAdByCloakKey, false)
    act.findViewById<TextView>(R.id.log_hide).text = "clock ${if (isHide) "on" else "off"}\n" +
        "blocked ${AppPreferences.appConfig.blocked}\n\n" +
        "AD ${if (AdController.isDebugMode) "on" else "off"}"

    // The test button follows AdController.isTestMode rather than isMonkey.
    act.findViewById<TextView>(R.id.btn_test).visibility = if (AdController.isTestMode) View.VISIBLE else View.GONE
    act.findViewById<TextView>(R.id.btn_log_visible).visibility = if (isMonkey) View.VISIBLE else View.GONE
    // Reset to "hide" because the panel was just shown; kind 18 later flips it between "hide" and
    // "show".
    act.findViewById<TextView>(R.id.btn_log_visible).text = "hide"
    act.findViewById<TextView>(R.id.btn_log_visible).setOnClickListener(LogClickListener(18, act))
    act.findViewById<TextView>(R.id.btn_test).setOnClickListener(LogClickListener(19, act))

    act.findViewById<TextView>(R.id.log_current).visibility = if (isMonkey) View.VISIBLE else View.GONE
    act.findViewById<TextView>(R.id.log_current).setOnClickListener(LogClickListener(20, act))

    act.findViewById<TextView>(R.id.log_hide).setOnClickListener(LogClickListener(21, act))

    // ad debug log output goes to the panel of this activity
    val writer = CreateTextViewFactory(act)
    // Replaces any listener set by an earlier call, so only the most recent activity receives ad
    // log lines.
    AdBase.logListener = LogMessageAppender(writer, act)
    act.findViewById<TextView>(R.id.log_clear).setOnClickListener(LogClickListener(22, act))
  }

  /**
   * Three sections, each made of a title, one action item (ids "1", "2", "3") and a
   * VisibilityState row; blank titles separate the second and third sections.
   */
  fun buildMenuItems(): ArrayList<Any> {
    val res = ResourceHelper.INSTANCE.context
    return ArrayList<Any>().apply {
      add(TitleHolder(res.getString(R.string.downloadManager)))
      add(ActionItem("1", res.getString(R.string.dialog_download), R.drawable.ic_download_launch))
      add(VisibilityState())
      add(TitleHolder(" "))
      add(ActionItem("2", res.getString(R.string.dialog_downloading), R.drawable.ic_download_launcher))
      add(VisibilityState())
      add(TitleHolder(" "))
      add(ActionItem("3", res.getString(R.string.dialogHistory), R.drawable.ic_history_launcher))
      add(VisibilityState())
    }
  }

  /**
   * The guide section: a title, the download guide and a closing row.
   */
  fun buildGuideList(): ArrayList<Any> {
    return ArrayList<Any>().apply {
      add(TitleHolder(ResourceHelper.getString(2131820834)))
      add(GuideItem("1", ResourceHelper.getString(2131820839), 2131230935))
      add(BottomItem())
    }
  }
}
