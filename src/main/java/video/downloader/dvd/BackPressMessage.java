package video.downloader.dvd;

import m3.r.b.a;
import m3.r.c.j;

/**
 * Shared supplier of the fixed text that EmptyFragment logs on a back press.
 */
public final class BackPressMessage extends j implements a<String> {
    public static final BackPressMessage INSTANCE = new BackPressMessage();

    public BackPressMessage() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "EmptyFragment onBackPressedSupport";
    }
}
