// Stand-in for the MoPub SDK's NativeAd: a loaded native ad and the renderer of its view. The
// stand-in MoPubNative loads nothing, so no NativeAd is ever made; one would hold no ad assets.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeAd {
    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    private final MoPubAdRenderer renderer;
    private MoPubNativeEventListener eventListener;

    NativeAd(MoPubAdRenderer renderer) {
        this.renderer = renderer;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        this.eventListener = listener;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return renderer.createAdView(context, parent);
    }

    /** Puts the ad's assets into a view from createAdView; the stand-in ad has none. */
    public void renderAdView(View view) {
    }

    public void destroy() {
        eventListener = null;
    }
}
