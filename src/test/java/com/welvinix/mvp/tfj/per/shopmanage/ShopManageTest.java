package com.welvinix.mvp.tfj.per.shopmanage;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.VClientShopListActivity;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.add.VAddClientShopActivity;
import com.welvinix.mvp.tfj.per.shopmanage.detail.VMyShopDetailActivity;
import com.welvinix.mvp.tfj.per.shopmanage.mystaff.VMyStaffActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopManageTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void agency() {
        backend.login("13800000006");
    }

    @After
    public void drain() {
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void storesListOpensTheStoreDetail() {
        VShopManageActivity a = Robolectric.buildActivity(VShopManageActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclew_content);
        await(() -> list.getAdapter().getItemCount() == 1);
        View row = Ui.row(list, 0);
        assertEquals("天宁门店", text(row, R.id.tv_name));
        assertEquals("已有1位店员", text(row, R.id.tv_count));
        assertEquals("江苏省常州市天宁区天宁区示例路8号", text(row, R.id.tv_addr));

        row.findViewById(R.id.ll_out).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals("1", detail.getStringExtra("id"));
        VMyShopDetailActivity d = Robolectric.buildActivity(VMyShopDetailActivity.class, detail).setup().get();
        await(() -> text(d.getWindow().getDecorView(), R.id.tv_name).equals("天宁门店"));
        assertEquals("门店店长", text(d.getWindow().getDecorView(), R.id.tv_master));
    }

    @Test
    public void staffAreAddedToAndRemovedFromAStore() {
        Intent add = new Intent().putExtra("id", "1");
        VAddClientShopActivity a = Robolectric.buildActivity(VAddClientShopActivity.class, add).setup().get();
        RecyclerView agents = a.findViewById(R.id.recycle_content);
        await(() -> agents.getAdapter().getItemCount() == 3);
        Ui.row(agents, 1).findViewById(R.id.btn_right).performClick();
        await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(111, shadowOf(a).getResultCode());
        assertEquals(1, backend.server.store().find("store_agents", "user_id", 42).getIntValue("store_id"));

        Intent staff = new Intent().putExtra("id", "1").putExtra("ifMaster", true);
        VClientShopListActivity s = Robolectric.buildActivity(VClientShopListActivity.class, staff).setup().get();
        RecyclerView rows = s.findViewById(R.id.recyclerView_message);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        Ui.row(rows, 1).findViewById(R.id.tv_delete).performClick();
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertNull(backend.server.store().find("store_agents", "user_id", 42));
        assertNotNull(backend.server.store().find("store_agents", "user_id", 41));
    }

    @Test
    public void myStaffListsTheAgencysAgents() {
        VMyStaffActivity a = Robolectric.buildActivity(VMyStaffActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycle_content);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }
}
