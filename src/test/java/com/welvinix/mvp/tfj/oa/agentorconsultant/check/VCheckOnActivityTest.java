/*
 * Drives the attendance screen under Robolectric against the in-process backend from
 * OfficeTestKit, then reads the backend's attendance table to confirm what each tap stored. The
 * normal tab is found through the activity's fragment manager, and its slot list is polled with
 * await until the server answers. Each new punch is read from the position equal to the row count
 * taken beforehand. The field tab test fills a reason, a remark and a photo before submitting. The
 * last test clears the amap.lat system property, so the screen has no location to send.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check;

import static com.welvinix.BackendRule.await;
import static com.welvinix.Ui.row;
import static com.welvinix.Ui.tapInDialog;
import static com.welvinix.Ui.text;
import static com.welvinix.mvp.tfj.oa.OfficeTestKit.addPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.oa.OfficeTestKit;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.normalcheck.VNormalCheckFragment;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.outcheck.VOutCheckOnFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VCheckOnActivityTest extends OfficeTestKit {
    /**
     * Returns the first attached fragment of the given type. The check screen hosts both tabs, so
     * the type picks which tab's view a test drives. It throws AssertionError rather than
     * returning null, so a missing tab fails with its class name instead of a later
     * NullPointerException.
     */
    private static <T extends Fragment> T fragment(VCheckOnActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reads every attendance row with user_id 3 from the backend store, in store order. Tests
     * index into this list with a size taken earlier, so the first row a tap adds sits at index
     * before.
     */
    private List<JSONObject> attendance() {
        return backend.server.store().findAll("attendance", "user_id", 3);
    }

    @Test
    public void staffClocksInThenOutAtTheLocationFix() {
        backend.login("13800000003");
        // Counted before the screen opens, so rows seeded earlier are skipped when the new punch
        // is looked up.
        int before = attendance().size();
        try (ActivityController<VCheckOnActivity> c = Robolectric.buildActivity(VCheckOnActivity.class).setup()) {
            View page = fragment(c.get(), VNormalCheckFragment.class).getView();
            RecyclerView slots = page.findViewById(R.id.recyclew_content);
            // Polls until the server's slots arrive. One row means only the clock-in slot is
            // listed before any punch.
            await(() -> slots.getAdapter().getItemCount() == 1);
            assertEquals("上班时间：09:00", text(row(slots, 0), R.id.txt_time));
            assertEquals("示例市示例区示例路1号", text(row(slots, 0), R.id.textView_location));

            page.findViewById(R.id.card_btn).performClick();
            // The list grows to two rows only after the clock-in request returns, so
            // attendance().get(before) is sure to exist once this wait passes.
            await(() -> slots.getAdapter().getItemCount() == 2);
            JSONObject on = attendance().get(before);
            // clock 1 marks a clock-in and the later clock-out stores 2. lat and address must be
            // the values the screen read from its location setup.
            assertEquals(1, on.getIntValue("clock"));
            assertEquals("30.274084", on.getString("lat"));
            assertEquals("示例市示例区示例路1号", on.getString("address"));
            assertEquals("上班打卡成功", ShadowToast.getTextOfLatestToast());
            assertEquals("下班打卡", ((TextView) page.findViewById(R.id.textView_btn_txt)).getText().toString());
            assertEquals("打卡时间：" + on.getString("create_time"), text(row(slots, 0), R.id.textView_timecheck));

            // Moves the main looper clock one second forward before the same button is tapped
            // again, the same pause the other tests here put between taps.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            page.findViewById(R.id.card_btn).performClick();
            // After the clock-out the button is hidden, and the second slot shows its success
            // panel.
            await(() -> page.findViewById(R.id.card_btn).getVisibility() == View.GONE);
            assertEquals(2, attendance().get(before + 1).getIntValue("clock"));
            assertEquals(View.VISIBLE, row(slots, 1).findViewById(R.id.ll_success).getVisibility());
        }
        // After the activity is destroyed, waits until no live thread's class name ends in
        // $TimeThread, so a thread the screen started does not run into the next test.
        await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getClass().getName().endsWith("$TimeThread")));
    }

    @Test
    public void fieldCheckInSendsReasonRemarkAndPhoto() {
        backend.login("13800000003");
        try (ActivityController<VCheckOnActivity> c = Robolectric.buildActivity(VCheckOnActivity.class).setup()) {
            View page = fragment(c.get(), VOutCheckOnFragment.class).getView();
            // Waits for the location text, so the reason and submit taps happen after the screen
            // has its address.
            await(() -> "示例市示例区示例路1号".equals(text(page, R.id.txt_location)));
            page.findViewById(R.id.ll_btn_type).performClick();
            // Confirms the reason picker at its preset choice, which the next line expects to read
            // "派单".
            tapInDialog("确定");
            assertEquals("派单", text(page, R.id.txt_reason));
            ((EditText) page.findViewById(R.id.edt_beizhu)).setText("给客户送合同");
            ShadowLooper.idleMainLooper();

            // A first submit without a photo is refused with the "打卡证明" toast.
            page.findViewById(R.id.btn_submit).performClick();
            assertEquals("打卡证明", ShadowToast.getTextOfLatestToast());

            addPhoto(page.findViewById(R.id.recyclewView_mendian));
            // Counted after the refused submit, so the index below points at the row that the
            // accepted submit creates.
            int before = attendance().size();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            page.findViewById(R.id.btn_submit).performClick();
            // The activity finishes only after the server accepts the check-in.
            await(() -> c.get().isFinishing());
            JSONObject field = attendance().get(before);
            // type 2 marks a field check-in. worktype 1 is the preset reason picked above, and
            // content is the remark typed in.
            assertEquals(2, field.getIntValue("type"));
            assertEquals(1, field.getIntValue("worktype"));
            assertEquals("给客户送合同", field.getString("content"));
            // imgs holds the URL that the backend gave the uploaded photo under its uploads path.
            assertTrue(field.getString("imgs").startsWith(backend.server.baseUrl() + "uploads/"));
            assertEquals("外勤打卡成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void clockInWithoutALocationFixIsRefused() {
        // Without amap.lat the screen gets no location, so the slot shows the retry text and a tap
        // must not post a punch.
        System.clearProperty("amap.lat");
        backend.login("13800000003");
        int before = attendance().size();
        try (ActivityController<VCheckOnActivity> c = Robolectric.buildActivity(VCheckOnActivity.class).setup()) {
            View page = fragment(c.get(), VNormalCheckFragment.class).getView();
            RecyclerView slots = page.findViewById(R.id.recyclew_content);
            await(() -> slots.getAdapter().getItemCount() == 1);
            assertEquals("定位失败,点击重新定位", text(row(slots, 0), R.id.textView_location));
            page.findViewById(R.id.card_btn).performClick();
            await(() -> "请先获取定位".equals(ShadowToast.getTextOfLatestToast()));
            // The refused tap added no attendance row.
            assertEquals(before, attendance().size());
        }
    }
}
