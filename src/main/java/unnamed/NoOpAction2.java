package unnamed;

/**
 * Both known modes return without doing anything. Any other mode throws a NullPointerException.
 * ONE and ZERO are shared instances.
 */
public final class NoOpAction2 extends m3.r.c.j implements m3.r.b.a<m3.l> {
    public static final NoOpAction2 ONE = new NoOpAction2(1);
    public static final NoOpAction2 ZERO = new NoOpAction2(0);
    public final int mode;

    @Override
    public final m3.l invoke() {
        int mode = this.mode;
        if (mode == 0) {
            return m3.l.a;
        }
        if (mode == 1) {
            return m3.l.a;
        }
        throw null;
    }

    public NoOpAction2(int mode) {
        super(0);
        this.mode = mode;
    }
}
