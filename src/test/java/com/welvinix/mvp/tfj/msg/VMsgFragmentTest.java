/*
 * Robolectric tests of the message tab inside HomePageActivity. The logged-in test signs into
 * chat, starts EmService and injects text messages through the chat client. It then checks the
 * notice badge, the conversation rows, opening a chat, deleting a conversation, and the notices
 * screen, whose result code 333 clears the badge. The logged-out test checks the empty view and
 * that the notices entry leads to the login screen.
 */
package com.welvinix.mvp.tfj.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.ui.ChatActivity;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.comm.activity.HomePageActivity;
import com.welvinix.comm.service.EmService;
import com.welvinix.mvp.tfj.msg.sysMsg.VSysMsgActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VMsgFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static void receive(String from, String text) {
        // Builds a text message addressed to the current user and overrides its sender, so the
        // chat manager files it under the sender's conversation, which the tests then wait for.
        EMMessage m = EMMessage.createTxtSendMessage(text, EMClient.getInstance().getCurrentUser());
        m.setFrom(from);
        EMClient.getInstance().chatManager().sendMessage(m);
    }

    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        // Lays out the list 2000 px tall so the view holder at position i exists.
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A linear scan that lays the list out again for each row; it returns null when no row
            // shows the name.
            if (name.equals(text(row(list, i), R.id.textView_name))) return row(list, i);
        }
        return null;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The message tab's own view: the home tab holds views with the same ids. */
    private static View tab(HomePageActivity a) {
        return a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VMsgFragment).findFirst().get().getView();
    }

    @Test
    public void messageTabShowsNoticesAndConversationsOpensChatAndDeletes() {
        backend.login("13800000002");
        Ui.chatLogin("13800000002");
        // The chat service is created and started, and its listener registered, before any message
        // is injected.
        Robolectric.buildService(EmService.class).create().startCommand(0, 1);
        EmService.registerEmListener();
        receive("13800000003", "您好，看房吗");
        BackendRule.await(() -> EMClient.getInstance().chatManager().getConversation("13800000003") != null);
        // Location allowed: a pending permission request of the home tab would take the notices' result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            HomePageActivity a = c.get();
            a.findViewById(R.id.rb_msg).performClick();
            ShadowLooper.idleMainLooper();
            TextView unread = tab(a).findViewById(R.id.tv_sys_unread);
            // The badge shows the number of unread notices for user 2, which is 2 in the seeded
            // data.
            BackendRule.await(() -> "2".equals(unread.getText().toString()));
            RecyclerView list = tab(a).findViewById(R.id.recycle_content);
            // The sender 13800000003 is shown under the nickname 置业顾问.
            BackendRule.await(() -> list.getAdapter().getItemCount() == 1 && "置业顾问".equals(text(row(list, 0), R.id.textView_name)));
            View first = row(list, 0);
            // A single received message gives an unread count of 1 and shows as the row's last
            // text.
            assertEquals("1", text(first, R.id.textview_count));
            assertEquals("您好，看房吗", text(first, R.id.textview_bottom));

            receive("13800000005", "有新房源");
            // The row order is not asserted, so both rows are looked up by name.
            BackendRule.await(() -> list.getAdapter().getItemCount() == 2 && rowNamed(list, "经纪人") != null
                    && rowNamed(list, "置业顾问") != null);

            rowNamed(list, "置业顾问").findViewById(R.id.rl_out).performClick();
            Intent chat = shadowOf(a).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("13800000003", chat.getStringExtra("userId"));
            assertEquals("置业顾问", chat.getStringExtra("nickname"));
            // The chat screen is opened with the peer's id and nickname and type 1.
            assertEquals(1, chat.getIntExtra("type", 0));

            // Deleting removes the row and also the chat client's conversation, leaving the other
            // sender's row.
            rowNamed(list, "置业顾问").findViewById(R.id.tv_delete).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("有新房源", text(row(list, 0), R.id.textview_bottom));
            assertEquals(null, EMClient.getInstance().chatManager().getConversation("13800000003"));

            tab(a).findViewById(R.id.rl_sysmsg).performClick();
            ShadowActivity.IntentForResult forResult = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(VSysMsgActivity.class.getName(), forResult.intent.getComponent().getClassName());
            try (ActivityController<VSysMsgActivity> s = Robolectric.buildActivity(VSysMsgActivity.class, forResult.intent).setup()) {
                RecyclerView notices = s.get().findViewById(R.id.recycle_content);
                BackendRule.await(() -> notices.getAdapter().getItemCount() == 3);
                // Loading the notices sets the result code to 333, and all of user 2's notices are
                // then marked read in the store.
                assertEquals(333, shadowOf(s.get()).getResultCode());
            }
            for (JSONObject m : backend.server.store().findAll("sys_msgs", "user_id", 2)) assertTrue(m.getBooleanValue("is_read"));
            // Passing 333 back to the home activity is what makes the tab hide its unread badge.
            shadowOf(a).receiveResult(forResult.intent, 333, null);
            BackendRule.await(() -> unread.getVisibility() == View.GONE);
        }
    }

    @Test
    public void loggedOutShowsNoConversationsAndTheNoticesAskForLogin() {
        // No login is done here, so the tab has no conversations and no badge.
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            HomePageActivity a = c.get();
            a.findViewById(R.id.rb_msg).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, tab(a).findViewById(R.id.ll_nodata).getVisibility());
            assertEquals(View.GONE, tab(a).findViewById(R.id.tv_sys_unread).getVisibility());
            tab(a).findViewById(R.id.rl_sysmsg).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertTrue(next.getComponent().getClassName().endsWith("VLogActivity"));
        }
    }
}
