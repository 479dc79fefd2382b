package app.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listens for the system-dialogs-closing broadcast. When its reason extra is the home key or
 * recent apps, it sets DownloadDelegate.pendingShow to true. Other actions or reasons leave the
 * flag alone, and nothing here clears it.
 */
public final class HomeKeyReceiver extends BroadcastReceiver {
    public final String reasonKey = "reason";
    public final String recentAppsReason = "recentapps";
    public final String homeKeyReason = "homekey";

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (intent == null) {
            Intrinsics.checkParameterIsNotNull(null, "intent");
            throw null;
        } else if (Intrinsics.areEqual("android.intent.action.CLOSE_SYSTEM_DIALOGS", intent.getAction())) {
            // A missing reason extra gives null, which the check below treats as no match.
            String stringExtra = intent.getStringExtra(this.reasonKey);
            // home key or recent apps key was pressed
            if (stringExtra != null && (Intrinsics.areEqual(stringExtra, this.homeKeyReason) || Intrinsics.areEqual(stringExtra, this.recentAppsReason))) {
                DownloadDelegate.pendingShow = true;
            }
        }
    }
}
