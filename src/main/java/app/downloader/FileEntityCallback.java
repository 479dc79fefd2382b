/*
 * A shared callback for a file entity and a flag that ignores both and returns Unit. Unboxing
 * still throws if the flag is null.
 */
package app.downloader;

import com.lanmetec.downloader.room.FileEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FileEntityCallback extends Lambda<Unit> implements Function2<FileEntity, Boolean, Unit> {
    public static final FileEntityCallback INSTANCE = new FileEntityCallback();

    public FileEntityCallback() {
        super(2);
    }

    @Override // Function2
    public Unit invoke(FileEntity fileEntity, Boolean flag) {
        flag.booleanValue();
        return Unit.INSTANCE;
    }
}
