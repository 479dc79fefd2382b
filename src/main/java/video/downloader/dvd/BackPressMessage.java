/*
 * Shared zero-argument supplier of one fixed debug string, produced only when invoked, as
 * EmptyFragment does on back press.
 */
package video.downloader.dvd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressMessage extends Lambda<String> implements Function0<String> {
    public static final BackPressMessage INSTANCE = new BackPressMessage();

    public BackPressMessage() {
        super(0);
    }

    @Override
    public String invoke() {
        return "EmptyFragment onBackPressedSupport";
    }
}
