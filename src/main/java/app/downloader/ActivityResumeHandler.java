/*
 * Handles a resumed activity by logging the resume and creating a DialogHelper, and returns true
 * for any non-null activity. DownloadResumeCoroutine installs it as
 * DownloadDelegate.activityFilter when the existing filter rejects the activity.
 */
package app.downloader;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.ad.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

import unnamed.LogMessage2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityResumeHandler extends Lambda<Boolean> implements Function1<Activity, Boolean> {
    public final FragmentActivity activity;

    public ActivityResumeHandler(FragmentActivity fragmentActivity) {
        super(1);
        this.activity = fragmentActivity;
    }

    @Override // Function1
    public Boolean invoke(Activity it) {
        if (it != null) {
            DownloadDelegate.logger.logDebug(LogMessage2.ACTIVITY_RESUMED);
            new DialogHelper();
            return Boolean.TRUE;
        }
        // A null activity fails the Kotlin parameter check and throws.
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
