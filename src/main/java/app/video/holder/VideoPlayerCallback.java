/*
 * Player event callback that PlayCoroutine attaches. It logs stop, prepare and leave-fullscreen
 * events, and it turns orientation tracking back on once the video is prepared. After a play error
 * it retries at most once, using the state's backup url.
 */
package app.video.holder;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Arrays;

import kotlinx.coroutines.GlobalScope;

import unnamed.LogMessageSupplier3;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class VideoPlayerCallback extends GSYSampleCallBack {

    public final VideoHolder holder;

    public VideoPlayerCallback(VideoHolder h) {
        super();
        holder = h;
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        Arrays.copyOf(objects, objects.length);
        VideoHolder.logger.logDebugIfEnabled(new LogMessageSupplier3(173, url));
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        Arrays.copyOf(objects, objects.length);
        OrientationUtils utils = holder.orientationUtils;
        if (utils != null) utils.setEnable(true);
        // release() releases the current player only while this flag is set, and it clears the
        // flag there.
        holder.prepared = true;
        VideoHolder.logger.logDebugIfEnabled(new LogMessageSupplier3(174, url));
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        Arrays.copyOf(objects, objects.length);
        VideoHolder.logger.logDebugIfEnabled(new LogMessageSupplier3(175, url));
        OrientationUtils utils = holder.orientationUtils;
        if (utils != null) utils.backToProtVideo();
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        Arrays.copyOf(objects, objects.length);
        // An empty backupUrl means no retry. The url is copied and the field is then cleared, so a
        // second error finds it empty and stops retrying. The PlayTask gets the copied string, not
        // the field.
        if (holder.state.backupUrl.length() > 0) {
            String backup = holder.state.backupUrl;
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayTask(holder, backup, null));
            holder.state.backupUrl = "";
        }
    }
}
