/*
 * Two shared functions that return the ViewGroup given to them, unchanged. A null argument also
 * comes back as null, since no parameter check is made. Modes 0 and 1 are identical, and any other
 * mode throws.
 */
package unnamed;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupIdentity extends Lambda<ViewGroup> implements Function1<ViewGroup, ViewGroup> {
    /**
     * Holds no state beyond the mode, so each instance is shared by all callers.
     */
    public static final ViewGroupIdentity identityInstance = new ViewGroupIdentity(0);
    public static final ViewGroupIdentity identityInstance2 = new ViewGroupIdentity(1);
    public final int mode;

    public ViewGroupIdentity(int mode) {
        super(1);
        this.mode = mode;
    }

    public final ViewGroup invoke(ViewGroup obj) {
        switch (this.mode) {
            case 0:
                return (ViewGroup) obj;
            case 1:
                return (ViewGroup) obj;
            default:
                throw null;
        }
    }
}
