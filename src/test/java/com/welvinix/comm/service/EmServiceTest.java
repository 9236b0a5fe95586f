/*
 * Starts the chat background service against the test backend and checks how it reacts to chat
 * client callbacks. The test class subscribes itself on the default EventBus, so each
 * MessageArriveEvent and LogEvent the service posts lands in events in posting order, and the
 * tests assert on that order and count. Setup logs in, starts the service, registers its chat
 * listener and then the subscriber; teardown undoes these in reverse and drains the main looper.
 */
package com.welvinix.comm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.comm.activity.HomePageActivity;
import com.welvinix.comm.event.LogEvent;
import com.welvinix.comm.event.MessageArriveEvent;
import com.welvinix.utils.SysUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmServiceTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Filled by the two bus callbacks and read by the tests; JUnit makes a new instance per test,
     * so it starts empty each time.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onArrive(MessageArriveEvent e) {
        events.add(e);
    }

    @Subscribe
    public void onLog(LogEvent e) {
        events.add(e);
    }

    @Before
    public void start() {
        backend.login("13800000002");
        Ui.chatLogin("13800000002");
        Robolectric.buildService(EmService.class).create().startCommand(0, 1);
        EmService.registerEmListener();
        // Registered last, so events posted while the service starts up are not collected.
        EventBus.getDefault().register(this);
    }

    @After
    public void drain() {
        EventBus.getDefault().unregister(this);
        EmService.removeEmListener();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anArrivingMessageIsKeptAndAnnounced() {
        EMMessage m = EMMessage.createTxtSendMessage("明天来看房", "13800000002");
        m.setFrom("13800000005");
        EMClient.getInstance().chatManager().sendMessage(m);
        // The message comes back asynchronously, so the test waits for the first event instead of
        // asserting at once.
        BackendRule.await(() -> !events.isEmpty());
        assertTrue(events.get(0) instanceof MessageArriveEvent);
        // The unread count sits in the conversation keyed by the sender's id, not the recipient's.
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("13800000005").getUnreadMsgCount());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification carries the message body as its text and the sender id as its title.
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("明天来看房", shadowOf(shown).getContentText().toString());
        assertEquals("13800000005", shadowOf(shown).getContentTitle().toString());
    }

    /** The chat client reports a disconnect with this code to its connection listeners. */
    @SuppressWarnings("unchecked")
    private static void disconnect(int error) throws Exception {
        // The client's listener list is private, so reflection reaches it; every registered
        // listener receives the disconnect code.
        Field f = EMClient.class.getDeclaredField("connectionListeners");
        f.setAccessible(true);
        for (EMConnectionListener l : (List<EMConnectionListener>) f.get(EMClient.getInstance())) {
            l.onDisconnected(error);
        }
        // Runs any work the listeners posted to the main thread before the test asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loginOnAnotherDeviceLogsOutAndGoesHome() throws Exception {
        disconnect(EMError.USER_LOGIN_ANOTHER_DEVICE);
        assertFalse(SysUtils.ifLogin());
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        // The home screen is started on the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK set.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The first collected event must be a LogEvent reporting the user as logged out.
        assertTrue(events.get(0) instanceof LogEvent && !((LogEvent) events.get(0)).isIfLogin());
        assertEquals("该帐号在其他设备登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNetworkBroadcastDoesNotRepeatTheLogout() throws Exception {
        EmService.registerEmListener(); // as each broadcast of a network back up does
        disconnect(EMError.USER_LOGIN_ANOTHER_DEVICE);
        // Exactly one event despite the second registration, so registering again must not add a
        // listener that repeats the logout.
        assertEquals(1, events.size());
    }
}
