// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMClient. There is no chat server here:
// the client runs in-process. createAccount registers a new name in this process and refuses a taken one
// (the app's own users get their accounts from its server). login accepts any non-empty user and password
// and keeps that user as the current one (in SharedPreferences once init has given a context, so a restart
// stays logged in, as the real client's auto-login does); logout clears it. Callbacks run on one background thread, in call order.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static final String PREFS = "em_client";
    private static final String KEY_USER = "current_user";

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "em-client");
        t.setDaemon(true);
        return t;
    });
    private final Set<String> accounts = ConcurrentHashMap.newKeySet();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMPushManager pushManager = new EMPushManager();
    private volatile EMChatManager chatManager = new EMChatManager();
    private volatile SharedPreferences prefs;
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Starts the client for this application: the kept login is read back, messages and listeners start empty. */
    public void init(Context context, EMOptions options) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        currentUser = prefs.getString(KEY_USER, null);
        connectionListeners.clear();
        chatManager = new EMChatManager();
    }

    /** Registers userName with password; blocks, as the real call does, so it is made off the main thread. */
    public void createAccount(String userName, String password) throws HyphenateException {
        if (TextUtils.isEmpty(userName)) throw new HyphenateException("user name is empty");
        if (TextUtils.isEmpty(password)) throw new HyphenateException("password is empty");
        if (!accounts.add(userName)) throw new HyphenateException("user already exists");
    }

    public void login(final String userName, final String password, final EMCallBack callback) {
        worker.execute(() -> {
            if (TextUtils.isEmpty(userName)) {
                callback.onError(EMError.INVALID_USER_NAME, "user name is empty");
            } else if (TextUtils.isEmpty(password)) {
                callback.onError(EMError.INVALID_PASSWORD, "password is empty");
            } else {
                setCurrentUser(userName);
                for (EMConnectionListener l : connectionListeners) l.onConnected();
                callback.onSuccess();
            }
        });
    }

    public void logout(boolean unbindToken, final EMCallBack callback) {
        worker.execute(() -> {
            setCurrentUser(null);
            callback.onSuccess();
        });
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    void runInBackground(Runnable task) {
        worker.execute(task);
    }

    private void setCurrentUser(String user) {
        currentUser = user;
        if (prefs != null) prefs.edit().putString(KEY_USER, user).apply();
    }
}
