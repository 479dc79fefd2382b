package unnamed;

import acr.browser.lightning.settings.fragment.GeneralSettingsFragment;

import g3.a.a.q.c;

import m3.l;
import m3.r.b.b;
import m3.r.c.j;

/**
 * Writes a toggled Boolean into the prefs returned by i() of the held GeneralSettingsFragment.
 * kind picks the field of prefs and the index into c.P that are used.
 */
public final class SettingToggleListener extends j implements b<Boolean, l> {
    public final int kind;
    public final Object fragment;

    public SettingToggleListener(int kind, Object fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        l unit = l.a;
        c prefs;
        boolean booleanValue;
        // value must be a non-null Boolean and fragment a GeneralSettingsFragment. Otherwise the
        // cast or unboxing fails. Kinds outside 0 to 3 throw a NullPointerException.
        switch (kind) {
            case 0:
                booleanValue = ((Boolean) value).booleanValue();
                prefs = ((GeneralSettingsFragment) fragment).i();
                prefs.b_3.a(prefs, c.P[1], booleanValue);
                return unit;
            case 1:
                booleanValue = ((Boolean) value).booleanValue();
                prefs = ((GeneralSettingsFragment) fragment).i();
                prefs.c.a(prefs, c.P[2], booleanValue);
                return unit;
            case 2:
                booleanValue = ((Boolean) value).booleanValue();
                prefs = ((GeneralSettingsFragment) fragment).i();
                prefs.k.a(prefs, c.P[10], booleanValue);
                return unit;
            case 3:
                booleanValue = ((Boolean) value).booleanValue();
                prefs = ((GeneralSettingsFragment) fragment).i();
                prefs.z.a(prefs, c.P[27], booleanValue);
                return unit;
            default:
                throw null;
        }
    }
}
