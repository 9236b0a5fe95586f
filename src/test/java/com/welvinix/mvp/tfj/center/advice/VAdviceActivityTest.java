/*
 * Submits the feedback screen against the test backend and reads the result back from the
 * backend's store. One test attaches a photo, fills the text and contact fields and checks the
 * stored row. The other checks that the screen validates the text before the contact and that
 * nothing reaches the store while either is empty.
 */
package com.welvinix.mvp.tfj.center.advice;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VAdviceActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void feedbackWithPhotoIsKept() throws Exception {
        backend.login("13800000002");
        Ui.photos("a.png");
        try (ActivityController<VAdviceActivity> c = Robolectric.buildActivity(VAdviceActivity.class).setup()) {
            VAdviceActivity a = c.get();
            a.findViewById(R.id.imageView_advice).performClick();
            Ui.tapInDialog("从相册选择");
            // The photo upload runs asynchronously; the form is filled only after its success
            // toast appears.
            await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            ((EditText) a.findViewById(R.id.edt_advice)).setText("希望增加地图找房");
            ((EditText) a.findViewById(R.id.edt_phone)).setText("13800000002");
            a.findViewById(R.id.btn_submit).performClick();
            // Finishing is the signal the submission is done; the stored row is read after the
            // controller is closed.
            await(a::isFinishing);
        }
        // Looked up under user_id 2, the id the store holds for the account logged in above.
        JSONObject kept = backend.server.store().find("feedback", "user_id", 2);
        assertEquals("希望增加地图找房", kept.getString("content"));
        assertEquals("13800000002", kept.getString("connect"));
        // The stored image address points into the backend's uploads folder, so the photo was
        // uploaded rather than sent as a local path.
        assertTrue(kept.getString("imgs").startsWith(backend.server.baseUrl() + "uploads/"));
    }

    @Test
    public void refusedWithoutTextOrPhone() {
        backend.login("13800000002");
        try (ActivityController<VAdviceActivity> c = Robolectric.buildActivity(VAdviceActivity.class).setup()) {
            VAdviceActivity a = c.get();
            a.findViewById(R.id.btn_submit).performClick();
            // With both fields empty only the missing text is reported; the contact field is
            // checked after it.
            assertEquals("请输入您的宝贵意见", ShadowToast.getTextOfLatestToast());
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            ((EditText) a.findViewById(R.id.edt_advice)).setText("好用");
            a.findViewById(R.id.btn_submit).performClick();
            assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
            // Still open after either refusal, and afterwards the store holds no feedback row.
            assertFalse(a.isFinishing());
        }
        assertTrue(backend.server.store().all("feedback").isEmpty());
    }
}
