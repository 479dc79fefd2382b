/*
 * GL renderer that, after the base renderer's own draw, draws the frame again into two
 * side-by-side viewports with an identity MVP matrix. Each viewport is half the screen width wide
 * and as tall as the video's aspect ratio needs. It is centred vertically in the player's measured
 * height, and the computed sizes are logged before drawing.
 */
package app.video.holder;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.lanmetec.video.SpVideoPlayer;

import app.ad.ResourceHelper;
import app.ad.Tracker;

import javax.microedition.khronos.opengles.GL10;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import unnamed.DebugState;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender;

public final class VideoRenderer extends GSYVideoGLViewSimpleRender {

    public SpVideoPlayer player;

    @Override
    public void onDrawFrame(GL10 gl) {
        if (gl == null) {
            Intrinsics.checkParameterIsNotNull(null, "glUnused");
            throw null;
        }
        super.onDrawFrame(gl);
        float[] mtx = new float[16];
        Matrix.setIdentityM(mtx, 0);
        GLES20.glUniformMatrix4fv(getMuMVPMatrixHandle(), 1, false, mtx, 0);
        // Without a player the aspect ratio is 1, so each half is square.
        float width = player != null ?player.getCurrentVideoWidth() : 1f;
        float height = player != null ?player.getCurrentVideoHeight() : 1f;
        int screenHeight = ResourceHelper.INSTANCE.getScreenWidth();
        Ref.IntRef width2 = new Ref.IntRef();
        width2.element = screenHeight / 2;
        Ref.IntRef height2 = new Ref.IntRef();
        // Example: a 1080-wide screen gives halves 540 wide. A 1920x1080 video then gives
        // 540*1080/1920 = 303 high, and in a 1000-high player y = (1000-303)/2 = 348.
        height2.element = (int) (width2.element * height / width);
        Ref.IntRef playerHeight = new Ref.IntRef();
        {
          GSYBaseVideoPlayer player = this.player;
          FrameLayout currentPlayer;
          playerHeight.element = player != null && (currentPlayer = player.getCurrentPlayer()) != null
                  ? currentPlayer.getMeasuredHeight() : 0;
        }
        Ref.IntRef y = new Ref.IntRef();
        y.element = (playerHeight.element - height2.element) / 2;
        Tracker.instance.logDebug(new DebugState(0, playerHeight, y, width2, height2));
        GLES20.glViewport(0, y.element, width2.element, height2.element);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glViewport(width2.element, y.element, width2.element, height2.element);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glFinish();
    }
}
