/*
 * Adapts a Kotlin Function0 to a Callable: call() runs the stored function and returns its result
 * unchanged.
 */
package lib.common.async;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class FunctionCallable implements Callable<Object> {
    public final Function0 function;

    public FunctionCallable(Function0 function) {
        this.function = function;
    }

    @Override
    public final Object call() {
        return this.function.invoke();
    }
}
