/*
 * Builds a DownloadManager request for one link and enqueues it. The file goes into downloadDir
 * under the name URLUtil.guessFileName derives from the url, Content-Disposition and MIME type.
 * The system service then runs the transfer and shows a notification that stays after completion.
 */
package browser.app.core.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.URLUtil;

import java.io.File;

/**
 * Hands a link to the system download manager, saving it under its guessed file name in the
 * given folder.
 */
public final class WebDownloader {
    public void download(Activity activity, String downloadDir, String url, String userAgent,
                         String contentDisposition, String mimeType, String contentLength) {
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        if (userAgent != null && !userAgent.isEmpty()) {
            request.addRequestHeader("User-Agent", userAgent);
        }
        if (mimeType != null) {
            request.setMimeType(mimeType);
        }
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(new File(downloadDir, fileName)));
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Without the download service nothing is enqueued, and the caller gets no error.
        if (manager != null) {
            manager.enqueue(request);
        }
    }
}
