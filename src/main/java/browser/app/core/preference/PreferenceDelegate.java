package browser.app.core.preference;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Reads and writes one value under key in the browser's SharedPreferences. The type of the default
 * value (Boolean, Integer or String) picks the getter and setter used.
 */
public final class PreferenceDelegate<T> implements ReadWriteProperty<Object, T> {
    public final SharedPreferences prefs;
    public final String key;
    public final T defaultValue;

    public PreferenceDelegate(SharedPreferences prefs, String key, T defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue(Object thisRef, KProperty<?> property) {
        if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(prefs.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(prefs.getInt(key, (Integer) defaultValue));
        }
        return (T) prefs.getString(key, (String) defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    /** Stores an int value without boxing at the caller. */
    @SuppressWarnings("unchecked")
    public void setIntValue(Object thisRef, KProperty<?> property, int value) {
        setValue(thisRef, property, (T) Integer.valueOf(value));
    }
}
