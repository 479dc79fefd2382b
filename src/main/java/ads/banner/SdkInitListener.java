/*
 * Listens for SDK initialisation, logs the success and sets the shared AdBase.sdkReady flag, which
 * this listener never resets.
 */
package ads.banner;

import com.mopub.common.SdkInitializationListener;

import unnamed.LogMessage2;

public final class SdkInitListener implements SdkInitializationListener {
    public final AdBase owner;

    public SdkInitListener(AdBase adBase) {
        this.owner = adBase;
    }

    @Override // com.mopub.common.SdkInitializationListener
    public final void onInitializationFinished() {
        this.owner.tracker.a(LogMessage2.initializeSdkSucceed);
        AdBase.sdkReady = true;
    }
}
