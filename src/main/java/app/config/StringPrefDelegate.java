package app.config;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Delegate that reads and writes one String under key in the given SharedPreferences.
 */
public final class StringPrefDelegate implements ReadWriteProperty<Object, String> {
    public final String defaultValue;
    public final SharedPreferences prefs;
    public final String key;

    public StringPrefDelegate(String key, String defaultValue, SharedPreferences sharedPreferences) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.prefs = sharedPreferences;
    }

    /**
     * Never returns null: an unset key, or a null stored by another writer, gives defaultValue.
     */
    @Override
    public String getValue(Object obj, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        String value = this.prefs.getString(this.key, this.defaultValue);
        return value == null ? this.defaultValue : value;
    }

    @Override
    public void setValue(Object obj, KProperty<?> property, String value) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        this.prefs.edit().putString(this.key, value).apply();
    }
}
