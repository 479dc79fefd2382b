/*
 * Copies the first audio track of a media file, sample by sample, into a new MPEG-4 file. convert
 * only wraps extract, posting whichever callback extract calls onto the main looper, while extract
 * does the blocking work on the calling thread. extract selects the track, starts the muxer,
 * copies until the extractor runs out, then stops the muxer before reporting success. Its finally
 * block releases the extractor and any muxer it created.
 */
package app.shared.base.util;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Takes the audio track out of a video file into an audio file of its own, without re-encoding.
 * convert blocks: run it off the main thread. Its callbacks come on the main thread, since its
 * callers dismiss dialogs and reload their lists in them.
 */
public final class MediaConverter {

    /** Calls onSuccess when the audio file is written, else onFail with the reason. */
    public final void convert(String input, String output, Function0<Unit> onSuccess, Function1<? super String, Unit> onFail) {
        // Bound to the main looper, so the posted callbacks run there whichever thread calls
        // convert.
        Handler main = new Handler(Looper.getMainLooper());
        extract(input, output, () -> {
            main.post(onSuccess::invoke);
            return Unit.INSTANCE;
        }, reason -> {
            main.post(() -> onFail.invoke(reason));
            return Unit.INSTANCE;
        });
    }

    private void extract(String input, String output, Function0<Unit> onSuccess, Function1<? super String, Unit> onFail) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(input);
            int audioTrack = -1;
            MediaFormat format = null;
            // Only the first track whose mime starts with "audio/" is used, and any later audio
            // tracks are skipped.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat trackFormat = extractor.getTrackFormat(i);
                String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    audioTrack = i;
                    format = trackFormat;
                    break;
                }
            }
            // Returning here still runs finally, which releases the extractor; muxer is still null
            // then.
            if (audioTrack < 0) {
                onFail.invoke("no audio track in " + input);
                return;
            }
            extractor.selectTrack(audioTrack);
            muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int outTrack = muxer.addTrack(format);
            muxer.start();
            // Each read must fit one whole sample; when the format gives no max input size,
            // 1048576 bytes are reserved.
            int bufferSize = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1024 * 1024;
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                // A negative size means no samples remain.
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
                muxer.writeSampleData(outTrack, buffer, info);
                extractor.advance();
            }
            muxer.stop();
            onSuccess.invoke();
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null" for onFail.
            onFail.invoke(String.valueOf(e.getMessage()));
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    // A failure while releasing is swallowed, so it does not escape after a
                    // callback has already run.
                    muxer.release();
                } catch (Exception e) {
                    // already failed above
                }
            }
        }
    }
}
