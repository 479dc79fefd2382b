package unnamed;

import acr.browser.lightning.MainActivity;

import android.graphics.Bitmap;

import app.image.PhotoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import video.downloader.dvd.DVDActivity;

public final class FaviconLoadLambda extends Lambda implements Function1<Function1<? super Bitmap, ? extends Unit>, Unit> {
    public final int caseIndex;
    public final Object request;
    public final Object activity;
    public final Object extra;
    /**
     * Looks up the favicon for the PhotoItem's label and title through the activity's favicon
     * model. The two cases differ only in the activity type and in the FaviconResultLambda index,
     * 0 or 3, that wraps loaded.
     */
    @Override public final Unit invoke(Function1<? super Bitmap, ? extends Unit> loaded) {
        switch (caseIndex) {
            case 0: {
                k3.a.g<Bitmap> observable = ((MainActivity) activity).getFaviconModel().faviconForUrl(((PhotoItem) request).label, ((PhotoItem) request).title).a(((MainActivity) activity).getMainScheduler());
               k3.a.a0.e.e(observable, null, null, new FaviconResultLambda(0, loaded), 3);

                return Unit.INSTANCE;
            }
            case 1: {
                k3.a.g<Bitmap> observable = ((DVDActivity) activity).getFaviconModel().faviconForUrl(((PhotoItem) request).label, ((PhotoItem) request).title).a(((DVDActivity) activity).getMainScheduler());
                k3.a.a0.e.e(observable, null, null, new FaviconResultLambda(3, loaded), 3);
                return Unit.INSTANCE;
            }
            default:
                // Any other caseIndex throws NullPointerException.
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
