/*
 * Checks the store detail page opened with an integer store id. Its broker rows start a chat or a
 * phone call, and a user without real-name verification is stopped with a toast. open() builds the
 * page and waits until the store name has loaded, so both tests start from a filled broker list.
 * The two tests log in as different users, and that is what decides whether the chat starts.
 */
package com.welvinix.mvp.tfj.per.shopmanage;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.hyphenate.tfj.ui.ChatActivity;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.shopmanage.mendiandetail.VMenDianDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VMenDianDetailActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Opened from the nearby map's store marker, with the store id. */
    private VMenDianDetailActivity open() {
        // The store id is put as an int extra, as the map marker passes it.
        VMenDianDetailActivity a = Robolectric.buildActivity(VMenDianDetailActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        await(() -> "天宁门店".equals(((TextView) a.findViewById(R.id.textView_name)).getText().toString()));
        return a;
    }

    @Test
    public void storePageListsItsBrokersToCallAndChatWith() throws Exception {
        backend.login("13800000002");
        // Granting CALL_PHONE up front lets the tel button start its Intent directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        VMenDianDetailActivity a = open();
        RecyclerView brokers = a.findViewById(R.id.recyclew_jingji);
        Ui.row(brokers, 0).findViewById(R.id.imagebtn_chat).performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened with the broker's phone as userId and type 3.
        assertEquals("13800000041", chat.getStringExtra("userId"));
        assertEquals(3, chat.getIntExtra("type", 0));

        Thread.sleep(1100); // a second tap within a second is taken for a double tap
        Ui.row(brokers, 0).findViewById(R.id.btn_tel).performClick();
        // The call Intent's data is a tel: URI holding the broker's number.
        assertEquals("tel:13800000041", shadowOf(a).getNextStartedActivity().getData().toString());
    }

    @Test
    public void chatNeedsRealNameVerification() {
        // This account has no real-name verification, so the chat tap is refused.
        backend.login("13800000001");
        VMenDianDetailActivity a = open();
        Ui.row(a.findViewById(R.id.recyclew_jingji), 0).findViewById(R.id.imagebtn_chat).performClick();
        assertEquals("请先实名认证再进行操作", ShadowToast.getTextOfLatestToast());
        // No chat activity is started after the refusal.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
