package unnamed;

import java.io.File;

public final class FileUriMapper<T, R> implements k3.a.w.c<T, R> {

    public final int selector;

    public FileUriMapper(int selector) {
        this.selector = selector;
    }

    public static final FileUriMapper FILE_URI_MAPPER_0 = new FileUriMapper<>(0);

    public static final FileUriMapper FILE_URI_MAPPER_1 = new FileUriMapper<>(1);

    public static final FileUriMapper FILE_URI_MAPPER_2 = new FileUriMapper<>(2);

    @Override
    public final R apply(Object value) {
        switch (selector) {
            case 0:
                return (R) toFileUriFirst((m3.e) value);
            case 1:
                return (R) toFileUriSecond((m3.e) value);
            case 2:
                return (R) toFileUriThird((m3.e) value);
            default:
                throw null;
        }
    }

    private final Object toFileUriFirst(m3.e pair) {
        // A null pair throws instead of mapping.
        if (pair == null) {
            m3.r.c.i.g("<name for destructuring parameter 0>");
            throw null;
        }
        return "file://" + (File) pair.a;
    }

    private final Object toFileUriSecond(m3.e pair) {
        if (pair == null) {
            m3.r.c.i.g("<name for destructuring parameter 0>");
            throw null;
        }
        return "file://" + (File) pair.a;
    }

    private final Object toFileUriThird(m3.e pair) {
        if (pair == null) {
            m3.r.c.i.g("<name for destructuring parameter 0>");
            throw null;
        }
        return "file://" + (File) pair.a;
    }
}
