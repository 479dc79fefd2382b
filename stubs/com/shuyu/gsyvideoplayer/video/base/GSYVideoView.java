// Stand-in for com.shuyu.gsyvideoplayer.video.base.GSYVideoView (GSYVideoPlayer, not served): the
// playing part of the player view. It plays one url through the shared play manager
// (android.media.MediaPlayer) on a TextureView, SurfaceView or GL view, as GSYVideoType says.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public abstract class GSYVideoView extends FrameLayout {
    /**
     * The library also has a buffering-start state with value 3, entered while playback waits for
     * data. This stub has no such state, so a view here goes from PREPARING straight to PLAYING
     * and never reports buffering.
     */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    protected String mUrl = "";
    protected String mTitle = "";
    protected VideoAllCallBack mVideoAllCallBack;
    protected FrameLayout mTextureViewContainer;
    protected GSYVideoGLViewSimpleRender mRenderer;
    private View mRenderView;
    private Surface mSurface;
    private int mVideoWidth;
    private int mVideoHeight;
    private boolean mResumeOnVideoResume;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Builds the view; called from the constructors, so subclass fields are not set yet. */
    public void init(Context context) {
        mTextureViewContainer = new FrameLayout(context);
        mTextureViewContainer.setBackgroundColor(Color.BLACK);
        mTextureViewContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot) {
                post(this::fitRenderView);
            }
        });
        addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** A layout inflated over the player's own controls; 0 for none. */
    public int getLayoutId() {
        // Nothing in this stub inflates this layout: init only builds the black render container.
        // In the library, init inflates getLayoutId() into the view, and a subclass must supply
        // it.
        return 0;
    }

    public void setUp(String url, String title) {
        mUrl = url != null ? url : "";
        mTitle = title != null ? title : "";
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** The renderer that GL render views draw with; null for the plain one. */
    public void setCustomGLRenderer(GSYVideoGLViewSimpleRender renderer) {
        mRenderer = renderer;
    }

    /** Starts playing the url from the beginning. */
    public void startPlayLogic() {
        if (mRenderView == null) {
            addTextureView();
        }
        mResumeOnVideoResume = false;
        mVideoWidth = 0;
        mVideoHeight = 0;
        setState(CURRENT_STATE_PREPARING);
        try {
            MediaPlayer player = PlayerFactory.getPlayManager().initVideoPlayer(getContext(), mUrl);
            player.setOnPreparedListener(mp -> {
                mp.start();
                setState(CURRENT_STATE_PLAYING);
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                onPlayError();
                return true;
            });
            player.setOnCompletionListener(mp -> setState(CURRENT_STATE_AUTO_COMPLETE));
            player.setOnVideoSizeChangedListener((mp, width, height) -> {
                mVideoWidth = width;
                mVideoHeight = height;
                fitRenderView();
            });
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            onPlayError();
        }
    }

    private void onPlayError() {
        PlayerFactory.getPlayManager().release();
        setState(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    /** Pauses a playing video; onVideoResume plays it on. */
    public void onVideoPause() {
        MediaPlayer player = PlayerFactory.getPlayManager().getMediaPlayer();
        if (mCurrentState == CURRENT_STATE_PLAYING && player != null) {
            player.pause();
            mResumeOnVideoResume = true;
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        MediaPlayer player = PlayerFactory.getPlayManager().getMediaPlayer();
        if (mResumeOnVideoResume && mCurrentState == CURRENT_STATE_PAUSE && player != null) {
            player.start();
            setState(CURRENT_STATE_PLAYING);
        }
        mResumeOnVideoResume = false;
    }

    /** Stops playing and frees the media player. */
    public void release() {
        PlayerFactory.getPlayManager().release();
        mResumeOnVideoResume = false;
        setState(CURRENT_STATE_NORMAL);
    }

    /** One of the CURRENT_STATE_ values. */
    public int getCurrentState() {
        return mCurrentState;
    }

    /** The url set up last (setUp). */
    public String getUrl() {
        return mUrl;
    }

    public int getCurrentVideoWidth() {
        return mVideoWidth;
    }

    public int getCurrentVideoHeight() {
        return mVideoHeight;
    }

    protected void setState(int state) {
        mCurrentState = state;
        onStateChanged();
    }

    /** Called after every state change. */
    protected void onStateChanged() {
    }

    /** Builds a new render view of the current GSYVideoType kind in place of the old one. */
    protected void addTextureView() {
        if (mRenderView != null) {
            mTextureViewContainer.removeView(mRenderView);
        }
        Context context = getContext();
        View view;
        if (GSYVideoType.getRenderType() == GSYVideoType.GL_SURFACE_VIEW) {
            GSYVideoGLViewSimpleRender renderer = mRenderer != null ? mRenderer : new GSYVideoGLViewSimpleRender();
            view = new GSYVideoGLView(context, renderer, this::setDisplay);
        } else if (GSYVideoType.getRenderType() == GSYVideoType.SURFACE_VIEW) {
            SurfaceView surfaceView = new SurfaceView(context);
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    setDisplay(holder.getSurface());
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    setDisplay(null);
                }
            });
            view = surfaceView;
        } else {
            TextureView textureView = new TextureView(context);
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                private Surface surface;

                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    surface = new Surface(texture);
                    setDisplay(surface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    setDisplay(null);
                    if (surface != null) {
                        surface.release();
                        surface = null;
                    }
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
            view = textureView;
        }
        mRenderView = view;
        mTextureViewContainer.addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        fitRenderView();
    }

    private void setDisplay(Surface surface) {
        if (surface != null && !surface.isValid()) {
            return;
        }
        mSurface = surface;
        MediaPlayer player = PlayerFactory.getPlayManager().getMediaPlayer();
        if (player != null) {
            player.setSurface(surface);
        }
    }

    /** Keeps the video's aspect inside the player; a GL view fills it and draws as it likes. */
    private void fitRenderView() {
        if (mRenderView == null) {
            return;
        }
        int width = mTextureViewContainer.getWidth();
        int height = mTextureViewContainer.getHeight();
        ViewGroup.LayoutParams params = mRenderView.getLayoutParams();
        int newWidth = LayoutParams.MATCH_PARENT;
        int newHeight = LayoutParams.MATCH_PARENT;
        if (!(mRenderView instanceof GSYVideoGLView) && mVideoWidth > 0 && mVideoHeight > 0 && width > 0 && height > 0) {
            float scale = Math.min(width / (float) mVideoWidth, height / (float) mVideoHeight);
            newWidth = Math.round(mVideoWidth * scale);
            newHeight = Math.round(mVideoHeight * scale);
        }
        if (params.width != newWidth || params.height != newHeight) {
            params.width = newWidth;
            params.height = newHeight;
            mRenderView.setLayoutParams(params);
        }
    }
}
