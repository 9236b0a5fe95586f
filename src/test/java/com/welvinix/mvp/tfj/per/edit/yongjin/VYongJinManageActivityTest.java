/*
 * Covers the commission-claim manager. It is opened with a role type, which is 2 for the lead, 3
 * for an agent and 4 for the agency in these tests. Each of its tabs holds a claim list in its own
 * fragment. Claims in the brokerages store go from applied to sent when the lead sets an amount,
 * then to settled when the agent confirms. Under online settlement the lead's balance is frozen
 * and then paid out. The agent can also apply for every listed building and upload a voucher photo
 * before confirming, and claim() returns the store's row, so state checks read what the server
 * wrote.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.edit.EditFixtures;
import com.welvinix.mvp.tfj.per.edit.yongjin.detail.VYongJInDetailActivity;
import com.welvinix.mvp.tfj.per.edit.yongjin.manage.VYongJinManageActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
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
public class VYongJinManageActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void house() {
        EditFixtures.house(backend);
    }

    @After
    public void drain() {
        // Runs leftover main-thread work, and clears galleryfinal.dir so no later test sees it.
        ShadowLooper.idleMainLooper();
        System.clearProperty("galleryfinal.dir");
    }

    /** As the mine tab's menu 24 starts it, with the role. */
    private static ActivityController<VYongJinManageActivity> open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VYongJinManageActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(VYongJinManageActivity.class, intent).setup();
    }

    /** The list of the first tab ("全部"). */
    private static RecyclerView allTab(VYongJinManageActivity a) {
        // The idle attaches the tab fragments. Fragment 0 is the first tab, and later tests use
        // fragment 1 for the second tab.
        ShadowLooper.idleMainLooper();
        Fragment first = a.getSupportFragmentManager().getFragments().get(0);
        return first.getView().findViewById(R.id.recyclew_content);
    }

    private JSONObject claim(int id) {
        return backend.server.store().byId("brokerages", id);
    }

    @Test
    public void theLeadSettlesAnAppliedClaimAndOpensItsDetail() throws Exception {
        backend.login("13800000004");
        try (ActivityController<VYongJinManageActivity> c = open(2)) {
            VYongJinManageActivity a = c.get();
            // The apply bar is hidden for the lead.
            assertEquals(View.GONE, a.findViewById(R.id.ll_apply).getVisibility());
            RecyclerView list = allTab(a);
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
            // Position 2 is the applied claim, with its amount area shown. The settled claim at
            // position 0 hides that area.
            View applied = Ui.row(list, 2);
            assertEquals("申请人：经纪人小王", Ui.text(applied, R.id.tv_name));
            assertEquals("待结算", Ui.text(applied, R.id.tv_status));
            assertEquals(View.VISIBLE, applied.findViewById(R.id.ll_below).getVisibility());
            assertEquals("已结佣", Ui.text(Ui.row(list, 0), R.id.tv_status));
            assertEquals(View.GONE, Ui.row(list, 0).findViewById(R.id.ll_below).getVisibility());
            ((EditText) applied.findViewById(R.id.edt_jine)).setText("800");
            // Setting 800 sends the claim: its state becomes sent and the price is stored with two
            // decimals. After the list refreshes, the row hides its amount area.
            applied.findViewById(R.id.btn_confirm).performClick();
            await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("sent", claim(2).getString("state"));
            assertEquals("800.00", claim(2).getString("price"));
            await(() -> Ui.row(list, 2).findViewById(R.id.ll_below).getVisibility() == View.GONE);

            // ll_out opens the claim's detail, passing its id as the string "2".
            Ui.row(list, 2).findViewById(R.id.ll_out).performClick();
            Intent detail = shadowOf(a).getNextStartedActivity();
            assertEquals(VYongJInDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("2", detail.getStringExtra("id"));
            try (ActivityController<VYongJInDetailActivity> d = Robolectric.buildActivity(VYongJInDetailActivity.class, detail).setup()) {
                // The detail loads asynchronously. Once the amount shows, the applicant, the
                // company and its two list rows are read.
                await(() -> Ui.text(d.get().getWindow().getDecorView(), R.id.tv_apply_money).equals("申请的佣金：800.00"));
                assertEquals("申请人：经纪人小王", Ui.text(d.get().getWindow().getDecorView(), R.id.tv_apply_person));
                assertEquals("经纪公司：中介公司", Ui.text(d.get().getWindow().getDecorView(), R.id.tv_name));
                assertEquals(2, ((RecyclerView) d.get().findViewById(R.id.recycle_content)).getAdapter().getItemCount());
            }
            Ui.settle();
        }
    }

    @Test
    public void onlineSettlementNeedsTheBalanceAndFreezesIt() throws Exception {
        JSONObject account = backend.server.store().find("premise_brokerage", "pid", "31");
        // Online settlement with a 500 balance: the amount set must fit that balance, and it is
        // then frozen.
        account.put("settlement_type", 1);
        account.put("brokerage", "500.00");
        backend.login("13800000004");
        try (ActivityController<VYongJinManageActivity> c = open(2)) {
            RecyclerView list = allTab(c.get());
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
            View applied = Ui.row(list, 2);
            ((EditText) applied.findViewById(R.id.edt_jine)).setText("800");
            applied.findViewById(R.id.btn_confirm).performClick();
            // 800 is above the 500 balance, so the claim stays applied.
            await(() -> "佣金余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("applied", claim(2).getString("state"));
            ShadowLooper.idleMainLooper();
            ((EditText) applied.findViewById(R.id.edt_jine)).setText("300");
            // 300 fits, and it is frozen on the account.
            applied.findViewById(R.id.btn_confirm).performClick();
            await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("300.00", account.getString("freezeMoney"));
            Ui.settle();
        }
        // User 42 is the claimant. With role 3 it sees just this one claim, and confirming it
        // settles it.
        backend.login("13800000042");
        try (ActivityController<VYongJinManageActivity> c = open(3)) {
            RecyclerView list = allTab(c.get());
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            int toasts = ShadowToast.shownToastCount();
            Ui.row(list, 0).findViewById(R.id.btn_confirm).performClick();
            await(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("settled", claim(2).getString("state"));
            await(() -> "已结佣".equals(Ui.text(Ui.row(list, 0), R.id.tv_status)));
            Ui.settle();
        }
        // Settling releases the frozen 300: brokerage 500 - 300 = 200.00 and freezeMoney 0.00.
        // User 42's balance ends at 300.00.
        assertEquals("200.00", account.getString("brokerage"));
        assertEquals("0.00", account.getString("freezeMoney"));
        assertEquals("300.00", backend.server.store().byId("users", 42).getString("money"));
    }

    /** The seed's open claim and the one the lead's deal for the agent's report 502 opens. */
    @Test
    public void theAgentAppliesThenConfirmsWithAVoucher() throws Exception {
        // a.png is the name the stored voucher path ends with at the end of this test. The deal
        // fixture opens a claim on building 101.
        Ui.photos("a.png");
        EditFixtures.dealForReport502(backend, "170");
        backend.login("13800000005");
        try (ActivityController<VYongJinManageActivity> c = open(3)) {
            VYongJinManageActivity a = c.get();
            RecyclerView premises = a.findViewById(R.id.recycle_content);
            // The agent sees two buildings to claim on, and the apply bar shows for role 3.
            await(() -> premises.getAdapter().getItemCount() == 2);
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_apply).getVisibility());
            assertEquals(Arrays.asList("锦绣江南", "示例花园"), Ui.texts(premises, R.id.tv_name));
            // btn_jieyong applies for every listed building at once, which empties the list.
            // Seeded claim 1 turns applied, and a new applied claim on building 101 is created for
            // company 6.
            a.findViewById(R.id.btn_jieyong).performClick();
            await(() -> premises.getAdapter().getItemCount() == 0);
            assertEquals("applied", claim(1).getString("state"));
            JSONObject opened = backend.server.store().find("brokerages", "pid", "101");
            assertEquals("applied", opened.getString("state"));
            assertEquals(6, opened.getIntValue("company_id"));

            RecyclerView list = allTab(a);
            // The all tab now has four claims. The one the lead has sent is found by scanning for
            // the row whose amount area is visible, not by a set position.
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
            int sent = -1;
            for (int i = 0; i < 4; i++) if (Ui.row(list, i).findViewById(R.id.ll_below).getVisibility() == View.VISIBLE) sent = i;
            View row = Ui.row(list, sent);
            assertEquals("请确认金额：3000.00", Ui.text(row, R.id.tv_confirm_money));
            // The first tap shows the ll_confirm area. After the second tap the claim is still
            // sent, before any voucher exists.
            row.findViewById(R.id.btn_confirm).performClick();
            View confirming = Ui.row(list, sent);
            assertEquals(View.VISIBLE, confirming.findViewById(R.id.ll_confirm).getVisibility());
            confirming.findViewById(R.id.btn_confirm).performClick();
            assertEquals("sent", claim(3).getString("state"));
            ImageView voucher = confirming.findViewById(R.id.iv_upload);
            // The voucher slot starts with the img_add placeholder.
            assertEquals(R.mipmap.img_add, shadowOf(voucher.getDrawable()).getCreatedFromResId());
            int files = backend.server.store().all("files").size();
            // Tapping it offers a source dialog. Picking the album uploads the photo, which adds
            // one files row.
            voucher.performClick();
            Ui.tapInDialog("从相册选择");
            await(Ui::answered);
            assertEquals(files + 1, backend.server.store().all("files").size());
            // Copied to a final local so the lambdas below can capture it.
            final int at = sent;
            assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
            int toasts = ShadowToast.shownToastCount();
            // With the voucher uploaded, confirm settles claim 3, and the claim stores an img path
            // ending in /a.png.
            Ui.row(list, at).findViewById(R.id.btn_confirm).performClick();
            await(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("settled", claim(3).getString("state"));
            await(() -> "已结佣".equals(Ui.text(Ui.row(list, at), R.id.tv_status)));
            assertTrue(claim(3).getString("img").endsWith("/a.png"));
            Ui.settle();
        }
    }

    @Test
    public void theAgencySeesItsAgentsClaimsByTab() throws Exception {
        // The agency, role 4, sees its agents' three claims, each naming the applicant and the
        // company. The second tab holds two of them.
        backend.login("13800000006");
        try (ActivityController<VYongJinManageActivity> c = open(4)) {
            VYongJinManageActivity a = c.get();
            RecyclerView list = allTab(a);
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
            assertEquals("申请人：经纪人", Ui.text(Ui.row(list, 0), R.id.tv_name));
            assertEquals("申请公司：中介公司", Ui.text(Ui.row(list, 0), R.id.tv_company));
            RecyclerView settling = a.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclew_content);
            await(() -> settling.getAdapter() != null && settling.getAdapter().getItemCount() == 2);
            Ui.settle();
        }
    }

    /** A rotation rebuilds the tabs; each keeps its own filter. */
    @Test
    public void theTabsKeepTheirFilterWhenTheScreenIsRecreated() throws Exception {
        backend.login("13800000006");
        try (ActivityController<VYongJinManageActivity> c = open(4)) {
            ShadowLooper.idleMainLooper();
            // After recreation, the second tab is rebuilt and must still filter down to the same
            // two claims.
            c.recreate();
            ShadowLooper.idleMainLooper();
            RecyclerView settling = c.get().getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclew_content);
            await(() -> settling.getAdapter() != null && settling.getAdapter().getItemCount() == 2);
            Ui.settle();
        }
    }
}
