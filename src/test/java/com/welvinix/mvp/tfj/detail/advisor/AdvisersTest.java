/*
 * Drives the house adviser list against the test backend for a logged-in user who opens the list
 * of house 31. The test checks the two rows first, then taps call, chat and the row in that order.
 * Each tap is checked through the intent the activity asks to start, read once with
 * getNextStartedActivity, so every tap needs its own read before the next tap. The call tap is
 * also checked in the backend store, where it adds one visit record for user 3 that names the
 * caller and the house. The row tap's intent then starts the detail screen, whose chat button is
 * checked the same way.
 */
package com.welvinix.mvp.tfj.detail.advisor;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.ui.ChatActivity;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.detail.advisor.detail.VAdvisorDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdvisersTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsTheHousesAdvisersToCallChatAndOpen() {
        // Logs in as the caller whose mobile the new visit record is expected to carry below.
        backend.login("13800000002");
        // CALL_PHONE is granted before the screen starts, since the call tap below is expected to
        // start an ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        String house = backend.server.store().byId("houses", 31).toJSONString();
        // The whole house record goes in the data extra as JSON, next to its id as a string.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VAdvisorActivity.class).putExtra("id", "31").putExtra("data", house);
        try (ActivityController<VAdvisorActivity> c = Robolectric.buildActivity(VAdvisorActivity.class, start).setup()) {
            VAdvisorActivity a = c.get();
            // The count label is checked through await and not assertEquals, so it may be filled
            // in after setup returns.
            await(() -> Ui.text(a.getWindow().getDecorView(), R.id.txt_count).equals("共2位置业顾问"));
            RecyclerView list = a.findViewById(R.id.recycleView_content);
            View first = Ui.row(list, 0);
            assertEquals("置业顾问", Ui.text(first, R.id.textView_name));
            // Only the second adviser's chat button is expected to be hidden, so the call, chat
            // and row taps below all use the first row.
            assertEquals(View.GONE, Ui.row(list, 1).findViewById(R.id.imagebtn_chat).getVisibility());

            // The visit count is read before the tap so the await below looks for exactly one new
            // record (count plus one), not just any growth.
            int visits = backend.server.store().count("visits", "user_id", 3);
            first.findViewById(R.id.imageBtn_tel).performClick();
            Intent call = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:13800000003", call.getData().toString());
            await(() -> backend.server.store().count("visits", "user_id", 3) == visits + 1);
            java.util.List<JSONObject> all = backend.server.store().all("visits");
            // The newest visit is taken as the last element of all, which relies on the store
            // returning rows in insert order.
            JSONObject visit = all.get(all.size() - 1);
            assertEquals("13800000002", visit.getString("mobile"));
            assertEquals("拨打电话咨询了锦绣江南", visit.getString("content"));

            first.findViewById(R.id.imagebtn_chat).performClick();
            Intent chat = shadowOf(a).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("13800000003", chat.getStringExtra("userId"));
            assertEquals("王顾问", chat.getStringExtra("nickname"));
            // A missing type extra would give getIntExtra's default of 0 and fail this check.
            assertEquals(1, chat.getIntExtra("type", 0));

            first.findViewById(R.id.rl_out).performClick();
            Intent detail = shadowOf(a).getNextStartedActivity();
            assertEquals(VAdvisorDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("1", detail.getStringExtra("id"));
            // The detail screen is built from the intent the row tap produced, so its id extra "1"
            // is what selects the adviser shown.
            try (ActivityController<VAdvisorDetailActivity> d = Robolectric.buildActivity(VAdvisorDetailActivity.class, detail).setup()) {
                View root = d.get().getWindow().getDecorView();
                await(() -> Ui.text(root, R.id.txt_name).equals("置业顾问"));
                assertEquals("锦绣江南", Ui.text(root, R.id.textView_loupan_name));
                assertEquals("新北区通江中路100号", Ui.text(root, R.id.txt_addr));
                d.get().findViewById(R.id.btn_chat).performClick();
                Intent chat2 = shadowOf(d.get()).getNextStartedActivity();
                assertEquals(ChatActivity.class.getName(), chat2.getComponent().getClassName());
                assertEquals("13800000003", chat2.getStringExtra("userId"));
            }
        }
    }
}
