/*
 * Fills in the head form of the verification flow under Robolectric and checks what the backend
 * stores. Images staged by Ui.photos before each test feed the album picker, and each upload is
 * awaited either through the activity's licenseImage field or through the contract list's row
 * count. fillForm types the contact and project fields and picks a district from a wheel dialog.
 * The tests then differ in the right or left choice: right reveals the contract section and leads
 * to agent_type "2", while left needs no contracts and leads to agent_type "1".
 */
package com.welvinix.mvp.tfj.center.verify.head;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VVerifyHeadActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void photos() throws Exception {
        // Stages two album images before every test for the pickers to return.
        Ui.photos("a.png", "b.png");
    }

    /** The screen has the licence upload's answer once it holds the licence's address. */
    private static void awaitLicence(VVerifyHeadActivity a) {
        // ReflectionHelpers reads the field by its name, so renaming licenseImage in the activity
        // breaks this wait. It starts empty and holds an address once the upload answers.
        await(() -> !ReflectionHelpers.<String>getField(a, "licenseImage").isEmpty());
    }

    private void fillForm(VVerifyHeadActivity a) {
        ((EditText) a.findViewById(R.id.edt_name)).setText("赵六");
        ((EditText) a.findViewById(R.id.edt_tel)).setText("13800000001");
        ((EditText) a.findViewById(R.id.edt_pro_name)).setText("新城雅苑");
        ((EditText) a.findViewById(R.id.edt_location)).setText("玄武区新城路2号");
        // Tapping the area opens a wheel dialog. Ui.turnWheel(0, 1) and confirming pick the
        // district that the apply later stores as pid, cid and did.
        a.findViewById(R.id.txt_area).performClick();
        Ui.turnWheel(0, 1);
        Ui.tapInDialog("确定");
        Ui.pause();
    }

    @Test
    public void agentAppliesWithLicenceAndContract() {
        backend.login("13800000001");
        try (ActivityController<VVerifyHeadActivity> c = Robolectric.buildActivity(VVerifyHeadActivity.class).setup()) {
            VVerifyHeadActivity a = c.get();
            fillForm(a);
            assertEquals("江苏省南京市玄武区", ((TextView) a.findViewById(R.id.txt_area)).getText().toString());

            a.findViewById(R.id.imageView_zhizhao).performClick();
            Ui.tapInDialog("从相册选择");
            awaitLicence(a);
            Ui.pause();

            // The contract section ll_daili stays hidden until the right-hand choice is pressed.
            assertEquals(View.GONE, a.findViewById(R.id.ll_daili).getVisibility());
            a.findViewById(R.id.btn_checkright).performClick();
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_daili).getVisibility());
            RecyclerView contracts = a.findViewById(R.id.recyclewView_hetong);
            // After one album pick from row 0, the contract list holds three rows, and the stored
            // apply later holds two comma-separated company_images.
            Ui.row(contracts, 0).findViewById(R.id.imageView_item).performClick();
            Ui.tapInDialog("从相册选择");
            await(() -> Ui.rows(contracts).size() == 3);
            Ui.pause();
            // The time picker is confirmed as it opens, which must leave textView_time non-empty,
            // since end_time is stored non-empty.
            a.findViewById(R.id.rl_time).performClick();
            Ui.tapInDialog("确定");
            Ui.pause();
            assertFalse(((TextView) a.findViewById(R.id.textView_time)).getText().toString().isEmpty());

            a.findViewById(R.id.btn_submit).performClick();
            await(a::isFinishing);
        }
        // The apply carries type 2 and agent_type "2" from the right-hand choice, the three area
        // codes from the wheel, and a licence address on the test server's base URL.
        JSONObject apply = backend.server.store().find("verify_apply", "user_id", 1);
        assertEquals(2, apply.getIntValue("type"));
        assertEquals("2", apply.getString("agent_type"));
        assertEquals("新城雅苑", apply.getString("premise_name"));
        assertEquals("320000", apply.getString("pid"));
        assertEquals("320100", apply.getString("cid"));
        assertEquals("320102", apply.getString("did"));
        assertTrue(apply.getString("license_image").startsWith(backend.server.baseUrl()));
        assertEquals(2, apply.getString("company_images").split(",").length);
        assertFalse(apply.getString("end_time").isEmpty());
        JSONObject user = backend.server.store().find("users", "mobile", "13800000001");
        // The user row takes apply_status 1 and type 2 as well.
        assertEquals(1, user.getIntValue("apply_status"));
        assertEquals(2, user.getIntValue("type"));
    }

    @Test
    public void developerNeedsNoContractButALicence() {
        backend.login("13800000001");
        try (ActivityController<VVerifyHeadActivity> c = Robolectric.buildActivity(VVerifyHeadActivity.class).setup()) {
            VVerifyHeadActivity a = c.get();
            fillForm(a);
            // Submitting before any licence upload is refused with a toast. After the upload and
            // the left choice, submit goes through with no contracts, so company_images is stored
            // as an empty string.
            a.findViewById(R.id.btn_submit).performClick();
            assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
            Ui.pause();
            a.findViewById(R.id.imageView_zhizhao).performClick();
            Ui.tapInDialog("从相册选择");
            awaitLicence(a);
            Ui.pause();
            a.findViewById(R.id.btn_checkleft).performClick();
            Ui.pause();
            a.findViewById(R.id.btn_submit).performClick();
            await(a::isFinishing);
        }
        JSONObject apply = backend.server.store().find("verify_apply", "user_id", 1);
        assertEquals("1", apply.getString("agent_type"));
        assertEquals("", apply.getString("company_images"));
    }
}
