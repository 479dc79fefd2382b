/*
 * Loads the sp_mute_blink animation resource with the app-wide context from AppPreferences on each
 * invoke. Being a stateless Function0 with one shared instance, it can serve as the initializer of
 * a lazy value.
 */
package com.lanmetec.video;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.config.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimationLoader extends Lambda<Animation> implements Function0<Animation> {
    public static final AnimationLoader instance = new AnimationLoader();

    public AnimationLoader() {
        super(0);
    }

    @Override
    public Animation invoke() {
        return AnimationUtils.loadAnimation(AppPreferences.INSTANCE.getAppContext(), R.anim.sp_mute_blink);
    }
}
