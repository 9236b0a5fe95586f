/*
 * Drives EditBuildingActivity as the seeded lead, logged in before every test. The activity's
 * eleven-row section list is awaited, rows are clicked, and each started intent's target and
 * extras are checked. The submit button is then used to take the building offline and back online.
 * Edits made to the server store mid-test are picked up on resume or on a fresh launch, because
 * the server reads the same store objects the test mutates.
 */
package com.welvinix.mvp.tfj.per.activity;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.detail.buildinfo.list.VBuildListActivity;
import com.welvinix.mvp.tfj.per.edit.almumn.VPremiseAlbumnActivity;
import com.welvinix.mvp.tfj.per.edit.almumn.video.VUpLoadVideoActivity;
import com.welvinix.mvp.tfj.per.edit.baobei.time.VEditBaoBeiTimeActivity;
import com.welvinix.mvp.tfj.per.edit.vr.VEditVrActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** "编辑楼盘" as the lead's role menu opens it: the sections of premise/index, their screens, online/offline. */
@RunWith(RobolectricTestRunner.class)
public class EditBuildingActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * User 4 is the lead whose house, id 31, the sections edit.
     */
    @Before
    public void lead() {
        backend.login("13800000004");
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) Ui.row(list, position).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Consumes the started intent; Robolectric returns null if the click started nothing.
     */
    private static Intent open(EditBuildingActivity a, RecyclerView list, int position) {
        Ui.row(list, position).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void sectionsOpenTheirScreensAndTheBuildingGoesOfflineAndOnlineWhenAllAreComplete() {
        ActivityController<EditBuildingActivity> screen = Robolectric.buildActivity(EditBuildingActivity.class).setup();
        EditBuildingActivity a = screen.get();
        RecyclerView list = a.findViewById(R.id.recycler);
        // The list is filled asynchronously, so its eleven rows are awaited before any row is
        // read.
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("楼盘简介", title(list, 1));

        Intent intro = open(a, list, 1);
        assertEquals(RealEstateIntroductionActivity.class.getName(), intro.getComponent().getClassName());
        // The introduction gets an "id" extra, while the other sections below get the house id 31
        // as "pid".
        assertEquals("2", intro.getStringExtra("id"));
        Intent types = open(a, list, 3);
        assertEquals(HouseTypeListActivity.class.getName(), types.getComponent().getClassName());
        assertEquals("31", types.getStringExtra("pid"));
        assertEquals("show", types.getStringExtra("flag"));
        // Rows 4 to 10 map in order to these seven screens, and each receives the same pid.
        Class<?>[] others = {VPremiseAlbumnActivity.class, VUpLoadVideoActivity.class, ProjectInfoActivity.class,
                CommissionRewardActivity.class, VBuildListActivity.class, VEditBaoBeiTimeActivity.class, VEditVrActivity.class};
        for (int i = 0; i < others.length; i++) {
            Intent next = open(a, list, 4 + i);
            assertEquals(others[i].getName(), next.getComponent().getClassName());
            assertEquals("31", next.getStringExtra("pid"));
        }

        Button submit = a.findViewById(R.id.btn_submit);
        // The seed's house is online (no online_status: the button offers 下架).
        assertEquals("下架", submit.getText().toString());
        submit.performClick();
        // While any section is incomplete, the click only shows this toast; the state checked
        // later shows that nothing changed.
        assertEquals("请先填写完楼盘所有信息", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();

        // The seed's house lacks the licence image, the album's sand table, a video, the VR link and the main house
        // type of its base info (BaseInfoActivity counts main_force_id 0 as none chosen); the report times and
        // buildings are seeded.
        JSONObject house = backend.server.store().byId("houses", 31);
        // The licence image is stored on the lead's certification record, not on the house.
        backend.server.store().find("certifications", "user_id", 4).put("license_image", "http://127.0.0.1/l.png");
        house.put("main_force_id", 52);
        house.put("sand_table", "http://127.0.0.1/s.png");
        house.put("video", "[\"http://127.0.0.1/v.mp4\"]");
        house.put("vr", "http://127.0.0.1/vr");

        // Pausing and resuming makes the activity re-check completeness; the button turning white
        // signals that the refetch found every section complete.
        screen.pause().resume();
        await(() -> submit.getCurrentTextColor() == Color.WHITE);
        submit.performClick();
        await(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        // Going offline stores online_status 1, so a missing status reads as online, as the
        // initial button text showed.
        assertEquals(1, house.getIntValue("online_status"));

        // Clearing the recorded toasts keeps the earlier result out of the second screen's checks.
        ShadowToast.reset();
        // A fresh screen reads online_status 1 and so offers the online action; succeeding sets
        // the status back to 0.
        EditBuildingActivity again = Robolectric.buildActivity(EditBuildingActivity.class).setup().get();
        Button on = again.findViewById(R.id.btn_submit);
        await(() -> "上架".equals(on.getText().toString()));
        on.performClick();
        await(() -> "上架成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, house.getIntValue("online_status"));
    }

    @Test
    public void aLeadWithoutABuildingIsSentToTheIntroductionFirst() {
        // Removes every house owned by user 4, leaving the lead with no building.
        backend.server.store().all("houses").removeAll(backend.server.store().findAll("houses", "user_id", 4));
        EditBuildingActivity a = Robolectric.buildActivity(EditBuildingActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        await(() -> list.getAdapter().getItemCount() == 11);
        Ui.row(list, 2).performClick();
        assertEquals("请先去填写楼盘简介", ShadowToast.getTextOfLatestToast());
        // Row 2 is refused with a toast and starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
