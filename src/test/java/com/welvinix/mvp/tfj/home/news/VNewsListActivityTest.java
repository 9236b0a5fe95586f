/*
 * Tests the news list's search and paging, then opens an article and uses the detail screen's
 * share action. count and policyOnly read the rows of the content list through Ui.rows, and
 * policyOnly requires every title to contain "政策". The first test inserts 30 extra news rows into
 * the backend store before launch. The second relies on the seed rows alone: 12 of them, 6
 * matching the query. The article Intent captured from the list is then replayed to start the
 * detail screen.
 */
package com.welvinix.mvp.tfj.home.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.home.news.bean.NewsBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VNewsListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static int count(VNewsListActivity a) {
        return Ui.rows(a.findViewById(R.id.recycle_content)).size();
    }

    private static boolean policyOnly(VNewsListActivity a) {
        for (Object row : Ui.rows(a.findViewById(R.id.recycle_content))) {
            // Returns false at the first title without the query word; an empty list passes.
            if (!((NewsBean) row).getTitle().contains("政策")) return false;
        }
        return true;
    }

    /** Text typed but not searched for is not used by load-more: page 2 is of the query shown. */
    @Test
    public void loadMoreKeepsTheShownQuery() {
        // 15 of each kind on top of the seeded rows make the results span more than one page.
        for (int i = 0; i < 15; i++) {
            JSONObject policy = new JSONObject(), market = new JSONObject();
            policy.put("title", "政策快讯" + i);
            market.put("title", "楼市快讯" + i);
            backend.server.store().insert("news", policy);
            backend.server.store().insert("news", market);
        }
        try (ActivityController<VNewsListActivity> c = Robolectric.buildActivity(VNewsListActivity.class).setup()) {
            VNewsListActivity a = c.get();
            // 20 is a full first page.
            BackendRule.await(() -> count(a) == 20);
            EditText search = a.findViewById(R.id.editText_search);
            search.setText("政策");
            // IME_ACTION_SEND is the action this screen searches on.
            search.onEditorAction(EditorInfo.IME_ACTION_SEND);
            BackendRule.await(() -> policyOnly(a));
            // This text is typed but not searched, so the next page must still use the query
            // already shown.
            search.setText("楼市");
            ((SmartRefreshLayout) a.findViewById(R.id.smartFresh)).autoLoadMore();
            // Await stops on either more rows or the no-more-data toast, so a wrong query fails on
            // the count check rather than hanging.
            BackendRule.await(() -> count(a) > 20 || "没有更多的数据了".equals(ShadowToast.getTextOfLatestToast()));
            // 21 is the 6 seeded policy news plus the 15 inserted ones: 20 on page 1 and 1 on page
            // 2.
            assertEquals(21, count(a));
            assertTrue(policyOnly(a));
        }
    }

    @Test
    public void searchThenOpenAnArticleAndShareIt() {
        Intent article;
        try (ActivityController<VNewsListActivity> c = Robolectric.buildActivity(VNewsListActivity.class).setup()) {
            VNewsListActivity a = c.get();
            // 12 is the seeded news count.
            BackendRule.await(() -> count(a) == 12);
            EditText search = a.findViewById(R.id.editText_search);
            search.setText("政策");
            search.onEditorAction(EditorInfo.IME_ACTION_SEND);
            BackendRule.await(() -> count(a) == 6);

            RecyclerView rv = a.findViewById(R.id.recycle_content);
            rv.measure(0, 0);
            // Laying out binds view holders so that row 0 can be reached.
            rv.layout(0, 0, 1080, 5000);
            View first = rv.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("新房限价政策解读(12)", ((TextView) first.findViewById(R.id.txt_title)).getText().toString());
            first.findViewById(R.id.rl_out).performClick();
            BackendRule.await(() -> shadowOf(a).peekNextStartedActivity() != null);
            article = shadowOf(a).getNextStartedActivity();
            assertEquals(VNewDetailActivity.class.getName(), article.getComponent().getClassName());
            // Opening the article raises its read count num in the store to 121, which the detail
            // screen then shows.
            assertEquals(121, backend.server.store().byId("news", 12).getIntValue("num"));
        }
        // The detail screen is built from the Intent the list produced, after the list's
        // controller is closed.
        try (ActivityController<VNewDetailActivity> c = Robolectric.buildActivity(VNewDetailActivity.class, article).setup()) {
            VNewDetailActivity a = c.get();
            assertEquals("新房限价政策解读(12)", ((TextView) a.findViewById(R.id.txt_title)).getText().toString());
            assertEquals("阅读次数121", ((TextView) a.findViewById(R.id.txt_count)).getText().toString());
            a.findViewById(R.id.imgbtn_share).performClick();
            // The share fragment is added through a transaction; idling the looper commits it
            // before the lookup by tag "webShare".
            ShadowLooper.idleMainLooper();
            assertNotNull(a.getSupportFragmentManager().findFragmentByTag("webShare"));
        }
    }
}
