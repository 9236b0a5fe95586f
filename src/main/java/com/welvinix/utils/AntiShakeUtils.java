package com.welvinix.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** Drops repeated taps on one view that come within a second of the last accepted tap. */
public class AntiShakeUtils {
    private static final long INTERNAL_TIME = 1000;
    private static final Map<View, Long> lastClicks = new WeakHashMap<>();

    public static boolean isInvalidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(view);
        if (last != null && now - last < INTERNAL_TIME) {
            return true;
        }
        lastClicks.put(view, now);
        return false;
    }
}
