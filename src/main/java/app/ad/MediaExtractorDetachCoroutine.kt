/*
 * Opens the file at path with the holder's MediaExtractor and passes each track whose MIME type
 * contains "audio" to saveAudioTrack. It then releases the extractor and calls onDone on Main; if
 * any exception occurs, the extractor is still released and onError gets the message on Main.
 */
package app.ad

import android.media.MediaFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaExtractorDetachCoroutine(
    val extractor: MediaExtractorHolder,
    val path: String,
    val label: String,
    @JvmField val onDone: ()->Unit,
    @JvmField val onError: (String) ->Unit
) {
    suspend fun detach() {
        try {
            extractor.mediaExtractor.setDataSource(path)
            val trackCount = extractor.mediaExtractor.trackCount
            for (i in 0 until trackCount) {
                val format = extractor.mediaExtractor.getTrackFormat(i)
                val mime = format.getString("mime")
                println("视频中包含的媒体类型 mime=$mime $label")
                // This is a substring match, so any "audio/..." type qualifies; other tracks are
                // only logged.
                if (mime != null && mime.contains("audio")) {
                    saveAudioTrack(extractor,i, label, format)
                }
            }
            extractor.mediaExtractor.release()

            withContext(Dispatchers.Main) {
                onDone.invoke()
            }
        } catch (e: Exception) {
            extractor.mediaExtractor.release()
            withContext(Dispatchers.Main) {
                // A null exception message arrives as the string "null".
                onError.invoke(e.message.toString())
            }
        }
    }
}
