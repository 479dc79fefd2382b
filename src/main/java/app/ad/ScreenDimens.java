/*
 * Holds screen and grid sizes that are computed lazily on first read and then cached. The width
 * comes from ScreenDimension.widthProvider. The grid width and the grid item content width come
 * from ColumnWidthSupplier objects that are given this instance, so they can derive their values
 * from its other sizes.
 */
package app.ad;

import unnamed.ColumnWidthSupplier;
import unnamed.ScreenDimension;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ScreenDimens {
    /**
     * Kotlin property references naming each size together with its JVM getter signature.
     */
    public static final KProperty[] dimensDelegates = {new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScreenDimens.class), "width", "getWidth()I"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScreenDimens.class), "height", "getHeight()I"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScreenDimens.class), "divide3", "getDivide3()I"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScreenDimens.class), "gridWidth", "getGridWidth()I"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScreenDimens.class), "gridItemWidth", "getGridItemWidth()I"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScreenDimens.class), "gridItemContentWidth", "getGridItemContentWidth()I")};
    public final Lazy widthDelegate;
    public final Lazy gridWidthDelegate;
    public final Lazy gridItemContentWidthDelegate;

    public ScreenDimens() {
        widthDelegate = LazyKt.lazy(ScreenDimension.widthProvider);
        // The suppliers receive this before the constructor finishes. Wrapping them in lazy defers
        // their work until a getter is called, by which time the delegates are assigned.
        new ColumnWidthSupplier(0, this);
        gridWidthDelegate = LazyKt.lazy(new ColumnWidthSupplier(3, this));
        new ColumnWidthSupplier(2, this);
        gridItemContentWidthDelegate = LazyKt.lazy(new ColumnWidthSupplier(1, this));
    }

    public final int getGridItemContentWidth() {
        return ((Number) this.gridItemContentWidthDelegate.getValue()).intValue();
    }

    /** The width of one grid cell, as the file and ad cells are sized. */
    public final int itemWidth() {
        return getGridItemContentWidth();
    }

    public final int getGridWidth() {
        // Unboxes the cached number; the first call runs the supplier.
        return ((Number) this.gridWidthDelegate.getValue()).intValue();
    }
}
