/*
 * Robolectric tests of the invite-to-live screen. The city is stored in AuthPreferences, the agent
 * list loads from the backend, and tapping an agent copies it into a second "chosen" list. Picking
 * companies goes through VLiveSelectCompanyActivity with request code 222; the returned ids and
 * cityId trigger a new load of the agent list, while the chosen list is kept.
 */
package com.welvinix.mvp.tfj.live.invite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.mvp.tfj.live.invite.company.VLiveSelectCompanyActivity;
import com.welvinix.utils.AuthPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VInviteLiveActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Lays the list out 4000 px tall so every row gets a bound view holder, then reads each row's
     * txt_name in adapter order.
     */
    static List<String> names(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsTheCitysAgentsSelectsOneAndFiltersByThePickedCompany() {
        backend.login("13800000004");
        // City 1 is the city whose three seeded agents the first load is expected to return.
        AuthPreferences.saveCityId("1");
        try (ActivityController<VInviteLiveActivity> c = Robolectric.buildActivity(VInviteLiveActivity.class).setup()) {
            VInviteLiveActivity a = c.get();
            RecyclerView agents = a.findViewById(R.id.recyclew_content);
            BackendRule.await(() -> agents.getAdapter().getItemCount() == 3);
            assertEquals("[王经纪, 李经纪, 赵经纪]", names(agents).toString());
            assertEquals("隶属公司：龙城房产中介", ((TextView) agents.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.txt_company)).getText().toString());

            // Tapping the second agent (李经纪) adds it to the chosen list.
            agents.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_out).performClick();
            ShadowLooper.idleMainLooper();
            RecyclerView chosen = a.findViewById(R.id.list_view);
            assertEquals("[李经纪]", names(chosen).toString());
            // Called only for its measure-and-layout pass, so row 1 has a bound view holder again;
            // clearing the returned list changes nothing.
            names(agents).clear();
            // Tapping the same agent a second time leaves one entry in the chosen list, so the
            // same agent is not added twice.
            agents.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_out).performClick();
            assertEquals(1, chosen.getAdapter().getItemCount());

            a.findViewById(R.id.btn_company).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(VLiveSelectCompanyActivity.class.getName(), pick.intent.getComponent().getClassName());
            assertEquals(222, pick.requestCode);
            // Returns company id 2 in city 1 as the pick; the reload should narrow the agents to
            // 赵经纪, and the earlier choice stays in place.
            shadowOf(a).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                    new Intent().putExtra("ids", "2").putExtra("cityId", "1"));
            BackendRule.await(() -> agents.getAdapter().getItemCount() == 1);
            assertEquals("[赵经纪]", names(agents).toString());
            assertEquals(1, chosen.getAdapter().getItemCount());
        }
    }

    @Test
    public void theCityPickedWithTheCompaniesIsKept() {
        backend.login("13800000004");
        AuthPreferences.saveCityId("1");
        try (ActivityController<VInviteLiveActivity> c = Robolectric.buildActivity(VInviteLiveActivity.class).setup()) {
            VInviteLiveActivity a = c.get();
            RecyclerView agents = a.findViewById(R.id.recyclew_content);
            BackendRule.await(() -> agents.getAdapter().getItemCount() == 3);
            a.findViewById(R.id.btn_company).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
            shadowOf(a).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                    new Intent().putExtra("ids", "").putExtra("cityId", "2"));
            BackendRule.await(() -> a.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
            assertEquals(0, agents.getAdapter().getItemCount());
        }
    }
}
