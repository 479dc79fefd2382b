package app.toast.util;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * Holds one Toast that is reused for every message, so a new message replaces the one showing.
 * The context is held weakly; callers make a new helper when it is gone.
 */
public final class ToastHelper {
    public static ToastHelper instance;
    public static WeakReference<Context> contextRef = new WeakReference<>(null);
    public Toast toast;

    public ToastHelper(Context context) {
        contextRef = new WeakReference<>(context.getApplicationContext());
    }
}
