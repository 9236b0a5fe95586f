package com.welvinix.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Keeps the open activities, so that all of them can be closed at once (forced logout). */
public class ActivityManagerUtils {
    private static final ActivityManagerUtils instance = new ActivityManagerUtils();
    private final List<Activity> activities = new ArrayList<>();

    private ActivityManagerUtils() {
    }

    public static ActivityManagerUtils getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // A copy, because each finish may come back through removeActivity.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
