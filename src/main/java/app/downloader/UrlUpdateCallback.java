/*
 * Callback for a refreshed download URL that receives a success flag and the new URL. On success
 * it stores the URL on the FileEntity and launches a ReparseLaunchJob on GlobalScope that holds
 * this callback and a reference to the old task. The entity and task then reach ReparseTaskJob,
 * which recreates the download.
 */
package app.downloader;

import com.lanmetec.downloader.room.FileEntity;

import kotlinx.coroutines.GlobalScope;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.liulishuo.okdownload.DownloadTask;

public final class UrlUpdateCallback extends Lambda implements Function2 {
    public final FileEntity entity;
    public final DownloadTask oldTask;

    @Override
    public Object invoke(Object success, Object newUrl) {
        boolean updated = (Boolean) success;
        String url = (String) newUrl;
        // newUrl must be non-null even when success is false, since a null throws through the
        // Kotlin check.
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(null, "urlNew");
            throw null;
        }
        if (updated) {
            // The entity gets the new URL before the coroutine starts, so the reparse job reads
            // the updated URL from it.
            this.entity.setUrl(url);
            Ref.ObjectRef taskRef = new Ref.ObjectRef<>();
            taskRef.element = this.oldTask;
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReparseLaunchJob(this, taskRef, null));
        }
        return Unit.INSTANCE;
    }

    public UrlUpdateCallback(FileEntity entity, DownloadTask oldTask) {
        super(2);
        this.entity = entity;
        this.oldTask = oldTask;
    }
}
