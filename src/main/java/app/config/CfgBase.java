package app.config;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;

/**
 * The monkey config: the page script and the promo dialog ("app_new") settings, kept like every
 * ConfigBase in AppPreferences' SharedPreferences.
 */
public final class CfgBase extends ConfigBase {
    /**
     * The content's "script" text, "" when it has none; set on creation and each update.
     */
    public String script = "";
    /**
     * When the promo dialog was last shown, System.currentTimeMillis() as text; "0" before the
     * first time.
     */
    public final ReadWriteProperty<Object, String> showAdDialogTime;

    public CfgBase(SharedPreferences prefs, String remoteId) {
        super(prefs, remoteId);
        showAdDialogTime = new StringPrefDelegate("show_ad_dialog_time", "0", prefs);
        updateScript();
    }

    private void updateScript() {
        script = getConfigJson().optString("script");
        logger.logDebugIfEnabled(() -> "monkey_js:" + script);
    }

    @Override
    public void onUpdated() {
        updateScript();
    }
}
