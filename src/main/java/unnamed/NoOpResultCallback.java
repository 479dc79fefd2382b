package unnamed;

/**
 * Accepts a (Boolean, String) result and ignores it. The only effects are unboxing success, which
 * throws NullPointerException on null, and rejecting a null message.
 */
public final class NoOpResultCallback extends m3.r.c.j implements m3.r.b.c<Boolean, String, m3.l> {

    public final int selector;

    public NoOpResultCallback(int selector) {
        super(2);
        this.selector = selector;
    }

    public static final NoOpResultCallback NO_OP_CALLBACK_0 = new NoOpResultCallback(0);

    public static final NoOpResultCallback NO_OP_CALLBACK_1 = new NoOpResultCallback(1);

    @Override
    public final m3.l invoke(Object success, Object message) {
        switch (selector) {
            case 0:
                return ignoreFirst(((Boolean) success).booleanValue(), (String) message);
            case 1:
                return ignoreSecond(((Boolean) success).booleanValue(), (String) message);
            default:
                throw null;
        }
    }

    private final m3.l ignoreFirst(boolean success, String message) {
        if (message == null) {
            m3.r.c.i.g("<anonymous parameter 1>");
            throw null;
        }
        return m3.l.a;
    }

    private final m3.l ignoreSecond(boolean success, String message) {
        if (message == null) {
            m3.r.c.i.g("<anonymous parameter 1>");
            throw null;
        }
        return m3.l.a;
    }
}
