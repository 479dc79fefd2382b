// Stand-in for the Google Mobile Ads SDK's AdRequest (play-services-ads): the targeting of an ad
// request. The stand-in ad services load nothing, so a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
