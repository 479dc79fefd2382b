package app.download.dialog;

import android.app.Activity;
import com.codekidlabs.storagechooser.StorageChooser;

import kotlin.jvm.functions.Function1;

public final class StorageChooserLauncher implements Runnable {

    public final Activity activity;
    public final Function1 callback;

    public StorageChooserLauncher(
            final Activity activity, final Function1 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Called for its side effect of creating the app's external "video" directory. The
        // returned path is unused.
        this.activity.getExternalFilesDir("video");
        Activity activity = this.activity;
        // A directory chooser with the memory bar and custom paths; the other options keep their
        // defaults.
        StorageChooser chooser = new StorageChooser.Builder().withActivity(activity).withFragmentManager(activity.getFragmentManager()).withMemoryBar(true).allowCustomPath(true).setType(StorageChooser.DIRECTORY_CHOOSER).build();
        chooser.show();
        // Set after show(), so the chosen path reaches the launcher's callback.
        chooser.setOnSelectListener(new ChooserCallbackAdapter(this));
    }
}
