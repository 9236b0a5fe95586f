/*
 * Exercises an agency's store-management screens against the BackendRule backend, and every test
 * runs logged in as the same account set by the @Before method. Each activity is built with the
 * Intent extras the app passes between screens. The tests wait on RecyclerView adapter counts or
 * toasts for the network answers, then read rows of the backend's store to check what was written.
 * The add-and-edit test chains two helpers: pickPhoto taps a photo control, chooses the gallery
 * option and waits for a condition the caller supplies, and pickAreaAndAddress sets the area and
 * takes the first address hint.
 */
package com.welvinix.mvp.tfj.per.shopmanage;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.api.DevMvpApi;
import com.welvinix.mvp.tfj.per.shopmanage.add.VAddEditShopActivity;
import com.welvinix.utils.SysUtils;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.VClientShopListActivity;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.add.VAddClientShopActivity;
import com.welvinix.mvp.tfj.per.shopmanage.detail.VMyShopDetailActivity;
import com.welvinix.mvp.tfj.per.shopmanage.mystaff.VMyStaffActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopManageTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void agency() {
        // Runs before each test, so every screen below acts for 13800000006.
        backend.login("13800000006");
    }

    @Test
    public void storesListOpensTheStoreDetail() {
        VShopManageActivity a = Robolectric.buildActivity(VShopManageActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclew_content);
        // The store list loads asynchronously; the seed data holds exactly one store for this
        // account.
        await(() -> list.getAdapter().getItemCount() == 1);
        View row = Ui.row(list, 0);
        assertEquals("天宁门店", Ui.text(row, R.id.tv_name));
        assertEquals("已有1位店员", Ui.text(row, R.id.tv_count));
        assertEquals("江苏省常州市天宁区天宁区示例路8号", Ui.text(row, R.id.tv_addr));

        row.findViewById(R.id.ll_out).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        // The store id travels as the String extra "id", and the detail screen is built from that
        // same Intent.
        assertEquals("1", detail.getStringExtra("id"));
        VMyShopDetailActivity d = Robolectric.buildActivity(VMyShopDetailActivity.class, detail).setup().get();
        // The detail loads after setup, so the test waits for the name before checking the manager
        // field.
        await(() -> Ui.text(d.getWindow().getDecorView(), R.id.tv_name).equals("天宁门店"));
        assertEquals("门店店长", Ui.text(d.getWindow().getDecorView(), R.id.tv_master));
    }

    @Test
    public void staffAreAddedToAndRemovedFromAStore() {
        Intent add = new Intent().putExtra("id", "1");
        VAddClientShopActivity a = Robolectric.buildActivity(VAddClientShopActivity.class, add).setup().get();
        RecyclerView agents = a.findViewById(R.id.recycle_content);
        // Store 1's add screen lists three agents once loaded.
        await(() -> agents.getAdapter().getItemCount() == 3);
        // Tapping the second row's button links that agent, who is user 42 in the store, to store
        // 1.
        Ui.row(agents, 1).findViewById(R.id.btn_right).performClick();
        await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(111, shadowOf(a).getResultCode());
        assertEquals(1, backend.server.store().find("store_agents", "user_id", 42).getIntValue("store_id"));

        Intent staff = new Intent().putExtra("id", "1").putExtra("ifMaster", true);
        VClientShopListActivity s = Robolectric.buildActivity(VClientShopListActivity.class, staff).setup().get();
        RecyclerView rows = s.findViewById(R.id.recyclerView_message);
        // The adapter can still be null before the first answer. Two rows means user 41 and the
        // newly added user 42.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Deleting the second row unlinks user 42 and leaves user 41.
        Ui.row(rows, 1).findViewById(R.id.tv_delete).performClick();
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertNull(backend.server.store().find("store_agents", "user_id", 42));
        assertNotNull(backend.server.store().find("store_agents", "user_id", 41));
    }

    @Test
    public void aStoreIsAddedWithPhotosManagerAreaAndAddressThenEdited() throws Exception {
        Ui.photos("a.png");
        VAddEditShopActivity a = Robolectric.buildActivity(VAddEditShopActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.editText_name)).setText("新街口门店");
        ((EditText) a.findViewById(R.id.editText_tel)).setText("025-80000002");
        ((EditText) a.findViewById(R.id.editText_)).setText("新街口商圈门店");
        ImageView logo = a.findViewById(R.id.imageView_logo);
        // The logo and the licence each wait for their own upload answer before the next step.
        pickPhoto(logo, Ui::answered);
        ImageView licence = a.findViewById(R.id.imageView_zhizhao);
        pickPhoto(licence, Ui::answered);

        // Confirming this dialog picks the manager who is later stored as managerId 41.
        a.findViewById(R.id.tv_agent).performClick();
        Ui.tapInDialog("确定");
        pickAreaAndAddress(a);

        // Refused for want of store photos; the add tile stays.
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请上传门店照片", ShadowToast.getTextOfLatestToast());
        RecyclerView shopPhotos = a.findViewById(R.id.recyclewView_mendian);
        // Only one row exists before a store photo is picked, and two after, which is the
        // condition pickPhoto waits on.
        assertEquals(1, shopPhotos.getAdapter().getItemCount());
        pickPhoto(Ui.row(shopPhotos, 0).findViewById(R.id.imageView_item), () -> shopPhotos.getAdapter().getItemCount() == 2);
        a.findViewById(R.id.btn_submit).performClick();
        await(a::isFinishing);
        JSONObject store = backend.server.store().find("stores", "name", "新街口门店");
        // The manager id is stored as the string "41".
        assertEquals("41", store.getString("managerId"));
        // The manager moves out of 天宁门店.
        assertEquals(store.getIntValue("id"), backend.server.store().find("store_agents", "user_id", 41).getIntValue("store_id"));
        // A count of 1 shows the manager was moved rather than linked twice.
        assertEquals(1, backend.server.store().count("store_agents", "user_id", 41));
        assertEquals(320402, store.getIntValue("did"));
        // The store image URLs point at the test backend, so the photos went through its upload.
        assertTrue(store.getString("firm_imgs").startsWith(backend.server.baseUrl()));
        // The latitude comes from the address hint chosen in pickAreaAndAddress.
        assertEquals(31.78, store.getDoubleValue("lat"), 1e-6);

        // The edit screen takes the store detail as JSON in the "data" extra. It is fetched here
        // with the current token, blocking on the first answer.
        Intent edit = new Intent().putExtra("data", JSON.toJSONString(DevMvpApi.service()
                .getShopManageDetail(SysUtils.getToken(), store.getString("id"), 0).blockingFirst().getData()));
        VAddEditShopActivity e = Robolectric.buildActivity(VAddEditShopActivity.class, edit).setup().get();
        ((EditText) e.findViewById(R.id.editText_name)).setText("新街口旗舰店");
        ((EditText) e.findViewById(R.id.editText_tel)).setText("0519-80000003");
        e.findViewById(R.id.btn_submit).performClick();
        await(e::isFinishing);
        // The same store row read before the edit is checked again. Only the name and phone were
        // retyped, so the area, address and latitude must keep their earlier values.
        assertEquals("新街口旗舰店", store.getString("name"));
        assertEquals("0519-80000003", store.getString("mobile"));
        assertEquals(320402, store.getIntValue("did"));
        assertEquals("九洲新世界购物中心", store.getString("address"));
        assertEquals(31.78, store.getDoubleValue("lat"), 1e-6);
        // Still two stores: the edit updated the new store and did not add another.
        assertEquals(2, backend.server.store().all("stores").size());
    }

    /** The seed store has no photos: its edit screen offers the add tile and searches addresses in its city. */
    @Test
    public void aStoreWithoutPhotosGetsPhotosAndAddressHintsWhenEdited() throws Exception {
        Ui.photos("a.png");
        // The seed store 1 is opened for editing in the same way, from its fetched detail.
        Intent edit = new Intent().putExtra("data", JSON.toJSONString(DevMvpApi.service()
                .getShopManageDetail(SysUtils.getToken(), "1", 0).blockingFirst().getData()));
        VAddEditShopActivity e = Robolectric.buildActivity(VAddEditShopActivity.class, edit).setup().get();
        RecyclerView shopPhotos = e.findViewById(R.id.recyclewView_mendian);
        pickPhoto(Ui.row(shopPhotos, 0).findViewById(R.id.imageView_item), () -> shopPhotos.getAdapter().getItemCount() == 2);
        ((EditText) e.findViewById(R.id.editText_location)).setText("九洲");
        RecyclerView hints = e.findViewById(R.id.recycle_hint);
        await(() -> hints.getAdapter().getItemCount() > 0);
    }

    /** 江苏省 常州市 天宁区, then the first place the search offers for 九洲. */
    private static void pickAreaAndAddress(VAddEditShopActivity a) {
        // Opens the area picker, then turns the first two wheels before confirming.
        a.findViewById(R.id.rl_select).performClick();
        Ui.turnWheel(0, 1);
        Ui.turnWheel(1, 1);
        Ui.tapInDialog("确定");
        // After confirming, the area text joins province, city and district with no separators.
        assertEquals("江苏省常州市天宁区", ((TextView) a.findViewById(R.id.textview_area)).getText().toString());
        EditText location = a.findViewById(R.id.editText_location);
        location.setText("九洲");
        RecyclerView hints = a.findViewById(R.id.recycle_hint);
        await(() -> hints.getAdapter().getItemCount() > 0);
        // Taking the first hint fills the location field with that place's name.
        Ui.row(hints, 0).findViewById(R.id.rl_out).performClick();
        assertEquals("九洲新世界购物中心", location.getText().toString());
    }

    /** Picks a photo and waits until the screen shows the upload's answer (the store alone may be ahead of it). */
    private static void pickPhoto(View button, BooleanSupplier answered) {
        // Runs posted work from earlier steps first, so it does not run between the tap and the
        // dialog.
        ShadowLooper.idleMainLooper();
        button.performClick();
        Ui.tapInDialog("从相册选择");
        // The upload answers asynchronously, so the caller's condition decides when the pick is
        // done.
        await(answered);
    }

    @Test
    public void myStaffListsTheAgencysAgents() {
        VMyStaffActivity a = Robolectric.buildActivity(VMyStaffActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycle_content);
        // The adapter can be null until the answer arrives; the agency has four agents.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
    }
}
