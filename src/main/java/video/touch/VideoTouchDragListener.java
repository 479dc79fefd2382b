/*
 * Lets the user drag a video player inside its FrameLayout by rewriting the player's left and top
 * margins as the finger moves. A down event records the raw start point and the finger's offset
 * from the current margins. Moves apply that offset and clamp the margins to 0..maxLeft and
 * 0..maxTop. The up event decides whether the gesture counted as a drag.
 */
package video.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class VideoTouchDragListener implements View.OnTouchListener {

    public int dx;
    public int dy;
    public int maxLeft;
    public int maxTop;
    public GSYBaseVideoPlayer player;

    public VideoTouchDragListener(GSYBaseVideoPlayer player,int maxLeft, int maxTop) {
        this.maxLeft = maxLeft;
        this.maxTop = maxTop;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int event_x = (int) event.getRawX();
        int event_y = (int) event.getRawY();
        // Masking strips the pointer index and leaves only the action code; codes other than down,
        // up and move fall through and return false.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                dx = event_x;
                dy = event_y;
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) player.getLayoutParams();
                // dragLeft and dragTop hold the finger's offset inside the player; a touch at raw
                // x 300 with leftMargin 100 gives dragLeft 200, so later moves keep that point
                // under the finger.
                dragLeft = event_x - lp.leftMargin ;
                dragTop = event_y - lp.topMargin ;
                break;
            case MotionEvent.ACTION_UP:
                // Consume the release only if the pointer moved, so a plain tap still clicks
                return Math.abs(dy - event_y) >= 5 || Math.abs(dx - event_x) >= 5;
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) player.getLayoutParams();
                lp1.leftMargin = event_x - dragLeft;
                lp1.topMargin =  event_y - dragTop;
                // Caps are applied before the floors at 0, so a negative maxLeft still ends at 0.
                // Example: dragLeft 200 with maxLeft 400 and a move to raw x 700 gives 500, which
                // is capped to 400.
                if (lp1.leftMargin >= maxLeft){
                    lp1.leftMargin = maxLeft;
                }
                if (lp1.topMargin >= maxTop){
                    lp1.topMargin = maxTop;
                }
                if (lp1.leftMargin <= 0){
                    lp1.leftMargin = 0;
                }
                if (lp1.topMargin <= 0){
                    lp1.topMargin = 0;
                }
                player.setLayoutParams(lp1);
                break;
        }
        // Down and move are never consumed, so the view's own touch handling still runs for them.
        return false;
    }

    /**
     * Set on each down event; a move with no prior down uses the previous gesture's offsets, or 0
     * at first.
     */
    public int dragLeft;
    public int dragTop;
}
