/*
 * Maps a File to a FileEntity by delegating to DownloadTaskHelper.entityFromFile. All three
 * indexes behave the same, so the three shared instances differ only in identity.
 */
package unnamed;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileToEntityMapper extends Lambda<FileEntity> implements Function1<File, FileEntity> {
    public final int caseIndex;
    @Override public final FileEntity invoke(File file) {
        // Any index other than 0 to 2 reaches throw null, which raises NullPointerException.
        switch (caseIndex) {
            case 0:
                return DownloadTaskHelper.entityFromFile(file);
            case 1:
                return DownloadTaskHelper.entityFromFile(file);
            case 2:
                return DownloadTaskHelper.entityFromFile(file);
            default:
                throw null;
        }
    }

    public FileToEntityMapper(int caseIndex) {
        // Arity 1 matches the single File parameter of invoke.
        super(1);
        this.caseIndex = caseIndex;
    }
    public static final FileToEntityMapper MAPPER_PLAIN = new FileToEntityMapper(0);
    public static final FileToEntityMapper MAPPER_SECOND = new FileToEntityMapper(1);
    public static final FileToEntityMapper MAPPER_THIRD = new FileToEntityMapper(2);
}
