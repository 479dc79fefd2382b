package app.download.dialog;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/**
 * Run on the UI thread when the download path is tapped: opens the storage chooser, whose chosen
 * folder goes to callback.
 */
public final class DirectoryInputTask implements Runnable {

    public final Activity activity;
    public final Function1 callback;

    public DirectoryInputTask(Activity activity, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        new StorageChooserLauncher(activity, callback).run();
    }
}
