package app.video.holder;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.lanmetec.video.SpVideoPlayer;

import app.ad.ResourceHelper;
import app.ad.Tracker;

import javax.microedition.khronos.opengles.GL10;

import m3.r.c.i;
import m3.r.c.r;

import unnamed.DebugState;

/**
 * Draws each frame twice side by side, with each copy half the screen width.
 */
public final class VideoRenderer extends i3.m.a.q.c.d {

    public SpVideoPlayer player;

    @Override
    public void onDrawFrame(GL10 gl) {
        if (gl == null) {
            i.g("glUnused");
            throw null;
        }
        super.onDrawFrame(gl);
        float[] mtx = new float[16];
        Matrix.setIdentityM(mtx, 0);
        GLES20.glUniformMatrix4fv(s, 1, false, mtx, 0);
        float width = player != null ?player.getCurrentVideoWidth() : 1f;
        float height = player != null ?player.getCurrentVideoHeight() : 1f;
        // Despite its name this holds the screen width, and each copy gets half of it.
        int screenHeight = ResourceHelper.INSTANCE.getScreenWidth();
        r width2 = new r();
        width2.a = screenHeight / 2;
        r height2 = new r();
        // Keeps the video aspect ratio, so a 1080 wide screen gives 540 and a 1920x1080 video
        // gives 540*1080/1920 = 303.
        height2.a = (int) (width2.a * height / width);
        r playerHeight = new r();
        {
          GSYBaseVideoPlayer player = this.player;
          FrameLayout currentPlayer;
          playerHeight.a = player != null && (currentPlayer = player.getCurrentPlayer()) != null
                  ? currentPlayer.getMeasuredHeight() : 0;
        }
        r y = new r();
        // Centers vertically, so a 1200 tall player with a 303 viewport gives y = 448.
        y.a = (playerHeight.a - height2.a) / 2;
        Tracker.Companion.logDebug(new DebugState(0, playerHeight, y, width2, height2));
        GLES20.glViewport(0, y.a, width2.a, height2.a);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Second copy starts where the first ends, at x = width2.
        GLES20.glViewport(width2.a, y.a, width2.a, height2.a);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glFinish();
    }
}
