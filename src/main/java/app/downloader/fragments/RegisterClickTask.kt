package app.downloader.fragments

import android.view.View

/**
 * Makes a button that was disabled against double taps clickable again.
 */
fun registerClickTask(view: View) {
    view.isEnabled = true
}
