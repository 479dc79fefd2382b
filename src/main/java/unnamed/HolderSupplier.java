package unnamed;

import android.webkit.WebView;

import com.lanmetec.downloader.parser.ParserStatusView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Providers that have nothing yet: each returns null until the real provider is set.
 */
public final class HolderSupplier<T> extends Lambda<T> implements Function0<T> {
    public static final HolderSupplier<ParserStatusView> NULL_SUPPLIER_6 = new HolderSupplier<>(6);
    public static final HolderSupplier<WebView> NULL_WEB_VIEW = new HolderSupplier<>(7);

    public final int selector;

    public HolderSupplier(int selector) {
        super(0);
        this.selector = selector;
    }

    @Override
    public final T invoke() {
        return null;
    }
}
