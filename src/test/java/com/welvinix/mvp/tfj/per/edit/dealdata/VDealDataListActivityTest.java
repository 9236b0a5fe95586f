/*
 * Follows a deal through settlement. The lead taps an unsettled deal's settle action, picks a
 * photo through the dialog's camera entry and submits the settlement screen. The deal in the store
 * then has jieyong_type 1 and the uploaded file's URL, and the detail screen and the agent's list
 * both show it settled. A second test checks that a login outside the deal gets the empty state.
 * The @After step runs leftover main-thread work and clears the galleryfinal.dir property so
 * neither carries into the next test.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.edit.dealdata.detail.VDealDataDetailActivity;
import com.welvinix.mvp.tfj.per.edit.dealdata.submit.VSubmitJieYongActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VDealDataListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void drain() {
        // Runs tasks still queued on the main looper so nothing this test posted runs during the
        // next one.
        ShadowLooper.idleMainLooper();
        System.clearProperty("galleryfinal.dir");
    }

    /** The lead settles a deal with a photo; the detail then shows it settled, and the agent's list too. */
    @Test
    public void leadSettlesADealWithAPhoto() throws Exception {
        // Stages "proof.png" for the photo picker used below.
        Ui.photos("proof.png");
        backend.login("13800000004");
        // Kept outside the block so the settle screen can be built after the list's controller has
        // closed.
        Intent submit;
        try (ActivityController<VDealDataListActivity> c = Robolectric.buildActivity(VDealDataListActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycleView_content);
            BackendRule.await(() -> Ui.row(list, "王五") != null);
            View row = Ui.row(list, "王五");
            // An unsettled deal's row shows the "未结佣" status text.
            assertTrue(Ui.shownText(row).contains("未结佣"));
            row.findViewById(R.id.txt_deal).performClick();
            Ui.tapInDialog("拍照");
            // The start comes only after the photo choice is handled, so it is polled with peek
            // before being consumed.
            BackendRule.await(() -> shadowOf(c.get()).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult started = shadowOf(c.get()).getNextStartedActivityForResult();
            submit = started.intent;
            assertEquals(VSubmitJieYongActivity.class.getName(), submit.getComponent().getClassName());
            // The settle screen gets deal 601's id as a string extra and request code 222.
            assertEquals("601", submit.getStringExtra("id"));
            assertEquals(222, started.requestCode);
        }
        try (ActivityController<VSubmitJieYongActivity> c = Robolectric.buildActivity(VSubmitJieYongActivity.class, submit).setup()) {
            // The screen has the upload's answer once the picture can be opened.
            BackendRule.await(() -> c.get().findViewById(R.id.imageView_Pic).hasOnClickListeners());
            // Submitting before the upload's answer arrives would have no image URL to send, so
            // this waits for the click listener first.
            c.get().findViewById(R.id.btn_submit).performClick();
            BackendRule.await(() -> c.get().isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        }
        JSONObject deal = backend.server.store().byId("deals", 601);
        assertEquals(1, deal.getIntValue("jieyong_type"));
        // The deal's jieyong_image must equal the URL of the first stored file, tying the
        // settlement to the upload.
        assertEquals(backend.server.store().all("files").get(0).getString("url"), deal.getString("jieyong_image"));

        try (ActivityController<VDealDataDetailActivity> c = Robolectric.buildActivity(VDealDataDetailActivity.class,
                new Intent().putExtra("id", "601")).setup()) {
            // Reads the whole content view's text because the settled label and the address can
            // sit in any child view.
            BackendRule.await(() -> Ui.shownText(c.get().findViewById(android.R.id.content)).contains("已结佣"));
            assertTrue(Ui.shownText(c.get().findViewById(android.R.id.content)).contains("7栋2单元501室"));
        }

        // The agent's login sees the same deal settled, with the settle button gone.
        backend.login("13800000005");
        try (ActivityController<VDealDataListActivity> c = Robolectric.buildActivity(VDealDataListActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycleView_content);
            BackendRule.await(() -> Ui.row(list, "王五") != null);
            assertTrue(Ui.shownText(Ui.row(list, "王五")).contains("已结佣"));
            assertEquals(View.GONE, Ui.row(list, "王五").findViewById(R.id.txt_deal).getVisibility());
        }
    }

    @Test
    public void usersOutsideTheDealDoNotSeeIt() {
        // This login has no part in the seeded deal, so the list must fall back to ll_nodata.
        backend.login("13800001001");
        try (ActivityController<VDealDataListActivity> c = Robolectric.buildActivity(VDealDataListActivity.class).setup()) {
            BackendRule.await(() -> c.get().findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        }
    }
}
