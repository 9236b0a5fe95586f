/*
 * Robolectric tests of ChatActivity, the one-to-one chat screen, driven through the EMClient chat
 * client and the Ui helpers. Each test builds the screen from an Intent. It then checks the title,
 * the message list and the conversation that the chat manager keeps. The list's rows are Strings
 * of the form sender, full-width colon, text. They read "我" for this user and the nickname extra
 * for the other side. After every test, drain clears the location settings and runs what is left
 * on the main looper, so that nothing carries over into the next test.
 */
package com.hyphenate.tfj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseBaiduMapActivity;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * Without clearFix, the lat and lng that sendsThePlacePickedOnTheMap sets would stay as system
     * properties for every later test.
     */
    @After
    public void drain() {
        Ui.clearFix();
        ShadowLooper.idleMainLooper();
    }

    private static String line(ListView list, int i) {
        // The cast holds only because this adapter's items are the formatted message lines.
        return (String) list.getAdapter().getItem(i);
    }

    @Test
    public void sendsTextAndShowsArrivingMessagesAsRead() {
        Ui.chatLogin("13800000002");
        // The data extra is JSON, and its project_name is what the screen shows in tv_house.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", "13800000003").putExtra("nickname", "置业顾问")
                .putExtra("avator", "").putExtra("type", 1)
                .putExtra("data", "{\"id\":1,\"project_name\":\"阳光花园\"}");
        try (ActivityController<ChatActivity> c = Robolectric.buildActivity(ChatActivity.class, intent).setup()) {
            ChatActivity a = c.get();
            assertEquals("置业顾问", ((TextView) a.findViewById(R.id.txt_title)).getText().toString());
            assertEquals("阳光花园", ((TextView) a.findViewById(R.id.tv_house)).getText().toString());
            ListView list = a.findViewById(R.id.list_message);

            ((EditText) a.findViewById(R.id.edit_content)).setText("你好，想看房");
            a.findViewById(R.id.btn_send).performClick();
            // Sending completes asynchronously, so the test polls until the row appears; the edit
            // box must be emptied afterwards.
            BackendRule.await(() -> list.getAdapter().getCount() == 1);
            assertEquals("我：你好，想看房", line(list, 0));
            assertEquals("", ((EditText) a.findViewById(R.id.edit_content)).getText().toString());

            EMMessage reply = EMMessage.createTxtSendMessage("欢迎，随时可以来", "13800000002");
            reply.setFrom("13800000003");
            // The message is addressed to the logged-in user with its sender rewritten to the
            // peer. The test expects the open screen to show it as an arriving message under the
            // peer's nickname.
            EMClient.getInstance().chatManager().sendMessage(reply);
            BackendRule.await(() -> list.getAdapter().getCount() == 2);
            assertEquals("置业顾问：欢迎，随时可以来", line(list, 1));
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation("13800000003");
            // An unread count of 0 shows that the open screen marked the arriving message as read.
            assertEquals(0, conversation.getUnreadMsgCount());
            assertEquals("13800000003", conversation.getLastMessage().getFrom());
        }
    }

    @Test
    public void sendingWhileChatLoggedOutKeepsNothing() {
        // No nickname extra is given, so the title falls back to the userId. This test also makes
        // no chatLogin call.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", "13800000003");
        try (ActivityController<ChatActivity> c = Robolectric.buildActivity(ChatActivity.class, intent).setup()) {
            ChatActivity a = c.get();
            assertEquals("13800000003", ((TextView) a.findViewById(R.id.txt_title)).getText().toString());
            ((EditText) a.findViewById(R.id.edit_content)).setText("在吗");
            a.findViewById(R.id.btn_send).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(0, ((ListView) a.findViewById(R.id.list_message)).getAdapter().getCount());
            // Sending must neither add a row nor create any conversation in the chat manager.
            assertTrue(EMClient.getInstance().chatManager().getAllConversations().isEmpty());
        }
    }

    @Test
    public void sendsThePlacePickedOnTheMap() {
        // Grants the location permission and sets the position that the map screen is expected to
        // pick.
        Ui.fix("amap.lat", "31.8127", "amap.lng", "119.9712");
        Ui.chatLogin("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", "13800000003").putExtra("nickname", "置业顾问");
        try (ActivityController<ChatActivity> c = Robolectric.buildActivity(ChatActivity.class, intent).setup()) {
            ChatActivity a = c.get();
            Ui.withText(a.getWindow().getDecorView(), "位置").performClick();
            // The tap on 位置 starts the map screen for a result; its Intent is reused to build that
            // screen and to route the result back.
            Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
            try (ActivityController<EaseBaiduMapActivity> m = Robolectric.buildActivity(EaseBaiduMapActivity.class, pick).setup()) {
                ShadowLooper.idleMainLooper();
                m.get().findViewById(com.hyphenate.easeui.R.id.btn_location_send).performClick();
                // Hands the map screen's result code and Intent to the chat screen, the way the
                // system would deliver an activity result.
                shadowOf(a).receiveResult(pick, shadowOf(m.get()).getResultCode(), shadowOf(m.get()).getResultIntent());
            }
            ListView list = a.findViewById(R.id.list_message);
            BackendRule.await(() -> list.getAdapter().getCount() == 1);
            assertEquals("我：江苏省常州市新北区通江中路88号", line(list, 0));
        }
        // Logging in as the recipient shows that the location message was stored under the
        // sender's conversation with its address and coordinates intact.
        Ui.chatLogin("13800000003");
        EMLocationMessageBody place = (EMLocationMessageBody) EMClient.getInstance().chatManager()
                .getConversation("13800000002").getLastMessage().getBody();
        assertEquals("江苏省常州市新北区通江中路88号", place.getAddress());
        // The latitude has to survive the round trip to within 1e-6 of the value fixed at the
        // start.
        assertEquals(31.8127, place.getLatitude(), 1e-6);
    }
}
