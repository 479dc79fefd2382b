/*
 * Waits two seconds on the caller's dispatcher, then runs the stop-service step on the main
 * thread.
 */
package app.downloader

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class AppStopCoroutine(
    @JvmField val activity: FragmentActivity,
) {
    suspend fun run() {
        delay(2000)
        withContext(Dispatchers.Main) {
            AppStopServiceCoroutine(this@AppStopCoroutine, null).invokeSuspend(Unit)
        }
    }
}
