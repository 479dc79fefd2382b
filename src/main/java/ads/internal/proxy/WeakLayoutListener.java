/*
 * Layout listener on a view's tree observer that passes each global layout on to a listener it
 * holds only weakly. While that listener is reachable it receives every callback. After it has
 * been collected, the next layout event removes this wrapper from the observer, so registering the
 * wrapper does not keep the real listener alive.
 */
package ads.internal.proxy;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.internal.zzp;

import java.lang.ref.WeakReference;

public final class WeakLayoutListener extends ViewObserverHolder implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public WeakLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view);
        this.listenerRef = new WeakReference<ViewTreeObserver.OnGlobalLayoutListener>(listener);
    }

    @Override  // android.view.ViewTreeObserver$OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener listener = this.listenerRef.get();
        if(listener != null) {
            listener.onGlobalLayout();
            return;
        }
        // The wrapped listener is gone, so stop listening.
        ViewTreeObserver observer = this.getObserver();
        // When no observer is returned, removal is skipped and this wrapper can keep receiving
        // callbacks.
        if(observer != null) {
            zzp.zzks();
            observer.removeOnGlobalLayoutListener(this);
        }
    }
}
