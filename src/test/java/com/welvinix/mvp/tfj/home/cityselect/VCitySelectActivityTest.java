/*
 * Drives the city picker screen under Robolectric against the test backend from BackendRule. The
 * tests check the order of the list body, the hot-city header, re-locating from the header, and
 * the result returned by a pick. Ui.fix(Ui.SEED_CITY) runs before each test, and Ui.clearFix runs
 * after the main looper is idled, so every test starts and ends with the same setup. bodyCities
 * lays the list out before reading names from adapter position 2 onward, because positions 0 and 1
 * hold the two headers.
 */
package com.welvinix.mvp.tfj.home.cityselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.Ui;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VCitySelectActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void fix() {
        Ui.fix(Ui.SEED_CITY);
    }

    @After
    public void drain() {
        // Idling the main looper first lets posted work finish before the setup from Ui.fix is
        // cleared.
        ShadowLooper.idleMainLooper();
        Ui.clearFix();
    }

    /** The city names shown in the list body (after the located-city and hot-city headers). */
    private static List<String> bodyCities(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // The list is measured and laid out in a fixed 1080 by 20000 frame because
        // findViewHolderForAdapterPosition returns null for positions that were never laid out;
        // without this the cast below would fail on a null holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 20000);
        // Starts at 2 to skip the two header positions; for an adapter of 8 items this reads
        // positions 2 to 7, six cities.
        for (int i = 2; i < rv.getAdapter().getItemCount(); i++) {
            names.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvCity)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsCitiesByPinyinWithHotCitiesAndReturnsTheLocatedCity() {
        try (ActivityController<VCitySelectActivity> c = Robolectric.buildActivity(VCitySelectActivity.class).setup()) {
            RecyclerView rv = c.get().findViewById(R.id.rv);
            // 8 is two headers plus the six listed cities; await polls until the load has filled
            // the adapter.
            BackendRule.await(() -> rv.getAdapter().getItemCount() == 8);
            assertEquals(java.util.Arrays.asList("北京市", "常州市", "南京市", "上海市", "苏州市", "无锡市"), bodyCities(rv));
            // The hot list is nested inside header row 1, so the outer list is laid out again on
            // each poll before the inner adapter is counted, expecting 4 hot cities.
            BackendRule.await(() -> {
                bodyCities(rv);
                RecyclerView hot = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rvCity);
                return hot.getAdapter().getItemCount() == 4;
            });

            // The fix came before the header was shown: re-locate from the header.
            rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView_location_agagin).performClick();
            // currentCityId becomes 1 only once re-locating finishes, and that is the id the
            // result Intent must carry.
            BackendRule.await(() -> c.get().currentCityId == 1);
            TextView located = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView_success_city);
            assertEquals("常州市", located.getText().toString());
            located.performClick();
            // Picking the located city sets result code 200 with name and id extras, saves its
            // coordinates in AuthPreferences and finishes the screen.
            assertEquals(200, shadowOf((Activity) c.get()).getResultCode());
            Intent result = shadowOf((Activity) c.get()).getResultIntent();
            assertEquals("常州市", result.getStringExtra("name"));
            assertEquals("1", result.getStringExtra("id"));
            assertEquals("31.811", AuthPreferences.getLat_());
            assertEquals("119.974", AuthPreferences.getLng_());
            assertTrue(c.get().isFinishing());
        }
    }

    @Test
    public void filterNarrowsTheListAndAPickReturnsThatCity() {
        try (ActivityController<VCitySelectActivity> c = Robolectric.buildActivity(VCitySelectActivity.class).setup()) {
            RecyclerView rv = c.get().findViewById(R.id.rv);
            BackendRule.await(() -> rv.getAdapter().getItemCount() == 8);
            ((EditText) c.get().findViewById(R.id.edittext_city)).setText("州");
            // Filtering by one character keeps only the cities whose name contains it, two here.
            assertEquals(java.util.Arrays.asList("常州市", "苏州市"), bodyCities(rv));
            // Position 3 is the second body row after the two headers, which is the second
            // filtered city, carrying id "4".
            rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvCity).performClick();
            Intent result = shadowOf((Activity) c.get()).getResultIntent();
            assertEquals("苏州市", result.getStringExtra("name"));
            assertEquals("4", result.getStringExtra("id"));

            ((EditText) c.get().findViewById(R.id.edittext_city)).setText("");
            // Clearing the filter text must bring back all eight items.
            BackendRule.await(() -> rv.getAdapter().getItemCount() == 8);
        }
    }
}
