package app.downloader;

import android.widget.ImageView;

import m3.r.c.i;

/**
 * Loads the image at a URL into an ImageView; a null view or null URL throws.
 */
public final class ImageLoadAction extends m3.r.c.j implements m3.r.b.c<ImageView, String, m3.l> {
    public static final ImageLoadAction INSTANCE = new ImageLoadAction();

    public ImageLoadAction() {
        super(2);
    }

    @Override // m3.r.b.c
    public m3.l invoke(ImageView imageView, String url) {
        if (imageView == null) {
            i.g("img");
            throw null;
        } else if (url != null) {
            // load the image at url into the view
            i3.d.a.n requestBuilder = i3.d.a.c.e(imageView).a();
            requestBuilder.J = url;
            requestBuilder.M = true;
            requestBuilder.v(imageView);
            return m3.l.a;
        } else {
            i.g("url");
            throw null;
        }
    }
}
