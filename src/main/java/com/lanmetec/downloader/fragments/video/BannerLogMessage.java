/*
 * Supplies the fixed debug text logged when the video page shows its banner;
 * VideoActivity.onResume passes this shared instance to its tracker.
 */
package com.lanmetec.downloader.fragments.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerLogMessage extends Lambda<String> implements Function0<String> {
    public static final BannerLogMessage instance = new BannerLogMessage();

    public BannerLogMessage() {
        super(0);
    }

    @Override
    public String invoke() {
        return "video show banner";
    }
}
