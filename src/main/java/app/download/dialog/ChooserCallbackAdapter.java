package app.download.dialog;

import i3.e.a.f;

import m3.r.c.Intrinsics;

/**
 * Named callback adapter implementing storage chooser callback.
 */
public final class ChooserCallbackAdapter implements f {

    public final StorageChooserLauncher launcher;

    public ChooserCallbackAdapter(StorageChooserLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * Forwards the string passed to a() to the callback the launcher was built with.
     */
    @Override
    public final void a(String it) {
        Intrinsics.b(it, "it");
        launcher.callback.invoke(it);
    }
}
