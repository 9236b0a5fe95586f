/*
 * Exercises the personal-info screen for a logged-in user: loading the profile, then changing
 * avatar, nickname and sex, and checking each change both in the users row and on screen. Nickname
 * editing runs in a separate activity whose result is passed back with receiveResult, so the two
 * screens are driven by hand one after the other. Further tests cover the message-sound toggle in
 * the chat settings model, logout clearing stored user info and the chat login, and the nickname
 * screen refusing an empty name.
 */
package com.welvinix.mvp.tfj.center.info;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.tfj.DemoHelperChat;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.utils.AuthPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VPerInfoActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Reads the users row on every call so awaits see the server's latest writes.
     */
    private JSONObject user() {
        return backend.server.store().find("users", "mobile", "13800000001");
    }

    @Test
    public void showsUserAndKeepsAvatarNicknameAndSex() throws Exception {
        backend.login("13800000001");
        // Set up before the screen starts so the album choice later has a photo to return.
        Ui.photos("a.png");
        try (ActivityController<VPerInfoActivity> c = Robolectric.buildActivity(VPerInfoActivity.class).setup()) {
            VPerInfoActivity a = c.get();
            TextView nick = a.findViewById(R.id.textView_nickname);
            // Sex and phone are asserted without waiting, so they must already be shown once the
            // nickname has loaded.
            await(() -> "普通用户".contentEquals(nick.getText()));
            assertEquals("男", ((TextView) a.findViewById(R.id.textView_gender)).getText().toString());
            assertEquals("13800000001", ((TextView) a.findViewById(R.id.textView_bindphone)).getText().toString());

            // avatar: the picker's photo is uploaded and its URL kept as the avatar
            a.findViewById(R.id.imageView_avator).performClick();
            Ui.tapInDialog("从相册选择");
            // The avatar is empty until the upload finishes; the stored value must then be a URL
            // under the server's uploads path.
            await(() -> !user().getString("avatar").isEmpty());
            assertTrue(user().getString("avatar").startsWith(backend.server.baseUrl() + "uploads/"));
            await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

            // nickname: edited on VNickNameActivity, which answers the new name
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            nick.performClick();
            // Tapping the nickname starts VNickNameActivity for a result and passes the current
            // name in the "nickname" extra.
            Intent edit = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(VNickNameActivity.class.getName(), edit.getComponent().getClassName());
            assertEquals("普通用户", edit.getStringExtra("nickname"));
            try (ActivityController<VNickNameActivity> n = Robolectric.buildActivity(VNickNameActivity.class, edit).setup()) {
                ((EditText) n.get().findViewById(R.id.editText_nick)).setText("小明");
                n.get().findViewById(R.id.btn_save).performClick();
                assertEquals(Activity.RESULT_OK, shadowOf(n.get()).getResultCode());
                // Hands the nickname screen's result intent to the info screen as a delivered
                // result; without this the info screen never receives "小明" and neither the store
                // nor the view would change.
                shadowOf(a).receiveResult(edit, Activity.RESULT_OK, shadowOf(n.get()).getResultIntent());
            }
            await(() -> "小明".equals(user().getString("nickname")));
            await(() -> "小明".contentEquals(nick.getText()));

            // sex: the picker's first choice is 女 (2)
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // The picker's preselected choice is 女, so confirming at once must store sex 2 and
            // show "女".
            a.findViewById(R.id.textView_gender).performClick();
            Ui.tapInDialog("确定");
            await(() -> user().getIntValue("sex") == 2);
            await(() -> "女".contentEquals(((TextView) a.findViewById(R.id.textView_gender)).getText()));
        }
        // shown again from the server on the next visit
        try (ActivityController<VPerInfoActivity> c = Robolectric.buildActivity(VPerInfoActivity.class).setup()) {
            // A new screen instance must show the saved nickname and sex, so they come back from
            // the server rather than from the old screen.
            await(() -> "小明".contentEquals(((TextView) c.get().findViewById(R.id.textView_nickname)).getText()));
            assertEquals("女", ((TextView) c.get().findViewById(R.id.textView_gender)).getText().toString());
        }
    }

    @Test
    public void soundSwitchTogglesTheChatSetting() {
        backend.login("13800000001");
        try (ActivityController<VPerInfoActivity> c = Robolectric.buildActivity(VPerInfoActivity.class).setup()) {
            // The toggle flips whatever the stored setting is, and the toast text depends on that
            // starting value, so it is read first.
            boolean before = DemoHelperChat.getInstance().getModel().getSettingMsgSound();
            c.get().findViewById(R.id.imagebtn_check).performClick();
            assertEquals(!before, DemoHelperChat.getInstance().getModel().getSettingMsgSound());
            assertEquals(before ? "已关闭" : "已开启", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void logoutClearsTheUserAndTheChatLogin() {
        backend.login("13800000001");
        // A chat login is set up first so logout has a chat session to end.
        Ui.chatLogin("13800000001");
        try (ActivityController<VPerInfoActivity> c = Robolectric.buildActivity(VPerInfoActivity.class).setup()) {
            c.get().findViewById(R.id.btn_logout).performClick();
            await(() -> c.get().isFinishing());
            // After logout the stored user info is the empty string and the chat client reports no
            // earlier login.
            assertEquals("", AuthPreferences.getUserInfo());
            assertFalse(EMClient.getInstance().isLoggedInBefore());
        }
    }

    @Test
    public void nicknameScreenRefusesAnEmptyName() {
        // No backend login is needed; an empty "nickname" extra gives the screen a blank name to
        // save.
        try (ActivityController<VNickNameActivity> n = Robolectric.buildActivity(VNickNameActivity.class,
                new Intent().putExtra("nickname", "")).setup()) {
            n.get().findViewById(R.id.btn_save).performClick();
            assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
            // After the refusal toast the screen must stay open.
            assertFalse(n.get().isFinishing());
        }
    }
}
