// Stand-in for com.shuyu.gsyvideoplayer.listener.LockClickListener (GSYVideoPlayer, not served):
// told when the fullscreen lock button locks or unlocks the controls.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
