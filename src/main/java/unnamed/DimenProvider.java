/*
 * Yields float dimensions lazily as Kotlin zero-argument functions. Each shared instance carries
 * an index, and invoke switches on it at every call, so values are read from resources when asked
 * for and never stored. Most indexes fetch a dimension resource through ResourceHelper.getDimen.
 * Indexes 0 and 17 read density and scaledDensity from the display metrics of ResourceHelper's
 * context. Indexes 18 to 20 divide a text dimension by the scaled density. Because nothing is
 * cached, each result follows the resources current at call time.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import app.ad.ResourceHelper;
import video.downloader.dvd.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DimenProvider extends Lambda<Float> implements Function0<Float> {
    public static final DimenProvider sizeXLarge = new DimenProvider(4);
    public static final DimenProvider sizeXXLarge = new DimenProvider(5);
    public static final DimenProvider textSizeSmall = new DimenProvider(13);
    public static final DimenProvider textSizeLarge = new DimenProvider(15);
    /**
     * Declared without an initializer and assigned index 1 in the static block below; as a static
     * final field it must be assigned exactly once during class initialization.
     */
    public static final DimenProvider sizeSmall;
    public static final DimenProvider sizeMedium = new DimenProvider(2);
    public static final DimenProvider density = new DimenProvider(0);
    public static final DimenProvider iconSizeXXLarge = new DimenProvider(10);
    public static final DimenProvider iconSizeSmall = new DimenProvider(6);
    public static final DimenProvider iconSizeMedium = new DimenProvider(7);
    public static final DimenProvider iconSizeLarge = new DimenProvider(8);
    public static final DimenProvider scaledDensity = new DimenProvider(17);
    public static final DimenProvider iconSizeXLarge = new DimenProvider(9);

    public static final DimenProvider iconSizeMax = new DimenProvider(12);
    public static final DimenProvider iconSizeHuge = new DimenProvider(11);

    public static final DimenProvider sizeLarge = new DimenProvider(3);

    public static final DimenProvider textSizeMedium = new DimenProvider(14);
    public static final DimenProvider textSizeXLarge = new DimenProvider(16);

    public static final DimenProvider cardWidthRatio = new DimenProvider(18);
    public static final DimenProvider cardHeightRatio = new DimenProvider(19);
    public static final DimenProvider cardMarginRatio = new DimenProvider(20);

    /**
     * Selects the branch in invoke and is fixed per instance, so each static field always produces
     * the same kind of value.
     */
    public final int index;

    static {
        int n = 1;
        sizeSmall = new DimenProvider(n);
    }

    /**
     * super(0) tells the Kotlin Lambda base that the function takes no arguments; any int is
     * accepted here, but invoke handles only 0 to 20.
     */
    public DimenProvider(int n) {
        super(0);
        this.index = n;
    }

    @Override
    public final Float invoke() {
        ResourceHelper resourceHelper;
        Context context;
        Resources resources;
        switch (this.index) {
            case 0:
                context = ResourceHelper.INSTANCE.getContext();
                resources = context.getResources();
                // Throws IllegalStateException naming the expression if getResources returned
                // null, before the display metrics are touched.
                Intrinsics.checkExpressionValueIsNotNull(resources, "CONTEXT.resources");
                // density is the pixels-per-dp factor, e.g. 2.0 on a screen where one dp spans two
                // pixels.
                return resources.getDisplayMetrics().density;
            case 1:
                resourceHelper = ResourceHelper.INSTANCE;
                // The getDimen result for the resource id is returned as this function's Float.
                return resourceHelper.getDimen(R.dimen.size_small);
            case 2:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.size_medium);
            case 3:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.size_large);
            case 4:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.size_xlarge);
            case 5:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.size_xxlarge);
            case 6:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.size_icon_smallx);
            case 7:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.size_icon_mediumx);
            case 8:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.size_iconx);
            case 9:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.size_iconxsl);
            case 10:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.size_iconx);
            case 11:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.size_iconxuu);
            case 12:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.size_iconxu);
            case 13:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.text_small);
            case 14:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.text_medium);
            case 15:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.text_large);
            case 16:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.text_xlarge);
            case 17:
                context = ResourceHelper.INSTANCE.getContext();
                resources = context.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "CONTEXT.resources");
                // scaledDensity is density times the user's font scale, so it differs from index 0
                // whenever the font size setting is not the default.
                return resources.getDisplayMetrics().scaledDensity;
            case 18:
                resourceHelper = ResourceHelper.INSTANCE;
                // Converts a pixel text size back to scaled units: 42 px with a scaled density of
                // 3.0 gives 14.0; the divisor comes from ResourceHelper.getScaledDensity, not from
                // index 17.
                return resourceHelper.getDimen(R.dimen.text_small) / resourceHelper.getScaledDensity();
            case 19:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.text_medium) / resourceHelper.getScaledDensity();
            case 20:
                resourceHelper = ResourceHelper.INSTANCE;
                return resourceHelper.getDimen(R.dimen.text_large) / resourceHelper.getScaledDensity();
            default:
                // Indexes outside 0 to 20 throw a NullPointerException, because throw null throws
                // one.
                throw null;
        }
    }
}
