package app.config;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Delegate that reads and writes one int under key in the given SharedPreferences.
 */
public final class IntPrefDelegate implements ReadWriteProperty<Object, Integer> {
    public final int defaultValue;
    public final SharedPreferences prefs;
    public final String key;

    public IntPrefDelegate(String key, int defaultValue, SharedPreferences sharedPreferences) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.prefs = sharedPreferences;
    }

    @Override
    public Integer getValue(Object obj, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // An unset key returns defaultValue.
        return Integer.valueOf(this.prefs.getInt(this.key, this.defaultValue));
    }

    @Override
    public void setValue(Object obj, KProperty<?> property, Integer value) {
        // Unboxing happens first, so a null value throws before the thisRef and property checks.
        int intValue = value.intValue();
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        this.prefs.edit().putInt(this.key, intValue).apply();
    }
}
