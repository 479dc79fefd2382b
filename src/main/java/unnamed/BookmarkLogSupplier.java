/*
 * Yields one of two fixed log messages for the bookmarks screen as a supplier called on demand:
 * kind 0 gives the initialize text and kind 1 the createFragment text.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookmarkLogSupplier extends Lambda<String> implements Function0<String> {
    public static final BookmarkLogSupplier FIRST = new BookmarkLogSupplier(0);
    public static final BookmarkLogSupplier SECOND = new BookmarkLogSupplier(1);
    public final int kind;

    public BookmarkLogSupplier(int i) {
        super(0);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        int i = this.kind;
        if (i == 0) {
            return "BOOKMARKS initialize";
        }
        if (i == 1) {
            return "BOOKMARKS createFragment";
        }
        // Other kinds throw a NullPointerException.
        throw null;
    }
}
