/*
 * Sets a PIN through the home page's PIN row, then changes it, then removes it, checking the row's
 * checked state and the PIN stored in EnterPinActivity's preferences after each step. A tap on the
 * unchecked row starts the PIN screen, while a tap on the checked row shows a two-entry list.
 * setPin drives the started PIN screen by hand and hands its result back to the activity, because
 * Robolectric only records the activities a test starts.
 */
package video.downloader.dvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video.downloader.dvd.Launch.idle;
import static video.downloader.dvd.Launch.launch;
import static video.downloader.dvd.Launch.tapRow;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.amirarcane.lockscreen.activity.EnterPinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dvd.ui.HomeTabsHolder;

/** With a PIN set, the home page's PIN row offers removing and changing it. */
@RunWith(RobolectricTestRunner.class)
public class PinRowTest {
    /** Types the PIN twice on the PIN screen the app started, and hands its result back as Android does. */
    private static void setPin(DVDActivity activity, String pin) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each setPin consumes
        // one and the test's last check can expect the queue to be empty.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterPinActivity.class.getName(), started.getComponent().getClassName());
        EnterPinActivity screen = Robolectric.buildActivity(EnterPinActivity.class, started).setup().get();
        // The PIN screen's views are reached by index under the content root: child 1 is the text
        // field and child 3 the view that submits it.
        ViewGroup views = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // Two rounds, the PIN and its confirmation; the screen must be finishing after both.
        for (int i = 0; i < 2; i++) {
            ((EditText) views.getChildAt(1)).setText(pin);
            views.getChildAt(3).performClick();
        }
        assertTrue(screen.isFinishing());
        // Passing RESULT_OK back to the activity is what turns the row on.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        idle();
    }

    /** Taps the PIN row and picks the entry of its list: Remove PIN or Change PIN. */
    private static void pick(HomePageFragment home, int entry) {
        tapRow(home, home.getMPinSwitchEntity());
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Checking both labels pins the entries to positions, so entry 0 means remove and entry 1
        // means change.
        assertEquals(2, list.getCount());
        assertEquals(home.getString(R.string.pin_remove), list.getItemAtPosition(0).toString());
        assertEquals(home.getString(R.string.pin_change), list.getItemAtPosition(1).toString());
        // The listener receives the position and id; no row view is needed here.
        list.performItemClick(null, entry, entry);
        idle();
    }

    @Test
    public void thePinRowsListRemovesThePinOrChangesIt() {
        DVDActivity activity = launch();
        HomePageFragment home = HomeTabsHolder.homeFragment;
        SharedPreferences pins = activity.getSharedPreferences(EnterPinActivity.PREFERENCES, 0);
        tapRow(home, home.getMPinSwitchEntity());
        setPin(activity, "1234");
        // The first stored value is kept only to check that changing the PIN changes what is
        // stored.
        String first = pins.getString(EnterPinActivity.KEY_PIN, "");
        assertTrue(home.getMPinSwitchEntity().isChecked());

        pick(home, 1);
        // Changing first turns the row off, then starts the PIN screen again for the new PIN.
        assertFalse(home.getMPinSwitchEntity().isChecked());
        setPin(activity, "5678");
        assertTrue(home.getMPinSwitchEntity().isChecked());
        assertNotEquals(first, pins.getString(EnterPinActivity.KEY_PIN, ""));

        pick(home, 0);
        assertFalse(home.getMPinSwitchEntity().isChecked());
        // Removal stores an empty PIN and starts no PIN screen.
        assertEquals("", pins.getString(EnterPinActivity.KEY_PIN, ""));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
