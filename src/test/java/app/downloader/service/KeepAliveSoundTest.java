/*
 * Checks that the download service's looping sound ends up released even when it is created only
 * after the service is gone. A create listener on the media player shadow records each player and
 * blocks the creating thread on a latch. So the service is created and destroyed first, then the
 * latch is released, and the test waits until the first recorded player reaches the END state.
 */
package app.downloader.service;

import static org.robolectric.Shadows.shadowOf;
import static video.downloader.dvd.Launch.await;

import android.media.MediaPlayer;

import com.lanmetec.downloader.service.DownloadService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import video.downloader.dvd.Launch;

/** The download service's looping keep-alive sound ends with the service. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveSoundTest {
    @Test
    public void aServiceDestroyedBeforeItsSoundIsMadeLeavesNoneLooping() {
        Launch.createProviders();
        List<MediaPlayer> made = new CopyOnWriteArrayList<>();
        CountDownLatch destroyed = new CountDownLatch(1);
        // Gives every data source a 1000 ms media info with no preparation delay, so the shadow
        // can prepare whatever sound the service sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The sound is made in the background after onCreate; here it is made only once the
        // service is gone.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            made.add(player);
            try {
                // Holds the creating thread here until destroy() has returned; counting the latch
                // down earlier would make the sound before destruction and leave the late case
                // untested.
                destroyed.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });

        Robolectric.buildService(DownloadService.class).create().destroy();
        destroyed.countDown();

        await(() -> !made.isEmpty() && shadowOf(made.get(0)).getState() == ShadowMediaPlayer.State.END);
    }
}
