/*
 * Exercises the address editor in add and edit modes against BackendRule's backend. Add mode
 * starts with no "data" extra. Edit mode receives an address as JSON under "data" and fills the
 * form from it. A missing region or a bad phone makes saving show a toast and keep the screen
 * open. Otherwise the address is written to the backend store and the screen finishes with result
 * code 111, and the tests read the stored rows to check the write.
 */
package com.welvinix.mvp.tfj.shop.addr.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.shop.Shop;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VAddEditAddrActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Depth-first search of a view tree for the first Button whose text equals the given text,
     * returning null when none matches. It presses the region picker's confirm button by its
     * label.
     */
    private static Button button(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = button(((ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    /**
     * Sets the name, phone and detail-address fields. The region has no text field and is picked
     * separately.
     */
    private static void fill(VAddEditAddrActivity a, String name, String phone, String address) {
        ((EditText) a.findViewById(R.id.editText_name)).setText(name);
        ((EditText) a.findViewById(R.id.editText_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.editText_addr)).setText(address);
    }

    @Test
    public void addsAnAddressWithThePickedRegionAsTheDefault() {
        int uid = backend.login("13800000001").getIntValue("id");
        // An existing default address, which a new default must replace.
        JSONObject old = Shop.address(backend.server, uid, "旧地址", 1);
        try (ActivityController<VAddEditAddrActivity> c = Robolectric.buildActivity(VAddEditAddrActivity.class).setup()) {
            VAddEditAddrActivity activity = c.get();
            assertEquals("新增收货地址", Ui.text(activity.getWindow().getDecorView(), R.id.txt_title));
            fill(activity, "赵六", "13912345678", "人民路8号");
            activity.findViewById(R.id.btn_save).performClick();
            // Without a region, saving is refused with a toast.
            assertEquals("请选择所在地区", Ui.toast());

            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            activity.findViewById(R.id.rl_area).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            // Confirms the region picker as it first appears. The area text then joins the
            // province, city and district names with no separator.
            button(picker.getWindow().getDecorView(), "确定").performClick();
            assertEquals("北京市北京市东城区", Ui.text(activity.getWindow().getDecorView(), R.id.textView_area));
            ((CheckBox) activity.findViewById(R.id.cb_default)).setChecked(true);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            activity.findViewById(R.id.btn_save).performClick();
            // Saving goes through the backend, so the test waits for the screen to finish.
            BackendRule.await(activity::isFinishing);
            assertEquals(111, shadowOf(activity).getResultCode());

            List<JSONObject> rows = backend.server.store().findAll("mall_address", "name", "赵六");
            assertEquals(1, rows.size());
            JSONObject added = rows.get(0);
            assertEquals(uid, added.getIntValue("user_id"));
            // Only the district is stored: area_name 东城区 with area_id 110101.
            assertEquals("东城区", added.getString("area_name"));
            assertEquals(110101, added.getIntValue("area_id"));
            assertEquals(1, added.getIntValue("status"));
            // old is read again here to check its status. Saving a new default is expected to
            // clear the old default from 1 to 0.
            assertEquals(0, old.getIntValue("status"));
        }
    }

    @Test
    public void editsTheGivenAddressInPlaceAndRefusesABadPhone() {
        int uid = backend.login("13800000001").getIntValue("id");
        JSONObject row = Shop.address(backend.server, uid, "张三", 1);
        // The editor gets a copy without user_id. Cloning first keeps the remove from touching the
        // stored row.
        JSONObject shown = row.clone();
        shown.remove("user_id");
        Intent intent = new Intent().putExtra("data", shown.toJSONString());
        try (ActivityController<VAddEditAddrActivity> c = Robolectric.buildActivity(VAddEditAddrActivity.class, intent).setup()) {
            VAddEditAddrActivity activity = c.get();
            assertEquals("编辑收货地址", Ui.text(activity.getWindow().getDecorView(), R.id.txt_title));
            // Edit mode fills the area from the row and checks the default box because the row's
            // status is 1.
            assertEquals("江苏省常州市天宁区", Ui.text(activity.getWindow().getDecorView(), R.id.textView_area));
            assertTrue(((CheckBox) activity.findViewById(R.id.cb_default)).isChecked());

            // The phone has only 7 digits.
            fill(activity, "张三丰", "1391234", "示例路2号");
            activity.findViewById(R.id.btn_save).performClick();
            BackendRule.await(() -> "手机号格式不正确".equals(Ui.toast()));
            // A refused save leaves the stored row as it was.
            assertEquals("张三", row.getString("name"));

            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            fill(activity, "张三丰", "13912345678", "示例路2号");
            activity.findViewById(R.id.btn_save).performClick();
            BackendRule.await(activity::isFinishing);
            // There is still one row, so the save updated the existing address in place rather
            // than adding one.
            assertEquals(1, backend.server.store().all("mall_address").size());
            assertEquals("张三丰", row.getString("name"));
            assertEquals("示例路2号", row.getString("address"));
            // No region was re-picked, and the row keeps area_id 320402.
            assertEquals(320402, row.getIntValue("area_id"));
        }
    }
}
