/*
 * Provides the default event logger: a shared two-argument function that requires a non-null event
 * name and parameter map, then discards both and returns Unit. Analytics.eventLogger starts with
 * this INSTANCE, so events are dropped until another logger is assigned.
 */
package app.ad;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyEventHandler extends Lambda<Unit> implements Function2<String, Map<String, ? extends String>, Unit> {
    public static final EmptyEventHandler INSTANCE = new EmptyEventHandler();

    public EmptyEventHandler() {
        super(2);
    }

    @Override
    public final Unit invoke(String eventName, Map<String, ? extends String> eventParams) {
        if (eventName == null) {
            Intrinsics.checkParameterIsNotNull(null, "eventName");
            throw null;
        } else if (eventParams == null) {
            Intrinsics.checkParameterIsNotNull(null, "eventParams");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
