/*
 * Checks the application form for lead 13800000004. The form opens prefilled with the account's
 * name and phone. Submitting after renaming and tapping the VR option stores a "trample_applies"
 * row, and reopening the form shows the saved name. A five-digit phone is refused with a toast,
 * the form stays open, and nothing is stored.
 */
package com.welvinix.mvp.tfj.per.edit.caipan;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VApplyCaiPanActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void prefilledWithTheLeadThenAppliedAndShownAgain() {
        backend.login("13800000004");
        try (ActivityController<VApplyCaiPanActivity> c = Robolectric.buildActivity(VApplyCaiPanActivity.class).setup()) {
            VApplyCaiPanActivity a = c.get();
            EditText name = a.findViewById(R.id.edi_usename);
            EditText phone = a.findViewById(R.id.edt_phone);
            // The prefill arrives asynchronously, so the name field is polled before it is read.
            await(() -> name.getText().length() > 0);
            assertEquals("楼盘负责人", name.getText().toString());
            assertEquals("13800000004", phone.getText().toString());
            name.setText("王经理");
            // Tapping the VR option is what sets vr_type 1, while video_type stays 0.
            a.findViewById(R.id.ll_vr).performClick();
            // Pending main-thread work runs before the submit.
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_submit).performClick();
            await(a::isFinishing);
            assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        }
        JSONObject apply = backend.server.store().find("trample_applies", "user_id", 4);
        assertEquals("王经理", apply.getString("username"));
        assertEquals(1, apply.getIntValue("vr_type"));
        assertEquals(0, apply.getIntValue("video_type"));
        // The reopened form shows the saved name "王经理" rather than the account's name, so it loads
        // the stored application.
        try (ActivityController<VApplyCaiPanActivity> c = Robolectric.buildActivity(VApplyCaiPanActivity.class).setup()) {
            EditText name = c.get().findViewById(R.id.edi_usename);
            await(() -> name.getText().length() > 0);
            assertEquals("王经理", name.getText().toString());
        }
    }

    @Test
    public void aBadPhoneIsRefusedAndTheFormStays() {
        backend.login("13800000004");
        try (ActivityController<VApplyCaiPanActivity> c = Robolectric.buildActivity(VApplyCaiPanActivity.class).setup()) {
            VApplyCaiPanActivity a = c.get();
            EditText phone = a.findViewById(R.id.edt_phone);
            await(() -> phone.getText().length() > 0);
            // A five-digit phone fails the format check before any request, so no application row
            // exists afterwards.
            phone.setText("12345");
            a.findViewById(R.id.btn_submit).performClick();
            await(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(a.isFinishing());
            assertTrue(backend.server.store().findAll("trample_applies", "user_id", 4).isEmpty());
        }
    }
}
