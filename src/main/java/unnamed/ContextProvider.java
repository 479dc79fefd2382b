/*
 * Supplies an Android Context on demand as a Kotlin zero-argument function. The constructor's
 * index picks the source: index 0 asks AppPreferences for its app object's application context,
 * and index 1 returns the app context that AppPreferences holds.
 */
package unnamed;

import android.content.Context;

import app.config.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextProvider extends Lambda<Context> implements Function0<Context> {
    public final int index;
    public static final ContextProvider hostContext = new ContextProvider(1);
    public static final ContextProvider applicationContext = new ContextProvider(0);
    // AppPreferences.appContext is read through this one: the application context.
    public static final ContextProvider INSTANCE = applicationContext;

    public ContextProvider(int n) {
        super(0);
        this.index = n;
    }

    @Override
    public final Context invoke() {
        switch (this.index) {
            case 0:
                return AppPreferences.INSTANCE.getApp().getApplicationContext();
            case 1:
                return AppPreferences.INSTANCE.getAppContext();
            default:
                // Any index other than 0 and 1 throws a NullPointerException, because throw null
                // throws one.
                throw null;
        }
    }
}
