package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks run when a piece of work ends, picked by kind:
 * 19: a deleted download's follow-up action (source: the entity, target: the action to run);
 * 22: history cleared (target: the message dialog shown meanwhile, dismissed here).
 * Kind 18 (a native ad attached) and 20 (picker files scanned) do their owners' work.
 */
public final class DialogCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object source;
    public final Object target;

    public DialogCallback(int kind, Object source, Object target) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 19:
                ((Function0<?>) this.target).invoke();
                break;
            case 22:
                if (this.target != null) {
                    ((Dialog) this.target).dismiss();
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
