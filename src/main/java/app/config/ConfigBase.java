package app.config;

import android.content.SharedPreferences;

import app.ad.PrefixedTracker;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * A config whose content is a JSON text kept in AppPreferences' SharedPreferences and replaced by
 * syncConfig with the copy fetched from syncUrl + remoteId(). Until a valid copy is stored, the
 * content is defaultValue.
 */
public abstract class ConfigBase {
    /**
     * Where syncConfig fetches each config: remoteId() is appended. Empty means no remote source
     * is set, and syncConfig keeps the stored content.
     */
    public static String syncUrl = "";
    /**
     * The content used while no valid copy has been stored.
     */
    public static String defaultValue = "{}";
    /**
     * The store channel of this build, see AppInfo.channelKey.
     */
    public static final String defaultLiteValue = AppInfo.channelKey;
    public static final String channelKey = AppInfo.channelKey;
    /**
     * The companion object the static members above belong to; callers check it before reading them.
     */
    public static final Companion instance = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
    /**
     * The config that syncConfig ran on last; its class names the failing config in the log.
     */
    public static ConfigBase marker;
    /**
     * Properties of the delegates below, in declaration order: 0 the preferences key, 1 the stored
     * content.
     */
    public static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigBase.class), "preferencesKey", "getPreferencesKey()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigBase.class), "value", "getValue()Ljava/lang/String;"))
    };

    public final SharedPreferences prefs;
    public final String remoteId;
    public final PrefixedTracker logger;
    /**
     * The key the content is stored under: the config's class name, e.g. "CfgApp".
     */
    public final Lazy<String> preferencesKeyLazy = LazyKt.lazy(() -> getClass().getSimpleName());
    /**
     * The stored content, as fetched.
     */
    public final ReadWriteProperty<Object, String> valuePref;
    /**
     * The content last read from valuePref; null until getContent runs and after refresh.
     */
    public String cachedValue;
    public JSONObject cachedJson;
    /**
     * Server time in milliseconds at the last sync that gave one, 0 before any.
     */
    public long blockedTimestamp;

    public ConfigBase(SharedPreferences prefs, String remoteId) {
        this.prefs = prefs;
        this.remoteId = remoteId;
        this.logger = new PrefixedTracker("cfg_process|" + getClass().getSimpleName());
        this.valuePref = new StringPrefDelegate(preferencesKeyLazy.getValue(), "", prefs);
        this.blockedTimestamp = prefs.getLong(preferencesKeyLazy.getValue() + "_time", 0L);
    }

    public final String remoteId() {
        return remoteId;
    }

    /**
     * The stored content, or defaultValue when nothing is stored.
     */
    public final String getContent() {
        String value = cachedValue;
        if (value == null) {
            value = valuePref.getValue(this, properties[1]);
            if (StringsKt.isBlank(value)) {
                value = defaultValue;
            }
            cachedValue = value;
        }
        return value;
    }

    /**
     * defaultValue as JSON, or an empty object when it is not valid JSON.
     */
    public final JSONObject loadConfigJson() {
        try {
            JSONObject json = new JSONObject(defaultValue);
            logger.logDebugIfEnabled(() -> "defaultJson is valid");
            return json;
        } catch (Exception e) {
            logger.logErrorIfEnabled(() -> "defaultJson is error");
            return new JSONObject();
        }
    }

    /**
     * The content as JSON. Content that is not valid JSON gives loadConfigJson().
     */
    public final JSONObject getConfigJson() {
        JSONObject json = cachedJson;
        if (json == null) {
            String content = getContent();
            try {
                json = new JSONObject(content);
            } catch (Exception e) {
                logger.logErrorIfEnabled(() -> "invalid json " + content);
                json = loadConfigJson();
            }
            cachedJson = json;
        }
        return json;
    }

    /**
     * Hours between this device's clock and the server time of the last sync, negative when the
     * device clock is behind it; 0 before any sync.
     */
    public final long getElapsedHours() {
        long timestamp = blockedTimestamp;
        if (timestamp <= 0L) {
            return 0L;
        }
        return (System.currentTimeMillis() - timestamp) / 3600000L;
    }

    /**
     * Drops the cached content, so the next read takes the stored one.
     */
    public void refresh() {
        cachedValue = null;
        cachedJson = null;
    }

    /**
     * Fetches the remote copy and stores it when it is valid JSON. Blocks on the network: call it
     * off the main thread. Without syncUrl or remoteId, or on any failure, the stored content
     * stays.
     */
    public final void syncConfig() {
        marker = this;
        String key = preferencesKeyLazy.getValue();
        if (StringsKt.isBlank(remoteId) || StringsKt.isBlank(syncUrl)) {
            logger.logDebugIfEnabled(() -> "update " + key + " ignore remoteID is empty");
            return;
        }
        logger.logDebugIfEnabled(() -> "update " + key);
        String url = syncUrl + remoteId;
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            String content = body == null ? "" : body.string();
            if (!response.isSuccessful()) {
                logger.logErrorIfEnabled(() -> "update fail " + key + " code=" + response.code() + " remoteID=[" + remoteId + ']');
                return;
            }
            // Checked before storing, so a broken copy never replaces a good one.
            new JSONObject(content);
            valuePref.setValue(this, properties[1], content);
            Date serverDate = response.headers().getDate("Date");
            if (serverDate != null) {
                blockedTimestamp = serverDate.getTime();
                prefs.edit().putLong(key + "_time", blockedTimestamp).apply();
            }
            refresh();
            onUpdated();
            logger.logDebugIfEnabled(() -> "update succeed " + key + " size=" + content.length() + " remoteID=[" + remoteId + ']');
        } catch (Exception e) {
            logger.logErrorIfEnabled(() -> "getAppCfg " + e.getMessage() + ' ' + marker.getClass().getSimpleName());
        }
    }

    /**
     * Runs after a new copy has been stored.
     */
    public void onUpdated() {
    }
}
