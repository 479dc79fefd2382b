/*
 * Handles the confirm button of a rating dialog. A rating at or above the "min_rating" preference
 * (default "5") opens this app's store page; a lower rating only shows a thank-you toast. In both
 * cases the app config records that the user rated, the dialog is dismissed and
 * DownloadViews.initialized is cleared.
 */
package app.ad;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.config.AppPreferences;
import app.config.CfgApp;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RatingClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Ref.FloatRef ratingHolder;

    @Override
    public final void onClick(View view) {
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        // parseInt throws NumberFormatException if the stored preference is not an integer. With
        // the default of 5, a rating of 4.5 shows the toast and 5.0 opens the store.
        int minRating = Integer.parseInt(appPreferences.getString("min_rating", "5"));
        if (this.ratingHolder.element >= minRating) {
            PlayStoreLauncher playStoreLauncher = PlayStoreLauncher.instance;
            Intrinsics.checkExpressionValueIsNotNull(view, "it");
            Context context = view.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "it.context");
            StringBuilder sb = new StringBuilder();
            sb.append("market://details?id=");
            sb.append(context.getPackageName());
            String marketUri = Uri.decode(sb.toString());
            Intrinsics.checkExpressionValueIsNotNull(marketUri, "Uri.decode(\"market://det\u2026s?id=\" + ctx.packageName)");
            playStoreLauncher.openStoreListing(context, marketUri, "com.android.vending");
        } else {
            Intrinsics.checkExpressionValueIsNotNull(view, "it");
            Toast.makeText(view.getContext(), "Thank You For Rate US", Toast.LENGTH_SHORT).show();
        }
        CfgApp appConfig = appPreferences.getAppConfig();
        // This runs after either branch, so a low rating also marks the app as rated.
        appConfig.rated.setValue(appConfig, CfgApp.properties2[10], Boolean.TRUE);
        this.dialog.dismiss();
        DownloadViews downloadViews = DownloadViews.instance;
        DownloadViews.initialized = false;
    }

    /**
     * The holder is read at click time, so the rating last stored into it is the one compared.
     */
    public RatingClickListener(AlertDialog alertDialog, TextView textView, Ref.FloatRef ratingHolder, ImageView imageView, TextView secondTextView, TextView thirdTextView) {
        this.dialog = alertDialog;
        this.ratingHolder = ratingHolder;
    }
}
