package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import app.ad.ResourceHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import video.downloader.dvd.R;

/**
 * Builds the rating view that DownloadViews keeps for the whole process: the rating bar, the
 * rate button (textFiveStar) and the later and close texts.
 */
public final class DownloadTaskViewInitializer extends Lambda<View> implements Function0<View> {
    public static final DownloadTaskViewInitializer instance = new DownloadTaskViewInitializer();

    public DownloadTaskViewInitializer() {
        super(0);
    }

    @Override
    public final View invoke() {
        return LayoutInflater.from(ResourceHelper.INSTANCE.getContext()).inflate(R.layout.core_five_star, null);
    }
}
