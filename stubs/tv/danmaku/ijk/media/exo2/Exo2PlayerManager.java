// Stand-in for tv.danmaku.ijk.media.exo2.Exo2PlayerManager (GSYVideoPlayer's ExoPlayer module, not
// served): a play manager on android.media.MediaPlayer.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.io.IOException;

/**
 * In this stub, playback goes through android.media.MediaPlayer, whereas GSYVideoPlayer's
 * Exo2PlayerManager plays through ExoPlayer.
 */
public class Exo2PlayerManager implements IPlayerManager {
    private MediaPlayer mediaPlayer;

    @Override
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public MediaPlayer initVideoPlayer(Context context, String url) throws IOException {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        if (url.startsWith("/")) {
            player.setDataSource(url);
        } else {
            player.setDataSource(context, Uri.parse(url));
        }
        return player;
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
