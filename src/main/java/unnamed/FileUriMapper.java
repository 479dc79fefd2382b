package unnamed;

import java.io.File;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FileUriMapper<T, R> implements Function<T, R> {

    /**
     * Chooses the converter in apply; a value outside 0 to 2 makes apply execute throw null, which
     * raises NullPointerException.
     */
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
                return (R) toFileUriFirst((Pair) value);
            case 1:
                return (R) toFileUriSecond((Pair) value);
            case 2:
                return (R) toFileUriThird((Pair) value);
            default:
                throw null;
        }
    }

    private final Object toFileUriFirst(Pair pair) {
        if (pair == null) {
            Intrinsics.checkParameterIsNotNull(null, "<name for destructuring parameter 0>");
            throw null;
        }
        return "file://" + (File) pair.getFirst();
    }

    private final Object toFileUriSecond(Pair pair) {
        if (pair == null) {
            Intrinsics.checkParameterIsNotNull(null, "<name for destructuring parameter 0>");
            throw null;
        }
        return "file://" + (File) pair.getFirst();
    }

    private final Object toFileUriThird(Pair pair) {
        if (pair == null) {
            Intrinsics.checkParameterIsNotNull(null, "<name for destructuring parameter 0>");
            throw null;
        }
        return "file://" + (File) pair.getFirst();
    }
}
