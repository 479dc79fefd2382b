// Stand-in for com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView (GSYVideoPlayer, not served):
// a GLSurfaceView that draws the video through a GSYVideoGLViewSimpleRender and hands the video
// Surface it makes to the player.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender;

public class GSYVideoGLView extends GLSurfaceView {
    /** An effect shader for the render view (named by the app's VideoRender, which no one implements). */
    public interface ShaderInterface {
    }

    /** Told of the Surface the video is to be drawn on, and of null when it is gone. */
    public interface SurfaceListener {
        void onSurface(Surface surface);
    }

    private final GSYVideoGLViewSimpleRender renderer;

    public GSYVideoGLView(Context context, GSYVideoGLViewSimpleRender renderer, SurfaceListener listener) {
        super(context);
        this.renderer = renderer;
        setEGLContextClientVersion(2);
        renderer.attach(this, listener);
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        renderer.release();
    }
}
