package com.welvinix.mvp.tfj.detail.sign;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VSignActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void drain() {
        ShadowLooper.idleMainLooper();
    }

    /** Taps the dialog's button with this text. */
    static boolean tap(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Opens the screen's date picker and confirms the date it shows (today). */
    static void pickDate(View field) {
        field.performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.getWindow().getDecorView(), "确定");
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void booksAViewingWithThePrefilledUser() {
        backend.login("13800000001");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VSignActivity.class).putExtra("id", "31");
        try (ActivityController<VSignActivity> c = Robolectric.buildActivity(VSignActivity.class, start).setup()) {
            VSignActivity a = c.get();
            assertEquals("普通用户", ((EditText) a.findViewById(R.id.editName)).getText().toString());
            assertEquals("13800000001", ((EditText) a.findViewById(R.id.editTel)).getText().toString());
            pickDate(a.findViewById(R.id.textView_time));
            String date = ((TextView) a.findViewById(R.id.textView_time)).getText().toString();
            ((EditText) a.findViewById(R.id.edt_count)).setText("3");
            ((EditText) a.findViewById(R.id.edt_car)).setText("苏D12345");
            a.findViewById(R.id.btn_submit).performClick();
            await(a::isFinishing);
            assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
            JSONObject row = backend.server.store().find("look_signup", "user_id", 1);
            assertEquals(31, row.getIntValue("pid"));
            assertEquals(date, row.getString("look_time"));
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
            assertEquals("请选择到访时间", ShadowToast.getTextOfLatestToast());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            pickDate(a.findViewById(R.id.textView_time));
            ((EditText) a.findViewById(R.id.editTel)).setText("12345");
            ((EditText) a.findViewById(R.id.edt_count)).setText("2");
            a.findViewById(R.id.btn_submit).performClick();
            await(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(a.isFinishing());
            assertEquals(0, backend.server.store().all("look_signup").size());
        }
    }
}
