package app.downloader;

import app.downloader.data.DownloadTaskHolder;

import com.lanmetec.common.DownloadTaskHelper;

/**
 * Builds a log line such as "startTask status = 2 isIdle = true atreparse " for tag "reparse"; no
 * space is added after "at".
 */
public final class TaskStatusMessage extends m3.r.c.j implements m3.r.b.a<String> {
    public final DownloadTaskHolder holder;
    public final m3.r.c.p isIdle;
    public final i3.j.a.d task;
    public final String tag;

    @Override
    public Object invoke() {
        StringBuilder builder = i3.b.a.a.a.w("startTask status = ").append(holder.status).append(" isIdle = ").append(isIdle.a)
                .append(" at").append(tag).append(' ');
        DownloadTaskHelper.describeTask(task);
        return builder.append("").toString();
    }

    public TaskStatusMessage(DownloadTaskHolder holder, m3.r.c.p isIdle, i3.j.a.d task, boolean force, String tag, boolean autoRetry, boolean silent) {
        super(0);
        this.holder = holder;
        this.isIdle = isIdle;
        this.task = task;
        this.tag = tag;
    }
}
