/*
 * Wraps a loader lambda as a Runnable so that a plain Thread can run it.
 */
package com.lanmetec.downloader.fragments

class LoadAllRunnable(private val load: () -> Any?) : Runnable {

    override fun run() {
        load()
    }
}
