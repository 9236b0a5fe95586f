/*
 * Checks that the mine tab's about row opens the about page and that the page's back control
 * closes it. The fragment is hosted in a plain FragmentActivity, and the Intent it starts is taken
 * from the host's shadow and used to build the about activity itself. This covers both the
 * navigation and the page.
 */
package com.welvinix.mvp.tfj.per.logreg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.mvp.tfj.per.VPerFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VAboutUsActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The mine tab's "关于我们" row calls the base's toAboutUs. */
    @Test
    public void theAboutRowOpensTheAboutPage() {
        // VPerFragment needs an activity to attach to; commitNow adds it at once, so its views
        // exist for findViewById.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, VPerFragment.newInstance()).commitNow();
        host.get().findViewById(R.id.rl_about_us).performClick();
        Intent about = shadowOf(host.get()).getNextStartedActivity();
        // The host is destroyed once its Intent has been taken, before the about page is built.
        host.destroy();
        assertEquals(VAboutUsActivity.class.getName(), about.getComponent().getClassName());

        VAboutUsActivity a = Robolectric.buildActivity(VAboutUsActivity.class, about).setup().get();
        assertEquals("关于我们", ((TextView) a.findViewById(R.id.txt_title)).getText().toString());
        a.findViewById(R.id.ll_back).performClick();
        assertTrue(a.isFinishing());
    }
}
