/*
 * Drives the home screen's bottom tab buttons under Robolectric and checks which tab fragment is
 * visible after each click. Every check goes through shown, which fails the test unless exactly
 * one fragment in the activity's fragment manager is visible. The first test walks every tab and
 * back to home; the second switches to the live tab, recreates the activity and checks that choice
 * survives.
 */
package com.welvinix.comm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.mvp.tfj.home.VHomeFragment;
import com.welvinix.mvp.tfj.live.VLiveFragment;
import com.welvinix.mvp.tfj.msg.VMsgFragment;
import com.welvinix.mvp.tfj.per.VPerFragment2;
import com.welvinix.mvp.tfj.shop.category.VCategoryFragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The one tab fragment shown now (the others are hidden). */
    private static Fragment shown(HomePageActivity a) {
        // Collects only the visible fragments: a tab shown once stays attached but hidden, so
        // getFragments alone would return several.
        List<Fragment> shown = new java.util.ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f.isVisible()) shown.add(f);
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    @Test
    public void eachTabButtonShowsItsTabAndTabsAreKept() {
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            HomePageActivity a = c.get();
            Fragment home = shown(a);
            assertEquals(VHomeFragment.class, home.getClass());
            Object[][] tabs = {{R.id.rb_live, VLiveFragment.class}, {R.id.rb_shop, VCategoryFragment.class},
                    {R.id.rb_msg, VMsgFragment.class}, {R.id.rb_per, VPerFragment2.class}};
            for (Object[] t : tabs) {
                a.findViewById((Integer) t[0]).performClick();
                // Runs the queued fragment transaction; without it the previous tab would still be
                // the visible one when shown checks.
                ShadowLooper.idleMainLooper();
                assertEquals(t[1], shown(a).getClass());
            }
            a.findViewById(R.id.rb_home).performClick();
            ShadowLooper.idleMainLooper();
            // assertSame rather than a class check: returning to home must reuse the first
            // fragment instance, not build a new one.
            assertSame(home, shown(a));
        }
    }

    @Test
    public void aRecreatedPageKeepsOneOfEachTab() {
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            c.get().findViewById(R.id.rb_live).performClick();
            ShadowLooper.idleMainLooper();
            c.recreate();
            ShadowLooper.idleMainLooper();
            // Because shown demands exactly one visible fragment, this also fails if recreation
            // leaves both a restored and a fresh tab visible.
            assertEquals(VLiveFragment.class, shown(c.get()).getClass());
        }
    }
}
