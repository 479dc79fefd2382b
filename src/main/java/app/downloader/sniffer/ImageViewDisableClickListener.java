package app.downloader.sniffer;

import android.view.View;
import android.widget.ImageView;

import unnamed.UiActionRunnable;

/**
 * Disables the button on a tap, so a quick second tap does nothing, and enables it again a
 * second later.
 */
public final class ImageViewDisableClickListener implements View.OnClickListener {
    public final ImageView imageView;

    public ImageViewDisableClickListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        imageView.setEnabled(false);
        imageView.postDelayed(new UiActionRunnable(14, this), 1000L);
    }
}
