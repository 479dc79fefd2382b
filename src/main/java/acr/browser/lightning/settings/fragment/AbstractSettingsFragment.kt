package acr.browser.lightning.settings.fragment

import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceFragment
import android.preference.SwitchPreference
import browser.app.core.preference.UserPreferences
import browser.app.core.settings.support.UrlCallback

/**
 * A settings screen built in code: switches that hand their new state to a callback, and entries
 * that open a dialog and show the chosen value as their summary. Nothing is stored by the
 * preference framework itself; the callbacks write UserPreferences.
 */
@Suppress("DEPRECATION")
abstract class AbstractSettingsFragment : PreferenceFragment() {

    lateinit var userPreferences: UserPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userPreferences = UserPreferences(activity)
        preferenceScreen = preferenceManager.createPreferenceScreen(activity)
        addPreferences()
    }

    /** Adds this screen's entries. */
    protected abstract fun addPreferences()

    protected fun togglePreference(title: Int, isChecked: Boolean, onCheckChange: (Boolean) -> Unit): SwitchPreference {
        val preference = SwitchPreference(activity)
        preference.setTitle(title)
        preference.isPersistent = false
        preference.isChecked = isChecked
        preference.setOnPreferenceChangeListener { _, newValue ->
            onCheckChange(newValue as Boolean)
            true
        }
        preferenceScreen.addPreference(preference)
        return preference
    }

    protected fun clickablePreference(title: Int, summary: String?, onClick: (UrlCallback) -> Unit): Preference {
        val preference = Preference(activity)
        preference.setTitle(title)
        preference.summary = summary
        preference.isPersistent = false
        val summaryUpdater = UrlCallback { value -> preference.summary = value }
        preference.setOnPreferenceClickListener {
            onClick(summaryUpdater)
            true
        }
        preferenceScreen.addPreference(preference)
        return preference
    }
}
