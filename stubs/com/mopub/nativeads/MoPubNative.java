// Stand-in for the MoPub SDK's MoPubNative: loads native ads for an ad unit. The stand-in loads
// nothing: each request reports NETWORK_NO_FILL to the network listener, on the main thread after
// makeRequest has returned.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MoPubNative {
    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private final Context context;
    private final String adUnitId;
    private final MoPubNativeNetworkListener networkListener;
    private final List<MoPubAdRenderer> renderers = new ArrayList<>();

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener networkListener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.networkListener = networkListener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        renderers.add(renderer);
    }

    public void makeRequest() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                networkListener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
            }
        });
    }
}
