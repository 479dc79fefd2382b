package app.downloader;

import app.downloader.data.DownloadTaskHolder;

import com.lanmetec.common.R$mipmap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Builds a log line such as "startTask status = 2 isIdle = true atreparse " for tag "reparse"; no
 * space is added after "at".
 */
public final class TaskStatusMessage extends Lambda<String> implements Function0<String> {
    public final DownloadTaskHolder holder;
    public final Ref.BooleanRef isIdle;
    public final i3.j.a.d task;
    public final String tag;

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder("startTask status = ").append(holder.status).append(" isIdle = ").append(isIdle.a)
                .append(" at").append(tag).append(' ');
        R$mipmap.describeTask(task);
        return builder.append("").toString();
    }

    public TaskStatusMessage(DownloadTaskHolder holder, Ref.BooleanRef isIdle, i3.j.a.d task, boolean force, String tag, boolean autoRetry, boolean silent) {
        super(0);
        this.holder = holder;
        this.isIdle = isIdle;
        this.task = task;
        this.tag = tag;
    }
}
