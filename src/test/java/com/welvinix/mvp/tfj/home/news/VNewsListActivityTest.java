package com.welvinix.mvp.tfj.home.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VNewsListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static int count(VNewsListActivity a) {
        return Ui.rows(a.findViewById(R.id.recycle_content)).size();
    }

    @Test
    public void searchThenOpenAnArticleAndShareIt() {
        Intent article;
        try (ActivityController<VNewsListActivity> c = Robolectric.buildActivity(VNewsListActivity.class).setup()) {
            VNewsListActivity a = c.get();
            BackendRule.await(() -> count(a) == 12);
            EditText search = a.findViewById(R.id.editText_search);
            search.setText("政策");
            search.onEditorAction(EditorInfo.IME_ACTION_SEND);
            BackendRule.await(() -> count(a) == 6);

            RecyclerView rv = a.findViewById(R.id.recycle_content);
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 5000);
            View first = rv.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("新房限价政策解读(12)", ((TextView) first.findViewById(R.id.txt_title)).getText().toString());
            first.findViewById(R.id.rl_out).performClick();
            BackendRule.await(() -> shadowOf(a).peekNextStartedActivity() != null);
            article = shadowOf(a).getNextStartedActivity();
            assertEquals(VNewDetailActivity.class.getName(), article.getComponent().getClassName());
            assertEquals(121, backend.server.store().byId("news", 12).getIntValue("num"));
        }
        try (ActivityController<VNewDetailActivity> c = Robolectric.buildActivity(VNewDetailActivity.class, article).setup()) {
            VNewDetailActivity a = c.get();
            assertEquals("新房限价政策解读(12)", ((TextView) a.findViewById(R.id.txt_title)).getText().toString());
            assertEquals("阅读次数121", ((TextView) a.findViewById(R.id.txt_count)).getText().toString());
            a.findViewById(R.id.imgbtn_share).performClick();
            ShadowLooper.idleMainLooper();
            assertNotNull(a.getSupportFragmentManager().findFragmentByTag("webShare"));
        }
    }
}
