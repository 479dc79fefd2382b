/*
 * Hosts one settings fragment as the activity's whole content. Which fragment it uses depends on
 * the "screen" extra.
 */
package acr.browser.lightning.settings.activity

import acr.browser.lightning.settings.fragment.DisplaySettingsFragment
import acr.browser.lightning.settings.fragment.GeneralSettingsFragment
import acr.browser.lightning.settings.fragment.PrivacySettingsFragment
import android.app.Activity
import android.os.Bundle
import android.preference.PreferenceFragment
import video.downloader.dvd.R

/**
 * Shows one settings screen, chosen by the "screen" extra: "display", "privacy", or else general.
 */
@Suppress("DEPRECATION")
class SettingsActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: on recreation the fragment manager restores the earlier
        // fragment, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            // A missing extra (null) or an unknown value falls through to the general screen.
            val fragment: PreferenceFragment = when (intent.getStringExtra(EXTRA_SCREEN)) {
                "display" -> DisplaySettingsFragment()
                "privacy" -> PrivacySettingsFragment()
                else -> GeneralSettingsFragment()
            }
            fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
        title = getString(R.string.action_settings)
    }

    companion object {
        /**
         * GeneralSettingsFragment.openScreen puts the screen name under this key.
         */
        const val EXTRA_SCREEN = "screen"
    }
}
