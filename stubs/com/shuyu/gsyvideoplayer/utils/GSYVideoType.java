// Stand-in for com.shuyu.gsyvideoplayer.utils.GSYVideoType (GSYVideoPlayer, not served): the
// kind of render view that players build next (addTextureView).
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    public static final int TEXTURE_VIEW = 0;
    public static final int SURFACE_VIEW = 1;
    public static final int GL_SURFACE_VIEW = 2;

    private static int renderType = TEXTURE_VIEW;

    private GSYVideoType() {
    }

    public static int getRenderType() {
        return renderType;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }
}
