/*
 * Loads a favicon bitmap for a PhotoItem and hands it to the given callback. The activity's
 * favicon model looks it up by the item's label and title, the result is moved onto the activity's
 * main scheduler, and a BitmapCallback wrapping the callback receives it. Kind 1 works with a
 * DVDActivity and kind 0 with a MainActivity. The call returns at once and the bitmap arrives
 * later.
 */
package unnamed;

import acr.browser.lightning.MainActivity;

import android.graphics.Bitmap;

import browser.favicon.FaviconModel;

import app.image.PhotoItem;

import video.downloader.dvd.DVDActivity;
import io.reactivex.Maybe;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaviconLoader extends Lambda<Unit> implements Function1<Function1<? super Bitmap, ? extends Unit>, Unit> {
    public final int kind;
    public final Object activity;
    public final Object item;
    public final Object contextHolder;
    public final Object contextHolder2;

    @Override
    public final Unit invoke(final Function1<? super Bitmap, ? extends Unit> loaded) {
        switch (this.kind) {
            case 1: {
                // A null callback fails the not-null check and throws before any lookup starts.
                if (loaded == null) {
                    Intrinsics.checkParameterIsNotNull(null, "loaded");
                    throw null;
                }
                FaviconModel faviconModel = ((DVDActivity)this.activity) .getFaviconModel();
                PhotoItem it = (PhotoItem) this.item;

                Maybe<Bitmap> favicon = faviconModel.faviconForUrl(it.label, it.title) .observeOn(
                    ((DVDActivity)this.activity) .getMainScheduler());

                // Only a found bitmap reaches the callback; an empty Maybe completes without
                // calling it.
                favicon.subscribe(new BitmapCallback(4, loaded)::invoke);
                return Unit.INSTANCE;
            }
            case 0: {
                if (loaded == null) {
                    Intrinsics.checkParameterIsNotNull(null, "loaded");
                    throw null;
                }
                FaviconModel faviconModel = ((MainActivity)this.activity) .getFaviconModel();
                PhotoItem it = (PhotoItem) this.item;

                Maybe<Bitmap> favicon = faviconModel.faviconForUrl(it.label, it.title) .observeOn(
                    ((MainActivity)this.activity) .getMainScheduler());

                // Same flow as kind 1, but with a MainActivity and BitmapCallback kind 1.
                favicon.subscribe(new BitmapCallback(1, loaded)::invoke);
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }

    public FaviconLoader(final int kind, final Object item, final Object contextHolder, final Object activity, final Object contextHolder2) {
        super(1);
        this.kind = kind;
        this.item = item;
        this.contextHolder = contextHolder;
        this.activity = activity;
        this.contextHolder2 = contextHolder2;
    }
}
