/*
 * Builds the shared VideoHolder for VideoHolder.lazyInstance. In the same call it makes
 * GSYVideoPlayer's PlayerFactory use Exo2PlayerManager, so the manager is set before the holder is
 * first handed out.
 */
package app.video.holder;

import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public final class VideoHolderFactory
        extends Lambda<VideoHolder>
        implements Function0<VideoHolder> {

    public static final VideoHolderFactory instance = new VideoHolderFactory();

    public VideoHolderFactory() {
        super(0);
    }

    @Override
    public VideoHolder invoke() {
        VideoHolder holder = new VideoHolder();
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        return holder;
    }
}
