/*
 * Comparators chosen by mode. Modes 0 and 5 sort ascending by bookmark URL. Modes 1 to 3 sort
 * newest first, by record timestamp, file entity time or file modification time. Mode 4 sorts
 * constructors by parameter count, most parameters first. compareValues treats null as smaller
 * than any value, so bookmarks with a null URL sort first.
 */
package unnamed;

import app.image.DownloadRecord;

import com.lanmetec.downloader.room.FileEntity;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import browser.app.core.database.Bookmark;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator<T> implements Comparator<T> {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    public final int compare(T left, T right) {
        switch (this.mode) {
            case 0:
                return ComparisonsKt.compareValues(((Bookmark) left).url, ((Bookmark) right).url);
            case 1:
                // The arguments are swapped to sort in descending order, so a record at 200 comes
                // before one at 100.
                return ComparisonsKt.compareValues(((DownloadRecord) right).timestamp, ((DownloadRecord) left).timestamp);
            case 2:
                return ComparisonsKt.compareValues(((FileEntity) right).getTime(), ((FileEntity) left).getTime());
            case 3:
                return ComparisonsKt.compareValues(((File) right).lastModified(), ((File) left).lastModified());
            case 4:
                Intrinsics.checkExpressionValueIsNotNull((Constructor) right, "it");
                // The right argument's count is compared first, so a 3-argument constructor sorts
                // before a 1-argument one.
                Integer valueOf = Integer.valueOf(((Constructor) right).getParameterTypes().length);
                Intrinsics.checkExpressionValueIsNotNull((Constructor) left, "it");
                return ComparisonsKt.compareValues(valueOf, Integer.valueOf(((Constructor) left).getParameterTypes().length));
            case 5:
                return ComparisonsKt.compareValues(((Bookmark) left).url, ((Bookmark) right).url);
            default:
                throw null;
        }
    }
}
