/*
 * Runs after app creation to finish setup and restart downloads. It installs the Fragmentation
 * configuration and runs DownloadDelegate.activityAction for SupportActivity hosts. It swaps in an
 * ActivityResumeHandler when the current activity filter rejects the activity. It then builds and
 * starts a DownloadTask for every unpaused entry in TaskManager.downloadingFiles, and calls the
 * owner's onComplete callback last.
 */
package app.downloader;

import androidx.fragment.app.FragmentActivity;

import app.download.task.TaskManager;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import me.yokeyword.fragmentation.SupportActivity;

import unnamed.LogMessage2;
import unnamed.LogMessageSupplier3;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import me.yokeyword.fragmentation.Fragmentation;
import com.liulishuo.okdownload.DownloadTask;

@DebugMetadata(c = "com.lanmetec.downloader.DownloaderDelegate$onAppCreate$4$1$2", f = "DownloaderDelegate.kt", l = {}, m = "invokeSuspend")
/* compiled from: DownloaderDelegate.kt */
public final class DownloadResumeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope coroutineScope;
    public final AppCreateCoroutine parent;

    public DownloadResumeCoroutine(AppCreateCoroutine appCreateCoroutine, Continuation completion) {
        super(2, completion);
        this.parent = appCreateCoroutine;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion != null) {
            // Same create pattern as the other coroutine bodies: a fresh instance with the same
            // parent and the given scope.
            DownloadResumeCoroutine downloadResumeCoroutine = new DownloadResumeCoroutine(this.parent, completion);
            downloadResumeCoroutine.coroutineScope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) downloadResumeCoroutine;
        }
        Intrinsics.checkParameterIsNotNull(null, "completion");
        throw null;
    }

    @Override // Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        DownloadResumeCoroutine downloadResumeCoroutine = (DownloadResumeCoroutine) (Object) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        downloadResumeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DownloadDelegate.logger.logDebug(LogMessage2.RESUMING_DOWNLOADS);
        FragmentActivity activity = this.parent.owner.activity;
        Fragmentation.FragmentationBuilder builder = Fragmentation.builder();
        // The stack view mode is set on the builder before install, which applies the builder's
        // settings.
        builder.stackViewMode(Fragmentation.BUBBLE);
        builder.install();
        if (activity instanceof SupportActivity) {
            DownloadDelegate.activityAction.invoke(activity);
        }
        // The filter is called with the activity and is replaced only when it returns false. The
        // replacement returns true for any non-null activity, so later checks pass.
        if (!((Boolean) DownloadDelegate.activityFilter.invoke(activity)).booleanValue()) {
            DownloadDelegate.activityFilter = new ActivityResumeHandler(activity);
        }
        Objects.requireNonNull(TaskManager.instance);
        ArrayList arrayList = new ArrayList();
        for (FileEntity fileEntity : TaskManager.downloadingFiles) {
            // Paused entries are left alone; only running ones are converted and restarted.
            if (!fileEntity.getPause()) {
                Intrinsics.checkExpressionValueIsNotNull(fileEntity, "item");
                arrayList.add(DownloadTaskHelper.toDownloadTask(fileEntity));
            }
        }
        if (!arrayList.isEmpty()) {
            for (Object next : arrayList) {
                if (next instanceof DownloadTask) {
                    DownloadTaskHelper.startTask((DownloadTask) next, "service", false, false, false, 10);
                    DownloadDelegate.logger.logDebug(new LogMessageSupplier3(81, next));
                }
            }
        }
        // Reached only if every start above returned normally; an exception there skips the
        // completion callback.
        this.parent.owner.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
