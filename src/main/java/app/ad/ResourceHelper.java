package app.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import unnamed.ApplicationProvider;
import unnamed.DimenProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Holds the application context in a static field, so one instance serves the whole process.
 */
@SuppressLint({"StaticFieldLeak"})
public final class ResourceHelper {
    public static final ResourceHelper INSTANCE = new ResourceHelper();
    // Every getter below reads its value through the matching delegate's getValue(); the field
    // name alone does not say which provider backs it.
    public static final Lazy contextDelegate = LazyKt.lazy(ApplicationProvider.FIRST);
    public static final Lazy scaledDensityDelegate = LazyKt.lazy(DimenProvider.scaledDensity);
    public static final Lazy pixPaddingGridDelegate = LazyKt.lazy(DimenProvider.iconSizeSmall);
    public static final Lazy pixPaddingSmallDelegate = LazyKt.lazy(DimenProvider.iconSizeXXLarge);
    public static final Lazy pixPaddingGridItemDelegate = LazyKt.lazy(DimenProvider.iconSizeMedium);
    public static final Lazy pixIconSmallDelegate = LazyKt.lazy(DimenProvider.sizeMedium);
    public static final Lazy pixIconTinyDelegate = LazyKt.lazy(DimenProvider.sizeLarge);
    public static final Lazy pixIconBigDelegate = LazyKt.lazy(DimenProvider.sizeSmall);
    public static final Lazy pixPaddingMiddleDelegate = LazyKt.lazy(DimenProvider.iconSizeXLarge);
    public static final Lazy pixPaddingBigDelegate = LazyKt.lazy(DimenProvider.sizeXXLarge);
    public static final Lazy pixTextTinyDelegate = LazyKt.lazy(DimenProvider.textSizeLarge);
    public static final Lazy pixTextSmallDelegate = LazyKt.lazy(DimenProvider.textSizeSmall);
    public static final Lazy pixTextMiddleDelegate = LazyKt.lazy(DimenProvider.textSizeMedium);
    public static final Lazy pixTextBigDelegate = LazyKt.lazy(DimenProvider.textSizeXLarge);
    // The names other classes read the delegates under.
    public static final ResourceHelper instance = INSTANCE;
    public static final Lazy pixTextMiddle = pixTextMiddleDelegate;
    public static final Lazy bigIconSize = pixIconBigDelegate;
    public static final Lazy iconSizeDelegate = pixIconSmallDelegate;
    public static final Lazy iconSize$delegate = pixIconSmallDelegate;
    public static final Lazy paddingDelegate = pixPaddingGridDelegate;
    // Each entry pairs a property name with its getter signature, in the order the properties are
    // declared.
    public static final KProperty[] propertyDelegates = {new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "CONTEXT", "getCONTEXT()Landroid/content/Context;"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "density", "getDensity()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "scaledDensity", "getScaledDensity()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixPaddingGrid", "getPixPaddingGrid()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixPaddingSmall", "getPixPaddingSmall()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixPaddingTiny", "getPixPaddingTiny()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixPaddingTiny3", "getPixPaddingTiny3()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixPaddingGridItem", "getPixPaddingGridItem()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixPaddingListLeftRingt", "getPixPaddingListLeftRingt()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixIconSmall", "getPixIconSmall()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixIconTiny", "getPixIconTiny()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixIconBig", "getPixIconBig()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixPaddingMiddle", "getPixPaddingMiddle()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixPaddingBig", "getPixPaddingBig()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixNativeBarHeight", "getPixNativeBarHeight()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixTextTiny", "getPixTextTiny()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixTextSmall", "getPixTextSmall()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixTextMiddle", "getPixTextMiddle()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "pixTextBig", "getPixTextBig()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "textSizeSmall", "getTextSizeSmall()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "textSizeMiddle", "getTextSizeMiddle()F"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResourceHelper.class), "textSizeBig", "getTextSizeBig()F")};

    // Mask bit 2 means alpha was omitted. An alpha of 0 or below returns the resource color
    // unchanged; 0.5 gives alpha (int) 127.5 = 127 with the same RGB.
    public static int getColor(ResourceHelper helper, int colorId, float alpha, int mask) {
        // mask bit 2 set: alpha was not given, the color is returned as it is
        if ((mask & 2) != 0) {
            alpha = -1.0F;
        }
        int color = ContextCompat.getColor(helper.getContext(), colorId);
        // Only the alpha channel is replaced; the RGB of the resource color is kept.
        return alpha > 0.0F ? Color.argb((int) (255 * alpha), Color.red(color), Color.green(color), Color.blue(color)) : color;
    }

    // Mask bits 2, 4 and 8 stand for an omitted colorId, width and height.
    public static Drawable getTintedDrawable(ResourceHelper helper, int drawableId, int colorId, int width, int height, boolean flag, int mask) {
        // mask bits reset the omitted arguments to 0
        if ((mask & 2) != 0) {
            colorId = 0;
        }
        if ((mask & 4) != 0) {
            width = 0;
        }
        if ((mask & 8) != 0) {
            height = 0;
        }
        Drawable drawable = ContextCompat.getDrawable(helper.getContext(), drawableId);
        // Bounds are set only when both sides are positive; otherwise the drawable keeps the
        // bounds it came with.
        if (width > 0 && height > 0 && drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        // The tint is applied at full opacity because mask 2 makes getColor ignore alpha.
        if (colorId > 0 && drawable != null) {
            drawable.setColorFilter(getColor(INSTANCE, colorId, 0.0F, 2), PorterDuff.Mode.SRC_ATOP);
        }
        // This method never returns null; a missing drawable ends in the throw below.
        if (drawable == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return drawable;
    }

    // getIcon, getBigIcon and getAltIcon differ only in the tint color resource. A size of 0
    // leaves the bounds unset.
    public static Drawable getIcon(ResourceHelper helper, int iconId, int size, int mask) {
        if ((mask & 2) != 0) {
            size = 0;
        }
        // Mask 16 marks only the flag as omitted, so the tint color and size given here are used.
        return getTintedDrawable(helper, iconId, 2131099722, size, size, false, 16);
    }

    public static Drawable getBigIcon(ResourceHelper helper, int iconId, int size, int mask) {
        if ((mask & 2) != 0) {
            size = 0;
        }
        return getTintedDrawable(helper, iconId, 2131099738, size, size, false, 16);
    }

    public static Drawable getAltIcon(ResourceHelper helper, int iconId, int size, int mask) {
        if ((mask & 2) != 0) {
            size = 0;
        }
        return getTintedDrawable(helper, iconId, 2131099648, size, size, false, 16);
    }

    // The width is in pixels from the current display metrics, read on each call.
    public final int getScreenWidth() {
        Resources resources = getContext().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "CONTEXT.resources");
        return resources.getDisplayMetrics().widthPixels;
    }

    // getDimension returns the resource converted to pixels as a float, not rounded.
    public static float getDimen(int id) {
        return INSTANCE.getContext().getResources().getDimension(id);
    }

    public final Context getContext() {
        return (Context) contextDelegate.getValue();
    }

    public static ImageView setIconTo(View view, int iconId) {
        // The cast throws ClassCastException if the view is not an ImageView.
        ImageView imageView = (ImageView) view;
        // Size 0 with mask 2 leaves the bounds unset, so the ImageView sizes the drawable itself.
        imageView.setImageDrawable(getBigIcon(INSTANCE, iconId, 0, 2));
        return imageView;
    }

    public final float getScaledDensity() {
        return ((Number) scaledDensityDelegate.getValue()).floatValue();
    }

    public final float getPixPaddingSmall() {
        return ((Number) pixPaddingSmallDelegate.getValue()).floatValue();
    }

    public final float getPixPaddingGridItem() {
        return ((Number) pixPaddingGridItemDelegate.getValue()).floatValue();
    }

    public final float getPixIconTiny() {
        return ((Number) pixIconTinyDelegate.getValue()).floatValue();
    }

    public static String getString(int id) {
        String string = INSTANCE.getContext().getString(id);
        Intrinsics.checkExpressionValueIsNotNull(string, "CONTEXT.getString(id)");
        return string;
    }

    // Members under the names the callers use; each hands over to the member above that does the work.

    /** The color with its alpha replaced (mask bit 2: alpha omitted), as getColor. */
    public static int getColorWithAlpha(ResourceHelper helper, int colorId, float alpha, int mask) {
        return getColor(helper, colorId, alpha, mask);
    }

    public static int getColorWithAlpha$default(ResourceHelper helper, int colorId, float alpha, int mask) {
        return getColor(helper, colorId, alpha, mask);
    }

    public static int getColorWithAlpha(int colorId, float alpha, int mask) {
        return getColor(INSTANCE, colorId, alpha, mask);
    }

    public static int getColorWithAlpha(int colorId) {
        return getColor(INSTANCE, colorId, 0.0F, 2);
    }

    public static Drawable getTintedDrawable$default(ResourceHelper helper, int drawableId, int colorId, int width, int height, boolean flag, int mask) {
        return getTintedDrawable(helper, drawableId, colorId, width, height, flag, mask);
    }

    public static Drawable getTintedDrawableDefault(ResourceHelper helper, int drawableId, int colorId, int width, int height, boolean flag, int mask) {
        return getTintedDrawable(helper, drawableId, colorId, width, height, flag, mask);
    }

    /** The drawable tinted with colorId, its own bounds kept. */
    /** Tinted and sized to width x height. */
    public static Drawable getTintedDrawable(int drawableId, int colorId, int width, int height) {
        return getTintedDrawable(INSTANCE, drawableId, colorId, width, height, false, 16);
    }

    public static Drawable getTintedDrawable(int drawableId, int colorId) {
        return getTintedDrawable(INSTANCE, drawableId, colorId, 0, 0, false, 28);
    }

    /** The icon in the normal icon tint, as getIcon. */
    public static Drawable getSmallIcon(ResourceHelper helper, int iconId, int size, int mask) {
        return getIcon(helper, iconId, size, mask);
    }

    public static Drawable getSmallIcon(int iconId) {
        return getIcon(INSTANCE, iconId, 0, 2);
    }

    /** The icon in the third tint, as getAltIcon. */
    public static Drawable getTinyIcon(ResourceHelper helper, int iconId, int size, int mask) {
        return getAltIcon(helper, iconId, size, mask);
    }

    public static Drawable getBigIcon(int iconId) {
        return getBigIcon(INSTANCE, iconId, 0, 2);
    }

    /** A dimension resource in pixels, as getDimen. */
    public static float dimension(int id) {
        return getDimen(id);
    }

    public static float getPixPaddingSmall2() {
        return INSTANCE.getPixPaddingSmall();
    }

    public static float getPixPaddingGridItem2() {
        return INSTANCE.getPixPaddingGridItem();
    }

    public final float getPixPaddingBig() {
        return ((Number) pixPaddingBigDelegate.getValue()).floatValue();
    }

    public final float getPixTextTiny() {
        return ((Number) pixTextTinyDelegate.getValue()).floatValue();
    }

    public final float getPixTextMiddle() {
        return ((Number) pixTextMiddleDelegate.getValue()).floatValue();
    }

    public final float getPixIconSmall() {
        return ((Number) pixIconSmallDelegate.getValue()).floatValue();
    }
}
