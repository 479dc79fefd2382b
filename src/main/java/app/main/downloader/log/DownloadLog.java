/*
 * Holds the one shared tracker, prefixed "download_log", for download list logging; the class is
 * never instantiated.
 */
package app.main.downloader.log;

import app.ad.PrefixedTracker;

/**
 * The download list's log.
 */
public final class DownloadLog {
   public static final PrefixedTracker logger = new PrefixedTracker("download_log");

   private DownloadLog() {
   }
}
