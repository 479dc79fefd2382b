/*
 * Handles an asynchronous parse result given as JSON text and picks a download URL from its "urls"
 * array. Each entry must be a three-item array of URL, codec and size, and other lengths are
 * skipped. The first entry whose codec appears as ".codec." in the unique file name wins. On a
 * match it replaces ParserController.resultCallback with a no-op and calls onResult(true, url). A
 * failure or no match only logs, so onResult is never called with false here.
 */
package app.downloader.sniffer

import app.downloader.sniffer.WebParserUtil.logger
import com.lanmetec.common.DownloadTaskHelper
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

class ParseUrlsCallback(
    private val uniqueFileNameRef: Ref.ObjectRef<String?>,
    @JvmField val resultRef: Ref.ObjectRef<String?>,
    private val onResult: (Boolean, String) -> Unit
) : Function2<String, Boolean, Unit> {

    override fun invoke(result: String, isSuccess: Boolean) {
        logger.logDebugIfEnabled { "异步解析URL ~~~~: $result  isSuccess: $isSuccess" }

        if (!isSuccess) {
            logger.logDebugIfEnabled { "解析失败：$result" }
            return
        }

        // The file name must be set before the callback is invoked, or this throws
        // NullPointerException.
        val fileName = uniqueFileNameRef.element!!

        // Unparseable text becomes null, then an empty object below, whose getJSONArray("urls")
        // throws; the catch leaves foundUrl empty.
        val json = try {
            JSONObject(result)
        } catch (_: Exception) {
            null
        }

        var foundUrl: String = ""
        try {
            val urls = (json ?: JSONObject()).getJSONArray("urls") ?: JSONArray()

            for (i in 0 until urls.length()) {
                // A non-array entry throws ClassCastException, which ends the scan with no URL,
                // since a match would already have broken out.
                val element = urls[i] as JSONArray
                if (element.length() == 3) {
                    val candidateUrl = element[0].toString()
                    val codec = element[1].toString()
                    val size = element[2].toString()

                    // 检查扩展名是否匹配
                    val extensionMatches = fileName.contains(".$codec.", ignoreCase = true)

                    if (extensionMatches && candidateUrl.isNotEmpty()) {
                        foundUrl = candidateUrl
                        break // 找到第一个匹配就停止
                    }
                }
            }

        } catch (e: Exception) {
            logger.logErrorIfEnabled { "解析错误: $e" }
        }

        if (DownloadTaskHelper.invalidUrl(foundUrl)) {
            logger.logDebugIfEnabled { "未找到下载地址  $this" }
        } else {
            logger.logDebugIfEnabled { "找到了下载地址  $foundUrl" }
            ParserController.resultCallback = { _, _ -> }
            onResult(true, foundUrl)
        }

    }
}
