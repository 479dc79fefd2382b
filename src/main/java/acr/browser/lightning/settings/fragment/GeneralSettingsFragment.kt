/*
 * Builds the general screen. It has four switches, each handled by a SettingToggleListener with a
 * distinct number from 0 to 3. There are three entries whose dialogs pass their choice, along with
 * the entry's summary callback, to a DialogClickListener wrapping a holder object. Two more
 * entries start SettingsActivity again for the display and privacy screens.
 */
package acr.browser.lightning.settings.fragment

import acr.browser.lightning.settings.activity.SettingsActivity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import browser.app.core.settings.support.UrlCallback
import unnamed.DialogClickListener
import unnamed.SettingToggleListener
import video.downloader.dvd.R
import web.browser.core.search.SearchEngine
import web.browser.core.settings.option.ProxySettingsHolder
import web.browser.core.settings.option.SearchEngineSettingsHolder
import web.browser.core.settings.option.StartPageOptions

/**
 * General settings: ad blocking, images, JavaScript, restoring the last page, the start page, the
 * search engine and the proxy.
 */
class GeneralSettingsFragment : AbstractSettingsFragment() {

    override fun addPreferences() {
        val prefs = userPreferences
        togglePreference(R.string.pref_block_ads, prefs.adBlockEnabled, SettingToggleListener(0, this))
        togglePreference(R.string.pref_block_images, prefs.blockImages, SettingToggleListener(1, this))
        togglePreference(R.string.pref_javascript, prefs.javaScriptEnabled, SettingToggleListener(2, this))
        togglePreference(R.string.pref_restore_tabs, prefs.restoreTabs, SettingToggleListener(3, this))
        // The summary starts as the stored homepage; the holder is given the callback to change it
        // after a choice.
        clickablePreference(R.string.pref_homepage, prefs.homepage) { summary ->
            AlertDialog.Builder(activity)
                .setTitle(R.string.pref_homepage)
                .setItems(R.array.homepage_choices, DialogClickListener(4, StartPageOptions(this, summary)))
                .show()
        }
        // The summary shows the stored engine's search address. For NONE, getUrlFor gives the
        // user's own address instead.
        clickablePreference(R.string.pref_search_engine, getUrlFor(SearchEngine.fromId(prefs.searchEngine))) { summary ->
            AlertDialog.Builder(activity)
                .setTitle(R.string.pref_search_engine)
                .setItems(R.array.search_engines, DialogClickListener(6, SearchEngineSettingsHolder(this, summary)))
                .show()
        }
        // The summary joins host and port: host "localhost" with port 8118 shows "localhost:8118".
        clickablePreference(R.string.pref_proxy, prefs.proxyHost + ":" + prefs.proxyPort) { summary -> showProxyDialog(summary) }
        clickablePreference(R.string.pref_display, null) { openScreen("display") }
        clickablePreference(R.string.pref_privacy, null) { openScreen("privacy") }
    }

    /**
     * Starts a new SettingsActivity each time. The value must be one its when matches ("display"
     * or "privacy"), or the general screen opens again.
     */
    private fun openScreen(screen: String) {
        startActivity(Intent(activity, SettingsActivity::class.java).putExtra(SettingsActivity.EXTRA_SCREEN, screen))
    }

    /** The search address of engine: the user's own one for NONE. */
    fun getUrlFor(engine: SearchEngine): String =
        if (engine == SearchEngine.NONE) userPreferences.searchUrl else engine.queryUrl

    /**
     * The holder is given the two text fields themselves, not their text, so it can read what was
     * typed when OK is pressed.
     */
    private fun showProxyDialog(summary: UrlCallback) {
        val layout = View.inflate(activity, R.layout.dialog_proxy, null)
        val host = layout.findViewById<TextView>(R.id.proxyHost)!!
        val port = layout.findViewById<TextView>(R.id.proxyPort)!!
        host.text = userPreferences.proxyHost
        // The port is stored as a number and shown as text.
        port.text = userPreferences.proxyPort.toString()
        AlertDialog.Builder(activity)
            .setTitle(R.string.pref_proxy)
            .setView(layout)
            .setPositiveButton(android.R.string.ok, DialogClickListener(5, ProxySettingsHolder(this, host, port, summary)))
            .show()
    }
}
