/*
 * Opens the home page, switches to the live tab, and checks its room list and what tapping a room
 * starts. tab returns the view of the VLiveFragment instance so that lookups stay inside the live
 * tab. The second test empties the store's lives table before launch, so only the empty view
 * should show.
 */
package com.welvinix.mvp.tfj.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.data.model.LiveRoom;
import com.hyphenate.tfj.live.ui.live.LiveAudienceActivity;
import com.welvinix.BackendRule;
import com.welvinix.comm.activity.HomePageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VLiveFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The live tab's own view: the home tab holds views with the same ids. */
    private static View tab(HomePageActivity a) {
        // findFirst().get() throws if no VLiveFragment has been added yet, which is why callers
        // idle the looper after the tab click.
        return a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VLiveFragment).findFirst().get().getView();
    }

    @Test
    public void liveTabListsRoomsOnAirAndOpensOneAsViewer() {
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            HomePageActivity a = c.get();
            a.findViewById(R.id.rb_live).performClick();
            // Idling lets the fragment transaction for the live tab commit before its views are
            // looked up.
            ShadowLooper.idleMainLooper();
            RecyclerView list = tab(a).findViewById(R.id.recycleView_livedata);
            // Two rooms are on air in the seeded data.
            BackendRule.await(() -> list.getAdapter().getItemCount() == 2);
            list.measure(0, 0);
            // Laid out so both rows get view holders.
            list.layout(0, 0, 480, 2000);
            View first = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("阳光花园样板间直播", ((TextView) first.findViewById(R.id.txt_title)).getText().toString());
            assertEquals("滨江一号实景看房", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                    .findViewById(R.id.txt_title)).getText().toString());
            assertEquals(View.GONE, tab(a).findViewById(R.id.ll_nodata).getVisibility());

            // Tapping the row's outer layout starts LiveAudienceActivity with the room object, pid
            // "201", money, nickname and viewer count as extras.
            first.findViewById(R.id.ll_out).performClick();
            Intent watch = shadowOf(a).getNextStartedActivity();
            assertEquals(LiveAudienceActivity.class.getName(), watch.getComponent().getClassName());
            assertEquals("120001", ((LiveRoom) watch.getSerializableExtra("liveroom")).getId());
            assertEquals("201", watch.getStringExtra("pid"));
            assertEquals("2000", watch.getStringExtra("money"));
            assertEquals("楼盘负责人", watch.getStringExtra("nickname"));
            assertEquals("12", watch.getStringExtra("viewers"));
        }
    }

    @Test
    public void noRoomOnAirShowsTheEmptyView() {
        // Clearing the live table before launch leaves nothing to load.
        backend.server.store().all("lives").clear();
        try (ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup()) {
            HomePageActivity a = c.get();
            a.findViewById(R.id.rb_live).performClick();
            ShadowLooper.idleMainLooper();
            // The empty view is awaited rather than asserted at once because the list loads
            // asynchronously.
            BackendRule.await(() -> tab(a).findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
            assertEquals(0, ((RecyclerView) tab(a).findViewById(R.id.recycleView_livedata)).getAdapter().getItemCount());
        }
    }
}
