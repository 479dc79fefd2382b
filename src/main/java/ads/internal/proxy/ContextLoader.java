package ads.internal.proxy;

import android.content.Context;

/**
 * A task that loads a value for a context through its delegate; ContextCallable runs it.
 */
public final class ContextLoader {
    /**
     * Loads the value for a context.
     */
    public interface Delegate {
        Object zzb(Context context);
    }

    public final Delegate delegate;

    public ContextLoader(Delegate delegate) {
        this.delegate = delegate;
    }
}
