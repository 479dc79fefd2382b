package app.video.holder;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanmetec.video.SpVideoPlayer;

import app.ad.PrefixedTracker;
import app.config.AppPreferences;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import me.yokeyword.fragmentation.SupportFragment;

import kotlinx.coroutines.GlobalScope;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Shared player and playback state, and the single instance comes from lazyInstance.
 */
public final class VideoHolder {

    public static final VideoHolderDelegates Companion = new VideoHolderDelegates(null);

    public static final Lazy lazyInstance = LazyKt.lazy(VideoHolderFactory.instance);

    public OrientationUtils orientationUtils;

    public SpVideoPlayer player;

    public static PrefixedTracker logger = new PrefixedTracker("VideoHolder");

    public boolean fullscreen;

    public VideoState state = new VideoState();

    public boolean prepared;

    public Function0<? extends SupportFragment> fragmentProvider = SupportFragmentFactory.instance;

    public final void play() {
        // The mute button is synced before playback is launched, and a null silence value would
        // throw when unboxed.
        boolean anyMuted = (Boolean) AppPreferences.INSTANCE.getSilenceManager().checkSilence().getFirst();
        applyPlayState(anyMuted);
        // Starts with the primary url, and only the error callback switches to the backup.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayTask(this, state.url, null));
    }

    /**
     * Run once a new file was picked from the list below the player (after the ad gate): stops
     * what the player plays and plays the state's url, which the pick has just written.
     */
    public final void release() {
        if (prepared && player != null) {
            player.getCurrentPlayer().release();
        }
        prepared = false;
        play();
    }

    public final boolean isPortrait() {
        // False when no OrientationUtils exists, and otherwise portrait means the land state is 0.
        return orientationUtils != null && orientationUtils.getIsLand() == 0;
    }

    /** The log messages' name for isPortrait(). */
    public final boolean getIsLand() {
        return isPortrait();
    }

    public final void applyPlayState(boolean muted) {
        if (player != null) player.updateMuteButton(muted);
    }
}
