/*
 * Tests video playback against Robolectric's media player shadow. setUp wires AppPreferences, a
 * SilenceManager holding a VolumeChangeObserver, and a fresh VideoActivity as the shared instance.
 * downloaded creates an empty file and registers 60 s media info for its file URI. open loads the
 * entity, hosts VideoActivity in a SupportActivity and hands over to playing, which pumps the main
 * looper until the shared VideoHolder reports that URI as prepared and then checks the player. The
 * last test drives the auto-mute decision directly with headset and volume broadcasts.
 */
package com.lanmetec.downloader.fragments.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;

import com.lanmetec.downloader.room.FileEntity;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.ad.HeadsetVolumeReceiver;
import app.ad.VolumeChangeObserver;
import app.config.AppPreferences;
import app.config.CfgApp;
import app.config.HeadsetSetter;
import app.config.SilenceManager;
import app.video.holder.VideoHolder;
import kotlin.Unit;
import me.yokeyword.fragmentation.SupportActivity;

/** A downloaded file put in the player is played through the media player; the next file follows. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppPreferences.app = app;
        AppPreferences.prefs = app.getSharedPreferences(AppPreferences.PREF_NAME, Context.MODE_PRIVATE);
        AppPreferences.appConfig = new CfgApp(app, AppPreferences.prefs, "app");
        SilenceManager silence = new SilenceManager();
        silence.volumeManager = new VolumeChangeObserver(app);
        AppPreferences.silenceManager = silence;
        // Must be set before open(), which loads this same instance as the root fragment.
        VideoActivity.access$set_instance$cp(new VideoActivity());
    }

    /** A downloaded file of the given name, known to the media player shadow. */
    private FileEntity downloaded(String name) throws IOException {
        File dir = app.getFilesDir();
        // An empty file is enough: the shadow plays from the media info registered below, not from
        // the file's content.
        new FileOutputStream(new File(dir, name)).close();
        String uri = "file://" + new File(dir, name).getAbsolutePath();
        // The key must equal the data source the player is later given, which playing() compares
        // against the shadow's data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(uri)),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        return new FileEntity(name, "https://example.com/" + name, "", "example.com", dir.getAbsolutePath(), name);
    }

    /** Runs the main looper until the player plays the file, for at most 5 s. */
    private VideoHolder playing(FileEntity entity) throws InterruptedException {
        String uri = "file://" + new File(entity.getDirectory(), entity.getFilename()).getAbsolutePath();
        VideoHolder holder = VideoHolder.Companion.get();
        // At most 500 rounds of idling plus a 10 ms sleep, about 5 s, ending early once the holder
        // is prepared with this file's URL; the sleep gives work off the main thread time to
        // finish.
        for (int i = 0; i < 500 && !(holder.prepared && uri.equals(holder.player.getUrl())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(uri, holder.state.playing);
        assertEquals(uri, holder.player.getUrl());
        assertTrue(holder.prepared);
        assertEquals(2, holder.player.getCurrentState());
        // Confirms that the shared play manager's media player was given exactly this file.
        assertEquals(DataSource.toDataSource(app, Uri.parse(uri)),
                shadowOf(PlayerFactory.getPlayManager().getMediaPlayer()).getDataSource());
        assertTrue(PlayerFactory.getPlayManager().getMediaPlayer().isPlaying());
        return holder;
    }

    private VideoHolder open(FileEntity entity) throws InterruptedException {
        VideoActivity.load(entity, true);
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        activity.loadRootFragment(android.R.id.content, VideoActivity._instance);
        return playing(entity);
    }

    @Test
    public void openingADownloadedVideoPlaysIt() throws Exception {
        AudioManager audio = AppPreferences.silenceManager.volumeManager.audioManager;
        // Volume 5 is set first, so the 0 asserted below shows that opening the player itself
        // muted the stream.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        FileEntity video = downloaded("a.mp4");
        VideoHolder holder = open(video);
        assertEquals("a.mp4", holder.state.title);
        // No headset and the volume never turned up: the player starts muted.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void movingToTheNextFilePlaysIt() throws Exception {
        open(downloaded("first.mp4"));
        FileEntity next = downloaded("second.mp4");

        // The switch goes through playEntity and the holder is then released; playing() waits for
        // the second file to be prepared on the shared holder.
        VideoActivity.Companion.playEntity(next, false);
        VideoHolder.Companion.get().release();

        assertEquals("second.mp4", playing(next).state.title);
    }

    @Test
    public void headsetAndVolumeChangesDecideTheAutoMute() {
        SilenceManager silence = AppPreferences.silenceManager;
        VolumeChangeObserver volume = silence.volumeManager;
        // Wired as the main activity does on resume.
        HeadsetVolumeReceiver receiver = new HeadsetVolumeReceiver(volume);
        volume.observer = new HeadsetSetter(silence);
        List<Integer> heard = new ArrayList<>();
        silence.volumeCallback = level -> {
            heard.add(level);
            return Unit.INSTANCE;
        };
        Intent plug = new Intent("android.intent.action.HEADSET_PLUG");
        Intent volumeChanged = new Intent("android.media.VOLUME_CHANGED_ACTION");

        // With no headset, checkSilence asks for silence; plugging one in (state 1) lifts it and
        // unplugging (state 0) brings it back.
        assertTrue(silence.checkSilence().getFirst());
        receiver.onReceive(app, plug.putExtra("state", 1));
        assertFalse(silence.checkSilence().getFirst());
        receiver.onReceive(app, plug.putExtra("state", 0));
        assertTrue(silence.checkSilence().getFirst());

        // Raising the volume to 6 and broadcasting the change records a recent turn-up, which
        // suppresses silence for now.
        volume.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        receiver.onReceive(app, volumeChanged);
        assertFalse("turned up just now", silence.checkSilence().getFirst());
        // Moving loudlyTime ten minutes into the past makes the turn-up stale: silence is asked
        // for again and loudlyTime is reset to 0.
        silence.loudlyTime -= 10 * 60_000L;
        assertTrue("ten minutes later", silence.checkSilence().getFirst());
        assertEquals(0, silence.loudlyTime);

        // Dropping to 0 stores 6 as the level to restore, and the callback heard each change in
        // order, 6 then 0.
        volume.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        receiver.onReceive(app, volumeChanged);
        assertEquals("the level to restore", 6, silence.savedVolume);
        assertEquals(Arrays.asList(6, 0), heard);
    }
}
