/*
 * Checks VUnregisterPhoneActivity with no backend: it shows the number from the "phone" extra, and
 * the unbind button finishes it with RESULT_OK and an "ifUnregister" extra set to true.
 */
package com.welvinix.mvp.tfj.center.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.hyphenate.tfj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VUnregisterPhoneActivityTest {
    /**
     * Runs any main-looper work the activity left queued after each test.
     */
    @After
    public void drain() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsThePhoneAndConfirmsTheUnbinding() {
        Intent start = new Intent().putExtra("phone", "13800000001");
        try (ActivityController<VUnregisterPhoneActivity> c = Robolectric.buildActivity(VUnregisterPhoneActivity.class, start).setup()) {
            assertTrue(((TextView) c.get().findViewById(R.id.textView_phone)).getText().toString().contains("13800000001"));
            c.get().findViewById(R.id.btn_unregister).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
            // The false default makes a missing "ifUnregister" extra fail the check.
            assertTrue(shadowOf(c.get()).getResultIntent().getBooleanExtra("ifUnregister", false));
            assertTrue(c.get().isFinishing());
        }
    }
}
