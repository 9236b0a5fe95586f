/*
 * Tests the ID card screen, which uploads a front side and a back side for user 1 and marks the
 * user verified (audit 1) only when both sides are on file. A side already stored on the server
 * counts toward that pair, so one new upload can finish the screen. An upload that finds no file,
 * or is refused for a missing token, leaves the screen open and the stored side unchanged.
 * Refusing the camera permission for good leads to a dialog that opens the app's settings page.
 */
package com.welvinix.mvp.tfj.per.edit.ID;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VUploadIdActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void drain() {
        // Lets posted callbacks finish before the picker folder property is cleared.
        ShadowLooper.idleMainLooper();
        System.clearProperty("galleryfinal.dir");
    }

    @Test
    public void frontAndBackUploadedMakeTheUserVerified() throws Exception {
        // The photo is prepared before login so both uploads below find it in the picker folder.
        Ui.photos("a.png");
        backend.login("13800000001");
        try (ActivityController<VUploadIdActivity> c = Robolectric.buildActivity(VUploadIdActivity.class).setup()) {
            VUploadIdActivity a = c.get();
            // Lets the screen's first load settle before the front button is tapped.
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_zheng).performClick();
            Ui.tapInDialog("从相册选择");
            // The screen files an answer under the side tapped last: wait for its answer, not the store.
            await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
            JSONObject user = backend.server.store().byId("users", 1);
            // With only the front side uploaded, the user is still unverified and the screen stays
            // open.
            assertEquals(0, user.getIntValue("audit"));
            assertFalse(a.isFinishing());

            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_fan).performClick();
            Ui.tapInDialog("拍照");
            // The back side completes the pair, so the screen finishes and the user becomes
            // verified.
            await(a::isFinishing);
            assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
            JSONObject card = backend.server.store().find("id_cards", "user_id", 1);
            assertTrue(card.getString("face").endsWith("a.png"));
            assertTrue(card.getString("back").endsWith("a.png"));
            assertEquals(1, user.getIntValue("audit"));
        }
    }

    @Test
    public void aSideAlreadyOnFileCountsAndAFailedUploadKeepsTheScreen() throws Exception {
        Ui.photos("a.png");
        backend.login("13800000001");
        // A card with an empty front and a back URL already on file means one front upload is
        // enough to finish.
        JSONObject card = new JSONObject();
        card.put("user_id", 1);
        card.put("face", "");
        card.put("back", backend.server.baseUrl() + "uploads/1/back.png");
        backend.server.store().insert("id_cards", card);
        try (ActivityController<VUploadIdActivity> c = Robolectric.buildActivity(VUploadIdActivity.class).setup()) {
            VUploadIdActivity a = c.get();
            // The card's answer: the back side on file.
            await(Ui::answered);
            // A picker folder that does not exist yields no photo, so the tap uploads nothing and
            // the screen stays open.
            System.setProperty("galleryfinal.dir", "/nonexistent");
            a.findViewById(R.id.btn_zheng).performClick();
            Ui.tapInDialog("从相册选择");
            ShadowLooper.idleMainLooper();
            assertFalse(a.isFinishing());
            // Deleting the user's token makes the next upload's request go without a valid
            // session.
            backend.server.store().remove("tokens", backend.server.store().find("tokens", "user_id", 1));
            // The photo is prepared again because the missing folder set above was the current
            // one.
            Ui.photos("a.png");
            a.findViewById(R.id.btn_zheng).performClick();
            Ui.tapInDialog("从相册选择");
            // Any toast is enough: it marks the refused upload's answer without depending on its
            // wording.
            await(() -> ShadowToast.shownToastCount() > 0);
            assertFalse(a.isFinishing());
            // The failed upload leaves the stored front side empty.
            assertEquals("", card.getString("face"));

            // A fresh login gives a new token, and this front upload completes the pair with the
            // back on file, so the screen finishes.
            backend.login("13800000001");
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_zheng).performClick();
            Ui.tapInDialog("从相册选择");
            await(a::isFinishing);
            assertEquals(1, backend.server.store().byId("users", 1).getIntValue("audit"));
        }
    }

    @Test
    public void aPermissionRefusedForGoodLeadsToTheSettings() {
        backend.login("13800000001");
        try (ActivityController<VUploadIdActivity> c = Robolectric.buildActivity(VUploadIdActivity.class).setup()) {
            VUploadIdActivity a = c.get();
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_zheng).performClick();
            // The screen asks for permissions on the first tap; every one of them is answered as
            // denied.
            ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
            int[] refused = new int[asked.requestedPermissions.length];
            Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
            a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
            // The denial opens a dialog whose "去设置" button starts the app details settings page.
            Ui.tapInDialog("去设置");
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        }
    }
}
