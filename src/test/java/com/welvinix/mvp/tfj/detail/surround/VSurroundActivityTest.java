/*
 * Robolectric tests for the screen that lists places around a house, opened with lat and lng
 * extras. They read the place titles from the result list and tap keyword tabs. They check that
 * each tap replaces the list with that keyword's results, and that the sign-up button passes the
 * house id on to VSignActivity.
 */
package com.welvinix.mvp.tfj.detail.surround;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.detail.sign.VSignActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VSurroundActivityTest {
    @After
    public void drain() {
        // Runs the main-looper tasks left when a test ends, so none of them reach the next test.
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static List<String> places(VSurroundActivity a) {
        RecyclerView list = a.findViewById(R.id.recyclewView_result);
        List<String> names = new ArrayList<>();
        for (PoiItem p : ((BaseQuickAdapter<PoiItem, ?>) list.getAdapter()).getData()) names.add(p.getTitle());
        return names;
    }

    @Test
    public void tabsListThePlacesAroundTheHouse() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VSurroundActivity.class)
                .putExtra("lat", 31.8150).putExtra("lng", 119.9700).putExtra("id", "31").putExtra("phone", "400-000-1001");
        try (ActivityController<VSurroundActivity> c = Robolectric.buildActivity(VSurroundActivity.class, start).setup()) {
            // Results arrive after the screen starts, so the test waits for the list to be
            // non-empty.
            await(() -> !places(c.get()).isEmpty());
            // The list's contents are the failure message, so a miss shows what was found.
            assertTrue(places(c.get()).toString(), places(c.get()).contains("万达广场(公交站)"));

            RecyclerView tabs = c.get().findViewById(R.id.recyclewView_keyword);
            // The tab list is measured and laid out by hand at 8000 by 200 px. Without a layout
            // pass it has no view holders, and findViewHolderForAdapterPosition returns null.
            tabs.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            tabs.layout(0, 0, 8000, 200);
            tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textView_keyword).performClick();
            await(() -> places(c.get()).contains("新北区人民医院"));
            // Exactly one place: the tab tap replaced the earlier results instead of adding to
            // them.
            assertEquals(1, places(c.get()).size());

            c.get().findViewById(R.id.ll_sign).performClick();
            Intent sign = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(VSignActivity.class.getName(), sign.getComponent().getClassName());
            // The id extra given to this screen ("31") is passed on unchanged.
            assertEquals("31", sign.getStringExtra("id"));
        }
    }

    @Test
    public void aKeywordWithNothingNearEmptiesTheList() {
        // In the old town: a hospital within 3 km, but no bank.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VSurroundActivity.class)
                .putExtra("lat", 31.779).putExtra("lng", 119.955);
        // Only lat and lng are passed here, with no id or phone.
        try (ActivityController<VSurroundActivity> c = Robolectric.buildActivity(VSurroundActivity.class, start).setup()) {
            RecyclerView tabs = c.get().findViewById(R.id.recyclewView_keyword);
            tabs.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            tabs.layout(0, 0, 8000, 200);
            tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textView_keyword).performClick();
            // The first tap must fill the list, so the empty list that follows shows it was
            // cleared rather than never filled.
            await(() -> places(c.get()).contains("常州市第一人民医院"));
            tabs.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.textView_keyword).performClick();
            ShadowLooper.idleMainLooper();
            // Compared with an empty list, so the earlier hospital result must be gone, not left
            // on screen.
            assertEquals(new ArrayList<String>(), places(c.get()));
        }
    }
}
