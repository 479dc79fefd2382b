package app.shared.base.config

import app.config.AppPreferences
import org.json.JSONObject

/**
 * The remote app config and the settings kept with it.
 */
object RemoteConfig {
    /**
     * The value of key in the app config, defaultValue when it is missing or blank.
     */
    fun getString(key: String, defaultValue: String): String = AppPreferences.INSTANCE.getString(key, defaultValue)

    fun settings(): Settings = Settings

    object Settings {
        /**
         * The directory downloads are saved to.
         */
        fun downloadDir(): String = AppPreferences.INSTANCE.appConfig.getDownloadDir()

        /**
         * The private directory that hidden downloads go to.
         */
        fun hiddenDir(): String = AppPreferences.INSTANCE.appConfig.getPrivateDownloadDir()

        fun json(): JSONObject = AppPreferences.INSTANCE.appConfig.configJson
    }
}
