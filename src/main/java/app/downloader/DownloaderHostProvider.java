package app.downloader;

import androidx.fragment.app.FragmentActivity;

import app.downloader.sniffer.JsBridge;

public final class DownloaderHostProvider extends m3.r.c.j implements m3.r.b.a<JsBridge> {
    public final FragmentActivity activity;

    public DownloaderHostProvider(FragmentActivity fragmentActivity) {
        super(0);
        this.activity = fragmentActivity;
    }

    @Override // m3.r.b.a
    public JsBridge invoke() {
        // The activity must implement JsBridge, or this cast throws ClassCastException.
        return (JsBridge) this.activity;
    }
}
