/*
 * Click step that may hide the ad on the UI thread and then swaps the owner's showAction, so the
 * next AdState.onTimeout runs the after-click action instead.
 */
package ads.banner;

import android.app.Activity;
import android.view.ViewGroup;

import ad.debug.AdController;
import unnamed.UiActionRunnable;
import unnamed.WebActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickHideAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final ViewGroup group;
    /** The group, under the name the hide step reads. */
    public final ViewGroup container;
    public final AdBase owner;

    public ClickHideAction(AdBase adBase, Activity activity, ViewGroup viewGroup) {
        super(0);
        this.owner = adBase;
        this.activity = activity;
        this.group = viewGroup;
        this.container = viewGroup;
    }

    @Override // Function0
    public Unit invoke() {
        // Hiding stays on unless the ad_click_auto_hide bar config holds a value other than 1;
        // runOnUiThread is used because views may only change on the main thread.
        if (AdController.INSTANCE.getBarConfigInt("ad_click_auto_hide", 1) == 1) {
            this.activity.runOnUiThread(new UiActionRunnable(8, this));
        }
        this.owner.showAction = WebActions.afterClickAction;
        return Unit.INSTANCE;
    }
}
