/*
 * Drives the video upload screen in Robolectric against the in-process backend from BackendRule.
 * It writes a small video file and a large one, and registers shadowed size and bitrate metadata
 * for the large one only. It then feeds one file into each of the first two categories through the
 * picker result and checks both reach the server's "files" store. Finally it plays the first
 * video, submits, and reads the house fixture's "videos" object. The helpers walk nested
 * RecyclerViews: outer rows are categories, and each category holds an inner list of tiles.
 */
package com.welvinix.mvp.tfj.per.edit.almumn.video;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.mvp.tfj.detail.PlayVideoActivity;
import com.welvinix.mvp.tfj.per.edit.EditFixtures;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The tall screen lets more category rows be laid out, which the helpers need because they
 * dereference view holders directly, and a row that is not laid out has no holder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VUpLoadVideoActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Idling the main looper for 50 ms first lets posted adapter updates and layout run. Without
     * it a freshly changed row can still show old text, or have no holder, which would throw a
     * NullPointerException here.
     */
    private static View section(Activity a, int i) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return ((RecyclerView) a.findViewById(R.id.recyclew_content)).findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * The title carries a count that rises with each picked video, for example "位置图讲解视频(0/12)"
     * becomes "(1/12)" after one pick.
     */
    private static String title(Activity a, int i) {
        return ((TextView) section(a, i).findViewById(R.id.txt_title)).getText().toString();
    }

    /**
     * Position j of category i's inner list; position 0 is the tile whose image click starts the
     * picker, as pick relies on.
     */
    private static View tile(Activity a, int i, int j) {
        return ((RecyclerView) section(a, i).findViewById(R.id.recyclewView_imgs)).findViewHolderForAdapterPosition(j).itemView;
    }

    /** Taps a category's add tile and answers the matisse picker with the file. */
    private static void pick(Activity a, int category, File video) {
        tile(a, category, 0).findViewById(R.id.imageView_item).performClick();
        // Popping the next started-for-result intent also checks that the tap launched the Matisse
        // picker and not some other screen.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.zhihu.matisse.ui.MatisseActivity", picker.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(video.getAbsolutePath());
        // Replying with the same intent routes the result to the request code the screen used,
        // with the chosen path under the picker's selection key.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
    }

    @Test
    public void picksCompressesUploadsPlaysAndSubmitsTheVideos() throws Exception {
        // Granting camera and storage permissions up front keeps the screen from stopping at a
        // permission request when the add tile is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = Files.createTempDirectory("videos").toFile();
        File small = new File(dir, "small.mp4");
        // 2048 zero bytes stand for the small video; no metadata is registered for it.
        Files.write(small.toPath(), new byte[2048]);
        File big = new File(dir, "big.mp4");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // Setting the length makes an 11 * 1024 * 1024 = 11,534,336 byte file without writing
            // any data.
            f.setLength(11L * 1024 * 1024);
        }
        // The metadata is keyed on the large file's path, so only that file reports 1920 x 1080 at
        // 9,000,000 bit/s.
        DataSource source = DataSource.toDataSource(big.getAbsolutePath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1920");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1080");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "9000000");
        // The returned house object is read again after the screen closes, to see what the submit
        // stored.
        JSONObject house = EditFixtures.house(backend);
        backend.login("13800000004");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VUpLoadVideoActivity.class)
                .putExtra("title", "视频").putExtra("id", "6").putExtra("pid", "31").putExtra("status", false);
        try (ActivityController<VUpLoadVideoActivity> c = Robolectric.buildActivity(VUpLoadVideoActivity.class, start).setup()) {
            VUpLoadVideoActivity a = c.get();
            RecyclerView sections = a.findViewById(R.id.recyclew_content);
            // The five categories arrive asynchronously, so the count is polled before any row is
            // touched.
            await(() -> sections.getAdapter().getItemCount() == 5);
            assertEquals("位置图讲解视频(0/12)", title(a, 0));

            pick(a, 0, small);
            await(() -> "位置图讲解视频(1/12)".equals(title(a, 0)));
            pick(a, 1, big);
            await(() -> "户型图讲解视频(1/12)".equals(title(a, 1)));
            // Index 1 is the large file because it was picked and uploaded second.
            assertEquals(2, backend.server.store().all("files").size());
            byte[] uploaded = (byte[]) backend.server.store().all("files").get(1).get("bytes");
            // The stored upload is exactly as long as the source, 11,534,336 bytes.
            assertEquals(big.length(), uploaded.length);
            assertTrue(backend.server.store().all("files").get(1).getString("name").startsWith("VIDEOSIMMER_"));

            // After a pick, tile 0 of the category holds the chosen video, which is why its play
            // icon leads to small.mp4.
            tile(a, 0, 0).findViewById(R.id.iv_play).performClick();
            Intent play = shadowOf(a).getNextStartedActivity();
            assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
            String url = play.getStringExtra("url");
            assertTrue(url.endsWith("/small.mp4"));

            // Pending main-thread work must run before the submit so the screen sends the current
            // picks.
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_submit).performClick();
            await(a::isFinishing);
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        }
        // Category 0 fills "location" and category 1 fills "house_type"; the untouched
        // "surroundings" list stays empty.
        JSONObject videos = house.getJSONObject("videos");
        JSONArray location = videos.getJSONArray("location");
        assertEquals(1, location.size());
        assertTrue(location.getJSONObject(0).getString("videoUrl").endsWith("/small.mp4"));
        assertEquals(1, videos.getJSONArray("house_type").size());
        assertEquals(0, videos.getJSONArray("surroundings").size());
    }
}
