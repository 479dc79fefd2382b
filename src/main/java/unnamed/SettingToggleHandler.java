package unnamed;

import acr.browser.lightning.settings.fragment.DisplaySettingsFragment;

/**
 * Index 0 to 7 picks one boolean display preference. Each case writes through its own delegate
 * with the matching entry of P: 0→37, 1→7, 2→6, 3→20, 4→12, 5→18, 6→38, 7→34. Changing either side
 * alone makes the delegate and P entry disagree.
 */
public final class SettingToggleHandler extends m3.r.c.j implements m3.r.b.b<Boolean, m3.l> {
    public final int index;
    public final Object fragment;

    @Override
    public final m3.l invoke(Boolean valObj) {
        // Unboxing makes a null value throw a NullPointerException before any write.
        boolean newValue = valObj;
        switch (index) {
            case 0: {
                // Preferences are fetched on every call, not kept in a field.
                g3.a.a.q.c preferences = ((DisplaySettingsFragment) this.fragment).h();
                preferences.J.a(preferences, g3.a.a.q.c.P[37], newValue);
                return m3.l.a;
            }
            case 1: {
                g3.a.a.q.c preferences = ((DisplaySettingsFragment) this.fragment).h();
                preferences.h.a(preferences, g3.a.a.q.c.P[7], newValue);
                return m3.l.a;
            }
            case 2: {
                g3.a.a.q.c preferences = ((DisplaySettingsFragment) this.fragment).h();
                preferences.g.a(preferences, g3.a.a.q.c.P[6], newValue);
                return m3.l.a;
            }
            case 3: {
                g3.a.a.q.c preferences = ((DisplaySettingsFragment) this.fragment).h();
                preferences.u_2.a(preferences, g3.a.a.q.c.P[20], newValue);
                return m3.l.a;
            }
            case 4: {
                g3.a.a.q.c preferences = ((DisplaySettingsFragment) this.fragment).h();
                preferences.m.a(preferences, g3.a.a.q.c.P[12], newValue);
                return m3.l.a;
            }
            case 5: {
                g3.a.a.q.c preferences = ((DisplaySettingsFragment) this.fragment).h();
                preferences.s.a(preferences, g3.a.a.q.c.P[18], newValue);
                return m3.l.a;
            }
            case 6: {
                g3.a.a.q.c preferences = ((DisplaySettingsFragment) this.fragment).h();
                preferences.K.a(preferences, g3.a.a.q.c.P[38], newValue);
                return m3.l.a;
            }
            case 7: {
                g3.a.a.q.c preferences = ((DisplaySettingsFragment) this.fragment).h();
                preferences.G.a(preferences, g3.a.a.q.c.P[34], newValue);
                return m3.l.a;
            }
            default:
                // An index outside 0 to 7 throws a NullPointerException.
                throw null;
        }
    }

    public SettingToggleHandler(int index, Object fragment) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }
}
