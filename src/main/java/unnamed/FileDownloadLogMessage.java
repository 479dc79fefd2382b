/*
 * Builds debug log text lazily as a zero-argument function, so the string is assembled only when
 * the caller invokes it. Index 0 expects entity to be a FileEntity and reports position with its
 * filename. Index 1 expects a String and prints it followed by position.
 */
package unnamed;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FileDownloadLogMessage extends Lambda<String> implements Function0<String> {

    public final int index;
    public final int position;
    public final Object entity;

    public FileDownloadLogMessage(int index, int position, Object entity) {
        super(0);
        this.index = index;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public final String invoke() {
        switch (this.index) {
            case 0:
                return "updateWhenCompelete removeDownload " + this.position + " newFileName " + ((FileEntity) this.entity).getFilename();
            case 1:
                return "load " + (String) this.entity + " " + this.position;
            default:
                throw null;
        }
    }
}
