package com.welvinix;

import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;
import com.welvinix.utils.AuthPreferences;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Starts a fresh backend stand-in for each test and points the app at it; waits for the app's
 * answers by running the main looper, and drains it after each test.
 */
public class BackendRule extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        // ButterKnife takes one click at a time until its handler, made once on the main looper of
        // the first test, runs the re-enable: point that handler at this test's main looper.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field main = DebouncingOnClickListener.class.getDeclaredField("MAIN");
        main.setAccessible(true);
        Handler handler = (Handler) main.get(null);
        Field looper = Handler.class.getDeclaredField("mLooper");
        looper.setAccessible(true);
        looper.set(handler, Looper.getMainLooper());
        Field queue = Handler.class.getDeclaredField("mQueue");
        queue.setAccessible(true);
        queue.set(handler, Looper.getMainLooper().getQueue());
        server = BackendServer.start(0);
        System.setProperty("api.base", server.baseUrl());
    }

    @Override
    protected void after() {
        // Lets what the test left on the main looper run while the backend still answers.
        ShadowLooper.idleMainLooper();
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
        JSONObject info = backend.UserApi.userinfo(server.store(), user);
        info.put("token", token);
        AuthPreferences.saveUserInfo(info.toJSONString());
        AuthPreferences.saveUserDetail(info.toJSONString());
        return info;
    }
}
