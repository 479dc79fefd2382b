package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import app.ad.DialogHelper;
import app.downloader.ImageLoadAction;

/**
 * The button of the promo ("app_new") dialog that DownloadDelegate.showNewAppDialog builds: opens
 * the promoted page, the config's "url", from the activity through the dialog helper.
 */
public final class CallbackHandler implements DialogInterface.OnClickListener {
    /** The dialog kind; 4 is the promo dialog. */
    public final int mode;
    public final Activity activity;
    public final JSONObject config;
    public final DialogHelper helper;
    public final Activity parent;
    public final ImageLoadAction imageLoader;

    public CallbackHandler(int mode, Activity activity, JSONObject config, DialogHelper helper, Activity parent, ImageLoadAction imageLoader) {
        this.mode = mode;
        this.activity = activity;
        this.config = config;
        this.helper = helper;
        this.parent = parent;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = config.optString("url");
        if (url.length() > 0) {
            helper.launchActivity(parent, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
