/*
 * Covers the agency's position management. The list shows each position with its staff count, and
 * the add form creates a position after rejecting a duplicate name. A position's detail binds an
 * unbound staff member and unbinds them, then deletes the position through a confirm popup. Each
 * child screen is built in its own controller from the intent its parent started, and its result
 * is handed back with receiveResult so the parent reloads. The popup helper pulls the showing
 * PopupWindow out of the activity by reflection.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.edit.jobpositon.add.VAddJobActivity;
import com.welvinix.mvp.tfj.per.edit.jobpositon.add.VAddJobClientActivity;
import com.welvinix.mvp.tfj.per.edit.jobpositon.detaillist.VJobDetailListActivity;
import com.welvinix.utils.PopupWindowFactory;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobPositionTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void createsAPositionAndListsIt() {
        // The agency login; boss_id 6 on the created position comes from it.
        backend.login("13800000006");
        try (ActivityController<VJobPositionListActivity> c = Robolectric.buildActivity(VJobPositionListActivity.class).setup()) {
            VJobPositionListActivity list = c.get();
            RecyclerView recycler = list.findViewById(R.id.recyclew_content);
            // One seeded position exists, so the first load yields exactly one item.
            await(() -> recycler.getAdapter().getItemCount() == 1);
            // tv_count shows "0人" because no staff is bound to the seeded position.
            assertEquals("0人", ((TextView) Ui.row(list.findViewById(R.id.recyclew_content), 0).findViewById(R.id.tv_count)).getText().toString());

            list.findViewById(R.id.btn_add).performClick();
            Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
            try (ActivityController<VAddJobActivity> a = Robolectric.buildActivity(VAddJobActivity.class, add).setup()) {
                ((EditText) a.get().findViewById(R.id.edit_vr)).setText("销售经理");
                a.get().findViewById(R.id.btn_confirm).performClick();
                // A name that already exists gives the "该职位已存在" toast and keeps the form open, so
                // the same form is reused for the second try.
                await(() -> "该职位已存在".equals(ShadowToast.getTextOfLatestToast()));
                // Drains work queued by the failed attempt before the field is edited again.
                ShadowLooper.idleMainLooper();
                ((EditText) a.get().findViewById(R.id.edit_vr)).setText("置业经理");
                a.get().findViewById(R.id.btn_confirm).performClick();
                // The "添加成功" toast comes with RESULT_OK; both are checked before the form's
                // controller closes.
                await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
                assertEquals(Activity.RESULT_OK, shadowOf(a.get()).getResultCode());
            }
            JSONObject created = backend.server.store().find("positions", "name", "置业经理");
            assertEquals(6, created.getIntValue("boss_id"));
            // On RESULT_OK the list reloads; the new position is expected at index 1, after the
            // seeded one, giving a count of 2.
            shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
            await(() -> recycler.getAdapter().getItemCount() == 2);
            View second = Ui.row(list.findViewById(R.id.recyclew_content), 1);
            assertEquals("置业经理", ((TextView) second.findViewById(R.id.textView_name)).getText().toString());
            second.findViewById(R.id.rl_out).performClick();
            Intent detail = shadowOf(list).getNextStartedActivityForResult().intent;
            assertEquals(VJobDetailListActivity.class.getName(), detail.getComponent().getClassName());
            // The detail screen gets the new position's store id as a string extra.
            assertEquals(created.getString("id"), detail.getStringExtra("id"));
        }
    }

    @Test
    public void bindsStaffUnbindsThemAndDeletesThePosition() throws Exception {
        backend.login("13800000006");
        // The position is inserted straight into the store; the id read back on the next line is
        // the one insert put on this same object.
        JSONObject position = new JSONObject();
        position.put("boss_id", 6);
        position.put("name", "店长");
        backend.server.store().insert("positions", position);
        String id = position.getString("id");
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), VJobDetailListActivity.class).putExtra("id", id);
        try (ActivityController<VJobDetailListActivity> c = Robolectric.buildActivity(VJobDetailListActivity.class, start).setup()) {
            VJobDetailListActivity detail = c.get();
            // A position with no bound staff shows ll_nodata.
            await(() -> detail.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
            detail.findViewById(R.id.btn_add).performClick();
            Intent add = shadowOf(detail).getNextStartedActivityForResult().intent;
            // The bind screen receives the position id it should bind staff to.
            assertEquals(id, add.getStringExtra("id"));
            try (ActivityController<VAddJobClientActivity> a = Robolectric.buildActivity(VAddJobClientActivity.class, add).setup()) {
                RecyclerView unbound = a.get().findViewById(R.id.recyclew_content);
                await(() -> unbound.getAdapter().getItemCount() > 0);
                int before = unbound.getAdapter().getItemCount();
                // Finds the index of the row named "经纪人"; later matches overwrite earlier ones,
                // and li stays -1 if no row matches.
                int li = -1;
                for (int i = 0; i < before; i++) {
                    if ("经纪人".equals(((TextView) Ui.row(a.get().findViewById(R.id.recyclew_content), i).findViewById(R.id.tv_name)).getText().toString())) li = i;
                }
                a.get().findViewById(R.id.btn_add).performClick();
                // Submitting with no staff checked gives the toast at once, with no backend call
                // to wait for.
                assertEquals("请选择要绑定的员工", ShadowToast.getTextOfLatestToast());
                // iv_check marks that staff member as selected for binding.
                Ui.row(a.get().findViewById(R.id.recyclew_content), li).findViewById(R.id.iv_check).performClick();
                ShadowLooper.idleMainLooper();
                a.get().findViewById(R.id.btn_add).performClick();
                await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
                // A bound member leaves the unbound list, so the count drops by exactly one from
                // before.
                await(() -> unbound.getAdapter().getItemCount() == before - 1);
                // Hands back whatever result code the bind screen set, so the detail reloads only
                // if binding succeeded.
                shadowOf(detail).receiveResult(add, shadowOf(a.get()).getResultCode(), null);
            }
            // Binding user 5 sets both position_id and a copy of the position's name on the staff
            // record.
            JSONObject staff = backend.server.store().find("staff", "user_id", 5);
            assertEquals(position.getIntValue("id"), staff.getIntValue("position_id"));
            assertEquals("店长", staff.getString("position_name"));
            RecyclerView bound = detail.findViewById(R.id.recyclewContent);
            // The bound list's adapter can still be null before its first load, hence the null
            // check inside the wait.
            await(() -> bound.getAdapter() != null && bound.getAdapter().getItemCount() == 1);

            Ui.row(detail.findViewById(R.id.recyclewContent), 0).findViewById(R.id.tv_delete).performClick();
            // The unbind confirmation is an androidx AlertDialog, taken from ShadowDialog and
            // confirmed through its positive button.
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, bound.getAdapter().getItemCount());
            // staff is the object read before the unbind, so this check relies on the store
            // updating that record in place.
            assertEquals(0, staff.getIntValue("position_id"));

            ShadowLooper.idleMainLooper();
            detail.findViewById(R.id.btn_delete).performClick();
            // Deletion is confirmed through confirm_pay inside the popup's content view, not
            // through a dialog.
            popup(detail).getContentView().findViewById(R.id.confirm_pay).performClick();
            await(detail::isFinishing);
            assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
            // After "删除成功" the detail finishes with RESULT_OK and the position is gone from the
            // store.
            assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
            assertNull(backend.server.store().byId("positions", position.getIntValue("id")));
        }
    }

    /**
     * Reads the activity's mPopupWindow field, a PopupWindowFactory, and then that factory's
     * popupWindow field. getDeclaredField on a.getClass() finds only fields declared by that exact
     * class, not by superclasses. Asserting isShowing keeps a tap on a hidden popup from passing
     * unnoticed.
     */
    private static PopupWindow popup(Activity a) throws Exception {
        Field factory = a.getClass().getDeclaredField("mPopupWindow");
        factory.setAccessible(true);
        Field window = PopupWindowFactory.class.getDeclaredField("popupWindow");
        window.setAccessible(true);
        PopupWindow popup = (PopupWindow) window.get(factory.get(a));
        assertTrue(popup.isShowing());
        return popup;
    }
}
