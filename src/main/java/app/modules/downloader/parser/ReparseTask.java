package app.modules.downloader.parser;

import app.ad.Tracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import unnamed.DebugMessage;

/**
 * Result callback of a reparse of a failed download: logs the end of the reparse with the task's
 * file name and passes the result (the page's result json, and whether parsing succeeded) on.
 */
public final class ReparseTask implements Function2<String, Boolean, Unit> {
    /** File name of the task whose url is found again; its ".quality." part picks the url. */
    public final Ref.ObjectRef<String> fileNameRef;
    public final Function2<? super String, ? super Boolean, Unit> onResult;

    public ReparseTask(Ref.ObjectRef<String> fileNameRef, Function2<? super String, ? super Boolean, Unit> onResult) {
        this.fileNameRef = fileNameRef;
        this.onResult = onResult;
    }

    @Override
    public Unit invoke(String result, Boolean succeed) {
        Tracker.instance.logDebug(new DebugMessage(2, this, result, succeed.booleanValue()));
        return onResult.invoke(result, succeed);
    }
}
