/*
 * Rates an adviser on the appraisal screen and checks the row the backend keeps for it. An empty
 * submit is refused with a toast first. After the stars and the remark are filled in, the second
 * submit finishes the screen and writes an appraises row.
 */
package com.welvinix.mvp.tfj.per.research;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VResearchActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void ratingAnAdviserKeepsStarsAndRemark() {
        // The logged-in user 13800000001 rates the adviser passed as userId.
        backend.login("13800000001");
        VResearchActivity a = Robolectric.buildActivity(VResearchActivity.class,
                new Intent().putExtra("userId", "13800000003")).setup().get();
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入评价", ShadowToast.getTextOfLatestToast());
        // Runs posted work from the refused submit before the fields are filled.
        ShadowLooper.idleMainLooper();

        ((RatingBar) a.findViewById(R.id.rating_star)).setRating(4);
        ((EditText) a.findViewById(R.id.edit_text)).setText("讲解清楚");
        a.findViewById(R.id.btn_submit).performClick();
        await(a::isFinishing);
        // The Intent names the adviser by phone, while the stored row keys the adviser by numeric
        // id 3.
        JSONObject row = backend.server.store().find("appraises", "adviser_id", 3);
        // A 4-star rating is stored as score 4.0.
        assertEquals(4.0, row.getDoubleValue("score"), 0);
        assertEquals("讲解清楚", row.getString("content"));
    }
}
