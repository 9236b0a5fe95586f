/*
 * Starts the building screens that no other screen opens straight from an Intent: the photo album,
 * the video, and two detail pages. The album and video tests run against the BackendRule server
 * with the lead logged in, submit, and check what the server stored on house 31. The album screen
 * keeps seven photo slots that it fills from the house record. The video screen takes a file path
 * back from a picker result, uploads it and saves it. The detail pages are only checked for their
 * title and back button.
 */
package com.welvinix.mvp.tfj.per.activity;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.adapter.BuildingPicAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** The older screens nothing starts, from their Intent: the album, the video, the report and deal detail pages. */
@RunWith(RobolectricTestRunner.class)
public class OlderBuildingScreensTest {
    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * Holds the fake video file; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    @Before
    public void lead() throws Exception {
        backend.login("13800000004");
        // The album upload is expected to end in /cert.png, the name prepared here.
        Ui.photos("cert.png");
    }

    @After
    public void drain() {
        System.clearProperty("galleryfinal.dir");
        ShadowLooper.idleMainLooper();
    }

    private static Intent section(String id) {
        return new Intent().putExtra("title", "section " + id).putExtra("id", id).putExtra("pid", "31");
    }

    private static void awaitToast(String text) {
        // Waits for the newest toast to match, then clears the record so a later wait cannot pass
        // on this toast.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void theAlbumFillsItsEmptySlotAndSavesAllSeven() {
        // Six of the seven slots are seeded: the sand table as one string, five others as
        // one-element arrays; the certificate slot stays empty.
        JSONObject house = backend.server.store().byId("houses", 31);
        house.put("sand_table", "http://127.0.0.1/s.png");
        for (String key : new String[] {"traffic", "reality", "design", "model_room", "matching"}) {
            house.put(key, new JSONArray(Arrays.<Object>asList("http://127.0.0.1/" + key + ".png")));
        }

        BuildingPicActivity a = Robolectric.buildActivity(BuildingPicActivity.class, section("5")).setup().get();
        RecyclerView rows = a.findViewById(R.id.rv_list_building_pic);
        // Row 6, the seventh, is the certificate slot that the seed left empty.
        assertEquals("证件图", ((TextView) Ui.row(rows, 6).findViewById(R.id.tv_name_building_pic_item)).getText().toString());
        // Once the six kept slots are loaded, submit asks for the seventh.
        await(() -> {
            // The click sits inside the wait because a submit made before the slots load gets a
            // different answer; polling repeats it until the load is done.
            a.findViewById(R.id.btn_submit).performClick();
            ShadowLooper.idleMainLooper();
            return "请上传证件图".equals(ShadowToast.getTextOfLatestToast());
        });
        BuildingPicAdapter shown = (BuildingPicAdapter) rows.getAdapter();
        // Slot 5 shows the seeded matching URL, so the slots follow the seed's order.
        assertEquals("http://127.0.0.1/matching.png", shown.getItem(5).getImgurl());

        Ui.row(rows, 6).performClick();
        Ui.tapInDialog("从相册选择");
        awaitToast("上传成功");
        // Picking from the album fills the certificate slot with the uploaded path.
        assertTrue(shown.getItem(6).getImgurl().contains("/cert.png"));
        a.findViewById(R.id.btn_submit).performClick();
        awaitToast("提交成功");
        assertTrue(a.isFinishing());
        // The kept sand table stays a plain string, while the certificate is saved as an array
        // whose first entry is the upload.
        assertEquals("http://127.0.0.1/s.png", house.getString("sand_table"));
        assertTrue(house.getJSONArray("certificate").getString(0).contains("/cert.png"));
    }

    @Test
    public void aPickedVideoIsUploadedSavedAndShownAgain() throws Exception {
        File video = files.newFile("tour.mp4");
        // Only the .mp4 file name matters to the assertion below, which looks for /tour.mp4.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        VideoToSeeActivity a = Robolectric.buildActivity(VideoToSeeActivity.class, section("6")).setup().get();
        a.findViewById(R.id.iv_add).performClick();
        ShadowLooper.idleMainLooper();
        // The picker is started for a result, so its Intent is read from the started-for-result
        // record and answered by hand.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // The screen reads the picked files from this string list extra; one path is given.
        Intent picked = new Intent().putStringArrayListExtra("extra_result_selection_path",
                new ArrayList<>(Arrays.asList(video.getAbsolutePath())));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, picked);
        awaitToast("上传成功");
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_video).getVisibility());
        a.findViewById(R.id.btn_submit).performClick();
        awaitToast("提交成功");
        String saved = backend.server.store().byId("houses", 31).getString("video");
        // The video is stored as a JSON array text holding one path that ends in /tour.mp4.
        assertTrue(saved, saved.matches("\\[\".*/tour\\.mp4\"]"));

        VideoToSeeActivity again = Robolectric.buildActivity(VideoToSeeActivity.class, section("6")).setup().get();
        // Once a video is on file, a new screen hides the add button.
        await(() -> again.findViewById(R.id.iv_add).getVisibility() == View.GONE);
    }

    @Test
    public void theReportAndDealDetailPagesShowTheirTitleAndGoBack() {
        // Both pages are started without extras, so only their fixed title and back button are
        // checked.
        ReportManageDetailActivity r = Robolectric.buildActivity(ReportManageDetailActivity.class).setup().get();
        assertEquals("报备详情", ((TextView) r.findViewById(R.id.tv_title_common_top)).getText().toString());
        r.findViewById(R.id.iv_back_common_top).performClick();
        assertTrue(r.isFinishing());
        DealDataDetailActivity d = Robolectric.buildActivity(DealDataDetailActivity.class).setup().get();
        assertEquals("成交数据详情", ((TextView) d.findViewById(R.id.tv_title_common_top)).getText().toString());
        d.findViewById(R.id.iv_back_common_top).performClick();
        assertTrue(d.isFinishing());
    }
}
