/*
 * Hosts MainViewPagerFragment in R.id.container and passes lifecycle events to DownloadDelegate.
 * Activity results are forwarded, the new-app dialog is requested on each resume, downloads are
 * prepared on stop, and the activity detaches on destroy.
 */
package com.lanmetec.downloader

import android.content.Intent
import android.os.Bundle

import com.lanmetec.downloader.fragments.MainViewPagerFragment

import app.ad.Tracker.instance as Tracker
import app.downloader.DownloadDelegate

import kotlinx.coroutines.delay

import me.yokeyword.fragmentation.SupportActivity

class DownloadMainActivity : SupportActivity() {

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Runs after super, which first dispatches the result to this activity's fragments.
    DownloadDelegate.onActivityResult(this, requestCode, resultCode, data)
  }

  override fun onBackPressedSupport() {
    super.onBackPressedSupport()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_download_main)
    loadRootFragment(R.id.container, MainViewPagerFragment())
  }

  override fun onDestroy() {
    super.onDestroy()
    DownloadDelegate.detach(this)
  }

  override fun onResume() {
    super.onResume()
    // Called on every resume, including when the user returns from another activity.
    DownloadDelegate.showNewAppDialog()
  }

  override fun onStop() {
    super.onStop()
    DownloadDelegate.prepareDownloads(this)
  }

  /**
   * Must be called from a coroutine. delay suspends for one second without blocking the thread,
   * then the value is logged.
   */
  suspend fun test(value: Int) {
    delay(1000)
    Tracker.logDebug { "coroutine test done $value" }
  }

}
