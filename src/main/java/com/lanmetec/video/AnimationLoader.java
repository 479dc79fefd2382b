package com.lanmetec.video;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.config.AppPreferences;

import m3.r.b.a;
import m3.r.c.j;

/**
 * Loads the mute button animation from the app context, so each call needs no view context.
 */
public final class AnimationLoader extends j implements a<Animation> {
    public static final AnimationLoader instance = new AnimationLoader();

    public AnimationLoader() {
        super(0);
    }

    @Override
    public Animation invoke() {
        return AnimationUtils.loadAnimation(AppPreferences.INSTANCE.getAppContext(), 2130771985);
    }
}
