/*
 * Kotlin Function0 that returns the constant string "init" on every call, shared through one
 * static instance.
 */
package app.dvd.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitProvider extends Lambda<String> implements Function0<String> {

    public static final InitProvider instance = new InitProvider();

    public InitProvider() {
        super(0);
    }

    @Override  // kotlin.jvm.functions.Function0
    public String invoke() {
        return "init";
    }
}
