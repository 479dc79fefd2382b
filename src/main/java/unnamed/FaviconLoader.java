package unnamed;

import acr.browser.lightning.MainActivity;

import android.graphics.Bitmap;

import browser.favicon.FaviconModel;

import app.image.PhotoItem;

import video.downloader.dvd.DVDActivity;

/**
 * Looks up the favicon for a PhotoItem and hands the bitmap to loaded. Kind 1 expects a
 * DVDActivity and kind 0 a MainActivity; the two branches differ only in that cast and the
 * BitmapCallback kind.
 */
public final class FaviconLoader extends m3.r.c.j implements m3.r.b.b<m3.r.b.b<? super Bitmap, ? extends m3.l>, m3.l> {
    public final int kind;
    public final Object activity;
    public final Object item;
    public final Object contextHolder;
    public final Object contextHolder2;

    @Override
    public final m3.l invoke(final m3.r.b.b<? super Bitmap, ? extends m3.l> loaded) {
        switch (this.kind) {
            case 1: {
                // A null callback throws before any lookup starts.
                if (loaded == null) {
                    m3.r.c.i.g("loaded");
                    throw null;
                }
                FaviconModel faviconModel = ((DVDActivity)this.activity) .getFaviconModel();
                PhotoItem it = (PhotoItem) this.item;

                // label is passed first and title second. The result is observed on the activity's
                // main scheduler before it is subscribed to.
                k3.a.g<Bitmap> favicon = faviconModel.faviconForUrl(it.label, it.title) .observeOn(
                    ((DVDActivity)this.activity) .getMainScheduler());

                k3.a.a0.e.e(favicon, null, null, new BitmapCallback(4, loaded), 3);
                return m3.l.a;
            }
            case 0: {
                if (loaded == null) {
                    m3.r.c.i.g("loaded");
                    throw null;
                }
                FaviconModel faviconModel = ((MainActivity)this.activity) .getFaviconModel();
                PhotoItem it = (PhotoItem) this.item;

                k3.a.g<Bitmap> favicon = faviconModel.faviconForUrl(it.label, it.title) .observeOn(
                    ((MainActivity)this.activity) .getMainScheduler());

                k3.a.a0.e.e(favicon, null, null, new BitmapCallback(1, loaded), 3);
                return m3.l.a;
            }
            default:
                throw null;
        }
    }

    /**
     * Parameter order differs from field order: item comes before activity.
     */
    public FaviconLoader(final int kind, final Object item, final Object contextHolder, final Object activity, final Object contextHolder2) {
        super(1);
        this.kind = kind;
        this.item = item;
        this.contextHolder = contextHolder;
        this.activity = activity;
        this.contextHolder2 = contextHolder2;
    }
}
