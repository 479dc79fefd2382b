/*
 * Holds the home page fragment, the navigation view and a visibility code in static fields. Every
 * instance and both singleton references therefore read and write the same values.
 */
package app.dvd.ui;

import android.view.View;

import app.ad.Tracker;

import unnamed.StateLogMessage;

import video.downloader.dvd.HomePageFragment;

public final class HomeTabsHolder {
    public static final HomeTabsHolder INSTANCE = new HomeTabsHolder();
    public static HomePageFragment homeFragment = new HomePageFragment();
    /** The same holder under the name the Kotlin listeners read. */
    public static final HomeTabsHolder instance = INSTANCE;

    /** The home page, read from an instance by the Kotlin listeners. */
    public final HomePageFragment getHomeFragment() {
        return homeFragment;
    }

    public static View navView = null;
    // 0 is View.VISIBLE, 8 is View.GONE
    public static int visibility = 8;

    /**
     * Only 0 counts as visible, and each call logs the result through a StateLogMessage with code
     * 4.
     */
    public static boolean isVisible() {
        boolean z;
        int i = visibility;
        if (i == 0) {
            z = true;
        } else {
            z = false;
        }
        Tracker.instance.logDebug(new StateLogMessage(4, z));
        return z;
    }

    /**
     * loadAll runs only while visibility is 0, for example after setVisibility(0); with the
     * default 8 it does nothing.
     */
    public static void loadIfVisible() {
        if (INSTANCE.isVisible()) {
            homeFragment.loadAll();
        }
    }

    public final View getNavView() {
        return navView;
    }

    public final void setNavView(View view) {
        navView = view;
    }

    public final int getVisibility() {
        return visibility;
    }

    public final void setVisibility(int value) {
        visibility = value;
    }
}
