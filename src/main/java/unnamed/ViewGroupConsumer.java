/*
 * Provides two shared one-argument functions that accept a ViewGroup and do nothing with it. Both
 * return Unit for both indexes, so they can fill a ViewGroup callback slot with no effect.
 */
package unnamed;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupConsumer extends Lambda<Unit> implements Function1<ViewGroup, Unit> {
    public final int caseIndex;
    @Override public final Unit invoke(ViewGroup oldParent) {
        switch (caseIndex) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public ViewGroupConsumer(int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
    }
    public static final ViewGroupConsumer CHECK_CHILD = new ViewGroupConsumer(0);
    public static final ViewGroupConsumer CHECK_OLD_PARENT = new ViewGroupConsumer(1);
}
