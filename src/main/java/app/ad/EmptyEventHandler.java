package app.ad;

import java.util.Map;

/**
 * Default eventLogger: it rejects null arguments and otherwise records nothing.
 */
public final class EmptyEventHandler extends m3.r.c.j implements m3.r.b.c<String, Map<String, ? extends String>, m3.l> {
    public static final EmptyEventHandler INSTANCE = new EmptyEventHandler();

    public EmptyEventHandler() {
        super(2);
    }

    @Override
    public final m3.l invoke(String eventName, Map<String, ? extends String> eventParams) {
        if (eventName == null) {
            m3.r.c.i.g("eventName");
            throw null;
        } else if (eventParams == null) {
            m3.r.c.i.g("eventParams");
            throw null;
        }
        return m3.l.a;
    }
}
