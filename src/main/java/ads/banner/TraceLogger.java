package ads.banner;

/**
 * Shared singleton three-argument callback. It only checks its arguments for null and does nothing
 * else.
 */
public final class TraceLogger extends m3.r.c.j implements m3.r.b.d<String, String, String, m3.l> {
    public static final TraceLogger INSTANCE = new TraceLogger();

    @Override // m3.r.b.d
    public m3.l a(String str, String str2, String str3) {
        String str4 = str;
        String str5 = str2;
        String str6 = str3;
        // A null argument never returns normally: if the call does not throw, the following throw
        // null raises NullPointerException.
        if (str4 == null) {
            m3.r.c.i.g("key");
            throw null;
        } else if (str5 != null) {
            if (str6 == null) {
                m3.r.c.i.g("c");
                throw null;
            }
            return m3.l.a;
        } else {
            m3.r.c.i.g("msg");
            throw null;
        }
    }

    public TraceLogger() {
        super(3);
    }
}
