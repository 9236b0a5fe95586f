/*
 * Checks the address list screen against BackendRule's backend. Addresses are written straight
 * into the backend store with Shop.address, the activity is launched, and each test waits for the
 * list adapter before reading rows. One test covers filtering to the logged-in user, default-first
 * order, deleting, and picking, whose result is code 333 with the address as JSON under "data".
 * The other covers the empty state and the editor opened for add and for edit.
 */
package com.welvinix.mvp.tfj.shop.addr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.shop.Shop;
import com.welvinix.mvp.tfj.shop.addr.add.VAddEditAddrActivity;
import com.welvinix.mvp.tfj.shop.addr.bean.AddrBean;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class VAddrListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Waits until the adapter exists and holds exactly the given number of rows, so reads after it
     * see loaded data.
     */
    private RecyclerView loaded(VAddrListActivity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.recyclerView_message);
        BackendRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void listsOwnAddressesDefaultFirstDeletesAndPicks() {
        int uid = backend.login("13800000001").getIntValue("id");
        // Status 1 marks the default address. The third address belongs to a different user id and
        // must not be listed.
        Shop.address(backend.server, uid, "王五", 0);
        JSONObject home = Shop.address(backend.server, uid, "张三", 1);
        Shop.address(backend.server, uid + 1, "别人", 1);
        try (ActivityController<VAddrListActivity> c = Robolectric.buildActivity(VAddrListActivity.class).setup()) {
            VAddrListActivity activity = c.get();
            RecyclerView list = loaded(activity, 2);
            // The default address comes first even though it was inserted second.
            assertEquals(Arrays.asList("张三     139****0000", "王五     139****0000"), Ui.texts(list, R.id.textView_name));
            assertEquals("江苏省常州市天宁区示例路1号", Ui.text(list.getChildAt(0), R.id.textView_addr));

            list.getChildAt(1).findViewById(R.id.tv_delete).performClick();
            BackendRule.await(() -> list.getAdapter().getItemCount() == 1);
            // The delete removed only the 王五 row, so the store still holds the 张三 row and the
            // other user's row.
            assertEquals(2, backend.server.store().all("mall_address").size());

            Ui.texts(list, R.id.textView_name);
            list.getChildAt(0).findViewById(R.id.ll_out).performClick();
            // Tapping a row returns result code 333 with the address serialized as JSON in "data",
            // then finishes the list.
            assertEquals(333, shadowOf(activity).getResultCode());
            AddrBean picked = JSON.parseObject(shadowOf(activity).getResultIntent().getStringExtra("data"), AddrBean.class);
            assertEquals(home.getIntValue("id"), picked.getId());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void addAndEditOpenTheEditorAndItsResultReloads() {
        int uid = backend.login("13800000001").getIntValue("id");
        try (ActivityController<VAddrListActivity> c = Robolectric.buildActivity(VAddrListActivity.class).setup()) {
            VAddrListActivity activity = c.get();
            // With no addresses stored, the no-data view appears once loading ends.
            BackendRule.await(() -> activity.findViewById(R.id.ll_nodata).getVisibility() == android.view.View.VISIBLE);
            activity.findViewById(R.id.imageBtn_add).performClick();
            ShadowActivity.IntentForResult add = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(VAddEditAddrActivity.class.getName(), add.intent.getComponent().getClassName());
            // Add opens the editor with no "data" extra, while edit below passes the row's JSON.
            assertNull(add.intent.getStringExtra("data"));

            // The row goes into the store before result code 111 is delivered, which is the code
            // the editor returns after a save. The reload that result triggers therefore finds one
            // row.
            Shop.address(backend.server, uid, "张三", 1);
            shadowOf(activity).receiveResult(add.intent, 111, null);
            RecyclerView list = loaded(activity, 1);
            Ui.texts(list, R.id.textView_name);
            list.getChildAt(0).findViewById(R.id.iv_edit).performClick();
            ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
            // Edit is started for result with request code 222.
            assertEquals(222, edit.requestCode);
            assertEquals("张三", JSON.parseObject(edit.intent.getStringExtra("data"), AddrBean.class).getName());
        }
    }
}
