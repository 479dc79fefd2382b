/*
 * Waits one second, then calls registerClickTask with the view on the main thread.
 */
package app.downloader.fragments

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RegisterClickCoroutine(@JvmField val view: View) {

    suspend fun run() {
        delay(1000)
        withContext(Dispatchers.Main) {
            registerClickTask(view = view)
        }
    }
}
