/*
 * Wraps a File in a LocalFile as a Kotlin one-argument function. Both kinds behave the same: they
 * reject a null file through the Kotlin parameter check and then build the wrapper.
 */
package unnamed;

import java.io.File;

import app.view.binder.LocalFile;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileToCacheMapper extends Lambda<LocalFile> implements Function1<File, LocalFile> {
    public static final FileToCacheMapper INSTANCE;
    public static final FileToCacheMapper INSTANCE_ALT;
    public final int kind;

    @Override
    public final LocalFile invoke(File file) {
        // Any kind besides 0 and 1 ends in throw null.
        switch (kind) {
            case 0:
                if (file == null) {
                    Intrinsics.checkParameterIsNotNull(null, "file");
                    throw null;
                }
                LocalFile localFile = new LocalFile(file);
                return localFile;
            case 1:
                if (file == null) {
                    Intrinsics.checkParameterIsNotNull(null, "file");
                    throw null;
                }
                return new LocalFile(file);
        }
        throw null;
    }

    static {
        // This static block runs before the ALT initializer below because it comes first in the
        // source, so ALT picks up the already built kind-1 instance; moving ALT above this block
        // would leave it null.
        FileToCacheMapper first = new FileToCacheMapper(0);
        INSTANCE = first;
        FileToCacheMapper second = new FileToCacheMapper(1);
        INSTANCE_ALT = second;
    }

    /** INSTANCE_ALT under the name the list loaders read. */
    public static final FileToCacheMapper ALT = INSTANCE_ALT;

    public FileToCacheMapper(int kind) {
        super(1);
        this.kind = kind;
    }
}
