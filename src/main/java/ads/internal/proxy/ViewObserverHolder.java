package ads.internal.proxy;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Holds a view weakly, to reach its tree observer while the view lives.
 */
public class ViewObserverHolder {
    public final WeakReference<View> viewRef;

    public ViewObserverHolder(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    /** The view's live tree observer; null once the view is gone or the observer is dead. */
    @Nullable
    public final ViewTreeObserver getObserver() {
        View view = viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer == null || !observer.isAlive()) {
            return null;
        }
        return observer;
    }
}
