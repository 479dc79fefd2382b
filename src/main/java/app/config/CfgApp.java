package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import unnamed.LogMessageSupplier3;

/**
 * The app config: the remote switches and tags (ConfigBase content) and the user's settings
 * (download directory, hidden downloads, rating state...), all kept in AppPreferences'
 * SharedPreferences.
 */
public final class CfgApp extends ConfigBase {
    /**
     * Properties of the delegates below; the callers pass the entry of the delegate they use.
     * Slots no caller uses stay null.
     */
    public static final KProperty[] delegatedProperties = new KProperty[18];
    public static final KProperty[] properties = delegatedProperties;
    public static final KProperty[] properties2 = delegatedProperties;
    public static final KProperty[] $$delegatedProperties = delegatedProperties;

    /**
     * The sandbox download directory, without a trailing separator: edited files go to the
     * sibling defaultDownloadDir + "Edited".
     */
    public final String defaultDownloadDir;
    /**
     * Where a file moved out of the private directory goes.
     */
    public final String publicDirectory;
    public final String privateDownloadDir;

    public final ReadWriteProperty<Object, Integer> realPersonLevelDelegate;
    public final ReadWriteProperty<Object, String> downloadDir;
    public final ReadWriteProperty<Object, Boolean> vrEnabled;
    /**
     * The ad click records, a JSON array text. clickRecorderDelegate is the same delegate.
     */
    public final ReadWriteProperty<Object, String> clickHistory;
    public final ReadWriteProperty<Object, String> clickRecorderDelegate;
    public final ReadWriteProperty<Object, Boolean> downloadHidden;
    public final ReadWriteProperty<Object, Boolean> rated;
    public final ReadWriteProperty<Object, Boolean> hasDownloadsDelegate;
    public final ReadWriteProperty<Object, Integer> rateAutoShowTimes;
    public final ReadWriteProperty<Object, String> userAgentDelegate;

    /**
     * The tag of this version under review, "r" + versionName, e.g. "r1.2.3".
     */
    public final Lazy<String> tagLazy;
    /**
     * The switch of this version's vip mode, "v" + versionName.
     */
    public final Lazy<String> vipModeKey;
    /**
     * The switch of this version's black-ad block, "b" + versionName.
     */
    public final Lazy<String> blackAd;

    /**
     * Whether the remote "block" switch is on; set from the content on creation and each update.
     */
    public boolean blocked;
    /**
     * The hashed device id when this device is the configured test device, else "".
     */
    public String lastValue = "";
    public boolean active;

    public CfgApp(Context context, SharedPreferences prefs, String remoteId) {
        super(prefs, remoteId);
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        defaultDownloadDir = new File(base, "vdVideo").getAbsolutePath();
        publicDirectory = defaultDownloadDir;
        privateDownloadDir = new File(base, ".vdVideo").getAbsolutePath();
        realPersonLevelDelegate = new IntPrefDelegate("real_person_level", 0, prefs);
        downloadDir = new StringPrefDelegate("download_dir", defaultDownloadDir, prefs);
        vrEnabled = new BooleanPrefDelegate("vr_enabled", false, prefs);
        clickHistory = new StringPrefDelegate("click_history", "[]", prefs);
        clickRecorderDelegate = clickHistory;
        downloadHidden = new BooleanPrefDelegate("download_hidden", false, prefs);
        rated = new BooleanPrefDelegate("rated", false, prefs);
        hasDownloadsDelegate = new BooleanPrefDelegate("has_downloads", false, prefs);
        rateAutoShowTimes = new IntPrefDelegate("rate_auto_show_times", 0, prefs);
        userAgentDelegate = new StringPrefDelegate("user_agent", "", prefs);
        String versionName = versionName(context);
        tagLazy = LazyKt.lazy(() -> "r" + versionName);
        vipModeKey = LazyKt.lazy(() -> "v" + versionName);
        blackAd = LazyKt.lazy(() -> "b" + versionName);
        updateBlocked();
    }

    private static String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private void updateBlocked() {
        String blockStr = getConfigJson().optString("block");
        blocked = "true".equalsIgnoreCase(blockStr) || "1".equals(blockStr);
        logger.logDebugIfEnabled(() -> "blockStr = " + blockStr + " blocked = " + blocked);
    }

    @Override
    public void onUpdated() {
        updateBlocked();
    }

    /**
     * The switch named key in the content: "true" or "1" is on, any other text off, and a
     * missing or blank one gives defaultValue.
     */
    public final boolean matchesTag(String key, boolean defaultValue) {
        String tag = getConfigJson().optString(key);
        if (StringsKt.isBlank(tag)) {
            logger.logDebugIfEnabled(() -> "hasTag , tag is blank " + key);
            return defaultValue;
        }
        logger.logDebugIfEnabled(() -> "hasTag " + key + '=' + tag);
        return "true".equalsIgnoreCase(tag) || "1".equals(tag);
    }

    /**
     * Whether the content marks this version as under review.
     */
    public final boolean hasTag() {
        return matchesTag(tagLazy.getValue(), false);
    }

    public final boolean isUnderReview() {
        boolean underReview = hasTag();
        logger.logDebugIfEnabled(() -> "isUnderReview = " + underReview + " tag " + tagLazy.getValue());
        return underReview;
    }

    /**
     * The boolean named key in the content, defaultValue when it is missing or not a boolean.
     */
    public final boolean getBoolean(String key, boolean defaultValue) {
        return getConfigJson().optBoolean(key, defaultValue);
    }

    /**
     * The content's "api" object, empty when it has none.
     */
    public final JSONObject getJsApiConfig() {
        JSONObject api = getConfigJson().optJSONObject("api");
        return api == null ? new JSONObject() : api;
    }

    /**
     * The stored user agent; when none is stored, one is picked from the built-in list and stored
     * first.
     */
    public final String getUserAgent() {
        return new LogMessageSupplier3(54, this).invoke();
    }

    /** The folder a direct download is saved in (the parser view's tiktok downloads). */
    public final String defaultHeader() {
        return getDownloadDir();
    }

    /** The user agent, as the parser view's log names it. */
    public final String userAgent() {
        return getUserAgent();
    }

    public final String getTestDevices() {
        return lastValue;
    }

    /**
     * How many downloads the user has made or started, as last counted.
     */
    public final int getRealPersonLevel() {
        return realPersonLevelDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setRealPersonLevel(int level) {
        realPersonLevelDelegate.setValue(this, delegatedProperties[0], level);
    }

    public final boolean getRated() {
        return rated.getValue(this, delegatedProperties[10]);
    }

    /** Stored once the user went to rate the app, so the rating dialog stops asking. */
    public final void setRated(boolean value) {
        rated.setValue(this, delegatedProperties[10], value);
    }

    public final String getDownloadDir() {
        return downloadDir.getValue(this, delegatedProperties[1]);
    }

    public final String getPrivateDownloadDir() {
        return privateDownloadDir;
    }

    public final String getPrivateDirectory() {
        return privateDownloadDir;
    }

    public final boolean isDownloadHidden() {
        return downloadHidden.getValue(this, delegatedProperties[7]);
    }

    /**
     * The directory new downloads go to: the private one while downloads are hidden.
     */
    public final String getDownloadPath() {
        return isDownloadHidden() ? getPrivateDownloadDir() : getDownloadDir();
    }

    public final String getDownloadLabel() {
        return getDownloadPath();
    }

    public final String getPath() {
        return getDownloadDir();
    }

    public final int getRateAutoShowTimes() {
        return rateAutoShowTimes.getValue(this, delegatedProperties[12]);
    }

    public final boolean isVrEnabled() {
        return vrEnabled.getValue(this, delegatedProperties[2]);
    }

    public final void setVrEnabled(boolean enabled) {
        vrEnabled.setValue(this, delegatedProperties[2], enabled);
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    private static KProperty mutable(String name, String signature) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), name, signature));
    }

    static {
        KProperty[] p = delegatedProperties;
        p[0] = mutable("realPersonLevel", "getRealPersonLevel()I");
        p[1] = mutable("downloadDir", "getDownloadDir()Ljava/lang/String;");
        p[2] = mutable("vrEnabled", "isVrEnabled()Z");
        p[5] = mutable("clickHistory", "getClickHistory()Ljava/lang/String;");
        p[7] = mutable("downloadHidden", "isDownloadHidden()Z");
        p[9] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgBase.class), "showAdDialogTime", "getShowAdDialogTime()Ljava/lang/String;"));
        p[10] = mutable("rated", "getRated()Z");
        p[11] = mutable("hasDownloads", "getHasDownloads()Z");
        p[12] = mutable("rateAutoShowTimes", "getRateAutoShowTimes()I");
        p[14] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "vipModeKey", "getVipModeKey()Ljava/lang/String;"));
        p[15] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "tag", "getTag()Ljava/lang/String;"));
        p[17] = mutable("userAgent", "getUserAgent()Ljava/lang/String;");
    }

    /** The folder of the device's music, which the downloaded page lists after the videos. */
    public final String getMax() {
        return android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MUSIC).getAbsolutePath();
    }
}
