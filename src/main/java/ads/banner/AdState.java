/*
 * Tracks one ad's load state and logs each transition under the owning ad's posKey. Load actions
 * call onRequested before a load, then onLoaded or onFailed when it ends, and onShown when the ad
 * appears. InterstitialLoadAction also reads and sets the loading flag directly.
 */
package ads.banner;

import ad.debug.AdController;

public final class AdState {
    public boolean loading;
    public long loadStartTime;
    public final AdBase owner;
    public boolean loaded;

    public final void onLoaded() {
        // Stamped when the load completes, not when it starts.
        this.loadStartTime = System.currentTimeMillis();
        this.loading = false;
        this.loaded = true;
        AdBase.Companion.getLogger().invoke(this.owner.posKey, "onLoaded", "#00F076");
    }

    public final void onFailed() {
        this.loading = false;
        this.loaded = false;
        AdBase.Companion.getLogger().invoke(this.owner.posKey, "onFailed", "#F73447");
    }

    public final void onRequested() {
        this.loading = true;
        AdBase.Companion.getLogger().invoke(this.owner.posKey, "onRequest", "#ffffff");
    }

    /**
     * Called on ad clicks; marks the click gap, then runs whatever showAction the owner holds at
     * that moment, which ClickHideAction may have swapped.
     */
    public final void onTimeout() {
        AdController.clickGap.markNow();
        this.owner.showAction.invoke();
    }

    public AdState(AdBase adBase) {
        this.owner = adBase;
    }

    /** The ad is about to show: as onShown. */
    public final void onShowing() {
        onShown();
    }

    public final void onShown() {
        AdBase.Companion.getLogger().invoke(this.owner.posKey, "onShow", "#00D4FF");
    }
}
