/*
 * Drives each section screen of the building editor under Robolectric against the local server
 * that BackendRule holds, with the lead logged in and one photo ready in the picker before every
 * test. Each test starts a screen from an Intent shaped like section(). It types into or clicks
 * the screen's views, then waits for the asynchronous answers with await or awaitToast. It checks
 * the rows the server's store now holds and often reopens the screen to see the saved values
 * loaded back. The helpers text, type and click hide the difference between the custom EtAndTvView
 * field and plain text views, and let the main looper settle between taps.
 */
package com.welvinix.mvp.tfj.per.activity;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.detail.VDetailActivity;
import com.welvinix.widget.person.EtAndTvView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The sections of "编辑楼盘", each started with the extras EditBuildingAdapter gives it (the lead's house is 31). */
@RunWith(RobolectricTestRunner.class)
public class EditBuildingSectionsTest {
    /**
     * The rule owns the test server and its seeded store, so every result below is read back
     * through backend.server.store().
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void lead() throws Exception {
        // Logging in happens before any activity is built, so each screen's first request already
        // carries the lead's session.
        backend.login("13800000004");
        // Later assertions expect uploaded paths that end in /a.png, the name prepared here for
        // the picker.
        Ui.photos("a.png");
    }

    @After
    public void drain() {
        // The property is cleared so a picker folder set by one test cannot leak into the next;
        // VUploadIdActivityTest sets it to a missing folder on purpose.
        System.clearProperty("galleryfinal.dir");
        // Runs callbacks still posted to the main thread so they cannot fire during the next test.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds the extras the editor passes to a section: section("3") gives title "section 3", id
     * "3" and pid "31", the id of the lead's house.
     */
    private static Intent section(String id) {
        return new Intent().putExtra("title", "section " + id).putExtra("id", id).putExtra("pid", "31");
    }

    private JSONObject house() {
        return backend.server.store().byId("houses", 31);
    }

    /**
     * An EtAndTvView is read through its inner edit text; any other id must be a TextView (an
     * EditText also qualifies), otherwise the cast throws.
     */
    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof EtAndTvView ? ((EtAndTvView) v).getEditTextString() : ((TextView) v).getText().toString();
    }

    /**
     * The same split as text(): any id that is not an EtAndTvView must be an EditText.
     */
    private static void type(Activity a, int id, String value) {
        View v = a.findViewById(id);
        if (v instanceof EtAndTvView) ((EtAndTvView) v).setEditTextString(value);
        else ((EditText) v).setText(value);
    }

    /** Clicks, then lets ButterKnife's one-click-per-frame guard reset. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void awaitToast(String text) {
        try {
            // Polls until the newest toast matches; an older toast with the same text would also
            // match, which is why the toasts are reset afterwards.
            await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // A timeout is rethrown with the toast actually shown, so a failure names the screen's
            // real message instead of a bare timeout.
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast());
        }
        // Clears the recorded toasts so the next awaitToast cannot pass on this one.
        ShadowToast.reset();
    }

    @Test
    public void aMissingLicenceIsPhotographedUploadedAndThenNoLongerAskedFor() {
        // This screen gets no pid, only a title and id "1".
        Intent start = new Intent().putExtra("title", "企业认证").putExtra("id", "1");
        EnterpriseCertificationActivity a = Robolectric.buildActivity(EnterpriseCertificationActivity.class, start).setup().get();
        View submit = a.findViewById(R.id.btn_submit);
        // The end date comes from the server, so waiting for it proves the first load has finished
        // before the submit button's visibility is checked.
        await(() -> text(a, R.id.tv_time).equals(" 服务到期时间：2027-12-31"));
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();
        // Submitting first opens the photo dialog; choosing the camera entry uploads the prepared
        // photo and sends the certification.
        Ui.tapInDialog("拍照");
        awaitToast("提交成功");
        assertTrue(a.isFinishing());
        // The certification row is looked up by user_id 4, the account that logged in.
        JSONObject cert = backend.server.store().find("certifications", "user_id", 4);
        assertTrue(cert.getString("license_image").contains("/a.png"));
        assertEquals("2027-12-31", cert.getString("end_time"));

        // A second launch hides submit once a certification with a licence is on file.
        EnterpriseCertificationActivity again = Robolectric.buildActivity(EnterpriseCertificationActivity.class, start).setup().get();
        await(() -> again.findViewById(R.id.btn_submit).getVisibility() == View.GONE);
    }

    @Test
    public void theIntroductionKeepsARegionNewLabelsAndASearchedAddress() {
        RealEstateIntroductionActivity a = Robolectric.buildActivity(RealEstateIntroductionActivity.class,
                section("2")).setup().get();
        // Waits for the seeded project name, so typing below cannot be overwritten by the load
        // answer.
        await(() -> text(a, R.id.et_name).equals("锦绣江南"));
        type(a, R.id.et_name, "锦绣江南二期");
        type(a, R.id.et_project_leader, "王经理");
        type(a, R.id.et_project_leader_phone, "13800000004");
        // Picking the region fills city and district as well, as the next two assertions check.
        Ui.pickNanjing(a.findViewById(R.id.et_province));
        assertEquals("南京市", text(a, R.id.et_city));
        assertEquals("玄武区", text(a, R.id.et_area));

        click(a, R.id.btn_select_lable);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectLableActivity.class.getName(), pick.getComponent().getClassName());
        // Robolectric does not start the next activity itself, so the label screen is built from
        // the recorded Intent and its result is handed back by hand.
        SelectLableActivity labels = Robolectric.buildActivity(SelectLableActivity.class, pick).setup().get();
        RecyclerView list = labels.findViewById(R.id.recycler);
        await(() -> list.getAdapter().getItemCount() == 6);
        Ui.row(list, 0).performClick();
        Ui.row(list, 2).performClick();
        click(labels, R.id.btn_submit);
        Intent chosen = shadowOf(labels).getResultIntent();
        // Tapping rows 0 and 2 of the six labels yields the ids "1,3", joined with a comma in tap
        // order.
        assertEquals("1,3", chosen.getStringExtra("id"));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, chosen);

        type(a, R.id.et_address, "德基");
        RecyclerView hints = a.findViewById(R.id.recycle_hint);
        // Typing an address starts a search; both the suggestion list and the layout that holds it
        // must appear before the test goes on.
        await(() -> hints.getAdapter().getItemCount() > 0 && a.findViewById(R.id.ll_hint).getVisibility() == View.VISIBLE);
        // A typed address is not sent with the old one's place: a suggestion has to be picked.
        click(a, R.id.btn_submit);
        awaitToast("请选择详细地址");
        // Tapping the first suggestion fills the address field with that place's name.
        Ui.row(hints, 0).findViewById(R.id.rl_out).performClick();
        assertEquals("新街口德基广场", text(a, R.id.et_address));

        click(a, R.id.btn_submit);
        awaitToast("保存成功");
        JSONObject h = house();
        assertEquals("锦绣江南二期", h.getString("project_name"));
        assertEquals("1,3", h.getString("label"));
        // Index 1 of label_obj is the second chosen label, id 3 in "1,3".
        assertEquals("学区房", h.getJSONArray("label_obj").getJSONObject(1).getString("name"));
        assertEquals("新街口德基广场", h.getString("address"));
        // The latitude and district code saved with the house come from the picked suggestion and
        // the chosen region, not from typed text.
        assertEquals("32.0437", h.getString("lat"));
        assertEquals("320102", h.getString("area"));
        assertEquals("玄武区", h.getString("area_name"));

        // A fresh screen must load the saved values; the district is awaited because it arrives
        // last of the fields checked.
        RealEstateIntroductionActivity again = Robolectric.buildActivity(RealEstateIntroductionActivity.class,
                section("2")).setup().get();
        await(() -> text(again, R.id.et_area).equals("玄武区"));
        assertEquals("锦绣江南二期", text(again, R.id.et_name));

        // The house detail screen reads the same record, so the new name and address show there as
        // well.
        VDetailActivity detail = Robolectric.buildActivity(VDetailActivity.class, new Intent().putExtra("id", "31")).setup().get();
        await(() -> text(detail, R.id.txt_name).equals("锦绣江南二期"));
        assertEquals("新街口德基广场", text(detail, R.id.txt_addr));
    }

    @Test
    public void baseInfoTakesItsMainTypeFromTheHouseTypeList() {
        BaseInfoActivity a = Robolectric.buildActivity(BaseInfoActivity.class, section("3")).setup().get();
        // The seeded property company marks the end of the first load.
        await(() -> text(a, R.id.et_property_company).equals("示例物业"));
        assertEquals("89-128㎡", text(a, R.id.et_main_force));
        // Tapping the main-force field opens the house type list in "select" mode instead of
        // editing the text.
        click(a, R.id.et_main_force);
        Intent select = shadowOf(a).getNextStartedActivity();
        assertEquals("select", select.getStringExtra("flag"));
        HouseTypeListActivity types = Robolectric.buildActivity(HouseTypeListActivity.class, select).setup().get();
        RecyclerView list = types.findViewById(R.id.recycler);
        await(() -> list.getAdapter().getItemCount() == 2);
        ImageView tick = Ui.row(list, 1).findViewById(R.id.iv_select);
        // The tick starts unchecked; tapping it both chooses the type and finishes the list with a
        // result.
        assertEquals(R.mipmap.uncheck, shadowOf(tick.getDrawable()).getCreatedFromResId());
        tick.performClick();
        assertTrue(types.isFinishing());
        shadowOf(a).receiveResult(select, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        // The returned type replaces the seeded area range shown in the field.
        assertEquals("B户型", text(a, R.id.et_main_force));
        type(a, R.id.et_green_rate, "40%");
        // Row 2 of the property type list is chosen, saved below as the name "公寓".
        Ui.row((RecyclerView) a.findViewById(R.id.rv_property_base_info), 2).performClick();

        click(a, R.id.btn_submit);
        awaitToast("保存成功");
        JSONObject h = house();
        assertEquals("40%", h.getString("green_rate"));
        // Id 52 belongs to row 1 of the type list; row 0 is type 51, as the edit test shows.
        assertEquals(52, h.getIntValue("main_force_id"));
        assertEquals("B户型", h.getString("main_force"));
        assertEquals("公寓", h.getString("property_type_name"));
    }

    @Test
    public void houseTypesAreAddedEditedAndDeleted() {
        // The controller is kept so the list can be paused and resumed later to make it reload;
        // flag "show" opens it for editing, not choosing.
        ActivityController<HouseTypeListActivity> screen = Robolectric.buildActivity(HouseTypeListActivity.class,
                section("4").putExtra("flag", "show")).setup();
        HouseTypeListActivity a = screen.get();
        RecyclerView list = a.findViewById(R.id.recycler);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("3室2厅1卫", ((TextView) Ui.row(list, 0).findViewById(R.id.tv_title)).getText().toString());

        click(a, R.id.iv_add);
        Intent add = shadowOf(a).getNextStartedActivity();
        // An empty hid makes the form add a new house type.
        assertEquals("", add.getStringExtra("hid"));
        AddFamilyActivity f = Robolectric.buildActivity(AddFamilyActivity.class, add).setup().get();
        click(f, R.id.iv_pic_building_pic_item);
        Ui.tapInDialog("从相册选择");
        // The upload starts from the dialog, so the test waits for the dialog to close before
        // typing.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(f, R.id.et_name, "两室一厅");
        type(f, R.id.et_summary, "小户型");
        type(f, R.id.et_chamber, "2");
        type(f, R.id.et_hall, "1");
        type(f, R.id.et_toilet, "1");
        type(f, R.id.et_acreage, "78");
        type(f, R.id.et_price, "120");
        type(f, R.id.et_commission, "2");
        // With the commission type switched, the typed 2 is saved as commissionl and commission
        // becomes "0.00".
        click(f, R.id.tv_change_commission_type);
        click(f, R.id.btn_submit);
        awaitToast("添加成功");
        assertTrue(f.isFinishing());
        List<JSONObject> types = backend.server.store().findAll("house_types", "pid", 31);
        assertEquals(3, types.size());
        // The new row comes after the two seeded ones, at index 2.
        JSONObject added = types.get(2);
        assertEquals("0.00", added.getString("commission"));
        assertEquals("2", added.getString("commissionl"));
        assertTrue(added.getString("img").contains("/a.png"));

        // The list loads again on resume, which makes it show the new row.
        screen.pause().resume();
        await(() -> list.getAdapter().getItemCount() == 3);
        Ui.row(list, 0).findViewById(R.id.layout_item).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        // Row 0 is seeded type 51, and its hid makes the form edit instead of add.
        assertEquals("51", edit.getStringExtra("hid"));
        AddFamilyActivity e = Robolectric.buildActivity(AddFamilyActivity.class, edit).setup().get();
        assertEquals("3000", text(e, R.id.et_commission));
        type(e, R.id.et_price, "160");
        type(e, R.id.et_summary, "南北通透");
        click(e, R.id.btn_submit);
        // Submitting the edit is refused until a photo is chosen on this screen.
        awaitToast("请添加户型照片");
        click(e, R.id.iv_pic_building_pic_item);
        Ui.tapInDialog("拍照");
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(e, R.id.btn_submit);
        awaitToast("修改成功");
        JSONObject seeded = backend.server.store().byId("house_types", 51);
        assertEquals("160", seeded.getString("price"));
        assertEquals("3000", seeded.getString("commission"));
        // Editing changes type 51 in place, so the count stays at three.
        assertEquals(3, backend.server.store().findAll("house_types", "pid", 31).size());

        // Row 2 is the type added above; deleting it removes that id from the store and shrinks
        // the list back to two.
        Ui.row(list, 2).findViewById(R.id.tv_delete).performClick();
        awaitToast("删除成功");
        await(() -> list.getAdapter().getItemCount() == 2);
        assertNull(backend.server.store().byId("house_types", added.getIntValue("id")));
    }

    @Test
    public void projectInfoAndCommissionShowAgainOnTheirSection() {
        ProjectInfoActivity p = Robolectric.buildActivity(ProjectInfoActivity.class, section("7")).setup().get();
        type(p, R.id.et_project_info, "临近地铁站，配套成熟。");
        click(p, R.id.btn_submit);
        awaitToast("保存成功");
        ProjectInfoActivity again = Robolectric.buildActivity(ProjectInfoActivity.class, section("7")).setup().get();
        // Reopening section 7 shows the saved text, proving it is loaded from the server.
        await(() -> text(again, R.id.et_project_info).equals("临近地铁站，配套成熟。"));

        CommissionRewardActivity c = Robolectric.buildActivity(CommissionRewardActivity.class, section("8")).setup().get();
        // The seeded commission values are awaited so typing below cannot be overwritten by the
        // first load.
        await(() -> text(c, R.id.et_rewards).equals("5000"));
        assertEquals("1", text(c, R.id.et_fixed_min));
        // Switching to fixed commission makes the save send fixed_min and fixed_max, and ratio_min
        // is stored as "0.00".
        click(c, R.id.btn_fix);
        type(c, R.id.et_down_payments, "30");
        type(c, R.id.et_fixed_min, "8000");
        type(c, R.id.et_fixed_max, "12000");
        type(c, R.id.et_rewards, "带看奖励200元");
        click(c, R.id.btn_submit);
        awaitToast("保存成功");
        JSONObject h = house();
        assertEquals("8000", h.getString("fixed_min"));
        assertEquals("0.00", h.getString("ratio_min"));
        CommissionRewardActivity shown = Robolectric.buildActivity(CommissionRewardActivity.class, section("8")).setup().get();
        await(() -> text(shown, R.id.et_rewards).equals("带看奖励200元"));
        assertEquals("12000", text(shown, R.id.et_fixed_max));
    }

    @Test
    public void sectionsRefuseALeadWithoutABuilding() {
        // Removing every house whose user_id is 4 leaves the lead without a building.
        backend.server.store().all("houses").removeAll(backend.server.store().findAll("houses", "user_id", 4));
        BaseInfoActivity a = Robolectric.buildActivity(BaseInfoActivity.class, section("3")).setup().get();
        // The section asks for the introduction first and, as the next check shows, stays open
        // instead of finishing.
        awaitToast("请先去填写楼盘简介");
        assertFalse(a.isFinishing());
    }
}
