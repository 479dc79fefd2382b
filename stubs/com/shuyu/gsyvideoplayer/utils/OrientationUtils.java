// Stand-in for com.shuyu.gsyvideoplayer.utils.OrientationUtils (GSYVideoPlayer, not served): turns
// the activity between portrait and landscape, by click or, while enabled, by following the
// device's rotation. getIsLand() is 0 in portrait, 1 in landscape.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final GSYBaseVideoPlayer player;
    private final OrientationEventListener listener;
    private int isLand;
    private boolean enable = true;
    private boolean isPause;
    // After a click the sensor is ignored until the device is turned the same way.
    private boolean clickedToLand;
    private boolean clickedToPortrait;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        this.listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                onDeviceRotated(degrees);
            }
        };
        listener.enable();
    }

    private void onDeviceRotated(int degrees) {
        if (!enable || isPause || degrees == OrientationEventListener.ORIENTATION_UNKNOWN
                || (player != null && player.isLockCurScreen())) {
            return;
        }
        boolean portrait = degrees < 30 || degrees > 330;
        boolean land = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
        if (portrait) {
            clickedToPortrait = false;
            if (isLand != 0 && !clickedToLand) {
                setLand(0);
            }
        } else if (land) {
            clickedToLand = false;
            if (isLand == 0 && !clickedToPortrait) {
                setLand(1);
            }
        }
    }

    private void setLand(int land) {
        isLand = land;
        activity.setRequestedOrientation(land == 0
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Turns to landscape from portrait, else back to portrait. */
    public void resolveByClick() {
        if (isLand == 0) {
            clickedToLand = true;
            clickedToPortrait = false;
            setLand(1);
        } else {
            clickedToPortrait = true;
            clickedToLand = false;
            setLand(0);
        }
    }

    /** Back to portrait if in landscape. */
    public void backToProtVideo() {
        if (isLand != 0) {
            clickedToPortrait = true;
            clickedToLand = false;
            setLand(0);
        }
    }

    public int getIsLand() {
        return isLand;
    }

    /** Whether the device's rotation is followed. */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** While paused the device's rotation is not followed. */
    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }

    /** Stops listening to the device's rotation for good. */
    public void releaseListener() {
        listener.disable();
    }
}
