/*
 * Turns a Boolean callback into a write to one user preference. invoke unboxes the value, fetches
 * UserPreferences from the held fragment, and stores the value through one of four property
 * delegates picked by kind. The fragment is held as Object and cast to GeneralSettingsFragment on
 * each call, so a holder of any other type fails with ClassCastException when invoked.
 */
package unnamed;

import acr.browser.lightning.settings.fragment.GeneralSettingsFragment;

import browser.app.core.preference.UserPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes a toggled Boolean into the prefs returned by getUserPreferences() of the held GeneralSettingsFragment.
 * kind picks the field of prefs and the index into $$delegatedProperties that are used.
 */
public final class SettingToggleListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final int kind;
    public final Object fragment;

    public SettingToggleListener(int kind, Object fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean value) {
        Unit unit = Unit.INSTANCE;
        UserPreferences prefs;
        boolean booleanValue;
        // Each kind pairs a delegate with its matching descriptor index: 0 uses flag1 with index
        // 1, 1 uses flag2 with 2, 2 uses flag10 with 10, and 3 uses flag27 with 27. Any other kind
        // throws.
        switch (kind) {
            case 0:
                booleanValue = ((Boolean) value).booleanValue();
                prefs = ((GeneralSettingsFragment) fragment).getUserPreferences();
                prefs.flag1Delegate.setValue(prefs, UserPreferences.$$delegatedProperties[1], booleanValue);
                return unit;
            case 1:
                booleanValue = ((Boolean) value).booleanValue();
                prefs = ((GeneralSettingsFragment) fragment).getUserPreferences();
                prefs.flag2Delegate.setValue(prefs, UserPreferences.$$delegatedProperties[2], booleanValue);
                return unit;
            case 2:
                booleanValue = ((Boolean) value).booleanValue();
                prefs = ((GeneralSettingsFragment) fragment).getUserPreferences();
                prefs.flag10Delegate.setValue(prefs, UserPreferences.$$delegatedProperties[10], booleanValue);
                return unit;
            case 3:
                booleanValue = ((Boolean) value).booleanValue();
                prefs = ((GeneralSettingsFragment) fragment).getUserPreferences();
                prefs.flag27Delegate.setValue(prefs, UserPreferences.$$delegatedProperties[27], booleanValue);
                return unit;
            default:
                throw null;
        }
    }
}
