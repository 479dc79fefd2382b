package app.downloader.sniffer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the view when a fade in starts and hides it when a fade out ends.
 */
public final class ViewVisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final boolean visible;

    public ViewVisibilityAnimatorListener(View view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (!visible) {
            view.setVisibility(View.GONE);
        }
    }
}
