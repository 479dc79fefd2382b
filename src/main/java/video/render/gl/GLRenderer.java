package video.render.gl;

import android.opengl.GLSurfaceView;

/**
 * A renderer that draws the video frames of a GL render view (VideoRender.setGLRenderer).
 */
public interface GLRenderer extends GLSurfaceView.Renderer {
}
