/*
 * Exercises the VR-link editor the way the building editor opens it: with id 14 and a building
 * pid, logged in as user 4 over the fixture house. The saved link is read back from the fixture
 * object itself, so a save must update the store's row in place. Refusals are checked through
 * toast texts, and by the link staying at its fixture value.
 */
package com.welvinix.mvp.tfj.per.edit.vr;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.mvp.tfj.per.edit.EditFixtures;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VEditVrActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** As the building editor's row 14 starts it. */
    private ActivityController<VEditVrActivity> open(String pid) {
        // id is always "14". Only pid varies, and it chooses the building whose link is loaded and
        // saved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VEditVrActivity.class).putExtra("id", "14").putExtra("pid", pid);
        return Robolectric.buildActivity(VEditVrActivity.class, intent).setup();
    }

    @Test
    public void showsTheLinkOnFileAndSavesTheNewOne() {
        JSONObject house = EditFixtures.house(backend);
        house.put("vr", "https://vr.example.com/p/1");
        backend.login("13800000004");
        try (ActivityController<VEditVrActivity> c = open("31")) {
            EditText edit = c.get().findViewById(R.id.edit_vr);
            // The field starts empty and fills once the stored link arrives, so non-empty text
            // marks the load as done.
            await(() -> edit.getText().length() > 0);
            assertEquals("https://vr.example.com/p/1", edit.getText().toString());
            edit.setText("https://vr.example.com/p/1-new");
            c.get().findViewById(R.id.btn_confirm).performClick();
            await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("https://vr.example.com/p/1-new", house.getString("vr"));
        }
    }

    @Test
    public void refusesAnEmptyLinkANonLinkAndAnotherLeadsBuilding() {
        JSONObject house = EditFixtures.house(backend);
        backend.login("13800000004");
        try (ActivityController<VEditVrActivity> c = open("31")) {
            EditText edit = c.get().findViewById(R.id.edit_vr);
            // Runs the main-thread work queued during setup before the first input.
            ShadowLooper.idleMainLooper();
            edit.setText("   ");
            c.get().findViewById(R.id.btn_confirm).performClick();
            // Whitespace alone is refused without any waiting, so that check happens on the screen
            // before a request.
            assertEquals("请输入正确的VR地址", ShadowToast.getTextOfLatestToast());
            ShadowLooper.idleMainLooper();
            edit.setText("vr link");
            c.get().findViewById(R.id.btn_confirm).performClick();
            // The second refusal is awaited by toast count. Its text equals the first one, so
            // matching the text alone would pass at once.
            await(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("请输入正确的VR地址", ShadowToast.getTextOfLatestToast());
        }
        // Building 32 is another lead's building, so a well-formed link is still refused there.
        try (ActivityController<VEditVrActivity> c = open("32")) {
            EditText edit = c.get().findViewById(R.id.edit_vr);
            ShadowLooper.idleMainLooper();
            edit.setText("https://vr.example.com/p/2");
            c.get().findViewById(R.id.btn_confirm).performClick();
            await(() -> "无权编辑该楼盘".equals(ShadowToast.getTextOfLatestToast()));
        }
        // None of the three attempts changed the fixture house's link.
        assertEquals("", house.getString("vr"));
    }
}
