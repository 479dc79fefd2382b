// Stand-in for me.yokeyword.fragmentation_swipeback.SwipeBackFragment (the Fragmentation
// library's swipe-back part, not served): a SupportFragment whose view, wrapped by
// attachToSwipeBack, can be dragged right from its left edge to pop the fragment.
package me.yokeyword.fragmentation_swipeback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Unlike the library's SwipeBackFragment, which shows the fragment below during the drag and draws
 * an edge shadow and scrim, this stub only slides the content right and pops once a release passes
 * a third of the width, while the fragment underneath stays hidden.
 */
public class SwipeBackFragment extends SupportFragment {
    private boolean swipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    /** Wraps the fragment's view in a layout that follows an edge swipe; returns the wrapper. */
    public View attachToSwipeBack(View view) {
        SwipeBackLayout layout = new SwipeBackLayout(view.getContext());
        layout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    private final class SwipeBackLayout extends FrameLayout {
        private final float edge;
        private float downX;
        private boolean dragging;

        SwipeBackLayout(Context context) {
            super(context);
            edge = 20 * context.getResources().getDisplayMetrics().density;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!swipeBackEnable) {
                return false;
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                dragging = false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downX <= edge && ev.getX() - downX > edge) {
                dragging = true;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!dragging || getChildCount() == 0) {
                return super.onTouchEvent(ev);
            }
            View content = getChildAt(0);
            float dx = Math.max(0, ev.getX() - downX);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    content.setTranslationX(dx);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 3f) {
                        content.animate().translationX(getWidth()).withEndAction(() -> {
                            content.setTranslationX(0);
                            pop();
                        });
                    } else {
                        content.animate().translationX(0);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
