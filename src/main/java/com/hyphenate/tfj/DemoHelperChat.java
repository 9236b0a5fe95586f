/*
 * Keeps one helper for the whole process, holding the chat user name, a DemoModel built on first
 * request and a profile manager. The profile manager reads the saved user detail JSON and writes
 * the display nickname into DemoApplication.currentUserNick. If the record has no nickname, it
 * falls back to the name given to setCurrentUserName.
 */
package com.hyphenate.tfj;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.welvinix.utils.AuthPreferences;

/**
 * The chat side of the app: who is logged in and the chat settings.
 */
public class DemoHelperChat {
    private static DemoHelperChat instance;
    private DemoModel model;
    private String currentUserName;
    private final UserProfileManager userProfileManager = new UserProfileManager();

    public static synchronized DemoHelperChat getInstance() {
        if (instance == null) instance = new DemoHelperChat();
        return instance;
    }

    public boolean isLoggedIn() {
        // Asks the chat SDK client whether a login session survives from before; currentUserName
        // plays no part in the answer.
        return EMClient.getInstance().isLoggedInBefore();
    }

    public void setCurrentUserName(String userName) {
        currentUserName = userName;
    }

    public synchronized DemoModel getModel() {
        if (model == null) model = new DemoModel(DemoApplication.applicationContext);
        return model;
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    /**
     * The chat profile of the current user comes from the app's own user record.
     */
    public class UserProfileManager {
        public void asyncGetCurrentUserInfo() {
            JSONObject user = JSONObject.parseObject(AuthPreferences.getUserDetail());
            // The record's nickname wins; otherwise currentUserName is used; if both are missing,
            // the nick keeps its previous value.
            if (user != null && user.getString("nickname") != null) {
                DemoApplication.currentUserNick = user.getString("nickname");
            } else if (currentUserName != null) {
                DemoApplication.currentUserNick = currentUserName;
            }
        }
    }
}
