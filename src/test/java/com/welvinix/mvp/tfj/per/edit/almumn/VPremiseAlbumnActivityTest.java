/*
 * Tests the album editor, which shows seven photo sections with their own grids of photos and an
 * add tile. Section titles show the count and limit: the first two sections allow one photo, the
 * others twelve. Photos are picked through the shared picker dialog and uploaded, or deleted from
 * a grid. Submit is refused until a certificate photo exists. After submit, the house record holds
 * the edited lists and the house detail API returns them.
 */
package com.welvinix.mvp.tfj.per.edit.almumn;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import com.welvinix.api.DevMvpApi;
import com.welvinix.mvp.tfj.detail.bean.HouseDetailBean;
import com.welvinix.mvp.tfj.per.edit.EditFixtures;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VPremiseAlbumnActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void drain() {
        ShadowLooper.idleMainLooper();
        System.clearProperty("galleryfinal.dir");
    }

    static View section(Activity a, int i) {
        // Lets pending layout and posted work run before looking up the holder; a position not yet
        // laid out has no holder, and the lookup below then throws.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return ((RecyclerView) a.findViewById(R.id.recyclew_content)).findViewHolderForAdapterPosition(i).itemView;
    }

    static String title(Activity a, int i) {
        return ((TextView) section(a, i).findViewById(R.id.txt_title)).getText().toString();
    }

    static View tile(Activity a, int i, int j) {
        // Returns tile j of section i's inner grid, where the add tile counts as a tile.
        RecyclerView inner = section(a, i).findViewById(R.id.recyclewView_imgs);
        return inner.findViewHolderForAdapterPosition(j).itemView;
    }

    private static JSONArray urls(String... urls) {
        JSONArray list = new JSONArray();
        for (String url : urls) list.add(url);
        return list;
    }

    @Test
    public void picksUploadsDeletesAndSubmitsTheAlbumToTheBuilding() throws Exception {
        Ui.photos("a.png");
        JSONObject house = EditFixtures.house(backend);
        // The seeded lists are written into the same object the test later reads as saved.
        JSONObject images = house;
        String u = backend.server.baseUrl() + "uploads/";
        images.put("sand_table", u + "s.png");
        images.put("traffic", urls(u + "t.png"));
        images.put("reality", urls(u + "r1.png", u + "r2.png"));
        images.put("design", urls(u + "d.png"));
        images.put("model_room", urls(u + "m.png"));
        images.put("matching", urls(u + "p.png"));
        images.put("certificate", urls());
        // Login comes after seeding so the screen's first load already sees these lists.
        backend.login("13800000004");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VPremiseAlbumnActivity.class)
                .putExtra("title", "实景图").putExtra("id", "5").putExtra("pid", "31");
        try (ActivityController<VPremiseAlbumnActivity> c = Robolectric.buildActivity(VPremiseAlbumnActivity.class, start).setup()) {
            VPremiseAlbumnActivity a = c.get();
            RecyclerView sections = a.findViewById(R.id.recyclew_content);
            await(() -> sections.getAdapter().getItemCount() == 7);
            // The sand table section allows one photo, so it reads (1/1); the reality section
            // holds two of twelve.
            assertEquals("沙盘图（最多一张）(1/1)", title(a, 0));
            assertEquals("实景图(2/12)", title(a, 2));
            assertEquals("证件图(0/12)", title(a, 6));

            a.findViewById(R.id.btn_submit).performClick();
            // The certificate section is empty, so submit is refused before anything is sent.
            assertEquals("证件图至少上传一张", ShadowToast.getTextOfLatestToast());
            // The reality grid holds three tiles: the two seeded photos plus the add tile.
            assertEquals(3, ((RecyclerView) section(a, 2).findViewById(R.id.recyclewView_imgs)).getAdapter().getItemCount());

            // In the empty certificate grid, tile 0 is the add tile that opens the picker dialog.
            tile(a, 6, 0).findViewById(R.id.imageView_item).performClick();
            Ui.tapInDialog("从相册选择");
            await(() -> "证件图(1/12)".equals(title(a, 6)));
            // Deleting tile 1 of the reality grid removes r2.png, and the title count drops from 2
            // to 1 at once.
            tile(a, 2, 1).findViewById(R.id.imageView_delete).performClick();
            assertEquals("实景图(1/12)", title(a, 2));

            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_submit).performClick();
            await(a::isFinishing);
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        }
        JSONObject saved = house;
        assertEquals(u + "s.png", saved.getString("sand_table"));
        assertEquals(urls(u + "r1.png"), saved.getJSONArray("reality"));
        assertEquals(1, saved.getJSONArray("certificate").size());
        assertTrue(saved.getJSONArray("certificate").getString(0).endsWith("/a.png"));
        // The add tile's "add" marker is not among the submitted certificate entries.
        assertFalse(saved.getJSONArray("certificate").contains("add"));
        // The house detail's banner shows the album.
        HouseDetailBean detail = DevMvpApi.service().getHouseDetail("", "31").blockingFirst().getData();
        // Seven images: the sand table, one photo each for traffic, design, model room and
        // matching, r1.png left in reality, and the new certificate (1+1+1+1+1+1+1).
        assertEquals(7, detail.getImages_obj().size());
        assertEquals(u + "s.png", detail.getImage());
    }

    @Test
    public void aBuildingWithNoAlbumOpensWithOnlyAddTiles() {
        // Only looks up the lead's house; nothing is seeded, so every section starts empty.
        EditFixtures.house(backend);
        backend.login("13800000004");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VPremiseAlbumnActivity.class)
                .putExtra("title", "实景图").putExtra("id", "5").putExtra("pid", "31");
        try (ActivityController<VPremiseAlbumnActivity> c = Robolectric.buildActivity(VPremiseAlbumnActivity.class, start).setup()) {
            VPremiseAlbumnActivity a = c.get();
            RecyclerView sections = a.findViewById(R.id.recyclew_content);
            await(() -> sections.getAdapter().getItemCount() == 7);
            // The first two sections have a limit of one and the rest twelve: i=1 must end in
            // "(0/1)" and i=2 in "(0/12)".
            for (int i = 0; i < 7; i++) assertTrue(title(a, i).endsWith("(0/" + (i < 2 ? 1 : 12) + ")"));
        }
    }
}
