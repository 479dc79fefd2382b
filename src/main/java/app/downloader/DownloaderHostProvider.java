/*
 * Exposes the wrapped activity as a JsBridge by casting it on each call. An activity that does not
 * implement JsBridge throws ClassCastException at that point.
 */
package app.downloader;

import androidx.fragment.app.FragmentActivity;

import app.downloader.sniffer.JsBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloaderHostProvider extends Lambda<JsBridge> implements Function0<JsBridge> {
    public final FragmentActivity activity;

    public DownloaderHostProvider(FragmentActivity fragmentActivity) {
        super(0);
        this.activity = fragmentActivity;
    }

    @Override // Function0
    public JsBridge invoke() {
        return (JsBridge) this.activity;
    }
}
