package unnamed;

import com.lanmetec.downloader.fragments.BasicFileListFragment;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

/**
 * An item-click handler of the video list: its menu actions reach the list through this$0. The
 * field's type is a parameter, so a local handler class of the list, whose own outer reference
 * javac also names this$0, does not clash with it.
 */
public abstract class HomeWrapper<F extends BasicFileListFragment> extends Lambda<Object> implements Function5<Object, Object, Object, Object, Object, Object> {
    public final F this$0;

    public HomeWrapper(F fragment) {
        super(5);
        this.this$0 = fragment;
    }
}
