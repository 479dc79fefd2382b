package app.config

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppPreferencesUpdate(
    val preferences: PreferencesUpdateLauncher
) : suspend (CoroutineScope) -> Unit {
    /** The form PreferencesUpdateLauncher launches, with a completion it doesn't need. */
    constructor(preferences: PreferencesUpdateLauncher, completion: Continuation<*>?) : this(preferences)

    @JvmField
    val launcher: PreferencesUpdateLauncher = preferences

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    /**
     * Syncs appConfig in the caller's context, then moves to the main thread for the follow-up
     * job.
     */
    suspend fun invokeSuspend() {
        // 更新配置
        AppPreferences.appConfig.syncConfig()

        // 切回主线程
        withContext(Dispatchers.Main) {
            // Runs only after appConfig has finished syncing.
            preferences.block.invoke()
        }
    }
}
