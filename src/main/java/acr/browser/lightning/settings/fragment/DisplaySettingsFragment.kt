/*
 * Builds the display screen from the stored UserPreferences. There are eight switches, and each
 * hands its change to a SettingToggleHandler with a distinct number from 0 to 7. Two entries open
 * dialogs: one for text size and one for theme. Writing the chosen values is left to
 * DisplayDialogListener instances.
 */
package acr.browser.lightning.settings.fragment

import android.app.AlertDialog
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import unnamed.DisplayDialogListener
import unnamed.SettingToggleHandler
import video.downloader.dvd.R

/**
 * Display settings: full screen, status bar, page layout switches, the text size and the theme.
 */
class DisplaySettingsFragment : AbstractSettingsFragment() {

    /**
     * Filled in addPreferences before any dialog can open; used both for the theme entry's summary
     * and for the dialog's choices.
     */
    lateinit var themeOptions: Array<String>

    override fun addPreferences() {
        val prefs = userPreferences
        // Must come before the theme entry below, which reads it for its summary.
        themeOptions = resources.getStringArray(R.array.themes)
        togglePreference(R.string.pref_full_screen, prefs.fullScreen, SettingToggleHandler(2, this))
        togglePreference(R.string.pref_hide_status_bar, prefs.hideStatusBar, SettingToggleHandler(1, this))
        togglePreference(R.string.pref_wide_viewport, prefs.useWideViewport, SettingToggleHandler(3, this))
        togglePreference(R.string.pref_overview_mode, prefs.overviewMode, SettingToggleHandler(4, this))
        togglePreference(R.string.pref_text_reflow, prefs.textReflow, SettingToggleHandler(5, this))
        togglePreference(R.string.pref_invert_colors, prefs.invertColors, SettingToggleHandler(0, this))
        togglePreference(R.string.pref_tabs_in_drawer, prefs.showTabsInDrawer, SettingToggleHandler(7, this))
        togglePreference(R.string.pref_swap_bookmarks_tabs, prefs.swapBookmarksAndTabs, SettingToggleHandler(6, this))
        clickablePreference(R.string.pref_text_size, null) { showTextSizeDialog() }
        // getOrNull means a stored theme index outside the array gives no summary instead of an
        // exception.
        clickablePreference(R.string.pref_theme, themeOptions.getOrNull(prefs.theme)) { summary -> showThemeDialog(summary) }
    }

    /** The seek bar runs from small (0) to large (5); the stored size runs the other way. */
    private fun showTextSizeDialog() {
        val layout = View.inflate(activity, R.layout.dialog_seek_bar, null) as LinearLayout
        // Stored size 0 puts the bar at 5, and stored size 3 puts it at 2. The OK listener
        // receives the layout to read the bar from.
        layout.findViewById<SeekBar>(R.id.text_size_seekbar)!!.progress = 5 - userPreferences.textSize
        AlertDialog.Builder(activity)
            .setTitle(R.string.pref_text_size)
            .setView(layout)
            .setPositiveButton(android.R.string.ok, DisplayDialogListener(0, 0, layout, this))
            .show()
    }

    /**
     * The summary callback goes only to the choice listener. The OK listener gets the theme stored
     * when the dialog opened.
     */
    private fun showThemeDialog(summary: browser.app.core.settings.support.UrlCallback) {
        val current = userPreferences.theme
        AlertDialog.Builder(activity)
            .setTitle(R.string.pref_theme)
            .setSingleChoiceItems(themeOptions, current, DisplayDialogListener(1, 0, this, summary))
            .setPositiveButton(android.R.string.ok, DisplayDialogListener(2, current, this, null))
            .show()
    }
}
