// Stand-in for com.codekidlabs.storagechooser.StorageChooser (the storage chooser library, not
// served; the app names it i3.e.a.g): shows a dialog of the device's storages, then of the folders
// of the one tapped, and hands the chosen folder's path to the OnSelectListener.
package com.codekidlabs.storagechooser;

import android.app.Activity;
import android.app.FragmentManager;

import com.codekidlabs.storagechooser.fragments.ChooserDialogFragment;
import com.codekidlabs.storagechooser.models.Config;

public class StorageChooser {
    /** The type that chooses a folder. */
    public static final String DIRECTORY_CHOOSER = "dir";

    /** The config of the chooser shown last, read by its dialogs. */
    public static Config sConfig;
    /** Gets the chosen path; read when the choice is made. */
    public static OnSelectListener onSelectListener;

    private final Config config;

    StorageChooser(Config config) {
        this.config = config;
    }

    public void show() {
        sConfig = config;
        new ChooserDialogFragment().show(config.getFragmentManager(), "storagechooser_dialog");
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(String path);
    }

    public static class Builder {
        private final Config config = new Config();

        public Builder withActivity(Activity activity) {
            if (config.getFragmentManager() == null) {
                config.setFragmentManager(activity.getFragmentManager());
            }
            return this;
        }

        public Builder withFragmentManager(FragmentManager fragmentManager) {
            config.setFragmentManager(fragmentManager);
            return this;
        }

        /** Shows each storage's used share under it. */
        public Builder withMemoryBar(boolean showMemoryBar) {
            config.setShowMemoryBar(showMemoryBar);
            return this;
        }

        /** Lets the user go into a storage's folders; else tapping a storage chooses it. */
        public Builder allowCustomPath(boolean allowCustomPath) {
            config.setAllowCustomPath(allowCustomPath);
            return this;
        }

        /** DIRECTORY_CHOOSER chooses a folder; any other type lets a file be chosen too. */
        public Builder setType(String type) {
            config.setSecondaryAction(type);
            return this;
        }

        public StorageChooser build() {
            return new StorageChooser(config);
        }
    }
}
