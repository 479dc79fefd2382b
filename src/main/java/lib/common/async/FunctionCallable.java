package lib.common.async;

import java.util.concurrent.Callable;

import m3.r.b.a;

/**
 * Wraps a function as a Callable; call returns whatever the function returns.
 */
public final class FunctionCallable implements Callable<Object> {
    public final a function;

    public FunctionCallable(a function) {
        this.function = function;
    }

    @Override
    public final Object call() {
        return this.function.invoke();
    }
}
