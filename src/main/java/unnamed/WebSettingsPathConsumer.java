/*
 * RxJava consumer that takes a File and stores its path on a WebSettings object: kind 0 sets the
 * app cache path and kind 1 the geolocation database path.
 */
package unnamed;

import android.webkit.WebSettings;

import java.io.File;
import io.reactivex.functions.Consumer;

public final class WebSettingsPathConsumer<T> implements Consumer {
    public final int kind;
    public final Object settings;

    @Override
    public final void accept(final Object value) {
        switch (this.kind) {
            case 1: {
                // The value must be a File and settings a WebSettings, or the casts throw
                // ClassCastException; a null value throws on getPath.
                File it = (File) value;
                WebSettings webSettings = (WebSettings)this.settings;

                webSettings.setGeolocationDatabasePath(it.getPath());
                return;
            }
            case 0: {
                File it = (File) value;
                WebSettings webSettings = (WebSettings)this.settings;

                webSettings.setAppCachePath(it.getPath());
                return;
            }
            default:
                throw null;
        }
    }

    public WebSettingsPathConsumer(final int kind, final Object settings) {
        this.kind = kind;
        this.settings = settings;
    }
}
