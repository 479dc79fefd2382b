package acr.browser.lightning.interpolator

import android.view.animation.PathInterpolator

/**
 * Starts fast and slows to a stop, along a cubic curve: used for the toolbar's slide.
 */
class BezierDecelerateInterpolator : PathInterpolator(0.25f, 0.1f, 0.25f, 1f)
