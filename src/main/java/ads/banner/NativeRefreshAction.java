/*
 * Action that only writes a reload log entry through the owning ad's tracker; it changes no ad
 * state.
 */
package ads.banner;

import unnamed.LogMessageSupplier3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NativeRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final AdBase owner;
    /** The ad, under the name the reload log reads. */
    public final AdBase ad;

    public NativeRefreshAction(AdBase adBase) {
        super(0);
        this.owner = adBase;
        this.ad = adBase;
    }

    @Override // Function0
    public Unit invoke() {
        // The log supplier reads the ad through this action's ad field.
        this.owner.tracker.a(new LogMessageSupplier3(28, this));
        return Unit.INSTANCE;
    }
}
