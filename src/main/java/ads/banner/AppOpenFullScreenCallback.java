/*
 * Receives the full-screen events of a showing app open ad and passes them to the manager's state
 * listener, its event reporter and the result function. Dismissal clears the ad and the showing
 * flag, reports a close, passes true and loads a new ad. A failure to show passes false without
 * clearing the ad. A shown ad sets isShowing, which keeps onActivityStarted from showing another.
 */
package ads.banner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function1;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final Function1 resultCallback;

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = null;
        manager.isShowing = false;
        AdState listener = manager.adStateListener;
        AdBase.logger.log(listener.owner.posKey, "onClose", "#FFFFFF");
        this.manager.eventReporter.onClose();
        resultCallback.invoke(Boolean.TRUE);
        this.manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.adStateListener.onFailed();
        AdEventReporter adEventReporter = manager.eventReporter;
        String message = adError.getMessage();
        adEventReporter.onFail(message == null ? "unknow error" : message);
        resultCallback.invoke(Boolean.FALSE);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.adStateListener.onShown();
        manager.eventReporter.onShow();
        manager.isShowing = true;
    }

    public AppOpenFullScreenCallback(AppOpenAdManager manager, Function1 resultCallback) {
        super();
        this.manager = manager;
        this.resultCallback = resultCallback;
    }
}
