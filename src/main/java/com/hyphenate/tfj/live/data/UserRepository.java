package com.hyphenate.tfj.live.data;

import android.content.Context;

/**
 * Holds the application context for the live module's data.
 */
public class UserRepository {
    private static final UserRepository INSTANCE = new UserRepository();
    private Context context;

    public static UserRepository getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
