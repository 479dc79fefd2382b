/*
 * Zero-argument lambda that builds a log line for a task start. It joins the holder's status, the
 * shared idle flag's current value and the tag, then returns the text.
 */
package app.downloader;

import app.downloader.data.DownloadTaskHolder;

import com.lanmetec.common.DownloadTaskHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import com.liulishuo.okdownload.DownloadTask;

public final class TaskStatusMessage extends Lambda implements Function0 {
    public final DownloadTaskHolder holder;
    public final Ref.BooleanRef isIdle;
    public final DownloadTask task;
    public final String tag;

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder("startTask status = ").append(holder.status).append(" isIdle = ").append(isIdle.element)
                .append(" at").append(tag).append(' ');
        DownloadTaskHelper.describeTask(task);
        return builder.append("").toString();
    }

    public TaskStatusMessage(DownloadTaskHolder holder, Ref.BooleanRef isIdle, DownloadTask task, boolean force, String tag, boolean autoRetry, boolean silent) {
        super(0);
        this.holder = holder;
        // isIdle is a shared reference, so the text shows its value when invoke runs, not its
        // value at construction.
        this.isIdle = isIdle;
        this.task = task;
        this.tag = tag;
    }
}
