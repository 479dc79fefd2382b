/*
 * Computes grid column widths in pixels from the owner's screen measurements, the global span
 * count and a grid padding, with kind choosing the formula.
 */
package unnamed;

import app.ad.GlobalConfig;
import app.ad.ResourceHelper;
import app.ad.ScreenDimens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColumnWidthSupplier extends Lambda<Integer> implements Function0<Integer> {
    public final int kind;
    public final Object owner;

    @Override
    public final Integer invoke() {
        switch (this.kind) {
            case 1:
                // With three columns, one padding is taken off each equal share: width 1080 and
                // padding 12 give 1080/3-12 = 348. Other counts remove spanCount+1 paddings before
                // dividing, so two columns give (1080-36)/2 = 522.
                return (GlobalConfig.spanCount == 3 ? (int)(((ScreenDimens)this.owner).getGridWidth() / GlobalConfig.spanCount - ResourceHelper.INSTANCE.getPixPaddingGridItem()) : (int)((((ScreenDimens)this.owner).getGridWidth() - ResourceHelper.INSTANCE.getPixPaddingGridItem() * (GlobalConfig.spanCount + 1)) / GlobalConfig.spanCount));
            case 2:

                return ((ScreenDimens)this.owner).getGridWidth() / GlobalConfig.spanCount;
            case 3:

                return (int)(((Number)((ScreenDimens)this.owner).widthDelegate.getValue()).intValue() - ((Number)ResourceHelper.paddingDelegate.getValue()).floatValue() * 2);
            case 0:

                // Integer division drops the remainder, and a span count of zero throws
                // ArithmeticException here and in kind 2.
                return (((Number)((ScreenDimens)this.owner).widthDelegate.getValue()).intValue() / GlobalConfig.spanCount);
            default:
                throw null;
        }
    }

    public ColumnWidthSupplier(final int kind, final Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
