/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): mall: categories, goods, orders, addresses.
 * Seed (shop.json): "mall_categories" {pid, sort, img}, "mall_goods", "mall_specs" {goods_id, store, ...},
 * "mall_regions" {id, name} and "mall_images" (PNGs served as files on first use). Orders live in
 * "mall_order" (status 1 unpaid, 2 paid, 3 shipped, 0 received, 4 cancelled; an unpaid order is cancelled
 * when its time runs out), addresses in "mall_address". Only an order paid by share value is marked paid
 * here; the WeChat and Alipay requests of an order (type 11) are made by CenterApi's pay/wxAppPay and
 * pay/aliAppPay and stay unpaid.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

public class ShopApi {
    /** Seconds an order may stay unpaid. */
    static final int PAY_SECONDS = 900;

    public static void register(BackendServer s) {
        s.seed("shop");
        Store st = s.store();

        // The mall tab is open to guests: the token only adds the user's order count.
        s.handle("mall/getCategoryList", q -> {
            JSONObject user = s.user(q);
            int pid = q.getInt("pid", 0);
            List<JSONObject> category = new ArrayList<>(), recommend = new ArrayList<>(), choiceness = new ArrayList<>();
            for (JSONObject c : st.findAll("mall_categories", "pid", pid)) {
                category.add(sortItem(s, c.getIntValue("id"), c.getString("sort"), c.getString("img")));
            }
            for (JSONObject g : st.all("mall_goods")) {
                if (pid != 0 && !inCategory(st, g, pid)) continue;
                JSONObject item = sortItem(s, g.getIntValue("id"), g.getString("title"), cover(g));
                if (g.getIntValue("recommend") == 1) recommend.add(item);
                if (g.getIntValue("choiceness") == 1) choiceness.add(item);
            }
            JSONObject data = new JSONObject(true);
            data.put("count", user == null ? 0 : st.count("mall_order", "user_id", user.getIntValue("id")));
            data.put("category", category);
            data.put("recommend", recommend);
            data.put("choiceness", choiceness);
            return Reply.ok("获取成功", data);
        });

        s.handle("mall/getMallList", q -> {
            int sortId = q.getInt("sortId", 0);
            String title = q.text("title");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject g : st.all("mall_goods")) {
                if (sortId != 0 && !inCategory(st, g, sortId)) continue;
                if (!g.getString("title").contains(title)) continue;
                JSONObject item = new JSONObject(true);
                for (String k : new String[]{"id", "title", "pay_type", "price", "share_value", "max_share_value"}) item.put(k, g.get(k));
                item.put("cover", image(s, cover(g)));
                item.put("real_price", realPrice(g, g.getString("price")));
                found.add(item);
            }
            return Reply.ok("获取成功", Store.page(found, q.getInt("page", 1), q.getInt("pageNum", 20)));
        });

        s.handle("mall/getCommodityDetail", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject g = st.byId("mall_goods", q.getInt("commodityId", 0));
            if (g == null) return Reply.fail("商品不存在");
            JSONObject share = new JSONObject();
            share.put("share_value", user.getString("share_value_total"));
            JSONObject data = new JSONObject(true);
            data.put("info", info(s, g));
            data.put("user_share_value", share);
            return Reply.ok("获取成功", data);
        });

        s.handle("mall/getSpecification", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            List<JSONObject> specs = new ArrayList<>();
            for (JSONObject spec : st.findAll("mall_specs", "goods_id", q.getInt("commodity_id", 0))) {
                JSONObject item = spec.clone();
                item.remove("goods_id");
                specs.add(item);
            }
            return Reply.ok("获取成功", specs);
        });

        // The order as it would be made, with the user's default address.
        s.handle("mall/getDetail", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject quote = new JSONObject(true);
            String error = quote(s, q.getInt("commodityId", 0), q.getInt("category_id", 0), q.getInt("num", 0), q.text("share_value"), quote);
            if (error != null) return Reply.fail(error);
            JSONObject address = null;
            for (JSONObject a : st.findAll("mall_address", "user_id", user.getIntValue("id"))) {
                if (a.getIntValue("status") == 1) address = address(a);
            }
            JSONObject data = new JSONObject(true);
            data.put("user_default_address", address);
            data.put("info", quote);
            return Reply.ok("获取成功", data);
        });

        s.handle("mall/addOrder", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject a = st.byId("mall_address", q.getInt("user_address_id", 0));
            if (a == null || a.getIntValue("user_id") != user.getIntValue("id")) return Reply.fail("请选择收货地址");
            JSONObject order = new JSONObject(true);
            String error = quote(s, q.getInt("commodityId", 0), q.getInt("commodity_category_id", 0), q.getInt("num", 0), q.text("share_value"), order);
            if (error != null) return Reply.fail(error);
            order.put("user_id", user.getIntValue("id"));
            order.put("buy_num", q.getInt("num", 0));
            order.put("buy_price", order.get("real_price_total"));
            order.put("buy_share_value", order.get("pay_share_total"));
            order.put("buy_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            order.put("deadline", System.currentTimeMillis() + PAY_SECONDS * 1000L);
            order.put("status", 1);
            order.put("express_num", "");
            order.put("QRcode", "");
            order.put("user_address_id", a.getIntValue("id"));
            order.put("address", address(a));
            order.put("goods_id", order.remove("id"));
            order.remove("content");
            st.insert("mall_order", order);
            order.put("order_num", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", order.getIntValue("id")));
            JSONObject data = new JSONObject(true);
            for (String k : new String[]{"order_num", "buy_price", "buy_share_value"}) data.put(k, order.get(k));
            return Reply.ok("下单成功", data);
        });

        s.handle("mall/getRoderList", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            int type = q.getInt("type", 0);
            List<JSONObject> found = new ArrayList<>();
            List<JSONObject> mine = st.findAll("mall_order", "user_id", user.getIntValue("id"));
            for (int i = mine.size() - 1; i >= 0; i--) {
                JSONObject order = expire(mine.get(i));
                if (type == 0 || order.getIntValue("status") == type) found.add(orderInfo(order));
            }
            return Reply.ok("获取成功", Store.page(found, q.getInt("page", 1), q.getInt("pageNum", 20)));
        });

        s.handle("mall/getRoderDetail", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject order = order(st, user, q.text("order_num"));
            if (order == null) return Reply.fail("订单不存在");
            JSONObject data = new JSONObject(true);
            data.put("info", orderInfo(order));
            data.put("address", order.get("address"));
            return Reply.ok("获取成功", data);
        });

        s.handle("mall/cancelOrder", q -> orderStep(s, q, 1, 4, "取消成功", "该订单不能取消"));
        s.handle("mall/setCollectOrder", q -> orderStep(s, q, 3, 0, "确认收货成功", "该订单不能确认收货"));

        s.handle("mall/delOrder", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject order = order(st, user, q.text("orderNum"));
            if (order == null) return Reply.fail("订单不存在");
            int status = order.getIntValue("status");
            if (status != 4 && status != 0) return Reply.fail("该订单不能删除");
            st.remove("mall_order", order);
            return Reply.ok("删除成功", null);
        });

        s.handle("pay/appPayShareValue", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject order = order(st, user, q.text("orderNum"));
            if (order == null) return Reply.fail("订单不存在");
            if (order.getIntValue("status") != 1) return Reply.fail("订单不是待支付状态");
            if (order.getIntValue("pay_type") != 2) return Reply.fail("该订单不能用分享值支付");
            BigDecimal balance = amount(user.getString("share_value_total"));
            BigDecimal need = amount(order.getString("buy_share_value"));
            if (balance.compareTo(need) < 0) return Reply.fail("分享值余额不足");
            user.put("share_value_total", plain(balance.subtract(need)));
            order.put("status", 2);
            order.put("pay_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return Reply.ok("支付成功", null);
        });

        s.handle("mall/getUserDeliveryAddress", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : st.findAll("mall_address", "user_id", user.getIntValue("id"))) {
                list.add(a.getIntValue("status") == 1 ? 0 : list.size(), address(a));
            }
            return Reply.ok("获取成功", list);
        });

        s.handle("mall/addUserDeliveryAddress", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            int uid = user.getIntValue("id");
            JSONObject a;
            if (q.text("id").isEmpty()) {
                a = new JSONObject(true);
                a.put("user_id", uid);
            } else {
                a = st.byId("mall_address", q.getInt("id", 0));
                if (a == null || a.getIntValue("user_id") != uid) return Reply.fail("地址不存在");
            }
            if (q.text("name").isEmpty()) return Reply.fail("请输入收货人姓名");
            if (!q.text("phone").matches("1\\d{10}")) return Reply.fail("手机号格式不正确");
            if (q.text("address").isEmpty()) return Reply.fail("请输入详细地址");
            String[][] regions = {{"provinceId", "province"}, {"cityId", "city"}, {"areaId", "area"}};
            for (String[] r : regions) {
                JSONObject region = st.byId("mall_regions", q.getInt(r[0], 0));
                if (region == null) return Reply.fail("请选择所在地区");
                a.put(r[1] + "_id", region.getIntValue("id"));
                a.put(r[1] + "_name", region.getString("name"));
            }
            a.put("name", q.text("name"));
            a.put("phone", q.text("phone"));
            a.put("address", q.text("address"));
            int status = q.getInt("status", 0) == 1 ? 1 : 0;
            if (status == 1) {
                for (JSONObject other : st.findAll("mall_address", "user_id", uid)) other.put("status", 0);
            }
            a.put("status", status);
            if (!a.containsKey("id")) {
                st.insert("mall_address", a);
                return Reply.ok("添加成功", null);
            }
            return Reply.ok("修改成功", null);
        });

        s.handle("mall/deleteAddress", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject a = st.byId("mall_address", q.getInt("id", 0));
            if (a == null || a.getIntValue("user_id") != user.getIntValue("id")) return Reply.fail("地址不存在");
            st.remove("mall_address", a);
            return Reply.ok("删除成功", null);
        });
    }

    /**
     * Prices an order of num of goods id in spec specId (0: none; required when the goods has specs), with share
     * (pay_type 3: share value spent per piece, at most max_share_value) into out; answers an error or null.
     */
    private static String quote(BackendServer s, int id, int specId, int num, String share, JSONObject out) {
        Store st = s.store();
        JSONObject g = st.byId("mall_goods", id);
        if (g == null) return "商品不存在";
        List<JSONObject> specs = st.findAll("mall_specs", "goods_id", id);
        JSONObject spec = specId == 0 ? null : st.byId("mall_specs", specId);
        if (spec != null && spec.getIntValue("goods_id") != id || spec == null && !specs.isEmpty()) return "请选择规格";
        if (num < 1) return "购买数量不能小于1";
        if (num > (spec == null ? g : spec).getIntValue("store")) return "库存不足";
        int payType = g.getIntValue("pay_type");
        BigDecimal price = amount(spec == null ? g.getString("price") : spec.getString("price"));
        BigDecimal shareValue = amount(spec == null ? g.getString("share_value") : spec.getString("share_value"));
        BigDecimal used = payType == 2 ? shareValue : payType == 3 ? amount(share) : BigDecimal.ZERO;
        if (payType == 3 && used.compareTo(amount(g.getString("max_share_value"))) > 0) {
            return "最多可抵扣分享值" + g.getString("max_share_value");
        }
        BigDecimal cash = payType == 2 ? BigDecimal.ZERO : price.subtract(used);
        out.putAll(info(s, g));
        out.put("spec_id", spec == null ? 0 : spec.getIntValue("id"));
        out.put("category_name", spec == null ? "" : spec.getString("name"));
        out.put("price", money(price));
        out.put("share_value", plain(shareValue));
        out.put("real_price_total", money(cash.multiply(BigDecimal.valueOf(num))));
        out.put("pay_share_total", plain(used.multiply(BigDecimal.valueOf(num))));
        return null;
    }

    /** GoodDetailBean.InfoBean of goods g. */
    private static JSONObject info(BackendServer s, JSONObject g) {
        JSONObject info = new JSONObject(true);
        for (String k : new String[]{"id", "title", "content", "pay_type", "price", "share_value", "exchange", "max_share_value", "goods_type"}) {
            info.put(k, g.get(k));
        }
        List<String> urls = new ArrayList<>();
        for (String name : g.getString("images").split(",")) urls.add(image(s, name));
        info.put("images", String.join(",", urls));
        info.put("cover", urls.get(0));
        info.put("real_price", realPrice(g, g.getString("price")));
        info.put("pay_share", g.getString("max_share_value"));
        JSONObject category = s.store().byId("mall_categories", g.getIntValue("category_id"));
        info.put("category_name", category == null ? "" : category.getString("sort"));
        return info;
    }

    /** The cash left to pay when the most share value is spent (pay_type 3). */
    private static String realPrice(JSONObject g, String price) {
        return money(amount(price).subtract(g.getIntValue("pay_type") == 3 ? amount(g.getString("max_share_value")) : BigDecimal.ZERO));
    }

    /** A SortGoodBean: a category or a goods cell of the mall tab. */
    private static JSONObject sortItem(BackendServer s, int id, String sort, String img) {
        JSONObject item = new JSONObject(true);
        item.put("id", id);
        item.put("sort", sort);
        item.put("img", image(s, img));
        return item;
    }

    private static String cover(JSONObject g) {
        return g.getString("images").split(",")[0];
    }

    /** Goods g lies in category id or in one of its sub-categories. */
    private static boolean inCategory(Store st, JSONObject g, int id) {
        JSONObject c = st.byId("mall_categories", g.getIntValue("category_id"));
        return c != null && (c.getIntValue("id") == id || c.getIntValue("pid") == id);
    }

    /** The URL of a seed image, kept as a served file on first use. */
    private static String image(BackendServer s, String name) {
        JSONObject img = s.store().find("mall_images", "name", name);
        if (img == null) return "";
        if (img.getString("url") == null) {
            img.put("url", s.keepFile(new Request.Part("file", name, "image/png", Base64.getDecoder().decode(img.getString("png")))));
        }
        return img.getString("url");
    }

    /** The user's order with this number, cancelled first if its time to pay has run out; or null. */
    private static JSONObject order(Store st, JSONObject user, String orderNum) {
        JSONObject order = st.find("mall_order", "order_num", orderNum);
        return order == null || order.getIntValue("user_id") != user.getIntValue("id") ? null : expire(order);
    }

    private static JSONObject expire(JSONObject order) {
        if (order.getIntValue("status") == 1 && System.currentTimeMillis() >= order.getLongValue("deadline")) order.put("status", 4);
        return order;
    }

    /** OrderListBean / OrderDetail.InfoBean: outtime holds the seconds left to pay, for unpaid orders. */
    private static JSONObject orderInfo(JSONObject order) {
        JSONObject info = order.clone();
        info.remove("user_id");
        info.remove("address");
        info.remove("deadline");
        long left = (order.getLongValue("deadline") - System.currentTimeMillis() + 999) / 1000;
        info.put("outtime", order.getIntValue("status") == 1 ? String.valueOf(Math.max(0, left)) : "");
        return info;
    }

    /** Moves the user's order (field orderNum) from status from to status to. */
    private static Reply orderStep(BackendServer s, Request q, int from, int to, String done, String refused) {
        JSONObject user = s.user(q);
        if (user == null) return Reply.notLoggedIn();
        JSONObject order = order(s.store(), user, q.text("orderNum"));
        if (order == null) return Reply.fail("订单不存在");
        if (order.getIntValue("status") != from) return Reply.fail(refused);
        order.put("status", to);
        return Reply.ok(done, null);
    }

    /** AddrBean of an address row. */
    private static JSONObject address(JSONObject a) {
        JSONObject out = a.clone();
        out.remove("user_id");
        return out;
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text == null || text.trim().isEmpty() ? "0" : text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }
}
