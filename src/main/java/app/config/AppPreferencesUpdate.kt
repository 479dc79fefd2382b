package app.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppPreferencesUpdate(
    val preferences: PreferencesUpdateLauncher
) {
    /**
     * Syncs appConfig in the caller's context, then moves to the main thread for the follow-up
     * job.
     */
    suspend fun invokeSuspend() {
        // 更新配置
        AppPreferences.appConfig.syncConfig()

        // 切回主线程
        withContext(Dispatchers.Main) {
            // Built only after appConfig has finished syncing.
            PreferencesUpdateJob(this@AppPreferencesUpdate)
        }
    }
}
