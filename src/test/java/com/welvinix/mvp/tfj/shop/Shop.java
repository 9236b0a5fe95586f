package com.welvinix.mvp.tfj.shop;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** What the mall tests share: reading lists and toasts, seeding an address, the buy step of the goods detail. */
public class Shop {

    /** The text of view id in each row of the list, all rows laid out. */
    public static List<String> texts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(text(list.getChildAt(i), id));
        return out;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** An address of the user (id) in the store, as mall/addUserDeliveryAddress keeps it. */
    public static JSONObject address(BackendServer server, int userId, String name, int status) {
        JSONObject a = new JSONObject(true);
        a.put("user_id", userId);
        a.put("name", name);
        a.put("phone", "13900000000");
        a.put("province_id", 320000);
        a.put("province_name", "江苏省");
        a.put("city_id", 320400);
        a.put("city_name", "常州市");
        a.put("area_id", 320402);
        a.put("area_name", "天宁区");
        a.put("address", "示例路1号");
        a.put("status", status);
        return server.store().insert("mall_address", a);
    }

    /** Opens the goods detail of id and taps buy (first spec, one piece): the Intent it starts for the order confirmation. */
    public static Intent buy(BackendServer server, int id) {
        boolean specs = server.store().count("mall_specs", "goods_id", id) > 0;
        Intent open = new Intent().putExtra("id", id);
        try (ActivityController<VShopDetailActivity> c = Robolectric.buildActivity(VShopDetailActivity.class, open).setup()) {
            VShopDetailActivity detail = c.get();
            BackendRule.await(() -> specs ? !text(detail.getWindow().getDecorView(), R.id.tv_spec_name).isEmpty()
                    : !text(detail.getWindow().getDecorView(), R.id.tv_title).isEmpty());
            detail.findViewById(R.id.btn_buy).performClick();
            BackendRule.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
            return shadowOf(detail).getNextStartedActivity();
        }
    }
}
