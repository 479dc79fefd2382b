/*
 * On click, calls DownloadDelegate.update with two empty strings and disables the image view. It
 * then posts a UiActionRunnable with code 19 and this listener on the view after 600 ms.
 */
package app.dvd.ui;

import android.view.View;
import android.widget.ImageView;

import app.downloader.DownloadDelegate;

import unnamed.UiActionRunnable;

public final class DisableAfterClickListener implements View.OnClickListener {
    public final ImageView imageView;

    public DisableAfterClickListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DownloadDelegate.INSTANCE.update("", "");
        this.imageView.setEnabled(false);
        this.imageView.postDelayed(new UiActionRunnable(19, this), 600L);
    }
}
