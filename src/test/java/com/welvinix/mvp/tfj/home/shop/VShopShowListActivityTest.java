/*
 * Walks from the merchant list to a firm's detail screen and then to its broker list, starting
 * each screen from the Intent the previous one produced. Before each test, Ui.fix is given
 * "amap.lat" and "amap.lng" values and backend.login signs a user in. After each test the looper
 * is idled and Ui.clearFix runs. count and row search under a root view, and each screen passes
 * its own decor view.
 */
package com.welvinix.mvp.tfj.home.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.ui.ChatActivity;
import com.welvinix.BackendRule;
import com.welvinix.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VShopShowListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void fix() {
        // These values are set before any screen is built, so the list loads with them.
        Ui.fix("amap.lat", "31.78", "amap.lng", "119.95");
        backend.login("13800000002");
    }

    @After
    public void drain() {
        ShadowLooper.idleMainLooper();
        Ui.clearFix();
    }

    private static int count(View root, int id) {
        return Ui.rows(root.findViewById(id)).size();
    }

    private static View row(View root, int id, int position) {
        RecyclerView rv = root.findViewById(id);
        return Ui.row(rv, position);
    }

    /** The merchant list (nothing starts it: opened by its plain Intent), a firm's detail and its brokers. */
    @Test
    public void nearestFirmsSearchDetailAndBrokers() {
        Intent detail;
        try (ActivityController<VShopShowListActivity> c = Robolectric.buildActivity(VShopShowListActivity.class).setup()) {
            View root = c.get().getWindow().getDecorView();
            // Four firms load, with the firm named in the next assertion in row 0.
            BackendRule.await(() -> count(root, R.id.recycle_content) == 4);
            assertEquals("公司名称：钟楼置业", ((TextView) row(root, R.id.recycle_content, 0).findViewById(R.id.textView_name)).getText().toString());
            EditText search = c.get().findViewById(R.id.editText_search);
            search.setText("龙城");
            // Searching leaves one firm; tapping its row puts the firm as JSON in the detail
            // Intent's "data" extra.
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            BackendRule.await(() -> count(root, R.id.recycle_content) == 1);
            row(root, R.id.recycle_content, 0).findViewById(R.id.rl_out).performClick();
            BackendRule.await(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
            detail = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(VShopDetailAcitivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("龙城房产中介", JSON.parseObject(detail.getStringExtra("data")).getString("name"));
        }
        Intent brokers;
        try (ActivityController<VShopDetailAcitivity> c = Robolectric.buildActivity(VShopDetailAcitivity.class, detail).setup()) {
            View root = c.get().getWindow().getDecorView();
            assertEquals("龙城房产中介", ((TextView) root.findViewById(R.id.textView_name)).getText().toString());
            assertEquals("江苏省常州市天宁区天宁区延陵路1号", ((TextView) root.findViewById(R.id.txt_addr)).getText().toString());
            // The detail lists two brokers; the chat button of row 1 starts ChatActivity with that
            // broker's phone as userId, the name as nickname and type 3.
            assertEquals(2, count(root, R.id.recyclew_jingji));
            row(root, R.id.recyclew_jingji, 1).findViewById(R.id.imagebtn_chat).performClick();
            Intent chat = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("13900000012", chat.getStringExtra("userId"));
            assertEquals("李娜", chat.getStringExtra("nickname"));
            assertEquals(3, chat.getIntExtra("type", 0));
            // Idling lets the chat start settle, so the next getNextStartedActivity returns the
            // broker-list Intent.
            ShadowLooper.idleMainLooper();
            root.findViewById(R.id.rl_jingji).performClick();
            brokers = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(VJingjiListActivity.class.getName(), brokers.getComponent().getClassName());
            // The firm's id "1" is passed on, and the broker list loads the same two brokers.
            assertEquals("1", brokers.getStringExtra("id"));
        }
        try (ActivityController<VJingjiListActivity> c = Robolectric.buildActivity(VJingjiListActivity.class, brokers).setup()) {
            View root = c.get().getWindow().getDecorView();
            BackendRule.await(() -> count(root, R.id.recyclew_content) == 2);
        }
    }
}
