package app.downloader;

import com.lanmetec.downloader.room.FileEntity;

import m3.r.c.i;

import unnamed.LogMessage2;
import unnamed.NoOpResultCallback;

/**
 * Forwards only successful parses, and failures are dropped. On success resultRef is swapped for a
 * no-op callback before the callback runs.
 */
public final class ParseUrlCallback extends m3.r.c.j implements m3.r.b.c<Boolean, String, m3.l> {
    public final m3.r.c.t resultRef;
    public final m3.r.b.c callback;

    public ParseUrlCallback(m3.r.c.t resultRef, m3.r.b.c callback, FileEntity fileEntity) {
        super(2);
        this.resultRef = resultRef;
        this.callback = callback;
    }

    @Override // m3.r.b.c
    public m3.l invoke(Boolean success, String url) {
        boolean booleanValue = success.booleanValue();
        if (url == null) {
            i.g("u");
            throw null;
        } else if (booleanValue) {
            this.resultRef.a = NoOpResultCallback.NO_OP_CALLBACK_0;
            DownloadDelegate.logger.logDebug(LogMessage2.PARSE_SUCCEEDED);
            this.callback.invoke(Boolean.valueOf(booleanValue), url);
        }
        return m3.l.a;
    }
}
