package unnamed;

import app.ad.Tracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only VIP (kind 1) has an effect: it logs the string under "vip_case". DEFAULT and CHECK accept
 * any non-null string and do nothing. Null input never returns normally.
 */
public final class VipCaseHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public static final VipCaseHandler VIP;
    public static final VipCaseHandler DEFAULT = new VipCaseHandler(0);
    public static final VipCaseHandler CHECK = new VipCaseHandler(2);
    public final int kind;

    static {
        int i = 1;
        VIP = new VipCaseHandler(i);
    }

    /** The callback AdController reports its first ad decision through: VIP. */
    public static final VipCaseHandler INITIAL = VIP;

    public VipCaseHandler(int i) {
        super(1);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String str) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                if (str == null) {
                    Intrinsics.checkParameterIsNotNull(null, "case");
                    throw null;
                } else {
                    // Mask 4 leaves the third argument at its default, so the false passed here is
                    // not used.
                    Tracker.logValue(Tracker.INSTANCE, "vip_case", str, false, 4);
                    return unit;
                }
            } else if (i != 2) {
                // Kinds other than 0, 1 and 2 throw NullPointerException.
                throw null;
            } else if (str == null) {
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            } else {
                return unit;
            }
        } else if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        } else {
            return unit;
        }
    }
}
