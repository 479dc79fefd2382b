package app.video.holder;

import m3.r.c.n;
import m3.r.c.u;
import m3.u.h;

public final class VideoHolderDelegates {

    public static final h[] properties;

    static {
      properties = new h[]{
            new n(u.a(VideoHolderDelegates.class), "instance", "getInstance()Lcom/lanmetec/video/VideoHolder;")
        };
    }

    public VideoHolderDelegates(m3.r.c.f marker) {}

    /**
     * Returns the shared holder kept in VideoHolder.lazyInstance, which VideoHolderFactory builds.
     */
    public final VideoHolder getVideoHolder() {
        return (VideoHolder) VideoHolder.lazyInstance.getValue();
    }
}
