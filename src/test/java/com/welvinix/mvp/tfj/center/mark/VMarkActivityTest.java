/*
 * Tests VMarkActivity in both modes chosen by the "ifMark" extra: true lists favourites, false
 * lists browsing history. Each test logs in as user 2 with city 901 saved, opens the screen
 * through open, which waits for an expected row count, and reads house ids in adapter order
 * through ids. Area filtering, price sorting, name search and row deletion are checked against
 * that id order and against the premise_collection or browse_record rows left in the store.
 */
package com.welvinix.mvp.tfj.center.mark;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.detail.VDetailActivity;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.houselist.HouseLocationActivity;
import com.welvinix.utils.AuthPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VMarkActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void city() {
        backend.login("13800000002");
        // The saved city id is what the area filter's districts are loaded for.
        AuthPreferences.saveCityId("901");
    }

    /**
     * Collects ids in adapter order, so list comparisons check order as well as content.
     */
    private static List<Integer> ids(VMarkActivity a) {
        List<Integer> ids = new ArrayList<>();
        for (Object h : a.slidingAdapter.getDataAll()) ids.add(((HouseDataBean) h).getId());
        return ids;
    }

    /**
     * Returns only after the adapter exists and holds exactly rows items; the caller closes the
     * controller with try-with-resources.
     */
    private static ActivityController<VMarkActivity> open(boolean ifMark, int rows) {
        ActivityController<VMarkActivity> c = Robolectric.buildActivity(VMarkActivity.class,
                new Intent().putExtra("ifMark", ifMark)).setup();
        await(() -> c.get().slidingAdapter != null && c.get().slidingAdapter.getDataAll().size() == rows);
        return c;
    }

    @Test
    public void favouritesFilterByAreaUnfavouriteAndOpen() {
        try (ActivityController<VMarkActivity> c = open(true, 3)) {
            VMarkActivity a = c.get();
            assertEquals(java.util.Arrays.asList(903, 902, 901), ids(a));

            // area filter: 附近 then the city's districts from the server, once they have come
            await(() -> ((List<?>) org.robolectric.util.ReflectionHelpers.getField(a, "conditionBeans_area")).size() == 3);
            Ui.pause();
            a.findViewById(R.id.btn_area).performClick();
            RecyclerView areas = a.findViewById(R.id.recyclerView_normal);
            await(() -> Ui.rows(areas).size() == 3);
            // The third entry of the area list narrows the favourites to house 902 alone.
            Ui.row(areas, 2).findViewById(R.id.rl_out).performClick();
            await(() -> ids(a).equals(java.util.Collections.singletonList(902)));

            // open the house
            Ui.pause();
            Ui.row(a.findViewById(R.id.recycleView_content), 0).findViewById(R.id.ll_out).performClick();
            // Tapping a row starts VDetailActivity with the house id as the String extra "id".
            Intent detail = shadowOf(a).getNextStartedActivity();
            assertEquals(VDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("902", detail.getStringExtra("id"));

            // un-favourite it
            Ui.pause();
            // With the area filter still applied, deleting the only row empties the list; the
            // store keeps user 2's other two favourites and none for 902.
            Ui.row(a.findViewById(R.id.recycleView_content), 0).findViewById(R.id.tv_delete).performClick();
            await(() -> ids(a).isEmpty());
            assertEquals(2, backend.server.store().findAll("premise_collection", "user_id", 2).size());
            assertNull(backend.server.store().find("premise_collection", "pid", 902));

            Ui.pause();
            a.findViewById(R.id.imageBtn_location).performClick();
            assertEquals(HouseLocationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void historyIsSortedByPriceAndRowsDeleted() {
        try (ActivityController<VMarkActivity> c = open(false, 2)) {
            VMarkActivity a = c.get();
            assertEquals(java.util.Arrays.asList(903, 902), ids(a));

            // more filters: 价格从低到高, then confirm
            Ui.pause();
            a.findViewById(R.id.btn_more).performClick();
            RecyclerView more = a.findViewById(R.id.recyclerView_more);
            // The fourth group of the more panel holds its own list; its second option sorts by
            // price ascending, and only btn_confirm applies it, turning 903, 902 into 902, 903.
            RecyclerView order = Ui.row(more, 3).findViewById(R.id.recyclerView_item);
            Ui.row(order, 1).findViewById(R.id.rl_out).performClick();
            Ui.pause();
            a.findViewById(R.id.btn_confirm).performClick();
            await(() -> ids(a).equals(java.util.Arrays.asList(902, 903)));

            // delete the first history row
            Ui.pause();
            // After sorting, the first row is 902, so deleting it leaves one browse_record row for
            // user 2, pointing at 903.
            Ui.row(a.findViewById(R.id.recycleView_content), 0).findViewById(R.id.tv_delete).performClick();
            await(() -> ids(a).equals(java.util.Collections.singletonList(903)));
            List<JSONObject> left = backend.server.store().findAll("browse_record", "user_id", 2);
            assertEquals(1, left.size());
            assertEquals(903, left.get(0).getIntValue("pid"));
        }
    }

    @Test
    public void searchByNameFiltersFavourites() {
        try (ActivityController<VMarkActivity> c = open(true, 3)) {
            VMarkActivity a = c.get();
            ((android.widget.EditText) a.findViewById(R.id.editText_search)).setText("紫金");
            ((android.widget.EditText) a.findViewById(R.id.editText_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
            await(() -> ids(a).equals(java.util.Collections.singletonList(903)));
        }
    }
}
