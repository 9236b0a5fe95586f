/*
 * Drives the login, registration and password-change screens under Robolectric against the backend
 * that BackendRule starts. Each test checks the screen's outcome (it finishes, or it shows a
 * toast) and then reads what the backend's store and the local preferences hold. The type and
 * click helpers fill fields and tap buttons, and click runs queued main-looper work after each
 * tap. logIn combines them and returns once the screen has either finished or raised a toast. The
 * registration and password-change tests type in the SMS code the backend last issued for the
 * phone, then use logIn to confirm which password now works.
 */
package com.welvinix.mvp.tfj.per.logreg;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.comm.event.LogEvent;
import com.welvinix.comm.service.EmService;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.SysUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogRegTest {
    /**
     * A new rule instance for each test; the tests read its server's store and its last issued SMS
     * codes.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Collects every LogEvent posted on the default EventBus while it is registered. The login
     * test registers it and unregisters it in a finally block, so the shared default bus does not
     * keep feeding it in later tests.
     */
    public static class LogEvents {
        final List<LogEvent> events = new ArrayList<>();

        @Subscribe
        public void on(LogEvent e) {
            events.add(e);
        }
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Runs the main looper's queued tasks after the tap, so handlers and UI updates posted by the
     * click have run before the test inspects the screen.
     */
    private static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Logs in on the login screen and returns it once it has finished. */
    private VLogActivity logIn(String phone, String password) {
        // setup() drives the activity through create, start and resume, so its views can be looked
        // up and filled.
        VLogActivity a = Robolectric.buildActivity(VLogActivity.class).setup().get();
        type(a, R.id.editText_logAcc, phone);
        type(a, R.id.editText_logPsd, password);
        // Clears earlier toasts, so the await below stops only on a toast raised by this attempt
        // and not on one left from an earlier step.
        ShadowToast.reset();
        click(a, R.id.btn_log);
        // A successful login finishes the screen and a refused one shows a toast. Waiting for
        // either lets callers assert which one happened, because the activity is returned in both
        // cases.
        await(() -> a.isFinishing() || ShadowToast.getLatestToast() != null);
        return a;
    }

    @Test
    public void passwordLoginKeepsUserLogsChatInAndStartsService() {
        LogEvents events = new LogEvents();
        // Registered before logging in, so the first LogEvent posted during the login is not
        // missed.
        EventBus.getDefault().register(events);
        try {
            VLogActivity a = logIn("13800000003", "123456");
            assertTrue(a.isFinishing());
            String token = SysUtils.getToken();
            assertNotNull(backend.server.store().find("tokens", "token", token));
            assertEquals(1, SysUtils.getType());
            // The service may be started after the screen finishes. peek leaves the queued Intent
            // in place, so the next line can still take it.
            await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(EmService.class.getName(), service.getComponent().getClassName());
            assertEquals("13800000003", EMClient.getInstance().getCurrentUser());
            // Waits for at least two events but checks only the first, which must report a login.
            await(() -> events.events.size() >= 2);
            assertTrue(events.events.get(0).isIfLogin());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void wrongPasswordShowsServerMessageAndKeepsNoUser() {
        // A wrong password leaves the screen open, shows the server's message and keeps no token.
        VLogActivity a = logIn("13800000003", "000000");
        assertFalse(a.isFinishing());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SysUtils.getToken());
    }

    @Test
    public void smsCodeLogin() {
        VLogActivity a = Robolectric.buildActivity(VLogActivity.class).setup().get();
        // Switches the screen to SMS-code login before the phone number is typed.
        click(a, R.id.btn_login_code);
        type(a, R.id.editText_logAcc, "13800000002");
        click(a, R.id.btn_getCode);
        // The code button is disabled once the request has been handled, so lastSmsCode has a code
        // to return.
        await(() -> !a.findViewById(R.id.btn_getCode).isEnabled());
        type(a, R.id.editText_logPsd, backend.server.lastSmsCode("13800000002"));
        click(a, R.id.btn_log);
        await(a::isFinishing);
        // The user info saved locally after a code login for 13800000002 carries user_id 2.
        assertEquals(2, JSONObject.parseObject(AuthPreferences.getUserInfo()).getIntValue("user_id"));
    }

    @Test
    public void registerNeedsTheAgreementThenTheNewAccountLogsIn() throws Exception {
        // ifReg true opens the screen in registration mode; the same activity with false is used
        // for a password change further down.
        VRegisterActivity r = Robolectric.buildActivity(VRegisterActivity.class,
                new Intent().putExtra("ifReg", true)).setup().get();
        type(r, R.id.editText_logAcc, "13900000009");
        click(r, R.id.btn_getCode);
        await(() -> !r.findViewById(R.id.btn_getCode).isEnabled());
        type(r, R.id.editText_logPsd, "abc123");
        type(r, R.id.editText_repass, "abc123");
        type(r, R.id.editText_yzm, backend.server.lastSmsCode("13900000009"));
        click(r, R.id.btn_log);
        // Submitting before the agreement is ticked is refused with a toast, and no user row is
        // created.
        assertEquals("请先勾选注册服务协议", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.store().find("users", "mobile", "13900000009"));

        click(r, R.id.imageView_check);
        Thread.sleep(2100); // the register button takes one tap in two seconds
        click(r, R.id.btn_log);
        await(r::isFinishing);
        assertNotNull(backend.server.store().find("users", "mobile", "13900000009"));

        // The new account logs in with the password chosen at registration.
        assertTrue(logIn("13900000009", "abc123").isFinishing());
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        // ifReg false puts the same screen into password-change mode for an existing phone.
        VRegisterActivity r = Robolectric.buildActivity(VRegisterActivity.class,
                new Intent().putExtra("ifReg", false)).setup().get();
        type(r, R.id.editText_logAcc, "13800000001");
        click(r, R.id.btn_getCode);
        await(() -> !r.findViewById(R.id.btn_getCode).isEnabled());
        type(r, R.id.editText_logPsd, "654321");
        type(r, R.id.editText_repass, "654321");
        type(r, R.id.editText_yzm, backend.server.lastSmsCode("13800000001"));
        click(r, R.id.btn_log);
        await(r::isFinishing);

        // Each logIn call builds a fresh login activity. The old password now stays on the screen
        // and the new one finishes it.
        assertFalse(logIn("13800000001", "123456").isFinishing());
        assertTrue(logIn("13800000001", "654321").isFinishing());
    }
}
