/*
 * Supplies the fixed message that loadAll logs after starting its loader thread.
 */
package com.lanmetec.downloader.fragments

object LoadAllRunLabel : () -> String {
    override fun invoke(): String = "load all run"
}
