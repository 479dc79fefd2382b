/*
 * Opens a store page for a URI, first aimed at a specific store app and, failing that, at any app
 * that can view the URI. A non-blank package name, combined with a channel key other than the
 * compared value, pins the intent to the store app's package. A blank name or the matching key
 * leaves the choice of app to the system. If no activity handles the first intent, a second,
 * unrestricted intent is tried, and only when that also fails does a short toast tell the user.
 */
package app.ad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.Objects;

import app.config.ConfigBase;
import unnamed.LogMessage2;
import unnamed.StateLogMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Helper to open Play Store or another store using its URI and its package name
 */
public final class PlayStoreLauncher {

    public static final PlayStoreLauncher instance =
            new PlayStoreLauncher();

    public static void openStoreListing(Context ctx, String uri, String pName) {
        if (ctx == null) {
            Intrinsics.checkParameterIsNotNull(null, "ctx");
            throw null;
        }

        if (uri == null) {
            Intrinsics.checkParameterIsNotNull(null, "uri");
            throw null;
        }

        if (pName == null) {
            Intrinsics.checkParameterIsNotNull(null, "pName");
            throw null;
        }

        boolean success = false;
        Uri apk = Uri.parse(uri);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, apk);

            // pName only decides whether the package is pinned; its text is never put into the
            // intent.
            if (!StringsKt.isBlank(pName)) {
                Objects.requireNonNull(ConfigBase.instance);
                boolean anyMarket = Intrinsics.areEqual(ConfigBase.channelKey, "gbMgP3GtAND3ALhkmrQoc9");
                Tracker tracker = Tracker.instance;
                tracker.logDebug(new StateLogMessage(2, anyMarket));
                if (!anyMarket) {
                    intent.setPackage("com.android.vending");
                    tracker.logDebug(LogMessage2.openGooglePlay);
                } else {
                    Tracker.instance.logDebug(LogMessage2.openAnyMarket);
                }

            } else {
                Tracker.instance.logDebug(LogMessage2.openAnyMarket);
            }

            // NEW_TASK lets the activity start from a context that is not an Activity, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);

            success = true;

        } catch (ActivityNotFoundException e) {
            // falls back to any app below
        }

        if (!success) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, apk);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);

            } catch (ActivityNotFoundException e) {
                Toast.makeText(ctx, "Couldn't find PlayStore on this device", 0).show();

            }
        }
    }
}
