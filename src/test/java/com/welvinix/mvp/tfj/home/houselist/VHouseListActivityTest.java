/*
 * Exercises the house search list: keyword search, the district, price and room-type tabs, the
 * "more" panel with confirm and reset, load-more paging, and the map button, with city id "1"
 * saved before each test. count derives expected sizes from the city-1 houses in the backend
 * store, so the assertions follow the seed data rather than fixed totals. rows reads the data list
 * behind the result adapter. pick idles the main looper before opening a tab and tapping a row in
 * the dropdown list. Filters stack, so each pick narrows what the earlier ones left until reset
 * clears them.
 */
package com.welvinix.mvp.tfj.home.houselist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.utils.AuthPreferences;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VHouseListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void city() {
        // The list queries by the saved city id, and count assumes city 1 to match it.
        AuthPreferences.saveCityId("1");
    }

    /** How many of the city's houses the predicate keeps. */
    private int count(java.util.function.Predicate<com.alibaba.fastjson.JSONObject> keep) {
        int n = 0;
        // Applies the predicate to every house of city 1 in the store; with h -> true this is the
        // city total.
        for (com.alibaba.fastjson.JSONObject h : backend.server.store().findAll("houses", "city_id", 1)) if (keep.test(h)) n++;
        return n;
    }

    @SuppressWarnings("unchecked")
    private static List<HouseDataBean> rows(VHouseListActivity a) {
        // Rows are read from the adapter's data list, the beans it binds, and not from its item
        // count.
        return ((BaseQuickAdapter<HouseDataBean, ?>) ((RecyclerView) a.findViewById(R.id.recycleView_content)).getAdapter()).getData();
    }

    /** Opens a filter tab and taps one of its rows. */
    private static void pick(VHouseListActivity a, int tab, int position) {
        // Idling first lets the previous dropdown finish closing before another tab is opened.
        ShadowLooper.idleMainLooper();
        a.findViewById(tab).performClick();
        Ui.row(a.findViewById(R.id.recyclerView_normal), position).findViewById(R.id.rl_out).performClick();
    }

    @Test
    public void keywordDistrictPriceAndRoomNarrowTheList() {
        try (ActivityController<VHouseListActivity> c = Robolectric.buildActivity(VHouseListActivity.class).setup()) {
            VHouseListActivity a = c.get();
            BackendRule.await(() -> rows(a).size() == count(h -> true));
            EditText search = a.findViewById(R.id.editText_search);
            search.setText("天宁");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            BackendRule.await(() -> rows(a).size() == count(h -> h.getString("project_name").contains("天宁")));
            // A keyword search also increments the searches counter of the matched house 1 in the
            // store.
            assertEquals(1, backend.server.store().byId("houses", 1).getIntValue("searches"));

            // The keyword is cleared so the tab filters below run without it.
            search.setText("");
            pick(a, R.id.btn_area, 2);
            BackendRule.await(() -> rows(a).size() == count(h -> h.getIntValue("district_id") == 2));
            pick(a, R.id.btn_price, 1);
            // District row 2 plus price row 1 leave exactly one house.
            BackendRule.await(() -> rows(a).size() == 1);
            assertEquals("青枫公馆", rows(a).get(0).getProject_name());
            pick(a, R.id.btn_huxing, 3);
            // Adding room-type row 3 leaves none, and the no-data view must then be visible.
            BackendRule.await(() -> rows(a).isEmpty());
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_nodata).getVisibility());
        }
    }

    @Test
    public void moreFiltersResetPagingAndTheMap() {
        try (ActivityController<VHouseListActivity> c = Robolectric.buildActivity(VHouseListActivity.class).setup()) {
            VHouseListActivity a = c.get();
            BackendRule.await(() -> rows(a).size() == count(h -> true));
            ((SmartRefreshLayout) a.findViewById(R.id.smartFresh)).autoLoadMore();
            // Loading more after the first page ends with the no-more-data toast, and the count
            // check after it shows nothing was appended twice.
            BackendRule.await(() -> "没有更多的数据了".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(count(h -> true), rows(a).size());

            a.findViewById(R.id.btn_more).performClick();
            RecyclerView groups = a.findViewById(R.id.recyclerView_more);
            // Taps row 4 of group 0 and row 1 of group 3 in the nested lists of the more panel;
            // confirm applies both at once.
            Ui.row(Ui.row(groups, 0).findViewById(R.id.recyclerView_item), 4).findViewById(R.id.rl_out).performClick();
            Ui.row(Ui.row(groups, 3).findViewById(R.id.recyclerView_item), 1).findViewById(R.id.rl_out).performClick();
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_confirm).performClick();
            // The expected list is every city-1 house with property_type 4.
            BackendRule.await(() -> rows(a).size() == count(h -> h.getIntValue("property_type") == 4));
            assertEquals("钟楼写字楼", rows(a).get(0).getProject_name());

            pick(a, R.id.btn_huxing, 3);
            BackendRule.await(() -> rows(a).isEmpty());
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_more).performClick();
            ShadowLooper.idleMainLooper();
            // Reset in the more panel clears every filter, including the room-type one set by
            // pick, so the full list returns.
            a.findViewById(R.id.btn_reset).performClick();
            BackendRule.await(() -> rows(a).size() == count(h -> true));
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_huxing).performClick();
            View room = Ui.row(a.findViewById(R.id.recyclerView_normal), 3);
            // Row 3 of the room tab drawn in plain black shows that its selection was cleared too.
            assertEquals(a.getResources().getColor(R.color.black), ((android.widget.TextView) room.findViewById(R.id.textView_name)).getCurrentTextColor());

            ShadowLooper.idleMainLooper();
            // The map button starts HouseLocationActivity with the shown houses as JSON in "data";
            // after reset that is the whole city.
            a.findViewById(R.id.imageBtn_location).performClick();
            BackendRule.await(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent map = shadowOf(a).getNextStartedActivity();
            assertEquals(HouseLocationActivity.class.getName(), map.getComponent().getClassName());
            assertEquals(count(h -> true), JSONArray.parseArray(map.getStringExtra("data")).size());
        }
    }
}
