package app.downloader;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.ad.DialogHelper;

import m3.r.c.i;

import unnamed.LogMessage2;

/**
 * Activity filter installed after resume; it returns true for any non-null activity, and a null
 * activity throws.
 */
public final class ActivityResumeHandler extends m3.r.c.j implements m3.r.b.b<Activity, Boolean> {
    public final FragmentActivity activity;

    public ActivityResumeHandler(FragmentActivity fragmentActivity) {
        super(1);
        this.activity = fragmentActivity;
    }

    @Override // m3.r.b.b
    public Boolean invoke(Activity it) {
        if (it != null) {
            DownloadDelegate.logger.logDebug(LogMessage2.ACTIVITY_RESUMED);
            new DialogHelper();
            return Boolean.TRUE;
        }
        i.g("it");
        throw null;
    }
}
