/*
 * Robolectric tests of the company list screen in both of its modes. By default it is a selection
 * list: tapping rows toggles them, and confirm finishes with RESULT_OK, the selected ids and the
 * city. When the "select" extra is false, the confirm button is hidden, each row shows a phone
 * number, and a tap opens the firm's detail screen with the row's data as JSON.
 */
package com.welvinix.mvp.tfj.live.invite.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.mvp.tfj.home.shop.VShopDetailAcitivity;
import com.welvinix.utils.AuthPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VLiveSelectCompanyActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Measures and lays the list out each time, so the view holder at position i exists before it
     * is read.
     */
    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void selectModeTogglesCompaniesAndReturnsThemWithTheCity() {
        backend.login("13800000004");
        AuthPreferences.saveCityId("1");
        try (ActivityController<VLiveSelectCompanyActivity> c = Robolectric.buildActivity(VLiveSelectCompanyActivity.class).setup()) {
            VLiveSelectCompanyActivity a = c.get();
            RecyclerView list = a.findViewById(R.id.recyclew_content);
            BackendRule.await(() -> list.getAdapter().getItemCount() == 3);
            // In selection mode the row's phone text is hidden.
            assertEquals(View.GONE, row(list, 0).findViewById(R.id.txt_tel).getVisibility());
            // Taps row 0 on, row 1 on, then row 0 off again, so only row 1 (钟楼置业, id 2) stays
            // selected and ids comes back as "2".
            row(list, 0).findViewById(R.id.rl_out).performClick();
            row(list, 1).findViewById(R.id.rl_out).performClick();
            row(list, 0).findViewById(R.id.rl_out).performClick();
            a.findViewById(R.id.btn_confirm).performClick();
            assertTrue(a.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
            Intent result = shadowOf(a).getResultIntent();
            assertEquals(((TextView) row(list, 1).findViewById(R.id.txt_name)).getText().toString(), "钟楼置业");
            assertEquals("2", result.getStringExtra("ids"));
            assertEquals("1", result.getStringExtra("cityId"));
        }
    }

    @Test
    public void plainModeShowsContactsAndOpensTheFirm() {
        backend.login("13800000004");
        AuthPreferences.saveCityId("1");
        // The false "select" extra switches to plain mode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VLiveSelectCompanyActivity.class).putExtra("select", false);
        try (ActivityController<VLiveSelectCompanyActivity> c = Robolectric.buildActivity(VLiveSelectCompanyActivity.class, intent).setup()) {
            VLiveSelectCompanyActivity a = c.get();
            RecyclerView list = a.findViewById(R.id.recyclew_content);
            BackendRule.await(() -> list.getAdapter().getItemCount() == 3);
            assertEquals(View.GONE, a.findViewById(R.id.btn_confirm).getVisibility());
            // Row 0's phone number is shown with its label.
            assertEquals("联系方式：0519-80000001", ((TextView) row(list, 0).findViewById(R.id.txt_tel)).getText().toString());
            row(list, 0).findViewById(R.id.rl_out).performClick();
            // Waits for the start, since opening the firm happens asynchronously after the tap.
            BackendRule.await(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent detail = shadowOf(a).getNextStartedActivity();
            assertEquals(VShopDetailAcitivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("龙城房产中介", JSONObject.parseObject(detail.getStringExtra("data")).getString("name"));
        }
    }
}
