package com.welvinix;

import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;
import com.welvinix.utils.AuthPreferences;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/**
 * Starts a fresh backend stand-in for each test and points the app at it; waits for the app's
 * answers by running the main looper.
 */
public class BackendRule extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start(0);
        System.setProperty("api.base", server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("api.base");
    }

    /** Runs the main looper until the condition holds (30 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for the app");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Logs the seed user with this phone in, as the login screen saves it. */
    public JSONObject login(String mobile) {
        JSONObject user = server.store().find("users", "mobile", mobile);
        String token = "t-" + user.getIntValue("id");
        JSONObject row = new JSONObject();
        row.put("token", token);
        row.put("user_id", user.getIntValue("id"));
        server.store().insert("tokens", row);
        JSONObject info = (JSONObject) user.clone();
        info.remove("password");
        info.put("token", token);
        info.put("user_id", user.getIntValue("id"));
        AuthPreferences.saveUserInfo(info.toJSONString());
        AuthPreferences.saveUserDetail(info.toJSONString());
        return info;
    }
}
