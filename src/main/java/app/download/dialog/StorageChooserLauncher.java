package app.download.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;

import m3.r.b.Function1;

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
        i3.e.a.m.a config = new i3.e.a.m.a();
        Activity activity = this.activity;
        config.a = activity.getFragmentManager();
        config.e = false;
        config.b = true;
        config.c = false;
        config.f = true;
        config.g = false;
        config.h = false;
        config.i = false;
        config.j = false;
        config.n = null;
        config.p = null;
        config.d = 2.0f;
        config.k = false;
        config.l = false;
        config.m = "dir";
        config.o = activity.getResources().getIntArray(2130903042);
        i3.e.a.g chooser = new i3.e.a.g(activity, config);
        Activity chooserActivity = chooser.b;
        // A new dialog is built on every run and stored in a static field shared by all launchers.
        i3.e.a.g.c = new Dialog(chooserActivity, 2131886320);
        // These handlers are created only when empty, so ones left by an earlier run are reused.
        if (i3.e.a.g.e == null) {
            i3.e.a.g.e = new i3.e.a.b(chooser);
        }
        if (i3.e.a.g.f == null) {
            i3.e.a.g.f = new i3.e.a.c(chooser);
        }
        if (i3.e.a.g.g == null) {
            i3.e.a.g.g = new i3.e.a.d(chooser);
        }
        i3.e.a.m.a activeConfig = i3.e.a.g.d;
        String lastPath;
        if (activeConfig.j && (lastPath = i3.e.a.g.i) != null) {
            i3.e.a.n.a.b(lastPath, activeConfig);
        } else {
            if (activeConfig.h) {
                String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                i3.e.a.n.a.b(externalPath, i3.e.a.g.d);
            } else {
                i3.e.a.l.c dialog = new i3.e.a.l.c();
                dialog.show(i3.e.a.g.d.a, "storagechooser_dialog");
            }
        }
        // Assigned last and unconditionally, replacing whatever e held, including a handler set
        // above.
        i3.e.a.g.e = new ChooserCallbackAdapter(this);
    }
}
