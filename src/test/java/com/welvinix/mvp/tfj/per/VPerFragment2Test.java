/*
 * Drives the mine tab of the home page against the test backend for several seed users. It checks
 * the header counters, the normal menu, each role's panel and the scan flows. openMineTab logs in,
 * opens HomePageActivity, answers its permission request and waits for the profile, so the
 * counters are filled. The helpers then find rows by menu item id (getAuthNum) and compare the
 * intents Robolectric records with an expected class and extras built by to(). tapsOpen checks a
 * whole panel: first the item order, then each tap, which must give either a screen or a toast or
 * dialog text. Every home page opened is torn down in drain after the test.
 */
package com.welvinix.mvp.tfj.per;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.tfj.R;
import com.renny.zxing.Activity.CaptureActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.comm.activity.HomePageActivity;
import com.welvinix.comm.activity.WebViewActivity;
import com.welvinix.comm.fragment.AuthLoginDialog;
import com.welvinix.mvp.tfj.center.advice.VAdviceActivity;
import com.welvinix.mvp.tfj.center.bonus.VBonusActivity;
import com.welvinix.mvp.tfj.center.bonus.charge.VChargeActivity;
import com.welvinix.mvp.tfj.center.bonus.tixian.VWithDrawActivity;
import com.welvinix.mvp.tfj.center.coupon.VCouponHeadActivity;
import com.welvinix.mvp.tfj.center.coupon.list.VMyCouponActivity;
import com.welvinix.mvp.tfj.center.info.VPerInfoActivity;
import com.welvinix.mvp.tfj.center.mark.VMarkActivity;
import com.welvinix.mvp.tfj.center.share.VShareSettingActivity;
import com.welvinix.mvp.tfj.center.share.tixian.VTiXianRecordActivity;
import com.welvinix.mvp.tfj.center.verify.VStatusVerify;
import com.welvinix.mvp.tfj.detail.dongtai.list.VMyDongTaiActivity;
import com.welvinix.mvp.tfj.detail.sign.list.VSignListActivity;
import com.welvinix.mvp.tfj.home.houselist.VHouseListActivity;
import com.welvinix.mvp.tfj.live.create.VStartLiveActivity;
import com.welvinix.mvp.tfj.live.invite.company.VLiveSelectCompanyActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.VAskLeaveActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.VAskLeaveRecordActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.VCheckOnActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.msg.VSendMsgActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.msg.list.VMsgRemindListActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.summary.VSummaryListActivity;
import com.welvinix.mvp.tfj.oa.head.check.VCheckOtherRecordActivity;
import com.welvinix.mvp.tfj.oa.head.summary.VSummaryCheckOtherActivity;
import com.welvinix.mvp.tfj.per.about.VAboutAppActivity;
import com.welvinix.mvp.tfj.per.activity.EditBuildingActivity;
import com.welvinix.mvp.tfj.per.bean.AuthMenuBean;
import com.welvinix.mvp.tfj.per.edit.ID.VUploadIdActivity;
import com.welvinix.mvp.tfj.per.edit.baobei.VBaoBeiListActivity;
import com.welvinix.mvp.tfj.per.edit.baobei.detail.VBaoBeiDetailActivity;
import com.welvinix.mvp.tfj.per.edit.caipan.VApplyCaiPanActivity;
import com.welvinix.mvp.tfj.per.edit.checknewhouse.VCheckNewHouseActivity;
import com.welvinix.mvp.tfj.per.edit.checkstaff.VCheckStaffActivity;
import com.welvinix.mvp.tfj.per.edit.clientmanage.VClientListActivity;
import com.welvinix.mvp.tfj.per.edit.contact.VContactListActivity;
import com.welvinix.mvp.tfj.per.edit.dealdata.VDealDataListActivity;
import com.welvinix.mvp.tfj.per.edit.jobpositon.VJobPositionListActivity;
import com.welvinix.mvp.tfj.per.edit.salecontrol.list.VSaleControlListActivity;
import com.welvinix.mvp.tfj.per.edit.visitrecord.VisitRecordActivity;
import com.welvinix.mvp.tfj.per.edit.yajin.VYaJinVerifyActivity;
import com.welvinix.mvp.tfj.per.edit.yongjin.VYongJInChargeActivity;
import com.welvinix.mvp.tfj.per.edit.yongjin.manage.VYongJinManageActivity;
import com.welvinix.mvp.tfj.per.shopmanage.VShopManageActivity;
import com.welvinix.mvp.tfj.per.shopmanage.detail.VMyShopDetailActivity;
import com.welvinix.mvp.tfj.shop.order.list.VShopOrderActivity;
import com.welvinix.utils.AuthPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** The mine tab of the home page (VPerFragment2): header, normal menu, each role's panel, QR flows. */
@RunWith(RobolectricTestRunner.class)
public class VPerFragment2Test {
    /**
     * The toast for an item that needs the lead's building when no building belongs to the lead.
     */
    private static final String PREMISE_MISSING = "请先编辑楼盘";

    /**
     * Gives each test the backend server with its store, and login by mobile number.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Set by openMineTab. Every view helper reads through tab, so openMineTab must run first in
     * each test.
     */
    private HomePageActivity home;
    private VPerFragment2 tab;

    /** Pages opened by the test, closed after it so that their tabs leave the event bus. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Destroys every home page opened, in opening order. It then clears zxing.result so a scanned
     * value cannot reach the next test, and idles so the posts left by destruction run now.
     */
    @After
    public void drain() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        System.clearProperty("zxing.result");
        ShadowLooper.idleMainLooper();
    }

    /** Logs the seed user in, opens the home page's mine tab and waits for the user's profile from the server. */
    private void openMineTab(String mobile) {
        // login returns the user's row, whose nickname and id are used below.
        JSONObject user = backend.login(mobile);
        String nickname = user.getString("nickname");
        // The agreement was accepted before and no live of the user is on air, so the home tab opens nothing.
        AuthPreferences.saveAgreeFlag("true");
        // Sets live_status to 0 on every live row of the user before the home page starts.
        for (JSONObject live : store().findAll("lives", "user_id", user.getIntValue("id"))) live.put("live_status", 0);
        // Grants storage and camera permissions before the home page starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup();
        opened.add(c);
        home = c.get();
        // The person declines the home tab's location request (an unanswered one would take the scanner's result).
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // asked is null when the home page made no request; then there is nothing to answer.
        if (asked != null) {
            // One PERMISSION_DENIED entry for each requested permission, so the result arrays
            // match in length.
            int[] denied = new int[asked.requestedPermissions.length];
            Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        }
        // Switches to the mine tab; the idle lets the fragment transaction and its first posts
        // run.
        home.findViewById(R.id.rb_per).performClick();
        ShadowLooper.idleMainLooper();
        // Keeps the last VPerFragment2 in the list; the helpers below need it set.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof VPerFragment2) tab = (VPerFragment2) f;
        // The counters are filled only by the tab's own profile request (the name may come from the cache).
        await(() -> counter(R.id.per_menu_discount).length() > 0 && text(R.id.txt_username).equals(nickname));
    }

    /**
     * Looks ids up only inside the tab's view, so an id used elsewhere on the home page is not
     * picked.
     */
    private <T extends View> T view(int id) {
        return tab.getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Each header counter is a compound view whose number sits in its tv_top child.
     */
    private String counter(int id) {
        return ((TextView) view(id).findViewById(R.id.tv_top)).getText().toString();
    }

    /**
     * Taps, then idles so the click's posted work runs before any check.
     */
    private void tap(int id) {
        view(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static List<AuthMenuBean> items(RecyclerView list) {
        return ((BaseQuickAdapter<AuthMenuBean, ?>) list.getAdapter()).getData();
    }

    /** The row of the list (normal menu or role panel) that holds menu item id. */
    private View row(int listId, int id) {
        RecyclerView list = view(listId);
        List<AuthMenuBean> rows = items(list);
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getAuthNum() == id) return Ui.row(list, i);
        throw new AssertionError("no item " + id);
    }

    private Store store() {
        return backend.server.store();
    }

    /** The screen expected from a tap: class and extras (key, value, key, value...). */
    private static Intent to(Class<?> cls, Object... extras) {
        Bundle b = new Bundle();
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) b.putInt((String) extras[i], (Integer) v);
            else if (v instanceof Boolean) b.putBoolean((String) extras[i], (Boolean) v);
            else b.putString((String) extras[i], (String) v);
        }
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), cls.getName()).putExtras(b);
    }

    /**
     * A LinkedHashMap keeps the ids in argument order, which tapsOpen compares with the panel's
     * order. A repeated id keeps its first position but takes its last value, and null values are
     * allowed.
     */
    private static Map<Integer, Object> menu(Object... idThenExpected) {
        Map<Integer, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < idThenExpected.length; i += 2) m.put((Integer) idThenExpected[i], idThenExpected[i + 1]);
        return m;
    }

    /**
     * Waits for a started screen and compares class names. The extras must have exactly the same
     * keys, so an extra the test does not expect also fails. Values are compared with equals, so
     * an int 1 does not match a string "1".
     */
    private void assertStarted(Intent expected) {
        Intent started = awaitScreen();
        assertNotNull("nothing started, expected " + expected.getComponent(), started);
        assertEquals(expected.getComponent().getClassName(), started.getComponent().getClassName());
        Bundle want = expected.getExtras();
        // A started intent without extras counts as an empty bundle, so an expectation with no
        // extras still compares key sets.
        Bundle got = started.getExtras() == null ? new Bundle() : started.getExtras();
        assertEquals(started.getComponent() + " extras", want.keySet(), got.keySet());
        for (String key : want.keySet()) assertEquals(key, want.get(key), got.get(key));
    }

    /** The next screen the app started; the permission requests of the home tab are skipped. */
    private Intent nextScreen() {
        // Consumes recorded intents one at a time and drops those with no component. It returns
        // null once the list is empty.
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    private Intent awaitScreen() {
        // A lambda cannot assign a local variable, so a one-element array carries the found intent
        // out of await. Each poll consumes one recorded intent.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextScreen()) != null);
        return next[0];
    }

    /** The dialog on screen that shows this text, or null. */
    private static Dialog dialogWith(String text) {
        // Only dialogs still showing count; Ui.withText searches each one's decor view for the
        // text.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Ui.withText(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    /** Whether a toast or a dialog (which is closed) showed this text. */
    private static boolean shows(String text) {
        // Toasts are checked first. A matching dialog is dismissed so it cannot match again while
        // a later row is checked.
        if (ShadowToast.showedToast(text)) return true;
        Dialog d = dialogWith(text);
        if (d != null) {
            d.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Taps each row of the list shown in the role panel, in the menu's order, and checks what it opens:
     * a screen (Intent, waited for when the row asks the server first) or a toast or dialog (text).
     */
    private void tapsOpen(Map<Integer, Object> expected) {
        // Reads the panel's rows once; the position of each id in that list is the row tapped.
        RecyclerView list = view(R.id.recyclew_highlevel);
        List<AuthMenuBean> rows = items(list);
        List<Integer> ids = new ArrayList<>();
        for (AuthMenuBean row : rows) ids.add(row.getAuthNum());
        // The panel must list exactly the expected ids in the expected order, before any row is
        // tapped.
        assertEquals(new ArrayList<>(expected.keySet()), ids);
        // Rows reused from the list shown before take a tap only a second after their last one.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        for (int i = 0; i < rows.size(); i++) {
            Object want = expected.get(rows.get(i).getAuthNum());
            // Clears earlier toasts, so a toast from a previous row cannot satisfy this row's
            // check.
            ShadowToast.reset();
            Ui.row(list, i).findViewById(R.id.rl_out).performClick();
            ShadowLooper.idleMainLooper();
            try {
                if (want instanceof Intent) {
                    assertStarted((Intent) want);
                } else {
                    await(() -> shows((String) want));
                    // A row that answers with text must not also start a screen.
                    assertNull(nextScreen());
                }
            } catch (AssertionError e) {
                // Wraps the failure with the item id, so the message names the row that failed.
                throw new AssertionError("item " + rows.get(i).getAuthNum() + ": " + e.getMessage(), e);
            }
        }
    }

    @Test
    public void headerShowsProfileCountsBalanceShareValueAndWithdrawalsAndOpensItsScreens() {
        // Seeds one paid withdrawal (status 1) for user 3.
        JSONObject w = new JSONObject();
        w.put("user_id", 3);
        w.put("phone", "13800000003");
        w.put("price", "66.00");
        w.put("type", 1);
        w.put("status", 1);
        store().insert("withdrawals", w);
        JSONObject pending = w.clone();
        // The cloned row still holds the id the store gave the first one. Removing it lets the
        // store assign a new id to the pending copy (status 0).
        pending.remove("id");
        pending.put("status", 0);
        store().insert("withdrawals", pending);
        // Two coupon rows and one signup row for user 2; the counters below must show 2 and 1.
        for (String c : new String[]{"user_coupon", "user_coupon", "look_signup"}) {
            JSONObject mine = new JSONObject();
            mine.put("user_id", 2);
            store().insert(c, mine);
        }
        openMineTab("13800000002");
        assertEquals("3", counter(R.id.per_menu_order_mark));
        assertEquals("2", counter(R.id.per_menu_discount));
        assertEquals("1", counter(R.id.per_menu_sign));
        assertEquals("50.00", counter(R.id.per_menu_bonus));
        assertEquals("50.00", text(R.id.tv_share_tixian));
        assertEquals("10", text(R.id.tv_sharevalue));
        android.widget.ViewFlipper ticker = view(R.id.view_fliper);
        await(() -> ticker.getChildCount() > 0);
        // Only the paid withdrawal appears in the ticker; the pending one is left out.
        assertEquals(1, ticker.getChildCount());
        assertEquals("恭喜13800000003提现至微信66.00", ((TextView) ticker.getChildAt(0).findViewById(R.id.tv_record)).getText().toString());

        // Pairs of header view id and the screen its tap must start, in tap order.
        Object[] header = {R.id.per_menu_discount, to(VMyCouponActivity.class), R.id.per_menu_sign, to(VSignListActivity.class),
                R.id.per_menu_order_mark, to(VMarkActivity.class, "ifMark", true), R.id.per_menu_bonus, to(VBonusActivity.class),
                R.id.btn_share, to(VHouseListActivity.class), R.id.btn_tixian, to(VWithDrawActivity.class, "bonus", "50.00"),
                R.id.imgbtn_sharerecord, to(VTiXianRecordActivity.class), R.id.imageView_avator, to(VPerInfoActivity.class)};
        for (int i = 0; i < header.length; i += 2) {
            tap((Integer) header[i]);
            assertStarted((Intent) header[i + 1]);
        }
    }

    @Test
    public void normalMenuOpensItsScreens() {
        openMineTab("13800000002");
        RecyclerView list = view(R.id.recyclew_normal_menu);
        // Expected results for the normal menu. A null value is skipped by the loop's continue,
        // and "agreement" is checked through the child fragment tagged agreement instead of an
        // intent.
        Map<Integer, Object> expected = menu(
                101, "您已实名认证",
                102, null, // signing in: its own test
                106, to(VStatusVerify.class, "status", 1, "type", 0),
                111, to(VShopOrderActivity.class),
                104, to(CaptureActivity.class),
                105, to(VMarkActivity.class, "ifMark", false),
                103, to(WebViewActivity.class, "url", "https://m.housing.example/calculator?type=1", "title", "房贷计算器"),
                107, to(VAboutAppActivity.class),
                108, to(VAdviceActivity.class),
                109, to(VPerInfoActivity.class),
                110, "agreement");
        List<AuthMenuBean> rows = items(list);
        for (int i = 0; i < rows.size(); i++) {
            Object want = expected.get(rows.get(i).getAuthNum());
            if (want == null) continue;
            ShadowToast.reset();
            Ui.row(list, i).findViewById(R.id.rl_out).performClick();
            ShadowLooper.idleMainLooper();
            if (want instanceof Intent) assertStarted((Intent) want);
            else if (want.equals("agreement")) assertNotNull(tab.getChildFragmentManager().findFragmentByTag("agreement"));
            else assertTrue(ShadowToast.showedToast((String) want));
        }
        // Checked after the taps: the loop only visits rows that exist, so this count catches a
        // row missing from the menu.
        assertEquals(11, rows.size());
    }

    @Test
    public void signingInKeepsTheDayAndIsRefusedTwice() {
        openMineTab("13800000001");
        // Item 102's right-hand text shows the day's sign-in state.
        assertEquals("签到得好礼(未签到)", ((TextView) row(R.id.recyclew_normal_menu, 102).findViewById(R.id.tv_right)).getText().toString());
        row(R.id.recyclew_normal_menu, 102).findViewById(R.id.rl_out).performClick();
        await(() -> ShadowToast.showedToast("签到成功"));
        // The first tap stores exactly one sign_in row for user 1.
        assertEquals(1, store().count("sign_in", "user_id", 1));
        await(() -> ((TextView) row(R.id.recyclew_normal_menu, 102).findViewById(R.id.tv_right)).getText().toString().equals("签到得好礼(已签到)"));
        // Two seconds of looper time pass so the same row takes a second tap.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        row(R.id.recyclew_normal_menu, 102).findViewById(R.id.rl_out).performClick();
        await(() -> ShadowToast.showedToast("今日已签到"));
        // The refused second tap stores nothing, so the count stays at 1.
        assertEquals(1, store().count("sign_in", "user_id", 1));
    }

    @Test
    public void adviserPanelOpensEachItem() {
        openMineTab("13800000003");
        // Seed user 3 is shown with the adviser role, and the sliding panel starts collapsed.
        assertEquals("已认证身份: 顾问", text(R.id.tv_name_auth));
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, ((SlidingUpPanelLayout) view(R.id.sliding_layout)).getPanelState());
        tapsOpen(menu(1, to(VBaoBeiListActivity.class), 2, to(VDealDataListActivity.class), 3, to(CaptureActivity.class),
                4, to(VSaleControlListActivity.class, "id", "101"), 5, to(VClientListActivity.class), 10, "是否离职", 28, to(VisitRecordActivity.class)));
        // Tapping fl_oa swaps the role panel's list to the office items, which the next tapsOpen
        // reads afresh.
        tap(R.id.fl_oa);
        tapsOpen(menu(13, to(VSummaryListActivity.class, "authType", 1), 14, to(VAskLeaveActivity.class),
                15, to(VCheckOnActivity.class), 16, to(VContactListActivity.class), 17, to(VMsgRemindListActivity.class)));
    }

    @Test
    public void buildingLeadPanelOpensEachItem() {
        openMineTab("13800000004");
        // The id of the lead's house. Items 4, 19, 20 and 23 must pass it as their id extra, and
        // item 20 too.
        String pid = store().find("houses", "user_id", 4).getString("id");
        tapsOpen(menu(1, to(VBaoBeiListActivity.class), 20, to(VShareSettingActivity.class, "id", pid),
                2, to(VDealDataListActivity.class), 3, to(CaptureActivity.class),
                4, to(VSaleControlListActivity.class, "id", pid), 5, to(VClientListActivity.class),
                6, to(VLiveSelectCompanyActivity.class, "select", false), 7, "置顶成功", 8, to(EditBuildingActivity.class),
                9, to(VStartLiveActivity.class), 18, to(VCouponHeadActivity.class), 19, to(VMyDongTaiActivity.class, "id", pid),
                29, to(VJobPositionListActivity.class), 21, to(VYaJinVerifyActivity.class), 22, to(VApplyCaiPanActivity.class),
                23, to(VYongJInChargeActivity.class, "id", pid), 24, to(VYongJinManageActivity.class, "type", 2),
                28, to(VisitRecordActivity.class)));
        // After the successful top (item 7), the lead's stored balance ends at 990.00.
        assertEquals("990.00", store().byId("users", 4).getString("money"));
        tap(R.id.fl_oa);
        tapsOpen(menu(13, to(VSummaryCheckOtherActivity.class), 14, to(VAskLeaveRecordActivity.class),
                15, to(VCheckOtherRecordActivity.class), 16, to(VContactListActivity.class), 17, to(VSendMsgActivity.class),
                25, to(VCheckStaffActivity.class, "type", 2)));
    }

    @Test
    public void agentPanelOpensEachItemAndItsStoreOnlyWhenItHasOne() {
        // The plain agent has eight panel items, and none of them is the store.
        openMineTab("13800000005");
        tapsOpen(menu(11, to(VMarkActivity.class), 1, to(VBaoBeiListActivity.class), 2, to(VDealDataListActivity.class),
                24, to(VYongJinManageActivity.class, "type", 3), 12, to(VCheckNewHouseActivity.class),
                3, to(CaptureActivity.class), 5, to(VClientListActivity.class), 10, "是否离职"));
        tap(R.id.fl_oa);
        tapsOpen(menu(13, to(VSummaryListActivity.class, "authType", 3), 14, to(VAskLeaveActivity.class),
                15, to(VCheckOnActivity.class), 16, to(VContactListActivity.class), 17, to(VMsgRemindListActivity.class)));

        // A store manager (seed user 41, store 1) also has "我的门店".
        openMineTab("13800000041");
        RecyclerView list = view(R.id.recyclew_highlevel);
        int last = list.getAdapter().getItemCount() - 1;
        // Nine items: the agent's eight plus the store entry, which comes last.
        assertEquals(9, last + 1);
        assertEquals("我的门店", ((TextView) Ui.row(list, last).findViewById(R.id.tv_menuname)).getText().toString());
        Ui.row(list, last).findViewById(R.id.rl_out).performClick();
        assertStarted(to(VMyShopDetailActivity.class, "id", "1", "ifMine", true, "manager", 1));
    }

    @Test
    public void agencyPanelOpensEachItem() {
        openMineTab("13800000006");
        assertEquals("已认证身份: 中介公司", text(R.id.tv_name_auth));
        tapsOpen(menu(24, to(VYongJinManageActivity.class, "type", 4), 26, to(VShopManageActivity.class),
                29, to(VJobPositionListActivity.class)));
        tap(R.id.fl_oa);
        tapsOpen(menu(13, to(VSummaryCheckOtherActivity.class), 14, to(VAskLeaveRecordActivity.class),
                15, to(VCheckOtherRecordActivity.class), 16, to(VContactListActivity.class), 17, to(VSendMsgActivity.class),
                25, to(VCheckStaffActivity.class, "type", 4)));
    }

    @Test
    public void premiseItemsWaitForTheLeadsBuilding() {
        // Moves every house of the lead to user_id 0, so no building belongs to the lead.
        for (JSONObject house : store().findAll("houses", "user_id", 4)) house.put("user_id", 0);
        openMineTab("13800000004");
        // 4, 19, 20 and 23 ask premise/index first: with no building of the lead's, a toast and no screen.
        for (int id : new int[]{4, 19, 20, 23}) {
            ShadowToast.reset();
            row(R.id.recyclew_highlevel, id).findViewById(R.id.rl_out).performClick();
            await(() -> ShadowToast.showedToast(PREMISE_MISSING));
            // No screen may start when the building is missing.
            assertNull(nextScreen());
        }
    }

    @Test
    public void toppingWithAShortBalanceLeadsToRecharge() {
        // Sets the lead's balance below what a top needs, so item 7 must send the lead to
        // recharge.
        store().byId("users", 4).put("money", "5.00");
        openMineTab("13800000004");
        row(R.id.recyclew_highlevel, 7).findViewById(R.id.rl_out).performClick();
        assertStarted(to(VChargeActivity.class));
        assertTrue(ShadowToast.showedToast("余额不足"));
        // The refused top leaves the balance unchanged and sets no top_time on the house.
        assertEquals("5.00", store().byId("users", 4).getString("money"));
        assertNull(store().find("houses", "user_id", 4).get("top_time"));
    }

    @Test
    public void quittingTheJobMakesAPlainUserWithoutRolePanel() {
        openMineTab("13800000003");
        row(R.id.recyclew_highlevel, 10).findViewById(R.id.rl_out).performClick();
        ((AlertDialog) dialogWith("是否离职")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The role label empties once the tab reloads the profile after the server changes the
        // user.
        await(() -> text(R.id.tv_name_auth).isEmpty());
        assertTrue(ShadowToast.showedToast("离职成功"));
        JSONObject user = store().byId("users", 3);
        // The user becomes type 0 with no staff row, and the role panel's container is hidden.
        assertEquals(0, user.getIntValue("type"));
        assertEquals(0, store().count("staff", "user_id", 3));
        assertEquals(View.GONE, view(R.id.ll_belwo).getVisibility());
    }

    /** Taps 扫一扫 (normal item 104) with the scanner reading text, and hands its answer back to the tab. */
    private void scan(String text) {
        // The scanner activity takes this property as its result in this setup; drain clears it
        // afterwards.
        System.setProperty("zxing.result", text);
        row(R.id.recyclew_normal_menu, 104).findViewById(R.id.rl_out).performClick();
        // The scanner intent is the screen that item 104 started.
        Intent scanner = nextScreen();
        // Builds the scanner from the recorded intent; its result code and data are set by the
        // time setup returns.
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, scanner).setup().get();
        // Passes the scanner's answer to the home page that started it, from where it reaches the
        // tab.
        shadowOf(home).receiveResult(scanner, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scanningTheArrivalCodeOfTheAgentsReportConfirmsTheClientArrived() {
        // Sets report 501's audit to 1 so its detail page shows an arrival QR code.
        store().byId("reports", 501).put("audit", 1);
        backend.login("13800000005");
        String code;
        Intent report = new Intent().putExtra("id", "501").putExtra("audit", "1").putExtra("state", "0");
        try (ActivityController<VBaoBeiDetailActivity> c = Robolectric.buildActivity(VBaoBeiDetailActivity.class, report).setup()) {
            ImageView image = c.get().findViewById(R.id.imageView_qrocde);
            // Waits until the image decodes as a QR code, then keeps its text for the scan.
            await(() -> Ui.qrCode(image) != null);
            code = Ui.qrCode(image);
        }
        // The lead scans the code that the agent's report page showed.
        openMineTab("13800000004");
        scan(code);
        ((AlertDialog) dialogWith("是否确认到场")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After confirming, the report detail opens with audit "3", matching the stored value
        // checked below.
        assertStarted(to(VBaoBeiDetailActivity.class, "id", "501", "audit", "3", "state", "0"));
        assertTrue(ShadowToast.showedToast("确认到场成功"));
        assertEquals(3, store().byId("reports", 501).getIntValue("audit"));
    }

    @Test
    public void scanningAPcLoginCodeConfirmsTheLoginThroughTheDialog() {
        // A pending PC login request (status 0) of kind 4 under token pc-1.
        JSONObject qr = new JSONObject();
        qr.put("token", "pc-1");
        qr.put("kind", 4);
        qr.put("status", 0);
        store().insert("qr_logins", qr);
        openMineTab("13800000005");
        scan("{\"type\":4,\"token\":\"pc-1\"}");
        await(() -> tab.getChildFragmentManager().findFragmentByTag("Login") != null);
        // The scan alone moves the request to status 1, before the dialog is answered.
        assertEquals(1, qr.getIntValue("status"));
        AuthLoginDialog dialog = (AuthLoginDialog) tab.getChildFragmentManager().findFragmentByTag("Login");
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.btn_login).performClick();
        await(() -> !dialog.isAdded());
        assertTrue(ShadowToast.showedToast("登录成功"));
        // Confirming sets status 2 and records the logged-in user's id, 5.
        assertEquals(2, qr.getIntValue("status"));
        assertEquals(5, qr.getIntValue("user_id"));
    }

    @Test
    public void refusingAnAgentPcLoginThroughTheDialog() {
        // A pending PC login request of kind 3 under token pc-2.
        JSONObject qr = new JSONObject();
        qr.put("token", "pc-2");
        qr.put("kind", 3);
        qr.put("status", 0);
        store().insert("qr_logins", qr);
        openMineTab("13800000005");
        scan("{\"type\":3,\"token\":\"pc-2\"}");
        await(() -> tab.getChildFragmentManager().findFragmentByTag("Login") != null);
        AuthLoginDialog dialog = (AuthLoginDialog) tab.getChildFragmentManager().findFragmentByTag("Login");
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.btn_cancel).performClick();
        await(() -> !dialog.isAdded());
        assertTrue(ShadowToast.showedToast("已取消登录"));
        // Cancelling sets status 3.
        assertEquals(3, qr.getIntValue("status"));
    }

    @Test
    public void anUnreadableCodeIsReported() {
        openMineTab("13800000001");
        // Text that is not a known code gives the "异常二维码" toast and starts no screen.
        scan("not a code");
        assertTrue(ShadowToast.showedToast("异常二维码"));
        assertNull(nextScreen());
    }
}
