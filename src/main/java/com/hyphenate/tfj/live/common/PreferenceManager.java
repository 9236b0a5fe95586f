/*
 * Static per-user store, so init must run first: it binds a preferences file named after the user
 * and remembers that user. saveUserId then writes the user and getCurrentUser returns it.
 */
package com.hyphenate.tfj.live.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The live module's settings of the chat user who is logged in.
 */
public class PreferenceManager {
    private static SharedPreferences preferences;
    private static String currentUser;

    public static void init(Context context, String user) {
        currentUser = user;
        preferences = context.getApplicationContext().getSharedPreferences("live_" + user, Context.MODE_PRIVATE);
    }

    static void saveUserId() {
        // Before init there are no preferences, so this does nothing.
        if (preferences != null) preferences.edit().putString("user_id", currentUser).apply();
    }

    static String getCurrentUser() {
        return currentUser;
    }
}
