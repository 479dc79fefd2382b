/*
 * Extends the GSY standard video player with a VR toggle and a mute button. init looks up both
 * buttons, applies the saved VR flag through refreshVrState and setVr, and wires the VR button to
 * flip that flag in AppPreferences. While fullscreen, that click rebuilds the texture view between
 * pause and resume; otherwise turning VR on opens fullscreen. Leaving fullscreen always stores VR
 * as off. updateMuteButton silences audio through the silence manager when enabled, swaps the
 * button icon, installs a VolumeClickListener tagged 0 or 1, and shows the button, using a blink
 * animation built once per player.
 */
package com.lanmetec.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.browser.R;
import androidx.core.view.ViewKt;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.config.AppPreferences;
import app.ad.ResourceHelper;
import app.ad.Tracker;
import app.video.holder.VideoRenderer;

import java.util.Objects;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.LogMessage2;
import unnamed.VolumeClickListener;

public final class SpVideoPlayer extends StandardGSYVideoPlayer {
    public static final KProperty[] delegatedProperties;
    /**
     * Built by AnimationLoader on the first getMAnimation call and reused on every later call.
     */
    public final Lazy animation = LazyKt.lazy(AnimationLoader.instance);
    /**
     * Both buttons stay null until init finds them, and every use below checks for null first.
     */
    public ImageView vrButton;
    public ImageView muteButton;

    public SpVideoPlayer(Context context) {
        super(context);
        // super has already received the context before this check runs.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "ctx");
            throw null;
        }
    }

    public SpVideoPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (attributeSet == null) {
            Intrinsics.checkParameterIsNotNull(null, "attrs");
            throw null;
        }
    }

    public SpVideoPlayer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (attributeSet == null) {
            Intrinsics.checkParameterIsNotNull(null, "attrs");
            throw null;
        }
    }

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SpVideoPlayer.class), "mAnimation", "getMAnimation()Landroid/view/animation/Animation;");
        delegatedProperties = new KProperty[]{property};
    }

    public final Animation getMAnimation() {
        Lazy lazy = this.animation;
        KProperty property = delegatedProperties[0];
        return (Animation) lazy.getValue();
    }

    /**
     * Reads the stored flag, so calling it after the preference changes is what applies the change
     * to rendering and to the icon.
     */
    public final void refreshVrState() {
        setVr(AppPreferences.INSTANCE.getAppConfig().isVrEnabled());
    }

    public final ImageView getMMuteButton() {
        return this.muteButton;
    }

    public final ImageView getMVrButton() {
        return this.vrButton;
    }

    @Override
    public void init(Context context) {
        // The buttons are looked up only after super.init has run.
        super.init(context);

        this.vrButton = (ImageView) findViewById(2131296442);
        this.muteButton = (ImageView) findViewById(2131296428);

        // Applies the stored VR state before any click, so the renderer and the icon match the
        // preference from the start.
        refreshVrState();

        ImageView imageView = this.vrButton;
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The stored flag is flipped first, and refreshVrState then reads the new
                    // value back.
                    AppPreferences.INSTANCE.getAppConfig().setVrEnabled(!AppPreferences.INSTANCE.getAppConfig().isVrEnabled());
                    refreshVrState();

                    // When not fullscreen, turning VR on clicks the fullscreen button, and turning
                    // it off does nothing beyond the refresh.
                    if (mIfCurrentIsFullscreen) {
                        onVideoPause();
                        addTextureView();
                        onVideoResume();
                    } else if (AppPreferences.INSTANCE.getAppConfig().isVrEnabled()) {
                        getFullscreenButton().performClick();
                    }
                }
            });
        }

    }

    @Override
    public void onBackFullscreen() {
        super.onBackFullscreen();
        AppPreferences.INSTANCE.getAppConfig().setVrEnabled(false);
        refreshVrState();
    }

    @Override
    public void onClick(View view) {
        // A pause is logged only for a click on the start control while the state is not 5; every
        // click, logged or not, still goes to super.
        if (view != null && mCurrentState != 5 && view.getId() == R.id.start) {
            Tracker.instance.logDebug(LogMessage2.videoPause);
        }

        super.onClick(view);
    }

    public final void setMMuteButton(ImageView imageView) {
        this.muteButton = imageView;
    }

    public final void setMVrButton(ImageView imageView) {
        this.vrButton = imageView;
    }

    public final void setVr(boolean enabled) {
        // Logs the requested flag through VrLogMessage before switching the render setup.
        Tracker.instance.logDebug(new VrLogMessage(enabled));

        if (enabled) {
            // Render type 2 with a VideoRenderer is the enabled path; the disabled path sets type
            // 1.
            GSYVideoType.setRenderType(2);

            VideoRenderer videoRenderer = new VideoRenderer();
            // The renderer keeps a back reference to this player.
            videoRenderer.player = this;
            setCustomGLRenderer(videoRenderer);

            // The render settings are already applied when the button is missing; only the icon
            // update is skipped.
            ImageView imageView = this.vrButton;
            if (imageView == null) {
                return;
            }
            imageView.setImageDrawable(ResourceHelper.getSmallIcon(ResourceHelper.INSTANCE, 2131231156, 0, 2));
            return;
        }

        GSYVideoType.setRenderType(1);

        ImageView imageView2 = this.vrButton;
        if (imageView2 == null) {
            return;
        }
        imageView2.setImageDrawable(ResourceHelper.getBigIcon(ResourceHelper.INSTANCE, 2131231156, 0, 2));
    }

    /**
     * muteButton is read and null-checked again before each use, and in both branches it is made
     * visible at the end whenever it exists.
     */
    public final void updateMuteButton(boolean enabled) {
        if (enabled) {
            // Only this branch calls silence(); the other branch changes the icon and the listener
            // without calling the silence manager.
            AppPreferences.INSTANCE.getSilenceManager().silence();

            ImageView muteButtonView = this.muteButton;
            if (muteButtonView != null) {
                muteButtonView.setImageDrawable(ResourceHelper.getBigIcon(ResourceHelper.INSTANCE, 2131231115, 0, 2));
            }

            ImageView muteButtonView2 = this.muteButton;
            if (muteButtonView2 != null) {
                // The first call here builds the shared lazy animation.
                muteButtonView2.startAnimation(getMAnimation());
            }

            ImageView muteButtonView3 = this.muteButton;
            if (muteButtonView3 != null) {
                // This branch passes 0 to the listener and the other passes 1, both with this
                // player.
                muteButtonView3.setOnClickListener(new VolumeClickListener(0, this));
            }

        } else {
            ImageView muteButtonView4 = this.muteButton;
            if (muteButtonView4 != null) {
                muteButtonView4.setImageDrawable(ResourceHelper.getBigIcon(ResourceHelper.INSTANCE, 2131231142, 0, 2));
            }

            ImageView muteButtonView5 = this.muteButton;
            if (muteButtonView5 != null) {
                muteButtonView5.setOnClickListener(new VolumeClickListener(1, this));
            }
        }

        ImageView muteButtonView6 = this.muteButton;
        if (muteButtonView6 != null) {
            ViewKt.setVisible(muteButtonView6, true);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131493093;
    }
}
