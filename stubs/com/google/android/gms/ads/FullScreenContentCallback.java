// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (play-services-ads): told when
// a full-screen ad is shown, fails to show or is dismissed. Each event is ignored unless
// overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
