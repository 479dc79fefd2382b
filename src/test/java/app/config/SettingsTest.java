/*
 * Robolectric tests that each kind of setting survives a round trip through SharedPreferences. One
 * CfgApp writes the value, and a second one over the same preferences name reads it, so the check
 * sees the stored value rather than fields of the first object. Each kind is first checked at its
 * default: the int starts at 0, the string ends with vdVideo and the boolean is false.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each kind of setting, stored through one CfgApp, is read back by a new one over the same preferences. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences(AppPreferences.PREF_NAME, Context.MODE_PRIVATE);
    }

    private CfgApp reopened() {
        // getSharedPreferences is called anew with the same name, so the new CfgApp reads only
        // what was stored.
        return new CfgApp(context, context.getSharedPreferences(AppPreferences.PREF_NAME, Context.MODE_PRIVATE), "");
    }

    @Test
    public void intSettingStartsAtZeroAndReadsBackTheStoredLevel() {
        CfgApp cfg = new CfgApp(context, prefs, "");
        assertEquals(0, cfg.getRealPersonLevel());
        cfg.setRealPersonLevel(3);
        assertEquals(3, reopened().getRealPersonLevel());
    }

    @Test
    public void stringSettingStartsAtTheSandboxFolderAndReadsBackTheStoredOne() {
        CfgApp cfg = new CfgApp(context, prefs, "");
        assertTrue(cfg.getDownloadDir(), cfg.getDownloadDir().endsWith("vdVideo"));
        // The string is written through its delegate's setValue, passing the property descriptor
        // at index 1 of delegatedProperties.
        cfg.downloadDir.setValue(cfg, CfgApp.delegatedProperties[1], "/sdcard/Movies");
        assertEquals("/sdcard/Movies", reopened().getDownloadDir());
    }

    @Test
    public void booleanSettingStartsOffAndReadsBackBothStates() {
        CfgApp cfg = new CfgApp(context, prefs, "");
        assertFalse(cfg.isVrEnabled());
        cfg.setVrEnabled(true);
        assertTrue(reopened().isVrEnabled());
        // Writing false after true checks that the off state is stored too, not merely left at its
        // default.
        cfg.setVrEnabled(false);
        assertFalse(reopened().isVrEnabled());
    }
}
