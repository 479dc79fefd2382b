/*
 * Click handler for a video player's mute control. Mode 0 restores the volume and shows the
 * unmuted button, and mode 1 shows the muted button and mutes through the shared SilenceManager.
 */
package unnamed;

import android.media.AudioManager;
import android.view.View;

import app.ad.VolumeChangeObserver;
import app.config.AppPreferences;
import app.config.SilenceManager;
import com.lanmetec.video.SpVideoPlayer;

public final class VolumeClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode == 0) {
            SilenceManager silenceManager = AppPreferences.INSTANCE.getSilenceManager();
            // restore the volume saved before muting, 5 if none was saved
            int volume = silenceManager.savedVolume;
            // A saved volume of 8 is restored as 8, while a saved 0 becomes 5.
            if (volume == 0) {
                volume = 5;
            }
            VolumeChangeObserver volumeChangeObserver = silenceManager.volumeManager;
            AudioManager audioManager = volumeChangeObserver.audioManager;
            // Without an AudioManager the volume stays as it is, but the message is still logged
            // and the button still switches.
            if (audioManager != null) {
                audioManager.setStreamVolume(3, volume, 0);
            }
            silenceManager.log("回复静音前音量=" + volume + " 默认5");
            ((SpVideoPlayer) this.target).updateMuteButton(false);
        } else if (mode == 1) {
            ((SpVideoPlayer) this.target).updateMuteButton(true);
            AppPreferences.INSTANCE.getSilenceManager().mute();
        } else {
            throw null;
        }
    }

    public VolumeClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
