package app.dvd.ui;

/**
 * Stateless, so the shared instance suffices. invoke always returns "init".
 */
public final class InitProvider extends m3.r.c.j implements m3.r.b.a<String> {

    public static final InitProvider instance = new InitProvider();

    public InitProvider() {
        super(0);
    }

    @Override  // m3.r.b.a
    public String invoke() {
        return "init";
    }
}
