package app.downloader;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Loads the image at a URL into an ImageView; a null view or null URL throws.
 */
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
            i3.d.a.n requestBuilder = i3.d.a.c.e(imageView).a();
            requestBuilder.J = url;
            requestBuilder.M = true;
            requestBuilder.v(imageView);
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        }
    }
}
