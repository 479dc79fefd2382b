/*
 * Process-wide holder of app configuration. Static fields keep the Application, the
 * SharedPreferences, the app config, a second config and the SilenceManager, and each has a getter
 * that throws if read before it is assigned. getAdsConfig and getString read the app config's JSON
 * and fall back to an empty object or to the caller's default. The app context is a lazy value
 * built from ContextProvider on first read. The getters at the end are extra names that return the
 * same objects.
 */
package app.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import unnamed.ContextProvider;

public final class AppPreferences {
    /**
     * Filled in the static block with a single reference to the delegated property mAppContext,
     * which is backed by the lazy appContext.
     */
    public static final KProperty[] $$delegatedProperties;
    public static Application app;
    public static SharedPreferences prefs;
    public static final AppPreferences INSTANCE = new AppPreferences();
    public static final AppPreferences instance = INSTANCE;
    public static final String PREF_NAME = "tiny2pretty";
    public static SilenceManager silenceManager;
    public static CfgApp appConfig;
    public static CfgBase monkeyConfig;
    public static final Lazy appContext = LazyKt.lazy(ContextProvider.INSTANCE);

    /**
     * Throws if appConfig is unset. When "ads" is missing or is not an object, getJSONObject
     * throws and the catch below swallows it. Callers therefore never get null, but the fallback
     * is a new empty object on each call, so changes made to it are not kept.
     */
    public final JSONObject getAdsConfig() {
        CfgApp cfgApp = appConfig;
        JSONObject ads = null;
        if (cfgApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCfgApp");
            throw null;
        }
        JSONObject json = cfgApp.getConfigJson();
        try {
            ads = json.getJSONObject("ads");
        } catch (Exception e) {
            // a missing "ads" entry falls back to an empty object
        }
        return ads == null ? new JSONObject() : ads;
    }

    /**
     * Both arguments must be non-null, and a null key or default throws. A missing key becomes "",
     * and a blank value such as "" or "  " returns the default, so an empty config entry can never
     * override it.
     */
    public final String getString(String key, String defaultValue) {
        if (key == null) {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        }
        if (defaultValue != null) {
            CfgApp cfgApp = appConfig;
            if (cfgApp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCfgApp");
                throw null;
            }
            JSONObject json = cfgApp.getConfigJson();
            String value = null;
            try {
                value = json.getString(key);
            } catch (Exception e) {
                // a missing key falls back to the default value
            }
            if (value == null) {
                value = "";
            }
            return !StringsKt.isBlank(value) ? value : defaultValue;
        }
        Intrinsics.checkParameterIsNotNull(null, "default");
        throw null;
    }

    /**
     * Unlike the other getters, this one throws a plain NullPointerException when the field is
     * unset.
     */
    public final SharedPreferences getPrefs() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final Application getApp() {
        Application application = app;
        if (application != null) {
            return application;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApp");
        throw null;
    }

    /**
     * The first call runs the ContextProvider initializer; later calls return the same cached
     * Context.
     */
    public final Context getAppContext() {
        return (Context) appContext.getValue();
    }

    public final SilenceManager getSilenceManager() {
        SilenceManager manager = silenceManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAutoSilenceMgr");
        throw null;
    }

    /** The shared preferences object, as the file rows read it. */
    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    /** The directory downloads now go to; the file rows mark the files in it. */
    public final String getLastSelected() {
        return getAppConfig().getDownloadPath();
    }

    /** The folder the downloaded page lists music from (getMax gives its path), kept by the app config. */
    public final CfgApp getFolderFilter() {
        return getAppConfig();
    }

    public final CfgApp getAppConfig() {
        CfgApp cfgApp = appConfig;
        if (cfgApp != null) {
            return cfgApp;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCfgApp");
        throw null;
    }

    public final CfgBase getMonkeyConfig() {
        CfgBase cfgBase = monkeyConfig;
        if (cfgBase != null) {
            return cfgBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCfgMonkey");
        throw null;
    }

    static {
        // Builds the property reference that Kotlin's lazy delegation uses for mAppContext.
        PropertyReference1Impl contextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppPreferences.class), "mAppContext", "getMAppContext()Landroid/content/Context;");
        $$delegatedProperties = new KProperty[]{Reflection.property1(contextProperty)};
    }

    // The names other classes read these under.

    public final Application getMApp() {
        return getApp();
    }

    public final CfgApp getConfig() {
        return getAppConfig();
    }

    public final Context getContext() {
        return getAppContext();
    }

    /** The headset and volume controller, as the launcher names it: the silence manager. */
    public final SilenceManager getHeadsetController() {
        return getSilenceManager();
    }
}
