// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.internal.zzp
// (play-services-ads): the SDK's holder of its internal helpers. The project calls zzks() only as a
// statement, before removing a layout listener; the stand-in has no helpers to give.
package com.google.android.gms.ads.internal;

public final class zzp {
    private zzp() {
    }

    public static void zzks() {
    }
}
