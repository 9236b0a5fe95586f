/*
 * Opens the house detail screen for house id 31 under Robolectric against the backend served by
 * BackendRule. It checks what the screen shows, which screens its controls start and what it
 * writes to the store. Every test first waits for the house name, because the detail loads
 * asynchronously. open taps a view, advances the main looper by a second and takes the started
 * intent. The logged-in tests cover collecting, commenting, sharing and taking a coupon. The last
 * test shows that the same controls send a guest to the login screen and leave the collections and
 * visits unchanged.
 */
package com.welvinix.mvp.tfj.detail;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.ui.live.LiveAudienceActivity;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.comm.activity.WebViewActivity;
import com.welvinix.comm.fragment.ShareWebDialog;
import com.welvinix.mvp.tfj.detail.advisor.VAdvisorActivity;
import com.welvinix.mvp.tfj.detail.buildinfo.VBuildInfoActivity;
import com.welvinix.mvp.tfj.detail.comment.VCommentActivity;
import com.welvinix.mvp.tfj.detail.dongtai.VDongTaiActivity;
import com.welvinix.mvp.tfj.detail.huxing.VHuXingActivity;
import com.welvinix.mvp.tfj.detail.sign.VSignActivity;
import com.welvinix.mvp.tfj.detail.surround.VSurroundActivity;
import com.welvinix.mvp.tfj.detail.video.VVideoDetailActivity;
import com.welvinix.mvp.tfj.per.logreg.VLogActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSONObject;

@RunWith(RobolectricTestRunner.class)
public class VDetailActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The house's live room, as the live area keeps it. */
    private void live() {
        // Inserts a live row for house 31 with live_status 1. With it, btn_live shows the live
        // label and rl_live opens LiveAudienceActivity, as the first test checks.
        backend.server.store().insert("lives", JSONObject.parseObject("{\"hx_live_id\": \"120031\", \"pid\": 31, \"user_id\": 3, "
                + "\"title\": \"锦绣江南样板间直播\", \"img\": \"\", \"money\": \"2000\", \"is_record\": \"1\", \"live_status\": 1, "
                + "\"live_sum_people\": 8, \"house_type_id\": \"52\"}"));
    }

    private static Intent start() {
        // The id extra is the string "31", matching the pid 31 used by the store rows.
        return new Intent(RuntimeEnvironment.getApplication(), VDetailActivity.class).putExtra("id", "31");
    }

    /** Taps a view and answers the screen it starts. */
    private static Intent open(Activity a, int id) {
        a.findViewById(id).performClick();
        // Advances the main looper by a second so that work the click schedules with a delay has
        // run before the started intent is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(a).getNextStartedActivity();
        // The failure message names the view's resource entry, so a control that starts nothing
        // shows which one it is.
        assertNotNull(a.getResources().getResourceEntryName(id) + " started nothing", next);
        return next;
    }

    @Test
    public void showsTheHouseAndLeadsToItsParts() {
        backend.login("13800000002");
        // CALL_PHONE is granted so the phone button can start the tel: intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The visit count for user 4 is taken before opening. The page open must add exactly one
        // visit, and its content names the house.
        int visits = backend.server.store().count("visits", "user_id", 4);
        live();
        try (ActivityController<VDetailActivity> c = Robolectric.buildActivity(VDetailActivity.class, start()).setup()) {
            VDetailActivity a = c.get();
            await(() -> Ui.text(a, R.id.txt_name).equals("锦绣江南"));
            assertEquals("18500", Ui.text(a, R.id.textView_price));
            assertEquals("新北区通江中路100号", Ui.text(a, R.id.txt_addr));
            // The three counts come from the seeded data: two comments, two advisers and two house
            // types.
            assertEquals("用户点评(2）", Ui.text(a, R.id.txt_comment_count));
            assertEquals("置业顾问(2)", Ui.text(a, R.id.txt_advisor_count));
            assertEquals("户型简介(2)", Ui.text(a, R.id.txt_huxing_count));
            assertEquals("正在直播", Ui.text(a, R.id.btn_live));
            assertEquals(View.GONE, a.findViewById(R.id.ll_vr).getVisibility());
            // The address list fills separately from the main detail, so the test waits until its
            // adapter has items.
            await(() -> a.findViewById(R.id.recyclew_View_addr) != null
                    && ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recyclew_View_addr)).getAdapter().getItemCount() > 0);
            await(() -> backend.server.store().count("visits", "user_id", 4) == visits + 1);
            List<JSONObject> seen = backend.server.store().findAll("visits", "user_id", 4);
            assertEquals("浏览了锦绣江南", seen.get(seen.size() - 1).getString("content"));
            // Exactly one browse_record for user 2 and house 31 shows that a single open records
            // the browse once.
            assertEquals(1, backend.server.store().findAll("browse_record", "user_id", 2).stream().filter(r -> r.getIntValue("pid") == 31).count());

            // Each open() takes one started intent, so the taps are checked in order, each against
            // the screen it starts.
            Intent call = open(a, R.id.btn_tel);
            assertEquals("tel:400-000-1001", call.getData().toString());
            Intent surround = open(a, R.id.rl_location);
            assertEquals(VSurroundActivity.class.getName(), surround.getComponent().getClassName());
            // The surround screen gets the house latitude 31.815, compared within 1e-9.
            assertEquals(31.815, surround.getDoubleExtra("lat", 0), 1e-9);
            assertEquals("31", surround.getStringExtra("id"));
            assertEquals("400-000-1001", surround.getStringExtra("phone"));
            assertEquals(VSignActivity.class.getName(), open(a, R.id.btn_baoming).getComponent().getClassName());
            Intent calculator = open(a, R.id.textView_right);
            assertEquals(WebViewActivity.class.getName(), calculator.getComponent().getClassName());
            assertEquals("房贷计算器", calculator.getStringExtra("title"));
            assertEquals(VVideoDetailActivity.class.getName(), open(a, R.id.imagebtn_play).getComponent().getClassName());
            Intent types = open(a, R.id.rl_huxing_intro);
            assertEquals(VHuXingActivity.class.getName(), types.getComponent().getClassName());
            // The house types travel as a JSON string in data. It parses to two items, matching
            // the count label.
            assertEquals(2, com.alibaba.fastjson.JSON.parseArray(types.getStringExtra("data")).size());
            Intent building = open(a, R.id.rl_build);
            assertEquals(VBuildInfoActivity.class.getName(), building.getComponent().getClassName());
            assertEquals("400-000-1001", building.getStringExtra("service_phone"));
            Intent posts = open(a, R.id.rl_dongtai);
            assertEquals(VDongTaiActivity.class.getName(), posts.getComponent().getClassName());
            assertEquals("31", posts.getStringExtra("id"));
            Intent comments = open(a, R.id.rl_comment);
            assertEquals(VCommentActivity.class.getName(), comments.getComponent().getClassName());
            assertEquals("31", comments.getStringExtra("pid"));
            assertEquals(VAdvisorActivity.class.getName(), open(a, R.id.rl_advisor).getComponent().getClassName());
            Intent live = open(a, R.id.rl_live);
            assertEquals(LiveAudienceActivity.class.getName(), live.getComponent().getClassName());
            assertEquals("31", live.getStringExtra("pid"));
        }
    }

    @Test
    public void collectsCommentsAndSharesWhenLoggedIn() {
        backend.login("13800000002");
        // Collect and uncollect are checked against the count taken here: one row more after the
        // first tap, and back to the start after the second.
        int collected = backend.server.store().count("premise_collection", "user_id", 2);
        try (ActivityController<VDetailActivity> c = Robolectric.buildActivity(VDetailActivity.class, start()).setup()) {
            VDetailActivity a = c.get();
            await(() -> Ui.text(a, R.id.txt_name).equals("锦绣江南"));
            a.findViewById(R.id.btn_mark).performClick();
            await(() -> Ui.text(a, R.id.btn_mark).equals("已收藏"));
            assertEquals(collected + 1, backend.server.store().count("premise_collection", "user_id", 2));
            // A second of looper time passes before the next tap, so delayed work from the first
            // tap has finished.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            a.findViewById(R.id.btn_mark).performClick();
            await(() -> Ui.text(a, R.id.btn_mark).trim().equals("收藏"));
            assertEquals(collected, backend.server.store().count("premise_collection", "user_id", 2));

            EditText comment = a.findViewById(R.id.edt_comment);
            comment.setText("户型方正，采光好。");
            // The keyboard send action posts the comment. The label rises from 2 to 3, and the
            // newest stored comment for house 31 holds the typed text.
            comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
            await(() -> Ui.text(a, R.id.txt_comment_count).equals("用户点评(3）"));
            List<JSONObject> rows = backend.server.store().findAll("premise_comment", "pid", 31);
            assertEquals("户型方正，采光好。", rows.get(rows.size() - 1).getString("content"));

            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            a.findViewById(R.id.imgbtn_share).performClick();
            ShadowLooper.idleMainLooper();
            // Share adds a ShareWebDialog under the tag webShare. Tapping btn_wechat in it only
            // leads to the toast checked below.
            ShareWebDialog share = (ShareWebDialog) a.getSupportFragmentManager().findFragmentByTag("webShare");
            assertTrue(share.isAdded());
            share.getDialog().findViewById(R.id.btn_wechat).performClick();
            assertEquals("未安装客户端，无法分享", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void takesTheHousesCouponOnce() {
        backend.login("13800000002");
        JSONObject coupon = JSONObject.parseObject("{\"pid\": 31, \"user_id\": 4, \"title\": \"开盘券\", \"floor\": \"100000\", "
                + "\"price\": \"3000\", \"begin_time\": \"2026-12-01\", \"end_time\": \"2027-03-01\", \"total\": 5, \"putaway\": \"1\"}");
        // The taken row's coupon_id is compared with the id read from this object after insert.
        backend.server.store().insert("coupons", coupon);
        try (ActivityController<VDetailActivity> c = Robolectric.buildActivity(VDetailActivity.class, start()).setup()) {
            VDetailActivity a = c.get();
            await(() -> Ui.text(a, R.id.txt_name).equals("锦绣江南"));
            a.findViewById(R.id.imgbtn_cou).performClick();
            await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
            JSONObject taken = backend.server.store().find("user_coupon", "user_id", 2);
            assertEquals(coupon.getIntValue("id"), taken.getIntValue("coupon_id"));
            assertEquals(31, taken.getIntValue("pid"));

            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            a.findViewById(R.id.imgbtn_cou).performClick();
            // A second tap gets the already-taken toast, and user 2 still holds a single
            // user_coupon row.
            await(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, backend.server.store().count("user_coupon", "user_id", 2));
        }
    }

    @Test
    public void actionsNeedLogin() {
        // With no login, both counts are taken first to show that a guest's visit and taps leave
        // the collections and user 4's visits as they were.
        int collected = backend.server.store().all("premise_collection").size();
        int visits = backend.server.store().count("visits", "user_id", 4);
        try (ActivityController<VDetailActivity> c = Robolectric.buildActivity(VDetailActivity.class, start()).setup()) {
            VDetailActivity a = c.get();
            await(() -> Ui.text(a, R.id.txt_name).equals("锦绣江南"));
            // Each of the four controls starts the login screen instead of acting.
            for (int id : new int[]{R.id.btn_mark, R.id.imgbtn_cou, R.id.imgbtn_share, R.id.btn_tel}) {
                assertEquals(VLogActivity.class.getName(), open(a, id).getComponent().getClassName());
            }
            assertEquals(collected, backend.server.store().all("premise_collection").size());
            assertEquals(visits, backend.server.store().count("visits", "user_id", 4));
        }
    }
}
