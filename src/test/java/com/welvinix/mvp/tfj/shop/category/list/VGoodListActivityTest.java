/*
 * Checks the goods list screen in its two modes. An "id" extra lists one category's goods, and a
 * "title" extra searches across categories. Each test waits for the adapter to fill before reading
 * rows, then checks the price text by pay mix and where a tap on a goods row leads, logged in and
 * logged out.
 */
package com.welvinix.mvp.tfj.shop.category.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.logreg.VLogActivity;
import com.welvinix.mvp.tfj.shop.VShopDetailActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VGoodListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void categoryListShowsPricesByPayTypeAndOpensDetailWhenLoggedIn() {
        backend.login("13800000001");
        // Category 12 is the one the mall tab's second sub-category row opens.
        Intent intent = new Intent().putExtra("id", 12);
        try (ActivityController<VGoodListActivity> c = Robolectric.buildActivity(VGoodListActivity.class, intent).setup()) {
            VGoodListActivity list = c.get();
            RecyclerView goods = list.findViewById(R.id.recyclew_content);
            BackendRule.await(() -> goods.getAdapter().getItemCount() > 0);
            assertEquals(Arrays.asList("电热水壶", "扫地机器人"), Ui.texts(goods, R.id.tv_name));
            // A mixed price shows cash and share value joined by "+", while a cash-only price
            // shows just the amount.
            assertEquals(Arrays.asList("99.00+30分享值", "1599.00"), Ui.texts(goods, R.id.tv_price));
            goods.getChildAt(1).findViewById(R.id.ll_out).performClick();
            Intent detail = shadowOf(list).getNextStartedActivity();
            assertEquals(VShopDetailActivity.class.getName(), detail.getComponent().getClassName());
            // Goods 6 is the one VShopDetailActivityTest uses for its stock limit.
            assertEquals(6, detail.getIntExtra("id", 0));
        }
    }

    @Test
    public void searchFindsGoodsOfEveryCategoryAndLoggedOutTapLeadsToLogin() {
        // No login and no "id": the title extra alone drives a search.
        Intent intent = new Intent().putExtra("title", "锅");
        try (ActivityController<VGoodListActivity> c = Robolectric.buildActivity(VGoodListActivity.class, intent).setup()) {
            VGoodListActivity list = c.get();
            RecyclerView goods = list.findViewById(R.id.recyclew_content);
            BackendRule.await(() -> goods.getAdapter().getItemCount() > 0);
            assertEquals(Arrays.asList("不粘炒锅"), Ui.texts(goods, R.id.tv_name));
            // A share-value-only price shows no cash part.
            assertEquals(Arrays.asList("500分享值"), Ui.texts(goods, R.id.tv_price));
            goods.getChildAt(0).findViewById(R.id.ll_out).performClick();
            // Logged out, tapping a goods row goes to login instead of the detail screen.
            assertEquals(VLogActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

            EditText search = list.findViewById(R.id.editText_search);
            search.setText("没有这种商品");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // A search with no match empties the adapter and shows the no-data view.
            BackendRule.await(() -> goods.getAdapter().getItemCount() == 0);
            assertEquals(View.VISIBLE, list.findViewById(R.id.ll_nodata).getVisibility());
        }
    }
}
