/*
 * Supplies the running Application through a Kotlin no-argument function, with behaviour picked by
 * an integer kind fixed at construction. The two shared instances cover kinds 0 and 1.
 */
package unnamed;

import android.app.Application;

import app.config.AppPreferences;
import app.ad.Tracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.liulishuo.okdownload.core.Util;

/**
 * Both kinds return the Application from AppPreferences. Kind 1 first turns on OkDownload's console log,
 * but only while Tracker reports enabled.
 */
public final class ApplicationProvider extends Lambda<Application> implements Function0<Application> {
    public static final ApplicationProvider FIRST = new ApplicationProvider(0);
    public static final ApplicationProvider SECOND;
    public final int kind;

    static {
        int i = 1;
        SECOND = new ApplicationProvider(i);
    }

    public ApplicationProvider(int i) {
        // super(0) records an arity of zero, which matches Function0.
        super(0);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Application invoke() {
        int i = this.kind;
        if (i == 0) {
            return AppPreferences.INSTANCE.getApp();
        }
        if (i == 1) {
            if (Tracker.INSTANCE.isEnabled()) {
                Util.enableConsoleLog();
            }
            return AppPreferences.INSTANCE.getApp();
        }
        // A kind other than 0 or 1 throws a NullPointerException, because throwing null does so.
        throw null;
    }
}
