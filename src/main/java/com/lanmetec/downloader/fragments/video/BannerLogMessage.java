package com.lanmetec.downloader.fragments.video;

import m3.r.b.a;
import m3.r.c.j;

/**
 * Lazy log text that onResume emits before showing the banner.
 */
public final class BannerLogMessage extends j implements a<String> {
    public static final BannerLogMessage instance = new BannerLogMessage();

    public BannerLogMessage() {
        super(0);
    }

    @Override
    public String invoke() {
        return "video show banner";
    }
}
