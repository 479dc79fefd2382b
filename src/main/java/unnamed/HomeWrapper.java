package unnamed;

import com.lanmetec.downloader.fragments.video.VideoListFragment;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

/**
 * An item-click handler of the video list: its menu actions reach the list through this$0.
 */
public abstract class HomeWrapper extends Lambda<Object> implements Function5<Object, Object, Object, Object, Object, Object> {
    public final VideoListFragment this$0;

    public HomeWrapper(VideoListFragment fragment) {
        super(5);
        this.this$0 = fragment;
    }
}
