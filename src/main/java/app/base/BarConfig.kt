package app.base

import ad.debug.AdController

/**
 * The "bar_cfg" object of the ads config, and the test-mode flag set from the config.
 */
object BarConfig {
    /**
     * The int named key in bar_cfg, defaultValue when bar_cfg or the key is missing.
     */
    fun getInt(key: String, defaultValue: Int): Int = AdController.getBarConfigInt(key, defaultValue)

    val isTestMode: Boolean
        get() = AdController.isTestMode
}
