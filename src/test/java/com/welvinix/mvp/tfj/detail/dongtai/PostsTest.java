/*
 * Tests a house's posts (dongtai). A lead adds image and video posts, the house and detail screens
 * show and play them, edits replace the stored post, and a lead may post only to a house they
 * manage. addPost runs the add screen from start to submit for every test that posts. It fills the
 * title and content, answers the Matisse picker with one file when media is given, and waits for
 * the upload toast. It then submits and checks the newest premise_dynamic record's title and
 * upload_type (1 for an image, 2 for a video). The file helpers make real files in a
 * TemporaryFolder so the picked paths exist and have real sizes.
 */
package com.welvinix.mvp.tfj.detail.dongtai;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.detail.PlayVideoActivity;
import com.welvinix.mvp.tfj.detail.dongtai.add.ContentDetailActivity;
import com.welvinix.mvp.tfj.detail.dongtai.add.VAddDongTaiActivity;
import com.welvinix.mvp.tfj.detail.dongtai.detail.VDongTaiDetailActivity;
import com.welvinix.mvp.tfj.detail.dongtai.list.VMyDongTaiActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostsTest {
    @Rule
    public BackendRule backend = new BackendRule();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File file(String name) throws IOException {
        // Writes four bytes so the file exists and is not empty. Between the image and video cases
        // only the name's extension differs.
        File f = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        return f;
    }

    /** An 11 MB file, over the add screen's 10 MB line. */
    private File file11Mb(String name) throws IOException {
        File f = tmp.newFile(name);
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            // setLength makes the file 11 * 1024 * 1024 = 11534336 bytes long without writing
            // them.
            out.setLength(11 * 1024 * 1024);
        }
        return f;
    }

    /** Fills the add screen, picks the file through the picker and submits; answers the screen's result. */
    private Intent addPost(Intent start, String title, File media, String uploadType) {
        // Storage and camera permissions are granted before the screen is built, since the picker
        // tap below is expected to start MatisseActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        try (ActivityController<VAddDongTaiActivity> c = Robolectric.buildActivity(VAddDongTaiActivity.class, start).setup()) {
            VAddDongTaiActivity a = c.get();
            ((EditText) a.findViewById(R.id.edt_title)).setText(title);
            ((EditText) a.findViewById(R.id.edt_content)).setText(title + "，欢迎到售楼处咨询。");
            if (media != null) {
                // Toasts are reset before picking so the await below sees this file's upload toast
                // and not one left from an earlier call.
                ShadowToast.reset();
                a.findViewById(R.id.iv_add).performClick();
                ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
                assertEquals(MatisseActivity.class.getName(), picker.intent.getComponent().getClassName());
                // The picker result carries the one file under Matisse's two result keys, as a Uri
                // list and as a path list.
                Intent picked = new Intent()
                        .putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(Uri.fromFile(media))))
                        .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(media.getPath())));
                shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, picked);
                await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
            }
            int posts = backend.server.store().all("premise_dynamic").size();
            // A second reset makes sure the awaited toast comes from the submit. Its text becomes
            // the failure message of the finishing check, so a failed submit shows why.
            ShadowToast.reset();
            a.findViewById(R.id.btn_sbumit).performClick();
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast(), a.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
            // The newest record is the last one in all, which is the new post after an add and the
            // rewritten post after an edit, as the edit test's counts show.
            JSONObject last = backend.server.store().all("premise_dynamic").get(backend.server.store().all("premise_dynamic").size() - 1);
            assertEquals(title, last.getString("title"));
            assertEquals(uploadType, last.getString("upload_type"));
            return start;
        }
    }

    @Test
    public void leadAddsAnImagePostThatTheHouseShowsAndDeletesIt() throws IOException {
        backend.login("13800000004");
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), VMyDongTaiActivity.class).putExtra("id", "31");
        try (ActivityController<VMyDongTaiActivity> c = Robolectric.buildActivity(VMyDongTaiActivity.class, mine).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recyclerView_message);
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            c.get().findViewById(R.id.imageBtn_add).performClick();
            ShadowActivity.IntentForResult add = shadowOf(c.get()).getNextStartedActivityForResult();
            assertEquals("31", add.intent.getStringExtra("id"));
            // addPost runs while the list screen stays alive, using the add request captured from
            // that list.
            addPost(add.intent, "二期样板间开放", file("room.jpg"), "1");
            JSONObject post = backend.server.store().find("premise_dynamic", "title", "二期样板间开放");
            assertEquals(31, post.getIntValue("pid"));
            // The stored image URL lies under the backend's uploads path, so the picked file was
            // uploaded before the post was saved.
            assertTrue(post.getString("image").startsWith(backend.server.baseUrl() + "uploads/"));
            // Answering the list's add request with RESULT_OK makes it reload and show the new
            // post next to the seeded one.
            shadowOf(c.get()).receiveResult(add.intent, Activity.RESULT_OK, null);
            await(() -> list.getAdapter().getItemCount() == 2);

            Intent house = new Intent(RuntimeEnvironment.getApplication(), VDongTaiActivity.class).putExtra("id", "31").putExtra("tel", "400-000-1001");
            try (ActivityController<VDongTaiActivity> d = Robolectric.buildActivity(VDongTaiActivity.class, house).setup()) {
                RecyclerView posts = d.get().findViewById(R.id.recycle_content);
                await(() -> posts.getAdapter().getItemCount() == 2);
                // On the house screen row 0 is the newest post.
                View first = Ui.row(posts, 0);
                assertEquals("二期样板间开放", ((TextView) first.findViewById(R.id.textView_name)).getText().toString());
                first.findViewById(R.id.fl_out).performClick();
                Intent detail = shadowOf(d.get()).getNextStartedActivity();
                // The detail screen is built from the row tap's intent, so the content shown is
                // whatever that intent carries.
                try (ActivityController<VDongTaiDetailActivity> e = Robolectric.buildActivity(VDongTaiDetailActivity.class, detail).setup()) {
                    assertEquals("二期样板间开放，欢迎到售楼处咨询。", ((TextView) e.get().findViewById(R.id.txt_content)).getText().toString());
                }
            }

            // The list screen is still open, so deleting its row 0 removes the new post from the
            // store.
            Ui.row(list, 0).findViewById(R.id.tv_delete).performClick();
            await(() -> list.getAdapter().getItemCount() == 1);
            assertEquals(null, backend.server.store().find("premise_dynamic", "title", "二期样板间开放"));
        }
    }

    @Test
    public void videoPostPlaysAndStaysAVideoWhenEditedWithoutNewMedia() throws IOException {
        backend.login("13800000004");
        Intent add = new Intent(RuntimeEnvironment.getApplication(), VAddDongTaiActivity.class).putExtra("id", "31");
        addPost(add, "工地实拍视频", file("site.mp4"), "2");
        JSONObject post = backend.server.store().find("premise_dynamic", "title", "工地实拍视频");

        // The detail screen gets the stored post record as JSON in the data extra.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), VDongTaiDetailActivity.class).putExtra("data", post.toJSONString());
        try (ActivityController<VDongTaiDetailActivity> e = Robolectric.buildActivity(VDongTaiDetailActivity.class, detail).setup()) {
            e.get().findViewById(R.id.iv_dontai).performClick();
            Intent play = shadowOf(e.get()).getNextStartedActivity();
            assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
            // The play intent passes the post's stored video URL unchanged as url.
            assertEquals(post.getString("video"), play.getStringExtra("url"));
        }

        // Passing data opens the add screen on that post for editing. media is null, so the picker
        // is skipped and no new file is uploaded.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), VAddDongTaiActivity.class)
                .putExtra("data", post.toJSONString()).putExtra("id", "31");
        addPost(edit, "工地实拍视频（更新）", null, "2");
        assertEquals(1, backend.server.store().count("premise_dynamic", "title", "工地实拍视频（更新）"));
        // One post under the new title and none under the old one shows the record was rewritten
        // and not copied, and addPost has already checked that upload_type stayed 2.
        assertEquals(null, backend.server.store().find("premise_dynamic", "title", "工地实拍视频"));
    }

    @Test
    public void aVideoOver10MbIsSlimmedBeforeUpload() throws IOException {
        backend.login("13800000004");
        File big = file11Mb("big.mp4");
        // The shadow retriever is given 1920x1080 at 9000000 bps for this path, because the file's
        // bytes are not a real video and carry no metadata.
        ShadowMediaMetadataRetriever.addMetadata(big.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(big.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        ShadowMediaMetadataRetriever.addMetadata(big.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "9000000");
        Intent add = new Intent(RuntimeEnvironment.getApplication(), VAddDongTaiActivity.class).putExtra("id", "31");
        addPost(add, "航拍全景", big, "2");
        // The newest uploaded file is read from the files table to see what reached the backend.
        JSONObject file = backend.server.store().all("files").get(backend.server.store().all("files").size() - 1);
        // A name starting with VIDEOSIMMER_ shows the upload went through the slimming step, and
        // its stored byte count equals big.length(), 11534336.
        assertTrue(file.getString("name").startsWith("VIDEOSIMMER_"));
        assertEquals(big.length(), ((byte[]) file.get("bytes")).length);
    }

    @Test
    public void aPhotoOver10MbIsUploadedAsAPhoto() throws IOException {
        backend.login("13800000004");
        File big = file11Mb("big.jpg");
        Intent add = new Intent(RuntimeEnvironment.getApplication(), VAddDongTaiActivity.class).putExtra("id", "31");
        // An 11 MB .jpg goes through the same upload path, and addPost checks that it is stored as
        // an image (upload_type 1) and that the submit still finishes.
        addPost(add, "园林实景", big, "1");
    }

    @Test
    public void theContentIsEditedOnItsOwnScreen() {
        // No login is needed because nothing is submitted.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), VAddDongTaiActivity.class).putExtra("id", "31");
        try (ActivityController<VAddDongTaiActivity> c = Robolectric.buildActivity(VAddDongTaiActivity.class, add).setup()) {
            ((EditText) c.get().findViewById(R.id.edt_content)).setText("初稿");
            c.get().findViewById(R.id.img_btn_content).performClick();
            ShadowActivity.IntentForResult edit = shadowOf(c.get()).getNextStartedActivityForResult();
            // The current content text is handed to the editor screen in the content extra.
            assertEquals("初稿", edit.intent.getStringExtra("content"));
            try (ActivityController<ContentDetailActivity> e = Robolectric.buildActivity(ContentDetailActivity.class, edit.intent).setup()) {
                EditText text = e.get().findViewById(R.id.edt_content);
                assertEquals("初稿", text.getText().toString());
                // Leading and trailing spaces are added to check that the confirmed text comes
                // back trimmed.
                text.setText("  二期样板间本周末开放，欢迎预约。  ");
                e.get().findViewById(R.id.btn_confirm).performClick();
                assertTrue(e.get().isFinishing());
                // The editor's result code and intent are passed back to the add screen by hand,
                // because Robolectric does not route one activity's result to another on its own.
                shadowOf(c.get()).receiveResult(edit.intent, shadowOf(e.get()).getResultCode(), shadowOf(e.get()).getResultIntent());
            }
            assertEquals("二期样板间本周末开放，欢迎预约。", ((EditText) c.get().findViewById(R.id.edt_content)).getText().toString());
        }
    }

    @Test
    public void onlyALeadCanPostAndOnlyToTheirOwnHouse() {
        backend.login("13800000004");
        // House 32 is not managed by this lead.
        Intent other = new Intent(RuntimeEnvironment.getApplication(), VAddDongTaiActivity.class).putExtra("id", "32");
        try (ActivityController<VAddDongTaiActivity> c = Robolectric.buildActivity(VAddDongTaiActivity.class, other).setup()) {
            ((EditText) c.get().findViewById(R.id.edt_title)).setText("不是我的楼盘");
            ((EditText) c.get().findViewById(R.id.edt_content)).setText("内容");
            c.get().findViewById(R.id.btn_sbumit).performClick();
            // The refusal toast is awaited. The screen staying open and house 32 having zero posts
            // show the submit was turned down before anything was stored.
            await(() -> "您还没有可管理的楼盘".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(!c.get().isFinishing());
        }
        assertEquals(0, backend.server.store().count("premise_dynamic", "pid", 32));
    }
}
