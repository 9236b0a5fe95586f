/*
 * Exercises the older mine tab by hosting it in a bare FragmentActivity against the BackendRule's
 * server. Each test logs in a seeded user, adds the fragment and waits until the username view
 * shows that account's nickname. It then clicks header views or grid rows and checks which
 * activity the recorded intent targets, along with its extras. The tap helper consumes each
 * started intent, so every tap sees only the intent it caused. Every host built through open is
 * listed in opened and torn down after the test.
 */
package com.welvinix.mvp.tfj.per;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.comm.activity.WebViewActivity;
import com.welvinix.mvp.tfj.center.info.VPerInfoActivity;
import com.welvinix.mvp.tfj.center.order.VOrderActivity;
import com.welvinix.mvp.tfj.center.recommend.VRecommendActivity;
import com.welvinix.mvp.tfj.center.verify.VChooseVerify;
import com.welvinix.mvp.tfj.detail.dongtai.list.VMyDongTaiActivity;
import com.welvinix.mvp.tfj.per.logreg.VAboutUsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The older mine tab (VPerFragment), hosted as a plain fragment: only what VPerFragment2 does not open. */
@RunWith(RobolectricTestRunner.class)
public class VPerFragmentTest {
    /**
     * JUnit builds a fresh test instance, and so a fresh rule, for each test method; it supplies
     * login, the seeded store and await.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Both host and tab are set by open and are meaningless before it runs.
     */
    private FragmentActivity host;
    private VPerFragment tab;

    /** Pages opened by the test, closed after it so that their tabs leave the event bus. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void drain() {
        // Destroying through the controller runs the fragment's teardown; idling the looper
        // afterwards runs whatever that teardown posted before the next test starts.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    private void open(String mobile) {
        // The nickname returned by login becomes the readiness signal checked below.
        String nickname = backend.login(mobile).getString("nickname");
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        opened.add(c);
        host = c.get();
        tab = VPerFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Seeing the nickname means the profile request has finished, so later clicks act on the
        // loaded state rather than on placeholders.
        await(() -> ((TextView) tab.getView().findViewById(R.id.txt_username)).getText().toString().equals(nickname));
    }

    private Intent tap(int id) {
        tab.getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // peek waits without consuming; the following get removes the intent so the next tap
        // starts from an empty queue.
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void headerOpensOrdersCalculatorAboutUsProfileVerificationChoiceAndInvite() {
        // The seed is changed before open so the profile the tab loads already carries
        // apply_status 0, the state under which the high-level button is expected to open
        // VChooseVerify.
        backend.server.store().byId("users", 2).put("apply_status", 0);
        open("13800000002");
        assertEquals(VOrderActivity.class.getName(), tap(R.id.ll_btn_order).getComponent().getClassName());
        Intent calc = tap(R.id.btn_cal);
        assertEquals(WebViewActivity.class.getName(), calc.getComponent().getClassName());
        assertEquals("https://m.house-calc.example/calculator?type=1", calc.getStringExtra("url"));
        assertEquals(VAboutUsActivity.class.getName(), tap(R.id.rl_about_us).getComponent().getClassName());
        assertEquals(VPerInfoActivity.class.getName(), tap(R.id.rl_log).getComponent().getClassName());
        assertEquals(VChooseVerify.class.getName(), tap(R.id.btn_high_level).getComponent().getClassName());
        Intent recommend = tap(R.id.rl_recom);
        assertEquals(VRecommendActivity.class.getName(), recommend.getComponent().getClassName());
        // The invite link is built from the test server's base URL, so only its prefix is fixed.
        assertTrue(recommend.getStringExtra("url").startsWith(backend.server.baseUrl()));
    }

    @Test
    public void leadGridShowsEightUntilExpandedAndOpensDynamicsWithoutId() {
        open("13800000004");
        RecyclerView grid = tab.getView().findViewById(R.id.recyclerView_auth);
        // Collapsed, the grid shows 8 of the lead's 15 items; after the toggle all 15 show, and
        // row 14 is the last one.
        assertEquals(8, grid.getAdapter().getItemCount());
        tab.getView().findViewById(R.id.btn_toggle).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(15, grid.getAdapter().getItemCount());
        Ui.row(grid, 14).findViewById(R.id.btn_menu).performClick();
        Intent dynamics = shadowOf(host).getNextStartedActivity();
        assertEquals(VMyDongTaiActivity.class.getName(), dynamics.getComponent().getClassName());
        // No extras at all: the dynamics page is opened without an id.
        assertNull(dynamics.getExtras());
    }
}
