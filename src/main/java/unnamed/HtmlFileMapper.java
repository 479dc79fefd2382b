/*
 * Pairs a page's rendered HTML string with the file it belongs in, inside the application's
 * private files directory. The file is downloads.html, history.html or homepage.html, chosen by
 * selector, and owner must be the matching DownloadsPageFactory, HistoryPageFactory or
 * HomePageFactory. Only the File object is built here; nothing is written or created, and the
 * String passes through unchanged as the Pair's second element.
 */
package unnamed;

import browser.app.core.html.download.DownloadsPageFactory;
import browser.app.core.html.history.HistoryPageFactory;
import browser.app.core.html.homepage.HomePageFactory;

import java.io.File;
import java.util.Objects;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlFileMapper<T, R> implements Function<T, R> {

    /**
     * Factory whose application supplies getFilesDir; its type must match selector, or the cast
     * throws ClassCastException.
     */
    public final Object owner;
    public final int selector;

    public HtmlFileMapper(int selector, Object owner) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final R apply(Object value) {
        switch (selector) {
            case 0:
                return (R) mapDownloadsPage((String) value);
            case 1:
                return (R) mapHistoryPage((String) value);
            case 2:
                return (R) mapHomePage((String) value);
            default:
                throw null;
        }
    }

    private final Pair<File, String> mapDownloadsPage(String value) {
        final String content = value;

        // A null content fails the Intrinsics check, so a returned Pair never carries null HTML.
        if (content == null) {
            Intrinsics.checkParameterIsNotNull(null, "content");
            throw null;
        }
        DownloadsPageFactory factory = (DownloadsPageFactory) owner;
        Objects.requireNonNull(factory);
        File filesDir = factory.application.getFilesDir();
        // For a files directory F the result is F/downloads.html, and repeated calls always name
        // that same path.
        File file = new File(filesDir, "downloads.html");
        return new Pair<>(file, content);
    }

    private final Pair<File, String> mapHistoryPage(String value) {
        final String content = value;

        if (content == null) {
            Intrinsics.checkParameterIsNotNull(null, "content");
            throw null;
        }
        HistoryPageFactory factory = (HistoryPageFactory) owner;
        Objects.requireNonNull(factory);
        File filesDir = factory.application.getFilesDir();
        File file = new File(filesDir, "history.html");
        return new Pair<>(file, content);
    }

    private final Pair<File, String> mapHomePage(String value) {
        final String content = value;

        if (content == null) {
            Intrinsics.checkParameterIsNotNull(null, "content");
            throw null;
        }
        HomePageFactory factory = (HomePageFactory) owner;
        Objects.requireNonNull(factory);
        File filesDir = factory.application.getFilesDir();
        File file = new File(filesDir, "homepage.html");
        return new Pair<>(file, content);
    }
}
