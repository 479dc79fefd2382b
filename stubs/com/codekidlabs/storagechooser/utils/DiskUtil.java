// Stand-in for com.codekidlabs.storagechooser.utils.DiskUtil (the storage chooser library, not
// served; the app names it i3.e.a.n.a): opens the folder dialog of the chooser.
package com.codekidlabs.storagechooser.utils;

import com.codekidlabs.storagechooser.StorageChooser;
import com.codekidlabs.storagechooser.fragments.ChooserDialogFragment;
import com.codekidlabs.storagechooser.models.Config;

public final class DiskUtil {
    private DiskUtil() {
    }

    /** Shows the folders of dirPath to go into or choose. */
    public static void showSecondaryChooser(String dirPath, Config config) {
        StorageChooser.sConfig = config;
        ChooserDialogFragment.newInstance(dirPath).show(config.getFragmentManager(), "storagechooser_dialog");
    }
}
