/*
 * Robolectric tests that open the picture and video detail screens with a JSON string in the
 * "data" extra. They read the results back from the screens' lists, started intents and views. The
 * picture test checks the tag list and the content grid, and that tapping a tag swaps the grid to
 * that group's URLs. The video test follows a play tap into PlayVideoActivity through the intent
 * it captures.
 */
package com.welvinix.mvp.tfj.detail.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.tfj.R;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.detail.PlayVideoActivity;
import com.welvinix.mvp.tfj.detail.video.VVideoDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The house's pictures and videos, opened with the JSON the detail screen passes. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * Base for every media URL here. The URLs are only compared as strings when they come back out
     * of adapters, extras and the VideoView.
     */
    private static final String FILES = "http://127.0.0.1:1/api/v2/uploads/";

    @After
    public void drain() {
        // Runs the main-looper tasks still queued when a test ends, so none of them spill into the
        // next test.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds a JSON array of FILES-prefixed URLs in argument order; with no names the array is
     * empty.
     */
    private static JSONArray urls(String... names) {
        JSONArray a = new JSONArray();
        for (String n : names) a.add(FILES + n);
        return a;
    }

    @Test
    public void picturesShowEachGroupIncludingCertificates() {
        JSONObject images = new JSONObject();
        images.put("sand_table", FILES + "sand.png");
        images.put("design", urls("d1.png", "d2.png"));
        images.put("reality", urls("r1.png"));
        // Three certificate URLs, so the grid count after the tag tap (3) differs from the
        // starting count (2) and shows that the swap happened.
        images.put("certificate", urls("c1.png", "c2.png", "c3.png"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VImageDetailActivity.class).putExtra("data", images.toJSONString());
        // Closing the controller at the end of the try block tears the activity down.
        try (ActivityController<VImageDetailActivity> c = Robolectric.buildActivity(VImageDetailActivity.class, start).setup()) {
            RecyclerView tags = c.get().findViewById(R.id.recyclew_tag);
            RecyclerView grid = c.get().findViewById(R.id.recyclew_content);
            // A JSON of four groups gives seven tag rows, and the certificate tag is expected at
            // index 6, the last one.
            assertEquals(7, tags.getAdapter().getItemCount());
            assertEquals(2, grid.getAdapter().getItemCount());
            assertEquals("证件图", ((TextView) Ui.row(tags, 6).findViewById(R.id.textView_name)).getText().toString());
            Ui.row(tags, 6).findViewById(R.id.rl_out).performClick();
            // The tap's effect is checked only after queued main-thread work has run.
            ShadowLooper.idleMainLooper();
            assertEquals(3, grid.getAdapter().getItemCount());
            // The grid's data holds the plain URL strings, with the first certificate first.
            assertEquals(FILES + "c1.png", ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0));
        }
    }

    @Test
    public void aVideoOfAGroupPlays() {
        JSONObject video = new JSONObject();
        video.put("firstImg", "");
        video.put("videoUrl", FILES + "sand.mp4");
        JSONObject videos = new JSONObject();
        // Here sand_table is an array of video objects, each with a firstImg and a videoUrl.
        videos.put("sand_table", new JSONArray(java.util.Collections.singletonList(video)));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VVideoDetailActivity.class).putExtra("data", videos.toJSONString());
        try (ActivityController<VVideoDetailActivity> c = Robolectric.buildActivity(VVideoDetailActivity.class, start).setup()) {
            RecyclerView grid = c.get().findViewById(R.id.recyclew_content);
            Ui.row(grid, 0).findViewById(R.id.imgbtn_play).performClick();
            // Robolectric records the intent started by the play tap instead of opening the
            // screen; it is read and consumed here.
            Intent play = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
            assertEquals(FILES + "sand.mp4", play.getStringExtra("url"));
            // The play screen is built from that captured intent, so it gets exactly the url extra
            // the detail screen sent.
            try (ActivityController<PlayVideoActivity> p = Robolectric.buildActivity(PlayVideoActivity.class, play).setup()) {
                VideoView view = p.get().findViewById(R.id.videoView);
                assertEquals(FILES + "sand.mp4", shadowOf(view).getVideoURIString());
                // The video fits the screen: it is neither wider nor taller than it.
                android.util.DisplayMetrics screen = p.get().getResources().getDisplayMetrics();
                // Checked through the layout params set on the VideoView, against the display size
                // in pixels.
                assertTrue(view.getLayoutParams().width <= screen.widthPixels && view.getLayoutParams().height <= screen.heightPixels);
            }
        }
    }
}
