package app.shared.base.ad;

import ads.banner.AbstractNativeAdSlot;

/**
 * A native ad cell sized like a file cell, bound by NativeGridViewBinder.
 */
public class NativeGridAdItem extends AbstractNativeAdSlot {
}
