/*
 * Looks up a favicon for a PhotoItem and delivers the bitmap to the callback passed to invoke. The
 * favicon model is queried with the item's label and title, and the result is observed on the
 * activity's main scheduler. Index 0 takes the model and scheduler from a MainActivity, and index
 * 1 takes them from a DVDActivity. Each wraps the callback in a BitmapCallback, index 0 or 3,
 * before subscribing.
 */
package unnamed;

import acr.browser.lightning.MainActivity;

import android.graphics.Bitmap;

import app.image.PhotoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import video.downloader.dvd.DVDActivity;
import io.reactivex.Maybe;

public final class FaviconLoadLambda extends Lambda<Unit> implements Function1<Function1<? super Bitmap, ? extends Unit>, Unit> {
    public final int caseIndex;
    public final Object request;
    public final Object activity;
    public final Object extra;
    @Override public final Unit invoke(Function1<? super Bitmap, ? extends Unit> loaded) {
        switch (caseIndex) {
            case 0: {
                Maybe<Bitmap> observable = ((MainActivity) activity).getFaviconModel().faviconForUrl(((PhotoItem) request).label, ((PhotoItem) request).title).observeOn(((MainActivity) activity).getMainScheduler());
               // Subscribing starts the lookup, and invoke returns Unit without waiting for the
               // bitmap.
               observable.subscribe(new BitmapCallback(0, loaded)::invoke);

                return Unit.INSTANCE;
            }
            case 1: {
                Maybe<Bitmap> observable = ((DVDActivity) activity).getFaviconModel().faviconForUrl(((PhotoItem) request).label, ((PhotoItem) request).title).observeOn(((DVDActivity) activity).getMainScheduler());
                observable.subscribe(new BitmapCallback(3, loaded)::invoke);
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }

    public FaviconLoadLambda(int caseIndex, Object request, Object activity, Object extra) {
        super(1);
        this.caseIndex = caseIndex;
        this.request = request;
        this.activity = activity;
        this.extra = extra;
    }
}
