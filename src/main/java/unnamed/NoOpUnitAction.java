package unnamed;

/**
 * Both kinds only return the unit value; the two shared instances differ in kind alone.
 */
public final class NoOpUnitAction extends m3.r.c.j implements m3.r.b.a<m3.l> {
    public static final NoOpUnitAction firstInstance = new NoOpUnitAction(0);

    public static final NoOpUnitAction secondInstance = new NoOpUnitAction(1);

    public final int kind;

    @Override
    public final m3.l invoke() {
        switch (this.kind) {
            case 1:
                return m3.l.a;
            case 0:
                return m3.l.a;
            default:
                throw null;
        }
    }

    public NoOpUnitAction(int kind) {
        super(0);
        this.kind = kind;
    }
}
