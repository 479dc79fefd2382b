package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on the result list's "not support" button: runs the given callback, if any.
 */
public final class ClickCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object owner;
    public final Function0<Unit> callback;

    public ClickCallback(int kind, Object owner, Function0<Unit> callback) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
