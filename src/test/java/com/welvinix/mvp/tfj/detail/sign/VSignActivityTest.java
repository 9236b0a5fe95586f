/*
 * Robolectric tests for the viewing sign-up form, opened with house id "31" for a logged-in user.
 * One test fills in the form and submits it, then checks the toast, that the screen finishes, and
 * the look_signup row the backend stored. The other checks the missing-time and bad-phone toasts
 * and that nothing is stored.
 */
package com.welvinix.mvp.tfj.detail.sign;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VSignActivityTest {
    /**
     * The backend rule supplies the login and the server whose store the tests seed and read.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void booksAViewingWithThePrefilledUser() {
        // Logging in with this phone makes the form start with the user name and this phone; the
        // stored row is then expected under user_id 1.
        backend.login("13800000001");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VSignActivity.class).putExtra("id", "31");
        try (ActivityController<VSignActivity> c = Robolectric.buildActivity(VSignActivity.class, start).setup()) {
            VSignActivity a = c.get();
            assertEquals("普通用户", ((EditText) a.findViewById(R.id.editName)).getText().toString());
            assertEquals("13800000001", ((EditText) a.findViewById(R.id.editTel)).getText().toString());
            Ui.pickDate(a.findViewById(R.id.textView_time));
            // Whatever text the time field holds after Ui.pickDate is kept, so it can be compared
            // with the stored look_time.
            String date = ((TextView) a.findViewById(R.id.textView_time)).getText().toString();
            ((EditText) a.findViewById(R.id.edt_count)).setText("3");
            ((EditText) a.findViewById(R.id.edt_car)).setText("苏D12345");
            a.findViewById(R.id.btn_submit).performClick();
            // Submitting goes through the backend, so the test waits for the screen to finish
            // instead of checking at once.
            await(a::isFinishing);
            assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
            JSONObject row = backend.server.store().find("look_signup", "user_id", 1);
            assertEquals(31, row.getIntValue("pid"));
            assertEquals(date, row.getString("look_time"));
            // The head count is stored as the string "3", not as a number.
            assertEquals("3", row.getString("people_num"));
            assertEquals("苏D12345", row.getString("car_brand"));
        }
    }

    @Test
    public void aBadPhoneIsRefusedAndTheFormStays() {
        backend.login("13800000001");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VSignActivity.class).putExtra("id", "31");
        try (ActivityController<VSignActivity> c = Robolectric.buildActivity(VSignActivity.class, start).setup()) {
            VSignActivity a = c.get();
            a.findViewById(R.id.btn_submit).performClick();
            // With no visit time picked, the first submit is stopped by the time check before the
            // phone is looked at.
            assertEquals("请选择到访时间", ShadowToast.getTextOfLatestToast());
            // Runs the main-thread tasks due within the next second before the form is filled in.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Ui.pickDate(a.findViewById(R.id.textView_time));
            ((EditText) a.findViewById(R.id.editTel)).setText("12345");
            ((EditText) a.findViewById(R.id.edt_count)).setText("2");
            a.findViewById(R.id.btn_submit).performClick();
            // The phone error is waited for, not read right after the click.
            await(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(a.isFinishing());
            // Zero rows shows that the refused submit left nothing in the store.
            assertEquals(0, backend.server.store().all("look_signup").size());
        }
    }
}
