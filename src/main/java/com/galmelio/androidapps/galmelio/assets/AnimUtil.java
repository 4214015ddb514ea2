package com.galmelio.androidapps.galmelio.assets;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The entrance and transition animations of the start and walkthrough screens. Each call gives a
 * new Animation, so callers can set their own listener on it.
 */
public class AnimUtil {

    private static final long DURATION = 500;

    public static Animation getLoginFadeIn(Context context) {
        Animation animation = new AlphaAnimation(0f, 1f);
        return setup(animation);
    }

    /**
     * Slides in from the right edge of the parent.
     */
    public static Animation getSlideInRight(Context context) {
        return setup(new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f));
    }

    /**
     * Slides out past the left edge of the parent.
     */
    public static Animation getSlideOutLeft(Context context) {
        return setup(new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f));
    }

    /**
     * Moves the view down by its own height and keeps it there.
     */
    public static Animation getLoginMoveDown(Context context) {
        return setup(new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f));
    }

    private static Animation setup(Animation animation) {
        animation.setDuration(DURATION);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        return animation;
    }
}
