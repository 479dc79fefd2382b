/*
 * Builds a centered LinearLayout for an activity and attaches an ad according to two flags and the
 * app config; a null activity yields null. Ads are suppressed while the config reports a review
 * state or the matching hide key is set. Each decision is logged with its reason.
 */
package app.downloader;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ad.debug.AdController;
import ads.banner.AdManager;
import app.config.AppPreferences;

import java.util.Objects;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import unnamed.LogMessageSupplier2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LayoutBuilder extends Lambda<ViewGroup> implements Function3<Activity, Boolean, Boolean, ViewGroup> {
    public static final LayoutBuilder INSTANCE = new LayoutBuilder();

    public LayoutBuilder() {
        super(3);
    }

    @Override // Function3
    public ViewGroup invoke(Activity activity, Boolean bool, Boolean bool2) {
        LinearLayout linearLayout;
        boolean booleanValue = bool.booleanValue();
        boolean booleanValue2 = bool2.booleanValue();
        if (activity != null) {
            linearLayout = new LinearLayout(activity);
            // 17 is Gravity.CENTER, horizontal and vertical.
            linearLayout.setGravity(17);
            Objects.requireNonNull(AdController.INSTANCE);
            BooleanRef showAd = new BooleanRef();
            showAd.element = true;
            ObjectRef reason = new ObjectRef();
            reason.element = "";
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            // The review check comes first, so only it records a reason. A hide-key match turns
            // the ad off with the reason left empty.
            if (appPreferences.getAppConfig().isUnderReview()) {
                showAd.element = false;
                reason.element = "under review";
            } else if (appPreferences.getAppConfig().getBoolean(AdController.hideDialogAdKey, false)) {
                showAd.element = false;
            }
            AdController.clickRecorder.logDebug(new LogMessageSupplier2(2, showAd, reason));
            if (showAd.element) {
                // Both flags true attach the full ad, and only the first flag true attaches a
                // regular ad with false. A false first flag goes through a second gate for the pop
                // ad. Example: not under review, dialog ads not hidden, and flags true and false
                // give attachAd(layout, false).
                if (booleanValue && booleanValue2) {
                    AdManager.ViewUtils.attachFullAd(linearLayout, true);
                } else if (booleanValue) {
                    AdManager.ViewUtils.attachAd(linearLayout, false);
                } else {
                    BooleanRef showPopAd = new BooleanRef();
                    showPopAd.element = true;
                    ObjectRef popReason = new ObjectRef();
                    popReason.element = "";
                    // Same gate as above but keyed on hidePopAdKey and logged separately.
                    if (appPreferences.getAppConfig().isUnderReview()) {
                        showPopAd.element = false;
                        popReason.element = "under review";
                    } else if (appPreferences.getAppConfig().getBoolean(AdController.hidePopAdKey, false)) {
                        showPopAd.element = false;
                    }
                    AdController.clickRecorder.logDebug(new LogMessageSupplier2(4, showPopAd, popReason));
                    if (showPopAd.element) {
                        AdManager.ViewUtils.attachAd(linearLayout, true);
                    }
                }
            }
        } else {
            linearLayout = null;
        }
        return linearLayout;
    }
}
