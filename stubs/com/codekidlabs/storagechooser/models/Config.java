// Stand-in for com.codekidlabs.storagechooser.models.Config (the storage chooser library, not
// served; the app names it i3.e.a.m.a): the chooser's settings.
package com.codekidlabs.storagechooser.models;

import android.app.FragmentManager;

public class Config {
    private FragmentManager fragmentManager;
    private boolean showMemoryBar;
    private boolean allowCustomPath;
    private String secondaryAction = "dir";

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public boolean isShowMemoryBar() {
        return showMemoryBar;
    }

    public void setShowMemoryBar(boolean showMemoryBar) {
        this.showMemoryBar = showMemoryBar;
    }

    public boolean isAllowCustomPath() {
        return allowCustomPath;
    }

    public void setAllowCustomPath(boolean allowCustomPath) {
        this.allowCustomPath = allowCustomPath;
    }

    public String getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(String secondaryAction) {
        this.secondaryAction = secondaryAction;
    }
}
