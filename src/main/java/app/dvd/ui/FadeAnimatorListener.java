/*
 * Makes a view visible when a fade-in animation starts and sets it GONE when a fade-out ends, so
 * the view stays drawn for the whole animation.
 */
package app.dvd.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final boolean visible;
    public final View view;

    public FadeAnimatorListener(View view2, boolean z) {
        this.view = view2;
        this.visible = z;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (!this.visible) {
            // 8 is View.GONE, and 0 in onAnimationStart is View.VISIBLE.
            this.view.setVisibility(8);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        if (this.visible) {
            this.view.setVisibility(0);
        }
    }
}
