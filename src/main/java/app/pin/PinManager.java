package app.pin;

import android.app.Activity;
import android.content.Context;

import app.ad.PrefixedTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ActivitySupportCheck;
import unnamed.StateLogMessage;
import unnamed.WebActions;
import kotlin.jvm.functions.Function0;

public abstract class PinManager {
    
    public final static PinManager placeholder = null;
    
    public static PrefixedTracker logger = new PrefixedTracker("pinMgr");

    /** The same tracker as logger, under the name the Kotlin callers use. */
    public static final PrefixedTracker log = logger;

    /**
     * Clears the entire preferences file, not only the "pin" key. commit writes synchronously.
     */
    public static final void deletePin(Activity act) {

        logger.setParam("PinMgr deletePin", "");
        act.getSharedPreferences("com.amirarcane.lockscreen", 0).edit().clear().commit();
    }

    /**
     * Removes the stored PIN, so the PIN screen asks for a new one next time, and tells the
     * onChanged hook.
     */
    public static final void resetPin(Activity act) {
        deletePin(act);
        onChanged.invoke();
    }

    public static final boolean hasPin(Context ctx) {
        String pin = ctx.getSharedPreferences("com.amirarcane.lockscreen", 0).getString("pin", "");
        String savedPin = pin != null ? pin : "";
        boolean result;
        // Only a non-empty stored string counts. Absent and null values both fall back to "".
        if (savedPin.length() > 0) {
            result = true;
        } else {
            result = false;
        }

        logger.logDebugIfEnabled(new StateLogMessage(3, result));
        return result;
    }


    /**
     * Mutable global hook. Reassigning it affects every later caller.
     */
    public static Function1<? super Activity, Unit> onPinActivity = ActivitySupportCheck.noOpInstance;

    public static Function0<Unit> onPinReset = WebActions.action29;

    /** Runs when the PIN is removed; the home screen sets it to refresh its PIN switch. */
    public static Function0<Unit> onChanged = WebActions.action29;

    /**
     * Opens the PIN screen through onPinActivity: it sets a PIN when none is stored and checks it
     * otherwise; its result comes back to the activity with request code 1000.
     */
    public static Function1<? super Activity, Unit> showPin = activity -> onPinActivity.invoke(activity);
}
