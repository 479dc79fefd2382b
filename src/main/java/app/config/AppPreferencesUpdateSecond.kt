package app.config

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AppPreferencesUpdateSecond() : suspend (CoroutineScope) -> Unit {
    /** The form PreferencesUpdateLauncher launches, with a completion it doesn't need. */
    constructor(completion: Continuation<*>?) : this()

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    /**
     * Only syncs monkeyConfig; nothing here switches back to the main thread.
     */
    suspend fun invokeSuspend() {
        // 更新数据
        AppPreferences.monkeyConfig.syncConfig()
    }
}
