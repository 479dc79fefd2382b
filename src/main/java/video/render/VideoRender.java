/*
 * Contract for a video render target. It accepts a source configuration, a GL renderer, an effect
 * filter, a render mode and an MVP matrix, and exposes its View. It can capture frames as Bitmaps
 * or save a snapshot to a File, reporting through a DownloadCallback. Callers release it when
 * done.
 */
package video.render;

import android.graphics.Bitmap;
import android.view.View;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

import video.listener.DownloadCallback;
import video.listener.VideoSource;
import video.render.gl.GLRenderer;

import java.io.File;

public interface VideoRender {
    void applyConfig(VideoSource source, boolean isPlayComplete);

    void release();

    void setGLRenderer(GLRenderer renderer);

    void setGLEffectFilter(GSYVideoGLView.ShaderInterface effectFilter);

    Bitmap captureFrame();

    void setRenderMode(int mode);

    View getRenderView();

    void setGLMVPMatrix(float[] MVPMatrix);

    void saveSnapshot(final File file, final boolean withWatermark , final DownloadCallback callback);
}
