package app.core.video;

import app.video.holder.VideoHolder;

/**
 * One pass of a url through the player's url redirect: the url given and the holder whose state
 * holds the url played (logged as "mUrlRedirect from: to:").
 */
public final class RedirectHandler {
    public final String fromUrl;
    public final VideoHolder holder;

    public RedirectHandler(String fromUrl, VideoHolder holder) {
        this.fromUrl = fromUrl;
        this.holder = holder;
    }
}
