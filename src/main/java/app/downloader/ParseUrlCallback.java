/*
 * Forwards a successful parse to the wrapped callback. On success it replaces the shared result
 * reference with a no-op callback, logs, and passes true and the URL on; a failure does nothing.
 */
package app.downloader;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.jvm.internal.Intrinsics;

import unnamed.LogMessage2;
import unnamed.NoOpResultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ParseUrlCallback extends Lambda<Unit> implements Function2<Boolean, String, Unit> {
    public final Ref.ObjectRef resultRef;
    public final Function2 callback;

    public ParseUrlCallback(Ref.ObjectRef resultRef, Function2 callback, FileEntity fileEntity) {
        super(2);
        this.resultRef = resultRef;
        this.callback = callback;
    }

    @Override // Function2
    public Unit invoke(Boolean success, String url) {
        boolean booleanValue = success.booleanValue();
        // The URL is checked before the flag, so a null URL throws even on failure.
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(null, "u");
            throw null;
        } else if (booleanValue) {
            // Any code that later reads resultRef gets the no-op instead of its earlier value.
            this.resultRef.element = NoOpResultCallback.NO_OP_CALLBACK_0;
            DownloadDelegate.logger.logDebug(LogMessage2.PARSE_SUCCEEDED);
            this.callback.invoke(Boolean.valueOf(booleanValue), url);
        }
        return Unit.INSTANCE;
    }
}
