/*
 * Robolectric tests of the deal ranking screen. Each test opens the screen for a room id passed as
 * the "id" extra, waits for the backend data to arrive, then checks the totals and the list or the
 * empty view.
 */
package com.welvinix.mvp.tfj.live.dealrank;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VDealRankActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDealsOfTheRoomItWasOpenedFor() {
        backend.login("13800000002");
        // Room 120001 is seeded with two deals totalling 6000.00.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VDealRankActivity.class).putExtra("id", "120001");
        try (ActivityController<VDealRankActivity> c = Robolectric.buildActivity(VDealRankActivity.class, intent).setup()) {
            VDealRankActivity a = c.get();
            // The count text changes only after the backend answers, so the test polls it rather
            // than reading it at once.
            BackendRule.await(() -> "2".equals(text(a.getWindow().getDecorView(), R.id.textView_count)));
            assertEquals("6000.00", text(a.getWindow().getDecorView(), R.id.textView_money));
            RecyclerView list = a.findViewById(R.id.recyclew_content);
            // A RecyclerView creates view holders only after a measure and layout pass; without
            // one, findViewHolderForAdapterPosition returns null.
            list.measure(0, 0);
            list.layout(0, 0, 480, 2000);
            View first = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("经纪人", text(first, R.id.txt_nickname));
            assertEquals(2, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void aRoomWithoutDealsShowsTheEmptyView() {
        backend.login("13800000002");
        // Room 120003 has no deals, so the screen should show its no-data view and a count of 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VDealRankActivity.class).putExtra("id", "120003");
        try (ActivityController<VDealRankActivity> c = Robolectric.buildActivity(VDealRankActivity.class, intent).setup()) {
            VDealRankActivity a = c.get();
            BackendRule.await(() -> a.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
            assertEquals("0", text(a.getWindow().getDecorView(), R.id.textView_count));
        }
    }
}
