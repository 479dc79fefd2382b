/*
 * Turns a Boolean from a display-settings toggle into a write of one UserPreferences flag, with
 * index choosing the flag and fragment supplying the preferences.
 */
package unnamed;

import acr.browser.lightning.settings.fragment.DisplaySettingsFragment;
import browser.app.core.preference.UserPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Index 0 to 7 picks one boolean display preference. Each case writes through its own delegate
 * with the matching entry of $$delegatedProperties: 0→37, 1→7, 2→6, 3→20, 4→12, 5→18, 6→38, 7→34. Changing either side
 * alone makes the delegate and $$delegatedProperties entry disagree.
 */
public final class SettingToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    /**
     * Set once at construction; any value outside 0 to 7 makes invoke throw a NullPointerException
     * at the default case.
     */
    public final int index;
    /**
     * Cast to DisplaySettingsFragment on every call, so it must be one whatever the index.
     */
    public final Object fragment;

    @Override
    public final Unit invoke(Boolean valObj) {
        // Unboxing means a null Boolean throws a NullPointerException before any preference is
        // touched.
        boolean newValue = valObj;
        switch (index) {
            // Every case follows this shape; only the delegate field and the array index change.
            case 0: {
                // Preferences are fetched from the fragment on every call, not cached in this
                // object.
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                // The delegate gets the owning preferences object and the property metadata, as
                // Kotlin property delegates expect, together with the new value.
                preferences.flag37Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[37], newValue);
                return Unit.INSTANCE;
            }
            case 1: {
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                preferences.flag7Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[7], newValue);
                return Unit.INSTANCE;
            }
            case 2: {
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                preferences.flag6Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[6], newValue);
                return Unit.INSTANCE;
            }
            case 3: {
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                preferences.flag20Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[20], newValue);
                return Unit.INSTANCE;
            }
            case 4: {
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                preferences.flag12Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[12], newValue);
                return Unit.INSTANCE;
            }
            case 5: {
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                preferences.flag18Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[18], newValue);
                return Unit.INSTANCE;
            }
            case 6: {
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                preferences.flag38Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[38], newValue);
                return Unit.INSTANCE;
            }
            case 7: {
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                preferences.flag34Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[34], newValue);
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }

    public SettingToggleHandler(int index, Object fragment) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.index = index;
        this.fragment = fragment;
    }
}
