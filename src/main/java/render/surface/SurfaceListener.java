/*
 * Callback contract for a Surface's life cycle: it is notified when the Surface becomes available,
 * changes size, is updated and is destroyed, the last returning a boolean to the caller.
 */
package render.surface;

import android.view.Surface;

public interface SurfaceListener {
    void onSurfaceAvailable(Surface surface);
    boolean onSurfaceDestroyed(Surface surface);
    void onSurfaceSizeChanged(Surface surface, int width, int height);
    void onSurfaceUpdated(Surface surface);
}
