// Stand-in for com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (GSYVideoPlayer, not served):
// the player view with its controls built in code: a top bar (back button, title), a bottom bar
// (start/pause button, progress bar, fullscreen button) and a lock button shown in fullscreen.
// A subclass's getLayoutId() layout is inflated over them for extra views. The start button has
// the id named "start" when the app's resources have one.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer implements View.OnClickListener {
    // No field initialisers here: init() runs from GSYVideoView's constructor, before them.
    private LinearLayout mTopContainer;
    private LinearLayout mBottomContainer;
    private ImageView mBackButton;
    private TextView mTitleTextView;
    private ImageView mStartButton;
    private SeekBar mProgressBar;
    private ImageView mFullscreenButton;
    private ImageView mLockScreen;
    private Runnable mProgressUpdater;
    private float mDownX;
    private int mDownPosition;
    private boolean mSeeking;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        int size = Math.round(40 * context.getResources().getDisplayMetrics().density);

        mTopContainer = new LinearLayout(context);
        mTopContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = button(context, android.R.drawable.ic_menu_revert);
        mTopContainer.addView(mBackButton, new LinearLayout.LayoutParams(size, size));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTopContainer.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(mTopContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mBottomContainer = new LinearLayout(context);
        mBottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        mStartButton = button(context, android.R.drawable.ic_media_play);
        int startId = context.getResources().getIdentifier("start", "id", context.getPackageName());
        mStartButton.setId(startId != 0 ? startId : View.generateViewId());
        mBottomContainer.addView(mStartButton, new LinearLayout.LayoutParams(size, size));
        mProgressBar = new SeekBar(context);
        mProgressBar.setMax(1000);
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                MediaPlayer player = playing();
                if (player != null) {
                    player.seekTo((int) ((long) player.getDuration() * seekBar.getProgress() / 1000));
                }
            }
        });
        mBottomContainer.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mFullscreenButton = button(context, android.R.drawable.ic_menu_zoom);
        mBottomContainer.addView(mFullscreenButton, new LinearLayout.LayoutParams(size, size));
        addView(mBottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mLockScreen = button(context, android.R.drawable.ic_partial_secure);
        mLockScreen.setVisibility(GONE);
        addView(mLockScreen, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));

        mProgressUpdater = () -> {
            MediaPlayer player = playing();
            if (player != null && mCurrentState == CURRENT_STATE_PLAYING && player.getDuration() > 0) {
                mProgressBar.setProgress((int) ((long) player.getCurrentPosition() * 1000 / player.getDuration()));
            }
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                postDelayed(mProgressUpdater, 500);
            }
        };
        if (getLayoutId() != 0) {
            // In the library the getLayoutId() layout is the whole player layout and must carry
            // the player's own views, while in this stub it is only inflated on top of the
            // controls built above.
            inflate(context, getLayoutId(), this);
        }
    }

    private ImageView button(Context context, int icon) {
        ImageView view = new ImageView(context);
        view.setImageResource(icon);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        view.setOnClickListener(this);
        return view;
    }

    private MediaPlayer playing() {
        int state = mCurrentState;
        return state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE || state == CURRENT_STATE_AUTO_COMPLETE
                ? PlayerFactory.getPlayManager().getMediaPlayer() : null;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    @Override
    public void setUp(String url, String title) {
        super.setUp(url, title);
        mTitleTextView.setText(mTitle);
    }

    @Override
    public void onClick(View view) {
        if (view == mStartButton) {
            clickStart();
        } else if (view == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                onBackFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (view == mBackButton && mIfCurrentIsFullscreen) {
            if (mBackFromFullScreenListener != null) {
                mBackFromFullScreenListener.onClick(view);
            } else {
                onBackFullscreen();
            }
        } else if (view == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
            onFullscreenChanged();
            if (mLockClickListener != null) {
                mLockClickListener.onClick(view, mLockCurScreen);
            }
        }
    }

    private void clickStart() {
        MediaPlayer player = PlayerFactory.getPlayManager().getMediaPlayer();
        if (mCurrentState == CURRENT_STATE_PLAYING && player != null) {
            player.pause();
            setState(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null) {
                // onClickStop is reported whether or not the player is fullscreen; the library
                // reports onClickStopFullscreen instead while fullscreen.
                mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
            }
        } else if ((mCurrentState == CURRENT_STATE_PAUSE || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) && player != null) {
            // Resuming reports nothing to the callback here, unlike the library, which calls
            // onClickResume, or onClickResumeFullscreen in fullscreen.
            player.start();
            setState(CURRENT_STATE_PLAYING);
        } else if (mCurrentState != CURRENT_STATE_PREPARING) {
            startPlayLogic();
        }
    }

    @Override
    protected void onStateChanged() {
        mStartButton.setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        removeCallbacks(mProgressUpdater);
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            post(mProgressUpdater);
        } else if (mCurrentState == CURRENT_STATE_NORMAL) {
            mProgressBar.setProgress(0);
        }
    }

    @Override
    protected void onFullscreenChanged() {
        mLockScreen.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        mLockScreen.setImageResource(mLockCurScreen ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_partial_secure);
        setControlsShown(!mLockCurScreen);
    }

    private void setControlsShown(boolean shown) {
        mTopContainer.setVisibility(shown ? VISIBLE : INVISIBLE);
        mBottomContainer.setVisibility(shown ? VISIBLE : INVISIBLE);
    }

    /** A tap shows or hides the bars (only the lock button while locked); a drag seeks. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MediaPlayer player = playing();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownPosition = player != null ? player.getCurrentPosition() : 0;
                mSeeking = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only a horizontal drag is acted on in this stub; in the library a vertical drag
                // with touch enabled also changes brightness or volume.
                if (mIsTouchWiget && !mLockCurScreen && player != null
                        && Math.abs(event.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mSeeking = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mSeeking && player != null && getWidth() > 0) {
                    int duration = player.getDuration();
                    int target = mDownPosition + (int) ((event.getX() - mDownX) / getWidth() * duration);
                    player.seekTo(Math.max(0, Math.min(duration, target)));
                } else if (mLockCurScreen) {
                    mLockScreen.setVisibility(mLockScreen.getVisibility() == VISIBLE ? GONE : VISIBLE);
                } else {
                    setControlsShown(mBottomContainer.getVisibility() != VISIBLE);
                }
                mSeeking = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            post(mProgressUpdater);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mProgressUpdater);
        super.onDetachedFromWindow();
    }
}
