/*
 * Builds fresh 200 ms slide animations measured in the view's own height. show moves the view from
 * one full height above its place down into it, and hide moves it back up. Each call returns a new
 * Animation, so callers can start them independently.
 */
package com.welvinix.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/** Drop-down panels: slide in from above their own top, or slide back up. */
public class AnimationUtil {
    private static final long DURATION = 200;

    public static Animation show() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(DURATION);
        return animation;
    }

    public static Animation hide() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        animation.setDuration(DURATION);
        return animation;
    }
}
