/*
 * Error callbacks that show a failure message from a browser fragment, for two host shapes. Mode 0
 * reaches the fragment through BrowserFragmentHost2.host, and mode 1 reaches it directly through
 * BrowserFragmentHost. Each one requires a non-null throwable and a set logger. It then shows the
 * message through Utils.showMessage when the activity is usable, or as a short toast otherwise.
 * The two modes differ only in the message resource id.
 */
package unnamed;

import acr.browser.lightning.utils.Utils;

import android.app.Activity;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import web.browser.core.logging.LogSink;
import web.browser.core.logging.Logger;
import web.browser.core.ui.host.BrowserFragmentHost;
import web.browser.core.ui.host.BrowserFragmentHost2;

public final class ShowErrorToast extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final int mode;
    /**
     * Holds a BrowserFragmentHost2 in mode 0 or a BrowserFragmentHost in mode 1. The wrong type
     * fails with a ClassCastException at the first cast.
     */
    public final Object target;

    public ShowErrorToast(int mode, Object obj) {
        super(1);
        this.mode = mode;
        this.target = obj;
    }

    public final Unit invoke(Throwable obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Throwable throwable = (Throwable) obj;
                if (throwable != null) {
                    Logger logger = ((BrowserFragmentHost2) this.target).host.fragment.logger;
                    if (logger == null) {
                        // A lateinit logger that was never set raises Kotlin's
                        // UninitializedPropertyAccessException, so no message is shown in that
                        // case.
                        Intrinsics.throwUninitializedPropertyAccessException("logger");
                        throw null;
                    }
                    LogSink logSink = (LogSink) logger;
                    // Fetched once and tested below. Fragment.getActivity returns null when the
                    // fragment is not attached.
                    Activity activity = ((BrowserFragmentHost2) this.target).host.fragment.getActivity();
                    // Falls back to a plain toast on the fragment's context when the activity is
                    // missing or finishing, or the fragment is not added. Otherwise the message
                    // goes to Utils.showMessage with the activity.
                    if (activity == null || activity.isFinishing() || !((BrowserFragmentHost2) this.target).host.fragment.isAdded()) {
                        // A fragment with no context shows nothing at all, because a Toast needs a
                        // context.
                        if (((BrowserFragmentHost2) this.target).host.fragment.getContext() != null) {
                            // Duration 0 is Toast.LENGTH_SHORT. The message is passed as a string
                            // resource id.
                            Toast.makeText(((BrowserFragmentHost2) this.target).host.fragment.getContext(), 2131820641, 0).show();
                        }
                    } else {
                        // Passes two resource ids, and the second is the same message id the toast
                        // path uses.
                        Utils.showMessage(activity, 2131821120, 2131820641);
                    }
                    return unit;
                }
                // A null throwable fails Kotlin's parameter check before any UI work is done.
                Intrinsics.checkParameterIsNotNull(null, "throwable");
                throw null;
            case 1:
                Throwable throwable2 = (Throwable) obj;
                if (throwable2 != null) {
                    Logger logger2 = ((BrowserFragmentHost) this.target).fragment.logger;
                    if (logger2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("logger");
                        throw null;
                    }
                    LogSink logSink2 = (LogSink) logger2;
                    Activity activity2 = ((BrowserFragmentHost) this.target).fragment.getActivity();
                    // The same three-way test as mode 0, with a different message resource id.
                    if (activity2 == null || activity2.isFinishing() || !((BrowserFragmentHost) this.target).fragment.isAdded()) {
                        if (((BrowserFragmentHost) this.target).fragment.getContext() != null) {
                            Toast.makeText(((BrowserFragmentHost) this.target).fragment.getContext(), 2131820852, 0).show();
                        }
                    } else {
                        Utils.showMessage(activity2, 2131821120, 2131820852);
                    }
                    return unit;
                }
                Intrinsics.checkParameterIsNotNull(null, "throwable");
                throw null;
            default:
                throw null;
        }
    }
}
