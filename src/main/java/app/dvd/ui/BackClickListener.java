/*
 * Handles a click on the back button of the parser view's browser. The button is disabled at once,
 * and a UiActionRunnable with code 20 and this listener is posted on it 500 ms later.
 */
package app.dvd.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import kotlin.jvm.internal.Ref;

import unnamed.UiActionRunnable;

import video.downloader.dvd.DVDParserView;

public final class BackClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final Ref.BooleanRef callback;
    public final WebView webView;

    /** The listener for the button's current enabled flag. */
    public BackClickListener(ImageView imageView, DVDParserView dVDParserView, boolean enabled, WebView webView) {
        this(imageView, dVDParserView, booleanRef(enabled), webView);
    }

    /**
     * Wraps the plain flag in a new Ref.BooleanRef so both constructors fill the same field type.
     */
    private static Ref.BooleanRef booleanRef(boolean value) {
        Ref.BooleanRef ref = new Ref.BooleanRef();
        ref.element = value;
        return ref;
    }

    public BackClickListener(ImageView imageView, DVDParserView dVDParserView, Ref.BooleanRef pVar, WebView webView) {
        this.imageView = imageView;
        this.callback = pVar;
        this.webView = webView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.imageView.setEnabled(false);
        this.imageView.postDelayed(new UiActionRunnable(20, this), 500L);
        WebView webView = this.webView;
        // A null WebView or an empty back history leaves the page as it is, but the button is
        // still disabled.
        if (webView != null && webView.canGoBack()) {
            this.webView.stopLoading();
            this.webView.goBack();
        }
    }
}
