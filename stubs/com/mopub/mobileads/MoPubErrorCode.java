// Stand-in for the MoPub SDK's MoPubErrorCode: why a banner or interstitial did not load; its
// text is the message.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL("No ads found.");

    private final String message;

    MoPubErrorCode(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
