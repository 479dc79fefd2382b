/*
 * Supplies the views of the two download dialogs on demand: each shared instance carries one
 * layout id, and invoke inflates that layout against the application context held by
 * AppPreferences.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import app.config.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import video.downloader.dvd.R;

/**
 * Inflates the one view each download dialog reuses: the add dialog's (addTaskView) or the task
 * dialog's (taskView).
 */
public final class LazyViewInitializer extends Lambda<View> implements Function0<View> {
    public static final LazyViewInitializer addTaskView = new LazyViewInitializer(R.layout.download_add_task);
    public static final LazyViewInitializer taskView = new LazyViewInitializer(R.layout.download_task_dialog);
    public final int layoutId;

    public LazyViewInitializer(int layoutId) {
        super(0);
        this.layoutId = layoutId;
    }

    @Override
    public View invoke() {
        // Each call inflates a new, parentless view; keeping one for reuse is up to the caller.
        return LayoutInflater.from(AppPreferences.INSTANCE.getApp()).inflate(this.layoutId, null, false);
    }
}
