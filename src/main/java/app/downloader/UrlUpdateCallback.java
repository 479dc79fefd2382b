package app.downloader;

import com.lanmetec.downloader.room.FileEntity;

import n3.a.z0;

/**
 * Called with a success flag and the new URL. Only on success is a reparse launched for the old
 * task.
 */
public final class UrlUpdateCallback extends m3.r.c.j implements m3.r.b.c<Boolean, String, m3.l> {
    public final FileEntity entity;
    public final i3.j.a.d oldTask;

    @Override
    public Object invoke(Object success, Object newUrl) {
        boolean updated = (Boolean) success;
        String url = (String) newUrl;
        if (url == null) {
            m3.r.c.i.g("urlNew");
            throw null;
        }
        if (updated) {
            // Set before launching, because the reparse job builds the new task from the entity's
            // URL.
            this.entity.setUrl(url);
            m3.r.c.t taskRef = new m3.r.c.t<>();
            taskRef.a = this.oldTask;
            k3.a.z.a.E(z0.a, null, null, new ReparseLaunchJob(this, taskRef, null), 3, null);
        }
        return m3.l.a;
    }

    public UrlUpdateCallback(FileEntity entity, i3.j.a.d oldTask) {
        super(2);
        this.entity = entity;
        this.oldTask = oldTask;
    }
}
