// Stand-in for com.shuyu.gsyvideoplayer.player.IPlayerManager (GSYVideoPlayer, not served): the
// shared media player that the player views play through.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

public interface IPlayerManager {
    /** The current media player, or null before the first video. */
    MediaPlayer getMediaPlayer();

    /** Releases the current media player and returns a new one set to the url, not yet prepared. */
    MediaPlayer initVideoPlayer(Context context, String url) throws IOException;

    void release();
}
