package app.download.dialog;

import com.codekidlabs.storagechooser.StorageChooser;

import kotlin.jvm.internal.Intrinsics;

/**
 * Named callback adapter implementing storage chooser callback.
 */
public final class ChooserCallbackAdapter implements StorageChooser.OnSelectListener {

    public final StorageChooserLauncher launcher;

    public ChooserCallbackAdapter(StorageChooserLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * Forwards the string passed to onSelect() to the callback the launcher was built with.
     */
    @Override
    public final void onSelect(String it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        launcher.callback.invoke(it);
    }
}
