package app.video.holder;

import android.view.View;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Lock listener bound to one VideoHolder and passed to the player builder.
 */
public final class LockClickListener implements com.shuyu.gsyvideoplayer.listener.LockClickListener {

  public final VideoHolder holder;

  public LockClickListener(VideoHolder h) {
    holder = h;
  }

  @Override
  public void onClick(View view, boolean lock) {
    // While the screen is locked the player keeps its orientation; unlocking lets it follow the
    // device again.
    OrientationUtils utils = holder.orientationUtils;
    if (utils != null) utils.setEnable(!lock);
  }
}
