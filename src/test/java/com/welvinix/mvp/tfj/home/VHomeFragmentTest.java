/*
 * Robolectric tests for the home tab of HomePageActivity, run against the backend rule's server
 * and its seeded store. Each test builds the activity and waits for the tab's first data. It then
 * compares lists and labels with values counted from the store and drives taps, tab switches,
 * refresh, load-more, a city pick or an injected server reply. Ui.fix runs before each test and
 * Ui.clearFix after it; tests that need other starting state change it first. Handlers registered
 * on the server let a test fail a request or see when one was answered.
 */
package com.welvinix.mvp.tfj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.banner.Banner;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.comm.activity.HomePageActivity;
import com.welvinix.mvp.tfj.detail.VDetailActivity;
import com.welvinix.mvp.tfj.home.arround.VArroundActivity;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.cityselect.VCitySelectActivity;
import com.welvinix.mvp.tfj.home.houselist.VHouseListActivity;
import com.welvinix.mvp.tfj.home.news.VNewsListActivity;
import com.welvinix.mvp.tfj.home.type.VHomeLatestActivity;
import com.welvinix.mvp.tfj.live.invite.company.VLiveSelectCompanyActivity;
import com.welvinix.utils.AuthPreferences;

import java.util.List;

import backend.Reply;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VHomeFragmentTest {
    /**
     * Supplies the server, its store and the request handlers used by every test here.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void fix() {
        Ui.fix(Ui.SEED_CITY);
    }

    @After
    public void drain() {
        // Queued main-thread work runs before Ui.clearFix.
        ShadowLooper.idleMainLooper();
        Ui.clearFix();
    }

    @SuppressWarnings("unchecked")
    private static List<HouseDataBean> rows(View root, int id) {
        // Reads the HouseDataBean list behind the RecyclerView with the given id in root.
        return ((BaseQuickAdapter<HouseDataBean, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData();
    }

    /** The city's houses of one kind: homes (types 1-3) or business property (4, 5). */
    private List<JSONObject> houses(String city, boolean business) {
        List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject h : backend.server.store().findAll("houses", "city_id", city)) {
            // A house counts as business when property_type is 4 or more. Comparing that with the
            // flag keeps one side only; for example, type 2 is kept when business is false.
            if ((h.getIntValue("property_type") >= 4) == business) out.add(h);
        }
        return out;
    }

    /** How many special-price houses the home tab shows for a city (six at most). */
    private int specials(String city) {
        // Counts matching houses as a sum of ones, then caps the count at six: eight special
        // houses give 6, four give 4.
        return Math.min(6, backend.server.store().findAll("houses", "city_id", city).stream().filter(h -> h.getIntValue("special") == 1).mapToInt(h -> 1).sum());
    }

    private static Fragment homeTab(HomePageActivity a) {
        // Treats the first fragment in the activity's support fragment manager as the home tab.
        return a.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void homeTabShowsTheLocatedCitySectionsAndPagedLists() {
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            View root = homeTab(c.get()).getView();
            // City "1", a first page of 10 homes and the capped special count must all have
            // arrived before anything is checked.
            BackendRule.await(() -> "1".equals(AuthPreferences.getCityId()) && rows(root, R.id.recyclew_type).size() == 10
                    && rows(root, R.id.recyclew_special).size() == specials("1"));
            assertEquals("常州", Ui.text(root, R.id.textView_city));
            List<JSONObject> all = backend.server.store().findAll("houses", "city_id", 1);
            int deals = 0;
            for (JSONObject h : all) deals += h.getIntValue("deal_done");
            // The on-sale count is every city-1 house in the store.
            assertEquals(String.valueOf(all.size()), Ui.text(root, R.id.tv_on_sale));
            // Deals are summed over deal_done: houses with 3 and 5 give "8套".
            assertEquals(deals + "套", Ui.text(root, R.id.tv_deal_done));
            assertEquals(5, ((ViewFlipper) root.findViewById(R.id.view_fliper)).getChildCount());
            assertEquals(2, ((ViewPager) ((Banner) root.findViewById(R.id.banner_ind)).getChildAt(0)).getAdapter().getCount());
            assertEquals(View.GONE, root.findViewById(R.id.banner3).getVisibility());
            assertEquals(3, rows(root, R.id.recyclew_recomm).size());
            assertEquals("龙城壹号", rows(root, R.id.recyclew_rank).get(1).getProject_name());
            ((TabLayout) root.findViewById(R.id.tab_bar_rank)).getTabAt(1).select();
            for (HouseDataBean h : rows(root, R.id.recyclew_rank)) {
                // After the second rank tab is picked, each row shown must be a house marked
                // recommend 1 in the store.
                assertEquals(1, backend.server.store().byId("houses", h.getId()).getIntValue("recommend"));
            }

            // The agreement is shown once, after the first home data.
            assertNotNull(homeTab(c.get()).getChildFragmentManager().findFragmentByTag("agreement"));
            // Showing the agreement also saves the agree flag as "true".
            assertEquals("true", AuthPreferences.getAgreeFlag());

            // Pages hold 10, so one load-more gives at most 20: 14 homes in the city give 14, and
            // 25 give 20.
            int homes = Math.min(20, houses("1", false).size());
            ((SmartRefreshLayout) root.findViewById(R.id.smartFresh)).autoLoadMore();
            BackendRule.await(() -> rows(root, R.id.recyclew_type).size() == homes);
            ((TabLayout) root.findViewById(R.id.tab_bar)).getTabAt(1).select();
            // The business tab starts its own first page of up to 10.
            BackendRule.await(() -> rows(root, R.id.recyclew_type).size() == Math.min(10, houses("1", true).size()));
            assertEquals("新北商务中心", rows(root, R.id.recyclew_type).get(0).getProject_name());
            ((TabLayout) root.findViewById(R.id.tab_bar)).getTabAt(0).select();
            // Switching back shows the loaded homes at once, with no wait, so the home list is
            // kept across tab switches.
            assertEquals(homes, rows(root, R.id.recyclew_type).size());

            // A pull to refresh reloads the sections; the agreement is not shown again.
            int before = specials("1");
            // Precondition: house 3 is in city 1, marked special and among the six shown, so
            // clearing its flag drops the count by one.
            backend.server.store().byId("houses", 3).put("special", 0);
            ((SmartRefreshLayout) root.findViewById(R.id.smartFresh)).autoRefresh();
            BackendRule.await(() -> rows(root, R.id.recyclew_special).size() == before - 1);
            // The only child fragment is still the agreement from the first load.
            assertEquals(1, homeTab(c.get()).getChildFragmentManager().getFragments().size());
        }
    }

    @Test
    public void aHouseOpenedFromTheHomeTabShowsItsAdvisersAndHouseTypes() {
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            RecyclerView recommended = homeTab(c.get()).getView().findViewById(R.id.recyclew_recomm);
            // The recommended row is found by project name once it has loaded.
            BackendRule.await(() -> Ui.row(recommended, "锦绣江南") != null);
            Ui.row(recommended, "锦绣江南").findViewById(R.id.rl_out).performClick();
            Intent detail = shadowOf(c.get()).getNextStartedActivity();
            // The house id arrives as a string extra.
            assertEquals("31", detail.getStringExtra("id"));
            try (ActivityController<VDetailActivity> d = Robolectric.buildActivity(VDetailActivity.class, detail).setup()) {
                // The detail screen loads from the backend; once the adviser count shows 2, the
                // house-type count is checked at once.
                BackendRule.await(() -> Ui.text(d.get(), R.id.txt_advisor_count).equals("置业顾问(2)"));
                assertEquals("户型简介(2)", Ui.text(d.get(), R.id.txt_huxing_count));
            }
        }
    }

    @Test
    public void pickedCityReloadsTheTab() {
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            View root = homeTab(c.get()).getView();
            BackendRule.await(() -> rows(root, R.id.recyclew_type).size() == 10);
            ShadowLooper.idleMainLooper();
            root.findViewById(R.id.textView_city).performClick();
            // The city label starts the picker for a result, which Robolectric records instead of
            // opening.
            ShadowActivity.IntentForResult pick = shadowOf(c.get()).getNextStartedActivityForResult();
            assertEquals(VCitySelectActivity.class.getName(), pick.intent.getComponent().getClassName());
            // The pick is returned with result code 200 and the city name and id as extras.
            shadowOf(c.get()).receiveResult(pick.intent, 200, new Intent().putExtra("name", "南京市").putExtra("id", "2"));
            // For city 2 the home list must equal the city's whole home count, so that count has
            // to fit in the first page of 10.
            BackendRule.await(() -> rows(root, R.id.recyclew_type).size() == houses("2", false).size() && rows(root, R.id.recyclew_special).size() == specials("2"));
            // The label drops the trailing 市: "南京市" becomes "南京".
            assertEquals("南京", Ui.text(root, R.id.textView_city));
            // Picking a city also saves its id.
            assertEquals("2", AuthPreferences.getCityId());
            assertEquals("鼓楼雅居", rows(root, R.id.recyclew_special).get(0).getProject_name());
        }
    }

    @Test
    public void theSavedCitysHousesShowWhenLocatingFails() {
        // Calls Ui.clearFix before the activity starts, and the saved city id 1 gives the lists a
        // city to load.
        Ui.clearFix();
        AuthPreferences.saveCityId("1");
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            View root = homeTab(c.get()).getView();
            BackendRule.await(() -> rows(root, R.id.recyclew_type).size() == 10);
            // Without the Before step's state the label reads 定位失败, while the lists still come
            // from the saved city id.
            assertEquals("定位失败", Ui.text(root, R.id.textView_city));
        }
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        java.util.concurrent.atomic.AtomicBoolean fail = new java.util.concurrent.atomic.AtomicBoolean();
        // Fails exactly one getNewHouse request after the flag is set, because getAndSet clears
        // the flag as it answers; every other call gets null from this handler.
        backend.server.handle("home/getNewHouse", q -> fail.getAndSet(false) ? Reply.fail("网络错误") : null);
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            View root = homeTab(c.get()).getView();
            BackendRule.await(() -> "1".equals(AuthPreferences.getCityId()) && rows(root, R.id.recyclew_type).size() == 10);
            SmartRefreshLayout fresh = root.findViewById(R.id.smartFresh);
            fail.set(true);
            // This load-more receives the failure. The wait that follows keeps calling
            // autoLoadMore until the failure has been served and a call returns true.
            fresh.autoLoadMore();
            // The spinner stops after the failure, so the user can load more again.
            BackendRule.await(() -> !fail.get() && fresh.autoLoadMore());
            // The retried load-more must add the same second page, giving up to 20 homes.
            BackendRule.await(() -> rows(root, R.id.recyclew_type).size() == Math.min(20, houses("1", false).size()));
        }
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        // A saved city id and name give the tab its city before the shortcuts are tapped.
        AuthPreferences.saveCityId("1");
        AuthPreferences.saveCityName("常州市");
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            View root = homeTab(c.get()).getView();
            BackendRule.await(() -> rows(root, R.id.recyclew_type).size() == 10 && rows(root, R.id.recyclew_special).size() == specials("1"));
            ShadowActivity shadow = shadowOf(c.get());
            // Each case pairs a view id in the tab with the screen its tap must start. Two ids
            // lead to VHouseListActivity and two to VHomeLatestActivity.
            Object[][] cases = {
                    {R.id.homeItemView_arround, VArroundActivity.class},
                    {R.id.homeItemView_newhouse, VHouseListActivity.class},
                    {R.id.btn_search, VHouseListActivity.class},
                    {R.id.view_fliper, VNewsListActivity.class},
                    {R.id.homeItemView_shopShow, VLiveSelectCompanyActivity.class},
                    {R.id.rl_special, VHomeLatestActivity.class},
                    {R.id.rl_latest, VHomeLatestActivity.class},
            };
            for (Object[] k : cases) {
                // Pending main-thread work runs before each tap.
                ShadowLooper.idleMainLooper();
                root.findViewById((Integer) k[0]).performClick();
                Intent next = shadow.getNextStartedActivity();
                assertEquals(((Class<?>) k[1]).getName(), next.getComponent().getClassName());
                // With true as the default, a missing select extra fails this check too.
                if (k[1] == VLiveSelectCompanyActivity.class) assertFalse(next.getBooleanExtra("select", true));
                if ((Integer) k[0] == R.id.rl_latest) {
                    assertEquals("最近开盘", next.getStringExtra("title"));
                    // With 0 as the default, a missing type extra fails here too.
                    assertEquals(4, next.getIntExtra("type", 0));
                }
            }
        }
    }

    @Test
    public void updateDialogOnlyWhenTheServerVersionIsNewer() {
        AuthPreferences.saveAgreeFlag("true");
        java.util.concurrent.atomic.AtomicLong answered = new java.util.concurrent.atomic.AtomicLong();
        // Records when the version request is answered and returns null each time.
        backend.server.handle("common/getVersion", q -> {
            answered.set(System.currentTimeMillis());
            return null;
        });
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            View root = homeTab(c.get()).getView();
            BackendRule.await(() -> rows(root, R.id.recyclew_type).size() == 10 && rows(root, R.id.recyclew_special).size() == specials("1"));
            // Waits until more than 500 ms have passed since the version answer, which leaves time
            // for any dialog to appear before the test checks that none exists.
            BackendRule.await(() -> answered.get() > 0 && System.currentTimeMillis() - answered.get() > 500);
            // The update dialog is looked up under the tag "tag" in the framework fragment
            // manager, not the support one.
            assertNull(c.get().getFragmentManager().findFragmentByTag("tag"));
        }
        JSONObject v = new JSONObject();
        v.put("type", "1");
        v.put("ver", "2.0.7");
        v.put("ver_code", 17);
        v.put("content", "修复问题");
        v.put("url", backend.server.baseUrl() + "app.apk");
        v.put("state", 1);
        // A version row with ver_code 17 and state 1 is what the second launch is expected to
        // answer with a dialog.
        backend.server.store().insert("versions", v);
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            View root = homeTab(c.get()).getView();
            BackendRule.await(() -> c.get().getFragmentManager().findFragmentByTag("tag") != null
                    && rows(root, R.id.recyclew_type).size() == 10 && rows(root, R.id.recyclew_special).size() == specials("1"));
            // The update dialog cannot be dismissed by cancelling.
            assertFalse(((android.app.DialogFragment) c.get().getFragmentManager().findFragmentByTag("tag")).isCancelable());
        }
    }
}
