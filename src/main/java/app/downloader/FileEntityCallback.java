package app.downloader;

import com.lanmetec.downloader.room.FileEntity;

/**
 * No-op callback. It only unboxes the flag, so a null flag throws.
 */
public final class FileEntityCallback extends m3.r.c.j implements m3.r.b.c<FileEntity, Boolean, m3.l> {
    public static final FileEntityCallback INSTANCE = new FileEntityCallback();

    public FileEntityCallback() {
        super(2);
    }

    @Override // m3.r.b.c
    public m3.l invoke(FileEntity fileEntity, Boolean flag) {
        flag.booleanValue();
        return m3.l.a;
    }
}
