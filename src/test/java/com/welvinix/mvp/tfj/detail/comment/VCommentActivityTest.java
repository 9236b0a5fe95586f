/*
 * Tests the comment screen of house 31: the list of its comments and the dialog used to write one.
 * Writing is gated twice. A guest is sent to the login screen, and a logged-in user without
 * real-name verification is sent to the ID upload screen. A verified user's comment is stored and
 * shown at the top. The checks read the adapter's data list through shown and not the rows on
 * screen.
 */
package com.welvinix.mvp.tfj.detail.comment;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.mvp.tfj.per.edit.ID.VUploadIdActivity;
import com.welvinix.mvp.tfj.detail.bean.CommentBean;
import com.welvinix.mvp.tfj.per.logreg.VLogActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.chad.library.adapter.base.BaseQuickAdapter;

@RunWith(RobolectricTestRunner.class)
public class VCommentActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static Intent start() {
        return new Intent(RuntimeEnvironment.getApplication(), VCommentActivity.class).putExtra("pid", "31");
    }

    @SuppressWarnings("unchecked")
    private static List<CommentBean> shown(VCommentActivity a) {
        RecyclerView list = a.findViewById(R.id.recycle_content);
        // The cast to BaseQuickAdapter gives access to its data list, so the comment beans can be
        // checked without laying out any rows.
        return ((BaseQuickAdapter<CommentBean, ?>) list.getAdapter()).getData();
    }

    /**
     * Fills and confirms the most recent dialog, which is the input opened by btn_comment, so that
     * dialog must already be showing.
     */
    private static void send(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_message)).setText(text);
        dialog.findViewById(R.id.confrim_btn).performClick();
    }

    @Test
    public void listsCommentsAndAVerifiedUserAddsOne() {
        backend.login("13800000002");
        try (ActivityController<VCommentActivity> c = Robolectric.buildActivity(VCommentActivity.class, start()).setup()) {
            await(() -> shown(c.get()).size() == 2);
            // Index 0 holds the top entry, which is also where the new comment lands below.
            assertEquals("样板间装修很用心。", shown(c.get()).get(0).getContent());
            c.get().findViewById(R.id.btn_comment).performClick();
            send("离地铁站步行五分钟。");
            await(() -> shown(c.get()).size() == 3);
            assertEquals("离地铁站步行五分钟。", shown(c.get()).get(0).getContent());
            // The new comment carries the nickname 实名用户 of the logged-in, verified user
            // 13800000002.
            assertEquals("实名用户", shown(c.get()).get(0).getNickname());
            // Three comments stored for house 31 means the send reached the backend exactly once.
            assertEquals(3, backend.server.store().count("premise_comment", "pid", 31));
        }
    }

    @Test
    public void writingNeedsLoginThenRealNameVerification() {
        try (ActivityController<VCommentActivity> c = Robolectric.buildActivity(VCommentActivity.class, start()).setup()) {
            await(() -> shown(c.get()).size() == 2);
            c.get().findViewById(R.id.btn_comment).performClick();
            // The same dialog serves both sends and is not reopened after the redirect to login.
            send("没登录也想评论");
            assertEquals(VLogActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
            backend.login("13800000001");
            send("没实名也想评论");
            assertEquals(VUploadIdActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
            // Posted work is run before counting, so the count of two shows that neither blocked
            // attempt stored a comment.
            ShadowLooper.idleMainLooper();
            assertEquals(2, backend.server.store().count("premise_comment", "pid", 31));
        }
    }
}
