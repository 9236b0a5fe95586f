/*
 * Runs the mall tab inside the home page against BackendRule's backend. Each test builds the home
 * activity, switches to the mall tab with its radio button and idles the main looper so the
 * fragment's views exist. It then finds views through the VCategoryFragment's own root. Logged
 * out, the first test walks categories, sub-categories, search and the order button. The second
 * test logs in with one order in the store, checks the order badge, and checks that the fragment
 * leaves the EventBus once the home page is destroyed.
 */
package com.welvinix.mvp.tfj.shop.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.comm.activity.HomePageActivity;
import com.welvinix.comm.event.OrderRefreshEvent;
import com.welvinix.mvp.tfj.per.logreg.VLogActivity;
import com.welvinix.mvp.tfj.shop.category.list.VGoodListActivity;
import com.welvinix.mvp.tfj.shop.order.list.VShopOrderActivity;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VCategoryFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The mall tab of the home page; the home tab holds views with the same ids. */
    private static VCategoryFragment mallTab(HomePageActivity a) {
        // Takes the first VCategoryFragment that the home page's fragment manager holds.
        // Optional.get throws if the mall tab has not been added.
        return (VCategoryFragment) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VCategoryFragment).findFirst().get();
    }

    /**
     * Returns the tab's root view, which is null before the fragment's view is created.
     */
    private static View tab(HomePageActivity a) {
        return mallTab(a).getView();
    }

    @Test
    public void mallTabShowsCategoriesGoodsAndOpensListsAndOrders() {
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            HomePageActivity home = c.get();
            home.findViewById(R.id.rb_shop).performClick();
            // Switching tabs commits a fragment transaction that runs only once the main looper is
            // idled.
            ShadowLooper.idleMainLooper();
            RecyclerView left = tab(home).findViewById(R.id.recycle_left);
            BackendRule.await(() -> left.getAdapter() != null && left.getAdapter().getItemCount() > 0);
            assertEquals(Arrays.asList("精品推荐", "数码家电", "生活日用", "美食特产"), Ui.texts(left, R.id.tv_name));
            assertEquals(Arrays.asList("智能手机 X1", "电热水壶", "明前龙井 250g"), Ui.texts(tab(home).findViewById(R.id.recyclew_recomm), R.id.tv_name));
            // With nobody logged in, the order-count badge stays hidden.
            assertEquals(View.GONE, tab(home).findViewById(R.id.fl_count).getVisibility());

            // A category shows its sub-categories and its own recommended goods; a sub-category opens the goods list.
            left.getChildAt(1).findViewById(R.id.rl_out).performClick();
            RecyclerView right = tab(home).findViewById(R.id.recycle_right);
            // Sub-categories load from the backend after the tap, so the test waits for them.
            BackendRule.await(() -> right.getAdapter().getItemCount() > 0);
            assertEquals(Arrays.asList("手机", "小家电"), Ui.texts(right, R.id.tv_name));
            assertEquals(Arrays.asList("智能手机 X1", "电热水壶"), Ui.texts(tab(home).findViewById(R.id.recyclew_recomm), R.id.tv_name));
            // The second sub-category, 小家电, opens the goods list with id 12, the same id
            // VGoodListActivityTest lists.
            right.getChildAt(1).findViewById(R.id.ll_out).performClick();
            Intent list = shadowOf(home).getNextStartedActivity();
            assertEquals(VGoodListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(12, list.getIntExtra("id", 0));

            EditText search = tab(home).findViewById(R.id.editText_search);
            search.setText("龙井");
            // The search action opens the goods list with the typed text under "title".
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Intent found = shadowOf(home).getNextStartedActivity();
            assertEquals(VGoodListActivity.class.getName(), found.getComponent().getClassName());
            assertEquals("龙井", found.getStringExtra("title"));

            tab(home).findViewById(R.id.fl_btn_order).performClick();
            // Logged out, the order button leads to the login screen instead of the orders.
            assertEquals(VLogActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loggedInUserSeesOrderCountAndOpensOrders() {
        backend.login("13800000001");
        // One order row with status 1 for user 1, which the badge is expected to count as "1".
        backend.server.store().insert("mall_order", new com.alibaba.fastjson.JSONObject() {{
            put("user_id", 1);
            put("status", 1);
        }});
        // Declared outside the try so its EventBus registration can be checked after the activity
        // is torn down.
        androidx.fragment.app.Fragment mall;
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            HomePageActivity home = c.get();
            home.findViewById(R.id.rb_shop).performClick();
            ShadowLooper.idleMainLooper();
            mall = mallTab(home);
            // The badge appears only after the count arrives from the backend.
            BackendRule.await(() -> tab(home).findViewById(R.id.fl_count).getVisibility() == View.VISIBLE);
            assertEquals("1", ((TextView) tab(home).findViewById(R.id.tv_order_count)).getText().toString());
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            tab(home).findViewById(R.id.fl_btn_order).performClick();
            assertEquals(VShopOrderActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertTrue(tab(home).findViewById(R.id.ll_jingxuan).getVisibility() == View.VISIBLE);
        }
        // Once the home page is gone, an order change no longer reaches its mall tab.
        assertFalse(EventBus.getDefault().isRegistered(mall));
        // Idling after the post runs any main-thread event delivery before the test ends.
        EventBus.getDefault().post(new OrderRefreshEvent());
        ShadowLooper.idleMainLooper();
    }
}
