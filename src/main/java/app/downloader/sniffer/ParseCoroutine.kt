/*
 * Sends a HEAD request to the URL held in urlRef, using headers built for pageUrl, and reads the
 * Content-Type and Content-Length. It turns the type into a short file type and pairs it with the
 * size. It passes the pair to WebDownloadManager.hasNext on the main thread, then caches it in
 * VideoSpider.videoInfoMap under the URL. A failed request leaves the type empty and the size 0
 * instead of throwing.
 */
package app.downloader.sniffer

import android.net.TrafficStats
import app.ad.HttpHelper
import app.download.task.TaskManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

private suspend fun CoroutineScope.ParseCoroutine(
    pageUrl: String,
    urlRef: Ref.ObjectRef<String>,
    fileNameRef: Ref.ObjectRef<String?>
) {
    // 设置线程统计标签
    TrafficStats.setThreadStatsTag(10000)

    // 获取请求头
    val finalHeaders = TaskManager.instance.buildHeaders(pageUrl)
    HttpHelper.logger.logDebugIfEnabled { "检查文件信息: ${urlRef.element}" }

    var contentType = ""
    var contentLength = 0L
    try {
        // 检查文件信息
        val newRequest = Request.Builder().apply {
            url(urlRef.element!!)
            finalHeaders.forEach {
                addHeader(it.key, it.value)
            }
            // HEAD returns only headers, so the type and length are known without downloading the
            // body.
            method("HEAD", null)
        }.build()
        val response = HttpHelper.clientNoRetry.newCall(newRequest).execute()
        // 响应处理
        val file = (response.header(HttpHelper.CONTENT_LENGTH) ?: "0")
        contentType = response.header(HttpHelper.CONTENT_TYPE) ?: ""
        contentLength = file.toLong()
        HttpHelper.closeResponse(response)
    } catch (e: Exception) {
    }

    val size = contentLength

    // "video/mp4" gives "mp4", "application/vnd.apple.mpegurl" gives "m3u8", "text/html" gives
    // "other_file_type_text/html", and a blank type stays "".
    val fileType = if (contentType.isNotBlank()) when {
        contentType.contains(
            "video", ignoreCase = true
        ) -> contentType.replace("video/", "")

        contentType.contains(
            "mpegurl", ignoreCase = true
        ) -> "m3u8"

        else -> "other_file_type_$contentType"
    } else contentType


    val key = urlRef.element!!
    val info = Pair(fileType, size)
    // 在主线程执行 hasNext 检查
    withContext(Dispatchers.Main) {
        // hasNext receives the info before the map below holds it.
        WebDownloadManager.hasNext(info)
    }
    VideoSpider.videoInfoMap[key] = info
    VideoSpider.logger.logDebugIfEnabled {
        "contentType: $fileType  fileName:${fileNameRef.element} contentLength:$size"
    }
}
