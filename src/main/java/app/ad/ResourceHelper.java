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

/**
 * Holds the application context in a static field, so one instance serves the whole process.
 */
@SuppressLint({"StaticFieldLeak"})
public final class ResourceHelper {
    public static final ResourceHelper INSTANCE = new ResourceHelper();
    // Every getter below reads its value through the matching delegate's getValue(); the field
    // name alone does not say which provider backs it.
    public static final m3.c contextDelegate = new m3.h<>(ApplicationProvider.FIRST, null, 2);
    public static final m3.c scaledDensityDelegate = new m3.h<>(DimenProvider.scaledDensity, null, 2);
    public static final m3.c pixPaddingGridDelegate = new m3.h<>(DimenProvider.iconSizeSmall, null, 2);
    public static final m3.c pixPaddingSmallDelegate = new m3.h<>(DimenProvider.iconSizeXXLarge, null, 2);
    public static final m3.c pixPaddingGridItemDelegate = new m3.h<>(DimenProvider.iconSizeMedium, null, 2);
    public static final m3.c pixIconSmallDelegate = new m3.h<>(DimenProvider.sizeMedium, null, 2);
    public static final m3.c pixIconTinyDelegate = new m3.h<>(DimenProvider.sizeLarge, null, 2);
    public static final m3.c pixIconBigDelegate = new m3.h<>(DimenProvider.sizeSmall, null, 2);
    public static final m3.c pixPaddingMiddleDelegate = new m3.h<>(DimenProvider.iconSizeXLarge, null, 2);
    public static final m3.c pixPaddingBigDelegate = new m3.h<>(DimenProvider.sizeXXLarge, null, 2);
    public static final m3.c pixTextTinyDelegate = new m3.h<>(DimenProvider.textSizeLarge, null, 2);
    public static final m3.c pixTextSmallDelegate = new m3.h<>(DimenProvider.textSizeSmall, null, 2);
    public static final m3.c pixTextMiddleDelegate = new m3.h<>(DimenProvider.textSizeMedium, null, 2);
    public static final m3.c pixTextBigDelegate = new m3.h<>(DimenProvider.textSizeXLarge, null, 2);
    // Each entry pairs a property name with its getter signature, in the order the properties are
    // declared.
    public static final m3.u.h[] propertyDelegates = {new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "CONTEXT", "getCONTEXT()Landroid/content/Context;"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "density", "getDensity()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "scaledDensity", "getScaledDensity()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixPaddingGrid", "getPixPaddingGrid()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixPaddingSmall", "getPixPaddingSmall()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixPaddingTiny", "getPixPaddingTiny()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixPaddingTiny3", "getPixPaddingTiny3()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixPaddingGridItem", "getPixPaddingGridItem()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixPaddingListLeftRingt", "getPixPaddingListLeftRingt()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixIconSmall", "getPixIconSmall()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixIconTiny", "getPixIconTiny()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixIconBig", "getPixIconBig()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixPaddingMiddle", "getPixPaddingMiddle()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixPaddingBig", "getPixPaddingBig()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixNativeBarHeight", "getPixNativeBarHeight()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixTextTiny", "getPixTextTiny()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixTextSmall", "getPixTextSmall()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixTextMiddle", "getPixTextMiddle()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "pixTextBig", "getPixTextBig()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "textSizeSmall", "getTextSizeSmall()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "textSizeMiddle", "getTextSizeMiddle()F"), new m3.r.c.n(m3.r.c.u.a(ResourceHelper.class), "textSizeBig", "getTextSizeBig()F")};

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
            m3.r.c.i.f();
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
        m3.r.c.i.b(resources, "CONTEXT.resources");
        return resources.getDisplayMetrics().widthPixels;
    }

    // getDimension returns the resource converted to pixels as a float, not rounded.
    public final float getDimen(int id) {
        return getContext().getResources().getDimension(id);
    }

    public final Context getContext() {
        return (Context) contextDelegate.getValue();
    }

    public final ImageView setIconTo(View view, int iconId) {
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

    public final String getString(int id) {
        String string = getContext().getString(id);
        m3.r.c.i.b(string, "CONTEXT.getString(id)");
        return string;
    }
}
