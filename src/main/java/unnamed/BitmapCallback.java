/*
 * A Kotlin one-argument callback that receives a Bitmap. Modes 0, 1, 3 and 4 forward it to a
 * wrapped Function1, and mode 2 shows it circle-cropped in a bookmark row's cover view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.lanmetec.downloader.ui.binder.BookMarkViewBinder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapCallback extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final int mode;
    public final Object target;

    @Override
    public final Unit invoke(Bitmap bitmap) {
        Unit result;
        int mode = this.mode;
        if (mode == 0) {
            ((Function1) this.target).invoke(bitmap);
            result = Unit.INSTANCE;
        } else if (mode == 1) {
            ((Function1) this.target).invoke(bitmap);
            result = Unit.INSTANCE;
        } else if (mode == 2) {
            if (bitmap == null) {
                // Mode 2 rejects a null bitmap: the Kotlin intrinsic throws, naming the parameter
                // "it", before Glide is reached.
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            }
            View view = ((BookMarkViewBinder.ViewHolder) this.target).itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
            // Glide is bound to the row's context and crops the image to a circle before setting
            // it on getCover().
            Glide.with(view.getContext()).load(bitmap).apply(new RequestOptions().circleCrop()).into(((BookMarkViewBinder.ViewHolder) this.target).getCover());
            result = Unit.INSTANCE;
        } else if (mode == 3) {
            ((Function1) this.target).invoke(bitmap);
            result = Unit.INSTANCE;
        } else if (mode == 4) {
            ((Function1) this.target).invoke(bitmap);
            result = Unit.INSTANCE;
        } else {
            throw null;
        }
        return result;
    }

    public BitmapCallback(int mode, Object target) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.mode = mode;
        this.target = target;
    }
}
