/*
 * Stores a Boolean switch value from the privacy settings screen into one of ten UserPreferences
 * flags, chosen by kind. Each call fetches the preferences from the fragment afresh. It writes
 * through that flag's property delegate, handing it the matching property metadata from
 * UserPreferences.$$delegatedProperties. Every handled kind returns Unit.
 */
package unnamed;

import acr.browser.lightning.settings.fragment.PrivacySettingsFragment;

import browser.app.core.preference.UserPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrivacyPreferenceSetter extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final int kind;

    public final Object fragment;

    @Override
    public final Unit invoke(Boolean value) {
        // Kind-to-metadata index pairs are 0→24, 1→33, 2→35, 3→0, 4→36, 5→11, 6→26, 7→15, 8→3 and
        // 9→23. Each delegate's name carries the same number as its index, and any changed pair
        // must keep the two matching.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Unboxing a null Boolean here throws a NullPointerException before any preference
                // is touched, and the same holds for every kind.
                boolean booleanValue = value;
                UserPreferences preferences = ((PrivacySettingsFragment) fragment).getUserPreferences();
                preferences.privacyFlag24Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[24], booleanValue);
                return unit;
            }
            case 1: {
                boolean booleanValue = value;
                UserPreferences preferences = ((PrivacySettingsFragment) fragment).getUserPreferences();
                preferences.privacyFlag33Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[33], booleanValue);
                return unit;
            }
            case 2: {
                boolean booleanValue = value;
                UserPreferences preferences = ((PrivacySettingsFragment) fragment).getUserPreferences();
                preferences.privacyFlag35Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[35], booleanValue);
                return unit;
            }
            case 3: {
                boolean booleanValue = value;
                UserPreferences preferences = ((PrivacySettingsFragment) fragment).getUserPreferences();
                preferences.privacyFlag0Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[0], booleanValue);
                return unit;
            }
            case 4: {
                boolean booleanValue = value;
                UserPreferences preferences = ((PrivacySettingsFragment) fragment).getUserPreferences();
                preferences.privacyFlag36Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[36], booleanValue);
                return unit;
            }
            case 5: {
                boolean booleanValue = value;
                UserPreferences preferences = ((PrivacySettingsFragment) fragment).getUserPreferences();
                preferences.privacyFlag11Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[11], booleanValue);
                return unit;
            }
            case 6: {
                boolean booleanValue = value;
                UserPreferences preferences = ((PrivacySettingsFragment) fragment).getUserPreferences();
                preferences.privacyFlag26Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[26], booleanValue);
                return unit;
            }
            case 7: {
                boolean booleanValue = value;
                UserPreferences preferences = ((PrivacySettingsFragment) fragment).getUserPreferences();
                preferences.privacyFlag15Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[15], booleanValue);
                return unit;
            }
            case 8: {
                boolean booleanValue = value;
                UserPreferences preferences = ((PrivacySettingsFragment) fragment).getUserPreferences();
                preferences.privacyFlag3Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[3], booleanValue);
                return unit;
            }
            case 9: {
                boolean booleanValue = value;
                UserPreferences preferences = ((PrivacySettingsFragment) fragment).getUserPreferences();
                preferences.privacyFlag23Delegate.setValue(preferences, UserPreferences.$$delegatedProperties[23], booleanValue);
                return unit;
            }
        }
        // Kinds 0 to 9 are covered, and any other kind ends in throw null.
        throw null;
    }

    /**
     * kind must be one of 0 to 9, and fragment must be a PrivacySettingsFragment because invoke
     * casts it for every kind.
     */
    public PrivacyPreferenceSetter(int kind, Object fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }
}
