package com.welvinix.mvp.tfj.shop;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** What the mall tests share: seeding an address, making an order, the buy step of the goods detail. */
public class Shop {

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

    /** Makes an order through mall/addOrder, as the confirmation screen does; answers its row in the store. */
    public static JSONObject order(BackendServer server, String token, int goodsId, int specId, int addressId) {
        okhttp3.FormBody form = new okhttp3.FormBody.Builder().add("user_address_id", "" + addressId)
                .add("commodityId", "" + goodsId).add("share_value", "0")
                .add("commodity_category_id", specId == 0 ? "" : "" + specId).add("num", "1").build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.baseUrl() + "mall/addOrder").header("token", token).post(form).build()).execute()) {
            String num = JSONObject.parseObject(r.body().string()).getJSONObject("data").getString("order_num");
            return server.store().find("mall_order", "order_num", num);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the goods detail of id and taps buy (first spec, one piece): the Intent it starts for the order confirmation. */
    public static Intent buy(BackendServer server, int id) {
        boolean specs = server.store().count("mall_specs", "goods_id", id) > 0;
        Intent open = new Intent().putExtra("id", id);
        try (ActivityController<VShopDetailActivity> c = Robolectric.buildActivity(VShopDetailActivity.class, open).setup()) {
            VShopDetailActivity detail = c.get();
            BackendRule.await(() -> specs ? !Ui.text(detail.getWindow().getDecorView(), R.id.tv_spec_name).isEmpty()
                    : !Ui.text(detail.getWindow().getDecorView(), R.id.tv_title).isEmpty());
            detail.findViewById(R.id.btn_buy).performClick();
            BackendRule.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
            Ui.settle();
            return shadowOf(detail).getNextStartedActivity();
        }
    }
}
