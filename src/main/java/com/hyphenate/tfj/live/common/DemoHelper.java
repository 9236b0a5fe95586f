package com.hyphenate.tfj.live.common;

import com.hyphenate.tfj.db.DemoDBManager;

/**
 * Set-up of the live module for the chat user who has just logged in.
 */
public class DemoHelper {

    public static void saveUserId() {
        PreferenceManager.saveUserId();
    }

    public static void initDb() {
        DemoDBManager.getInstance().openDB(PreferenceManager.getCurrentUser());
    }

    /**
     * The app registers its own accounts (VRegisterActivity), so registration is always offered.
     */
    public static boolean isCanRegister() {
        return true;
    }
}
