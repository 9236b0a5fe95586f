/*
 * Runs the mediation form of the verification flow under Robolectric: company details, a logo, a
 * licence, shop photos, and an address that has to come from the search hints. pick taps an image,
 * chooses the album, and waits until the named activity field holds the upload's address. The test
 * also shows that editing the address after tapping a hint makes submit refuse with a toast until
 * a hint is tapped again. Finally it checks the stored apply and the user's apply_status.
 */
package com.welvinix.mvp.tfj.center.verify.mediation;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VVerifyMediationActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Picks a photo for image and waits until the screen holds the upload's address in field. */
    private void pick(VVerifyMediationActivity a, View image, String field) {
        image.performClick();
        Ui.tapInDialog("从相册选择");
        // ReflectionHelpers reads the field by its name, so the strings passed as field must match
        // the activity's field names logo and business_img.
        await(() -> !ReflectionHelpers.<String>getField(a, field).isEmpty());
        Ui.pause();
    }

    @Test
    public void agencyAppliesWithPhotosAndAFoundAddress() throws Exception {
        backend.login("13800000001");
        Ui.photos("a.png", "b.png");
        try (ActivityController<VVerifyMediationActivity> c = Robolectric.buildActivity(VVerifyMediationActivity.class).setup()) {
            VVerifyMediationActivity a = c.get();
            ((EditText) a.findViewById(R.id.editText_name)).setText("好房地产");
            ((EditText) a.findViewById(R.id.editText_tel)).setText("13800000001");
            ((EditText) a.findViewById(R.id.editText_)).setText("专注新房与二手房");
            pick(a, a.findViewById(R.id.imageView_logo), "logo");
            pick(a, a.findViewById(R.id.imageView_zhizhao), "business_img");
            RecyclerView shops = a.findViewById(R.id.recyclewView_mendian);
            // One album pick from row 0 grows the shop list to three rows, and the stored
            // firm_imgs later holds two comma-separated images.
            Ui.row(shops, 0).findViewById(R.id.imageView_item).performClick();
            Ui.tapInDialog("从相册选择");
            await(() -> Ui.rows(shops).size() == 3);
            Ui.pause();

            Ui.pickNanjing(a.findViewById(R.id.rl_select));
            EditText location = a.findViewById(R.id.editText_location);
            RecyclerView hints = a.findViewById(R.id.recycle_hint);
            // Typing a place name starts a search. Tapping the single hint row takes its address
            // and coordinates, which later appear as address and lat.
            location.setText("德基");
            await(() -> Ui.rows(hints).size() == 1);
            Ui.row(hints, 0).findViewById(R.id.rl_out).performClick();
            Ui.pause();
            // an address edited after the tap is not the one found on the map
            location.setText("德基广场二期");
            a.findViewById(R.id.btn_submit).performClick();
            assertEquals("请选择筛选出来的地址", Ui.toast());
            // Retyping the search and tapping the hint again restores a found address, which the
            // next submit accepts.
            location.setText("德基");
            await(() -> Ui.rows(hints).size() == 1);
            Ui.row(hints, 0).findViewById(R.id.rl_out).performClick();
            Ui.pause();

            a.findViewById(R.id.btn_submit).performClick();
            await(a::isFinishing);
        }
        // The apply carries type 4, the hint's address, the picked city id, a latitude starting
        // with 32., two shop images, and logo and licence addresses on the test server's base URL.
        JSONObject apply = backend.server.store().find("verify_apply", "user_id", 1);
        assertEquals(4, apply.getIntValue("type"));
        assertEquals("新街口德基广场", apply.getString("address"));
        assertEquals("320100", apply.getString("cityid"));
        assertTrue(apply.getString("lat").startsWith("32."));
        assertEquals(2, apply.getString("firm_imgs").split(",").length);
        assertTrue(apply.getString("logo").startsWith(backend.server.baseUrl()));
        assertTrue(apply.getString("business_img").startsWith(backend.server.baseUrl()));
        assertEquals(1, backend.server.store().find("users", "mobile", "13800000001").getIntValue("apply_status"));
    }
}
