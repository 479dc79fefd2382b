/*
 * A shared action that loads an image URL into an ImageView through Glide; both arguments must be
 * non-null.
 */
package app.downloader;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ImageLoadAction extends Lambda<Unit> implements Function2<ImageView, String, Unit> {
    public static final ImageLoadAction INSTANCE = new ImageLoadAction();

    public ImageLoadAction() {
        super(2);
    }

    @Override // Function2
    public Unit invoke(ImageView imageView, String url) {
        if (imageView == null) {
            Intrinsics.checkParameterIsNotNull(null, "img");
            throw null;
        } else if (url != null) {
            // load the image at url into the view
            RequestBuilder<Drawable> requestBuilder = Glide.with(imageView).asDrawable();
            // Glide.with(imageView) ties the request to the lifecycle of the view's host. into
            // cancels any earlier request on the same view, so reused views do not show stale
            // images.
            requestBuilder = requestBuilder.load(url);
            requestBuilder.into(imageView);
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        }
    }
}
