package app.config

class AppPreferencesUpdateSecond {
    /**
     * Only syncs monkeyConfig; nothing here switches back to the main thread.
     */
    suspend fun invokeSuspend() {
        // 更新数据
        AppPreferences.monkeyConfig.syncConfig()
    }
}
