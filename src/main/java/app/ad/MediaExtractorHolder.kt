package app.ad

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.nio.ByteBuffer

/**
 * The MediaExtractor that MediaExtractorDetachCoroutine reads a video with, made on first use.
 */
class MediaExtractorHolder {
    val mediaExtractor: MediaExtractor by lazy(MediaExtractorFactory.INSTANCE)
}

/**
 * Copies the track of the holder's extractor into an MPEG-4 file at output, sample by sample,
 * without re-encoding; format is the track's format.
 */
fun saveAudioTrack(holder: MediaExtractorHolder, track: Int, output: String, format: MediaFormat) {
    val extractor = holder.mediaExtractor
    val muxer = MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    try {
        val outTrack = muxer.addTrack(format)
        val size = if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else 1024 * 1024
        val buffer = ByteBuffer.allocate(size)
        val info = MediaCodec.BufferInfo()
        extractor.selectTrack(track)
        muxer.start()
        while (true) {
            val read = extractor.readSampleData(buffer, 0)
            if (read < 0) break
            info.set(0, read, extractor.sampleTime, extractor.sampleFlags)
            muxer.writeSampleData(outTrack, buffer, info)
            extractor.advance()
        }
        extractor.unselectTrack(track)
        muxer.stop()
    } finally {
        muxer.release()
    }
}
