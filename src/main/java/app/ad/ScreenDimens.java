package app.ad;

import unnamed.ColumnWidthSupplier;
import unnamed.ScreenDimension;

/**
 * Grid sizes are read lazily through delegates; dimensDelegates lists the property names and
 * getter signatures.
 */
public final class ScreenDimens {
    public static final m3.u.h[] dimensDelegates = {new m3.r.c.n(m3.r.c.u.a(ScreenDimens.class), "width", "getWidth()I"), new m3.r.c.n(m3.r.c.u.a(ScreenDimens.class), "height", "getHeight()I"), new m3.r.c.n(m3.r.c.u.a(ScreenDimens.class), "divide3", "getDivide3()I"), new m3.r.c.n(m3.r.c.u.a(ScreenDimens.class), "gridWidth", "getGridWidth()I"), new m3.r.c.n(m3.r.c.u.a(ScreenDimens.class), "gridItemWidth", "getGridItemWidth()I"), new m3.r.c.n(m3.r.c.u.a(ScreenDimens.class), "gridItemContentWidth", "getGridItemContentWidth()I")};
    public final m3.c widthDelegate;
    public final m3.c gridWidthDelegate;
    public final m3.c gridItemContentWidthDelegate;

    public ScreenDimens() {
        // Each ColumnWidthSupplier is given this instance, so it can read the other dimensions of
        // the same object.
        widthDelegate = new m3.h<>(ScreenDimension.widthProvider, null, 2);
        new ColumnWidthSupplier(0, this);
        gridWidthDelegate = new m3.h<>(new ColumnWidthSupplier(3, this), null, 2);
        new ColumnWidthSupplier(2, this);
        gridItemContentWidthDelegate = new m3.h<>(new ColumnWidthSupplier(1, this), null, 2);
    }

    public final int getGridItemContentWidth() {
        return ((Number) this.gridItemContentWidthDelegate.getValue()).intValue();
    }

    public final int getGridWidth() {
        return ((Number) this.gridWidthDelegate.getValue()).intValue();
    }
}
