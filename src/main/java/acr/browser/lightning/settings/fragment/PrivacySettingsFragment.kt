/*
 * Builds the privacy screen. It has ten switches, each handled by a PrivacyPreferenceSetter with a
 * distinct number from 0 to 9. Two entries clear history or cookies at once. Each of these shows a
 * short confirmation straight away.
 */
package acr.browser.lightning.settings.fragment

import acr.browser.lightning.utils.WebUtils
import android.widget.Toast
import io.reactivex.schedulers.Schedulers
import unnamed.PrivacyPreferenceSetter
import video.downloader.dvd.R
import browser.app.core.database.history.HistoryDao

/**
 * Privacy settings: location, cookies, passwords, tracking headers, what is cleared on exit, and
 * clearing history and cookies now.
 */
class PrivacySettingsFragment : AbstractSettingsFragment() {

    override fun addPreferences() {
        val prefs = userPreferences
        togglePreference(R.string.pref_location, prefs.location, PrivacyPreferenceSetter(3, this))
        togglePreference(R.string.pref_cookies, prefs.cookiesEnabled, PrivacyPreferenceSetter(4, this))
        togglePreference(R.string.pref_third_party_cookies, prefs.blockThirdPartyCookies, PrivacyPreferenceSetter(2, this))
        togglePreference(R.string.pref_save_passwords, prefs.savePasswords, PrivacyPreferenceSetter(8, this))
        togglePreference(R.string.pref_do_not_track, prefs.doNotTrack, PrivacyPreferenceSetter(6, this))
        togglePreference(R.string.pref_remove_headers, prefs.removeIdentifyingHeaders, PrivacyPreferenceSetter(1, this))
        togglePreference(R.string.pref_clear_cache_exit, prefs.clearCacheExit, PrivacyPreferenceSetter(5, this))
        togglePreference(R.string.pref_clear_history_exit, prefs.clearHistoryExit, PrivacyPreferenceSetter(7, this))
        togglePreference(R.string.pref_clear_cookies_exit, prefs.clearCookiesExit, PrivacyPreferenceSetter(9, this))
        togglePreference(R.string.pref_clear_web_storage_exit, prefs.clearWebStorageExit, PrivacyPreferenceSetter(0, this))
        // The history rows are deleted on the io scheduler, while the saved page and form data are
        // cleared on this thread. The toast does not wait for the deletion to finish.
        clickablePreference(R.string.pref_clear_history, null) {
            WebUtils.clearHistory(activity, HistoryDao(activity.applicationContext), Schedulers.io())
            Toast.makeText(activity, R.string.message_history_cleared, Toast.LENGTH_SHORT).show()
        }
        // Cookies are removed and flushed with no completion callback, so the toast appears before
        // any confirmation of removal.
        clickablePreference(R.string.pref_clear_cookies, null) {
            WebUtils.clearCookies()
            Toast.makeText(activity, R.string.message_cookies_cleared, Toast.LENGTH_SHORT).show()
        }
    }
}
