/*
 * Kotlin property delegate that backs a Boolean property with one SharedPreferences key. Reads
 * return the stored value, or defaultValue when the key is absent, and writes are stored
 * asynchronously with apply().
 */
package app.config;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BooleanPrefDelegate implements ReadWriteProperty<Object, Boolean> {
    public final boolean defaultValue;
    public final SharedPreferences prefs;
    public final String key;

    public BooleanPrefDelegate(String key, boolean defaultValue, SharedPreferences sharedPreferences) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.prefs = sharedPreferences;
    }

    @Override
    public Boolean getValue(Object obj, KProperty<?> property) {
        if (property != null) {
            // The owning object may be null on a read, but a write rejects a null owner.
            return Boolean.valueOf(this.prefs.getBoolean(this.key, this.defaultValue));
        }
        Intrinsics.checkParameterIsNotNull(null, "property");
        throw null;
    }

    @Override
    public void setValue(Object obj, KProperty<?> property, Boolean bool) {
        // The value is unboxed before the null checks, so a null Boolean throws a
        // NullPointerException before the owner or property is checked.
        boolean booleanValue = bool.booleanValue();
        if (obj == null) {
            Intrinsics.checkParameterIsNotNull(null, "thisRef");
            throw null;
        } else if (property != null) {
            // apply() returns before the disk write ends, but a getValue call right after it
            // already sees the new value.
            this.prefs.edit().putBoolean(this.key, booleanValue).apply();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "property");
            throw null;
        }
    }
}
