/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): personal center: profile, feedback,
 * balance and its log, top-up orders, withdrawal accounts and withdrawals, coupons, favourites and
 * browsing history, live intention-money orders, a building's share value, role applications and
 * the invite image. Seed: /backend/center.json. Collections: "feedback", "money_log" {user_id, sn,
 * type 1 income/2 expense, money, memo, createtime}, "pay_orders" (made for Alipay/WeChat, never
 * marked paid here), "user_account" {user_id, type 0 WeChat/1 Alipay, name, account, mobile},
 * "withdrawals", "coupons" {pid, user_id, title, floor, price, begin_time, end_time, total,
 * putaway}, "user_coupon" {user_id, coupon_id, pid, state, code_url} (taken on the house detail),
 * "premise_collection" {user_id, pid}, "browse_record" {user_id, pid} (kept by the house detail),
 * "houses" (HouseDataBean keys; city_id/district_id as the home lists use them, cityid/did as
 * region codes of assets/province.json; user_id: the building lead; share_value), "share_config",
 * "share_value_log", "live_orders", "companies", "verify_apply", "share_qrcode" {image} (the seed's {name, png}); for the mine tab "sign_in"
 * {user_id, date}, "top_config" {price}, "qr_logins" (PC logins by QR code; made by the PC site).
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class CenterApi {

    public static void register(BackendServer s) {
        s.seed("center");
        Store st = s.store();

        // ---- profile and feedback ----
        s.handle("user/upnickname", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            if (q.text("nickname").isEmpty()) return Reply.fail("昵称不能为空");
            user.put("nickname", q.text("nickname"));
            return Reply.ok("修改成功", null);
        });

        s.handle("user/edit_sex", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            int sex = q.getInt("sex", -1);
            if (sex < 0 || sex > 2) return Reply.fail("性别不正确");
            user.put("sex", sex);
            return Reply.ok("修改成功", null);
        });

        s.handle("user/edit_avatar", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            if (q.text("avatar").isEmpty()) return Reply.fail("请上传头像");
            user.put("avatar", q.text("avatar"));
            return Reply.ok("修改成功", null);
        });

        s.handle("feedback/apply", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            if (q.text("content").isEmpty()) return Reply.fail("请输入反馈内容");
            if (q.text("connect").isEmpty()) return Reply.fail("请输入联系方式");
            JSONObject row = new JSONObject(true);
            row.put("user_id", user.getIntValue("id"));
            row.put("content", q.text("content"));
            row.put("imgs", q.text("imgs"));
            row.put("connect", q.text("connect"));
            row.put("created_at", now());
            st.insert("feedback", row);
            return Reply.ok("提交成功", null);
        });

        // ---- balance, top-up, withdrawal ----
        s.handle("user/yue", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject info = new JSONObject();
            info.put("money", user.getString("money"));
            JSONObject data = new JSONObject();
            data.put("userinfo", info);
            return Reply.ok("获取成功", data);
        });

        s.handle("user/userMoneyLog", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<JSONObject> rows = newestFirst(mine(st, "money_log", user, r -> q.text("type").isEmpty()
                    || q.text("type").equals(r.getString("type"))));
            JSONObject data = new JSONObject();
            data.put("list", Store.page(rows, q.getInt("page", 1), q.getInt("pageNum", 10)));
            return Reply.ok("获取成功", data);
        });

        s.handle("pay/aliAppPay", q -> order(s, q, "alipay"));
        s.handle("pay/wxAppPay", q -> order(s, q, "wechat"));

        s.handle("user_account/get", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            return Reply.ok("获取成功", mine(st, "user_account", user, r -> true));
        });

        s.handle("user_account/createAliAccount", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            if (q.text("name").isEmpty()) return Reply.fail("请输入真实姓名");
            if (q.text("account").isEmpty()) return Reply.fail("请输入支付宝账号");
            List<JSONObject> had = mine(st, "user_account", user, r -> r.getIntValue("type") == 1);
            JSONObject row = had.isEmpty() ? new JSONObject(true) : had.get(0);
            row.put("user_id", user.getIntValue("id"));
            row.put("type", 1);
            row.put("name", q.text("name"));
            row.put("account", q.text("account"));
            row.put("mobile", q.text("mobile"));
            if (had.isEmpty()) st.insert("user_account", row);
            return Reply.ok("绑定成功", null);
        });

        // price_type 0 takes the money from the balance, 1 from the share value of building pid.
        s.handle("pay/aliWithdraw", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            BigDecimal price = amount(q.text("price"));
            if (price == null) return Reply.fail("请输入正确的金额");
            if (q.text("account").isEmpty()) return Reply.fail("请选择提现账户");
            int type = q.getInt("type", 0);
            if (type != 1 && type != 2) return Reply.fail("提现方式不正确");
            int priceType = q.getInt("price_type", 0);
            JSONObject from = user;
            String field = "money";
            if (priceType == 1) {
                from = st.byId("houses", q.getInt("pid", 0));
                if (from == null || from.getIntValue("user_id") != user.getIntValue("id")) return Reply.fail("无权操作该楼盘");
                field = "share_value";
            }
            BigDecimal have = amount(from.getString(field));
            if (have == null || have.compareTo(price) < 0) return Reply.fail(priceType == 1 ? "分享值不足" : "余额不足");
            from.put(field, have.subtract(price).setScale(2).toPlainString());
            JSONObject row = new JSONObject(true);
            row.put("user_id", user.getIntValue("id"));
            row.put("phone", user.getString("mobile"));
            row.put("account", q.text("account"));
            row.put("real_name", q.text("realName"));
            row.put("price", price.setScale(2).toPlainString());
            row.put("type", type);
            row.put("price_type", priceType);
            row.put("pid", q.getInt("pid", 0));
            row.put("status", 0);
            row.put("created_at", now());
            st.insert("withdrawals", row);
            if (priceType == 0) log(st, user, 2, price, "提现");
            return Reply.ok("提现申请已提交", null);
        });

        s.handle("pay/getWithdrawList", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            // all=1 (the mine tab's ticker): everyone's withdrawals, of the given status.
            String status = q.text("status");
            List<JSONObject> rows = newestFirst(q.getInt("all", 0) == 1 ? st.all("withdrawals") : mine(st, "withdrawals", user, r -> true));
            if (!status.isEmpty()) rows.removeIf(r -> !status.equals(r.getString("status")));
            return Reply.ok("获取成功", Store.page(rows, q.getInt("page", 1), q.getInt("page_num", 10)));
        });

        // ---- coupons ----
        s.handle("coupon/get_premise_coupon_list", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : newestFirst(mine(st, "coupons", user, r -> q.text("putaway").equals(r.getString("putaway"))))) {
                JSONObject out = c.clone();
                JSONObject stats = new JSONObject();
                stats.put("alreadyReceived", st.count("user_coupon", "coupon_id", c.getIntValue("id")));
                out.put("statistics", stats);
                rows.add(out);
            }
            return Reply.ok("获取成功", Store.page(rows, q.getInt("page", 1), q.getInt("pageNum", 10)));
        });

        s.handle("coupon/create_coupon", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = st.find("houses", "user_id", user.getIntValue("id"));
            if (house == null) return Reply.fail("您还没有负责的楼盘");
            for (String key : new String[]{"title", "floor", "price", "beginTime", "endTime", "total"}) {
                if (q.text(key).isEmpty()) return Reply.fail("请填写完整的优惠券信息");
            }
            BigDecimal price = amount(q.text("price"));
            BigDecimal floor = amount(q.text("floor"));
            if (price == null || floor == null) return Reply.fail("请输入正确的金额");
            if (q.getInt("total", 0) <= 0) return Reply.fail("请输入正确的发放数量");
            if (q.text("beginTime").compareTo(q.text("endTime")) > 0) return Reply.fail("结束时间不能早于开始时间");
            JSONObject row;
            if (q.text("coupon_id").isEmpty()) {
                row = new JSONObject(true);
                row.put("pid", house.getIntValue("id"));
                row.put("user_id", user.getIntValue("id"));
                row.put("putaway", "0");
            } else {
                row = own(st, "coupons", user, q.getInt("coupon_id", 0));
                if (row == null) return Reply.fail("优惠券不存在");
            }
            row.put("title", q.text("title"));
            row.put("floor", q.text("floor"));
            row.put("price", q.text("price"));
            row.put("begin_time", q.text("beginTime"));
            row.put("end_time", q.text("endTime"));
            row.put("total", q.getInt("total", 0));
            if (!row.containsKey("id")) st.insert("coupons", row);
            return Reply.ok("保存成功", null);
        });

        s.handle("coupon/delCoupon", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject row = own(st, "coupons", user, q.getInt("coupon_id", 0));
            if (row == null) return Reply.fail("优惠券不存在");
            st.remove("coupons", row);
            return Reply.ok("删除成功", null);
        });

        s.handle("coupon/putawayCoupon", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject row = own(st, "coupons", user, q.getInt("coupon_id", 0));
            if (row == null) return Reply.fail("优惠券不存在");
            row.put("putaway", "1");
            return Reply.ok("发布成功", null);
        });

        // Taking a building's coupon on its detail: pid is the building; the first published coupon of
        // it that the user has not taken and that is not all given out.
        s.handle("coupon/get_to_coupon", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            boolean any = false;
            for (JSONObject coupon : st.findAll("coupons", "pid", q.text("pid"))) {
                if (!"1".equals(coupon.getString("putaway"))) continue;
                any = true;
                int id = coupon.getIntValue("id");
                if (!mine(st, "user_coupon", user, r -> r.getIntValue("coupon_id") == id).isEmpty()) continue;
                if (st.count("user_coupon", "coupon_id", id) >= coupon.getIntValue("total")) continue;
                JSONObject row = new JSONObject(true);
                row.put("user_id", user.getIntValue("id"));
                row.put("coupon_id", id);
                row.put("pid", coupon.getIntValue("pid"));
                row.put("state", 0);
                row.put("created_at", now());
                st.insert("user_coupon", row);
                // The code shown to be scanned when it is used holds the taken coupon's own number.
                row.put("code_url", s.keepQrCode(row.getString("id")));
                return Reply.ok("领取成功", null);
            }
            return Reply.fail(any ? "您已领取过该优惠券" : "该楼盘暂无优惠券");
        });

        s.handle("coupon/get_user_coupon_list", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject taken : newestFirst(mine(st, "user_coupon", user, r -> true))) {
                JSONObject c = st.byId("coupons", taken.getIntValue("coupon_id"));
                if (c == null) continue;
                JSONObject house = st.byId("houses", c.getIntValue("pid"));
                JSONObject out = new JSONObject(true);
                out.put("id", taken.getIntValue("id"));
                out.put("project_name", house == null ? "" : house.getString("project_name"));
                out.put("coupon_price", c.getString("price"));
                out.put("coupon_floor", c.getString("floor"));
                out.put("begin_time", c.getString("begin_time"));
                out.put("end_time", c.getString("end_time"));
                out.put("state", taken.getIntValue("state"));
                out.put("codeUrl", taken.getString("code_url"));
                rows.add(out);
            }
            return Reply.ok("获取成功", Store.page(rows, q.getInt("page", 1), q.getInt("pageNum", 10)));
        });

        // ---- favourites and browsing history ----
        // Collecting a house on its detail, or un-collecting it from the favourites.
        s.handle("premise/collection", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            int pid = q.getInt("oid", 0);
            if (st.byId("houses", pid) == null) return Reply.fail("楼盘不存在");
            List<JSONObject> had = mine(st, "premise_collection", user, r -> r.getIntValue("pid") == pid);
            if (!had.isEmpty()) {
                st.remove("premise_collection", had.get(0));
                return Reply.ok("已取消收藏", null);
            }
            JSONObject row = new JSONObject(true);
            row.put("user_id", user.getIntValue("id"));
            row.put("pid", pid);
            row.put("created_at", now());
            st.insert("premise_collection", row);
            return Reply.ok("收藏成功", null);
        });

        s.handle("premises/collectionList", q -> houseList(s, q, "premise_collection"));
        s.handle("premises/browsingRecords", q -> houseList(s, q, "browse_record"));

        s.handle("premises/delBrowsingRecords", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            int removed = 0;
            for (String id : q.text("ids").split(",")) {
                JSONObject row = id.trim().isEmpty() ? null : own(st, "browse_record", user, Integer.parseInt(id.trim()));
                if (row != null && st.remove("browse_record", row)) removed++;
            }
            return removed == 0 ? Reply.fail("记录不存在") : Reply.ok("删除成功", null);
        });

        // ---- live intention-money orders ----
        s.handle("order/getLiveOrder", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<JSONObject> rows = newestFirst(mine(st, "live_orders", user, r -> true));
            return Reply.ok("获取成功", Store.page(rows, q.getInt("page", 1), q.getInt("page_num", 10)));
        });

        // The app sends the order's sn under the key "page".
        s.handle("pay/aliRefund", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<JSONObject> rows = mine(st, "live_orders", user, r -> q.text("page").equals(r.getString("sn")));
            if (rows.isEmpty()) return Reply.fail("订单不存在");
            JSONObject order = rows.get(0);
            if (order.getIntValue("status") != 1) return Reply.fail("该订单不可退款");
            if (order.getIntValue("pay_type") != 0) return Reply.fail("该订单不是支付宝支付");
            order.put("status", 2);
            return Reply.ok("退款成功", null);
        });

        // ---- a building's share value ----
        s.handle("share_value/rechargeData", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = headOf(st, user, q.text("pid"));
            if (house == null) return Reply.fail("无权操作该楼盘");
            JSONObject data = new JSONObject(true);
            data.put("shareValue", house.getString("share_value"));
            data.put("config", st.find("share_config", "pid", house.getIntValue("id")));
            data.put("userShareLog", Store.page(shareLog(st, house, "", "", ""), 1, 10));
            return Reply.ok("获取成功", data);
        });

        s.handle("share_value/setConfig", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = headOf(st, user, q.text("pid"));
            if (house == null) return Reply.fail("无权操作该楼盘");
            if (amount(q.text("user_share_top")) == null || amount(q.text("share_value_top")) == null) {
                return Reply.fail("请输入正确的金额");
            }
            JSONObject row = st.find("share_config", "pid", house.getIntValue("id"));
            if (row == null) {
                row = new JSONObject(true);
                row.put("pid", house.getIntValue("id"));
                st.insert("share_config", row);
            }
            row.put("user_share_top", q.text("user_share_top"));
            row.put("share_value_top", q.text("share_value_top"));
            row.put("status", q.text("status"));
            return Reply.ok("设置成功", null);
        });

        s.handle("share_value/getUserShareValueLog", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = headOf(st, user, q.text("pid"));
            if (house == null) return Reply.fail("无权操作该楼盘");
            List<JSONObject> rows = shareLog(st, house, q.text("status"), q.text("start_time"), q.text("end_time"));
            return Reply.ok("获取成功", Store.page(rows, q.getInt("page", 1), q.getInt("page_num", 10)));
        });

        // ---- role applications ----
        s.handle("adviser/house_list", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            return Reply.ok("获取成功", hints(st.all("houses"), "project_name", q));
        });

        s.handle("agent/company_list", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            return Reply.ok("获取成功", hints(st.all("companies"), "name", q));
        });

        s.handle("adviser/apply", q -> apply(s, q, 1, "houses", "name", "other_id", "phone"));
        s.handle("premise/apply", q -> apply(s, q, 2, null, "name", "phone", "premise_name", "premise_address",
                "license_image", "pid", "cid", "did"));
        s.handle("agent/apply", q -> apply(s, q, 3, "companies", "name", "other_id", "phone"));
        s.handle("company/apply", q -> apply(s, q, 4, null, "name", "logo", "mobile", "provinceid", "cityid",
                "did", "address", "lat", "lng", "summary", "firm_imgs", "business_img"));

        // ---- the mine tab: sign-in, topping the lead's building, leaving a job, scanned codes ----
        s.handle("user/user_sign_in", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (!mine(st, "sign_in", user, r -> today.equals(r.getString("date"))).isEmpty()) return Reply.fail("今日已签到");
            JSONObject row = new JSONObject(true);
            row.put("user_id", user.getIntValue("id"));
            row.put("date", today);
            row.put("source", q.text("source"));
            st.insert("sign_in", row);
            return Reply.ok("签到成功", null);
        });

        // Paid from the balance at the price of "top_config"; code 0 is read by the app as a short balance.
        s.handle("premise/topping", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = st.find("houses", "user_id", user.getIntValue("id"));
            if (house == null) return Reply.result(2, "请先编辑楼盘", null);
            BigDecimal price = new BigDecimal(st.all("top_config").get(0).getString("price"));
            BigDecimal have = new BigDecimal(user.getString("money"));
            if (have.compareTo(price) < 0) return Reply.fail("余额不足");
            user.put("money", have.subtract(price).setScale(2).toPlainString());
            log(st, user, 2, price, "刷新置顶");
            house.put("top_time", now());
            return Reply.ok("置顶成功", null);
        });

        // An adviser or agent leaves their building or agency and becomes a plain user who may apply again.
        s.handle("unbind/del", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            int type = user.getIntValue("type");
            if (type != 1 && type != 3) return Reply.fail("您没有可离职的职位");
            for (JSONObject row : st.findAll("staff", "user_id", user.getIntValue("id"))) st.remove("staff", row);
            for (JSONObject house : st.all("houses")) {
                List<String> ids = new ArrayList<>(Arrays.asList(String.valueOf(house.getString("adviser_ids")).split(",")));
                if (ids.remove(user.getString("id"))) house.put("adviser_ids", String.join(",", ids));
            }
            user.remove("company_id");
            user.remove("agent");
            user.put("type", 0);
            user.put("apply_status", 0);
            return Reply.ok("离职成功", null);
        });

        // Type 1: the client of an agreed report arrives; its building's lead or adviser scans the code.
        s.handle("qrcodeinfo/dealqrcode", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            if (!q.text("type").equals("1")) return Reply.fail("无法识别的二维码");
            JSONObject report = st.byId("reports", q.getInt("id", 0));
            JSONObject house = report == null ? null : st.byId("houses", report.getIntValue("pid"));
            String id = user.getString("id");
            if (house == null || !id.equals(house.getString("user_id"))
                    && !RoleToolsApi.advises(house, user.getIntValue("id"))) {
                return Reply.fail("报备不存在");
            }
            if (report.getIntValue("audit") != 1) return Reply.fail("该报备未通过审核");
            report.put("audit", 3);
            report.put("arrive_real_time", now());
            return Reply.ok("确认到场成功", null);
        });

        // Logging in on the PC by its QR code ("qr_logins" {token, kind 3 or 4, status 0 shown, 1 scanned,
        // 2 confirmed, 3 refused, user_id}): the scan marks it, then the dialog confirms or refuses.
        s.handle("user/changeQrcodeStatus", q -> scanLogin(s, q, 3));
        s.handle("qrcodeinfo/qrcodeStatus", q -> scanLogin(s, q, 4));
        s.handle("user/scanLogin", q -> confirmLogin(s, q, 3));
        s.handle("qrcodeinfo/dologin", q -> confirmLogin(s, q, 4));

        // ---- invite ----
        s.handle("qrcodeinfo/getQrcodeImg", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            List<JSONObject> rows = st.all("share_qrcode");
            JSONObject row = rows.isEmpty() ? null : rows.get(rows.size() - 1);
            // The seed's image (a PNG in the row) is kept as a served file on first use.
            if (row != null && row.getString("image") == null) {
                row.put("image", s.keepFile(new Request.Part("file", row.getString("name"), "image/png", Base64.getDecoder().decode(row.getString("png")))));
            }
            JSONObject data = new JSONObject();
            data.put("image", row == null ? "" : row.getString("image"));
            return Reply.ok("获取成功", data);
        });
    }

    private static Reply scanLogin(BackendServer s, Request q, int kind) {
        JSONObject user = s.user(q);
        if (user == null) return Reply.notLoggedIn();
        JSONObject row = qrLogin(s, q, kind);
        if (row == null || row.getIntValue("status") != 0) return Reply.fail("二维码已失效");
        row.put("status", 1);
        row.put("user_id", user.getIntValue("id"));
        return Reply.ok("扫码成功", null);
    }

    private static Reply confirmLogin(BackendServer s, Request q, int kind) {
        JSONObject user = s.user(q);
        if (user == null) return Reply.notLoggedIn();
        JSONObject row = qrLogin(s, q, kind);
        if (row == null || row.getIntValue("status") != 1 || row.getIntValue("user_id") != user.getIntValue("id")) {
            return Reply.fail("二维码已失效");
        }
        boolean yes = q.text("qrstatus").equals("1");
        row.put("status", yes ? 2 : 3);
        return Reply.ok(yes ? "登录成功" : "已取消登录", null);
    }

    private static JSONObject qrLogin(BackendServer s, Request q, int kind) {
        for (JSONObject row : s.store().findAll("qr_logins", "token", q.text("token"))) {
            if (row.getIntValue("kind") == kind) return row;
        }
        return null;
    }

    /** Makes the order the app hands to Alipay or WeChat; it stays unpaid here. */
    private static Reply order(BackendServer s, Request q, String way) {
        JSONObject user = s.user(q);
        if (user == null) return Reply.notLoggedIn();
        BigDecimal price = amount(q.text("price"));
        if (price == null) return Reply.fail("请输入正确的金额");
        JSONObject row = new JSONObject(true);
        row.put("user_id", user.getIntValue("id"));
        row.put("sn", "P" + System.currentTimeMillis() + (s.store().all("pay_orders").size() + 1));
        row.put("way", way);
        row.put("type", q.text("type"));
        row.put("price", price.setScale(2).toPlainString());
        for (String key : new String[]{"subject", "house_type_id", "premise_level", "order_num", "buy_share_value"}) {
            row.put(key, q.text(key));
        }
        row.put("status", 0);
        row.put("created_at", now());
        s.store().insert("pay_orders", row);
        JSONObject data = new JSONObject(true);
        data.put("order_id", row.getString("sn"));
        if ("alipay".equals(way)) {
            // Unlike an Alipay app-pay order string, which is a signed request carrying the app
            // id, the method and a sign parameter, this one holds only out_trade_no, total_amount
            // and subject, neither URL-encoded nor signed, so the Alipay SDK cannot pay it and the
            // row inserted into pay_orders keeps status 0.
            data.put("resourceStr", "out_trade_no=" + row.getString("sn") + "&total_amount=" + row.getString("price")
                    + "&subject=" + (q.text("subject").isEmpty() ? "充值" : q.text("subject")));
        } else {
            JSONObject wx = new JSONObject(true);
            // Unlike WeChat Pay, where paySign is a signature made with the merchant's key and
            // mch_id names a real merchant, here mch_id is a fixed text and paySign is only the
            // hex of the order row's Java hashCode, so the WeChat SDK would reject these
            // parameters and the order stays unpaid.
            wx.put("mch_id", "stand-in");
            wx.put("nonce_str", Long.toHexString(row.getIntValue("id") * 7919L + System.nanoTime()));
            wx.put("prepay_id", "wx" + row.getString("sn"));
            wx.put("paySign", Integer.toHexString(row.toJSONString().hashCode()));
            data.put("wechatData", wx);
            data.put("payTime", System.currentTimeMillis() / 1000);
        }
        return Reply.ok("下单成功", data);
    }

    /** The user's favourites or browsing history as houses, filtered, sorted and paged. */
    private static Reply houseList(BackendServer s, Request q, String collection) {
        JSONObject user = s.user(q);
        if (user == null) return Reply.notLoggedIn();
        Store st = s.store();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject mark : newestFirst(mine(st, collection, user, r -> true))) {
            JSONObject house = st.byId("houses", mark.getIntValue("pid"));
            if (house == null || !matches(house, q)) continue;
            JSONObject out = house.clone();
            out.put("browsing_records_id", mark.getIntValue("id"));
            rows.add(out);
        }
        if ("1".equals(q.text("hot"))) rows.sort(Comparator.comparingInt((JSONObject h) -> h.getIntValue("views")).reversed());
        String order = q.text("price_order");
        if (!order.isEmpty()) {
            Comparator<JSONObject> byPrice = Comparator.comparingDouble(h -> h.getDoubleValue("avg_price"));
            rows.sort("1".equals(order) ? byPrice.reversed() : byPrice);
        }
        return Reply.ok("获取成功", Store.page(rows, q.getInt("page", 1), q.getInt("page_size", 10)));
    }

    private static boolean matches(JSONObject h, Request q) {
        String name = q.text("name");
        if (!name.isEmpty() && !String.valueOf(h.getString("project_name")).contains(name)) return false;
        String place = q.text("place");
        if (!place.isEmpty() && !"nearby".equals(place) && !place.equals(h.getString("district_id"))) return false;
        if (!in(h.getDoubleValue("avg_price"), q.text("price_min"), q.text("price_max"))) return false;
        if (!in(h.getDoubleValue("acreage"), q.text("acreage_min"), q.text("acreage_max"))) return false;
        String type = q.text("house_type");
        if (!type.isEmpty() && !(type.equals("5") ? h.getIntValue("chamber") >= 5 : type.equals(h.getString("chamber")))) return false;
        String property = q.text("property_type");
        return property.isEmpty() || property.equals(h.getString("property_type"));
    }

    /** min and max as the filters send them: empty or "0" max means no upper bound. */
    private static boolean in(double v, String min, String max) {
        if (!min.isEmpty() && v < Double.parseDouble(min)) return false;
        return max.isEmpty() || Double.parseDouble(max) == 0 || v <= Double.parseDouble(max);
    }

    /** HintBean rows {id, name} whose name contains the request's name, in its region when given. */
    private static List<JSONObject> hints(List<JSONObject> rows, String nameKey, Request q) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) {
            if (!String.valueOf(r.getString(nameKey)).contains(q.text("name"))) continue;
            if (!q.text("cityid").isEmpty() && !q.text("cityid").equals(r.getString("cityid"))) continue;
            if (!q.text("did").isEmpty() && !q.text("did").equals(r.getString("did"))) continue;
            JSONObject hint = new JSONObject(true);
            hint.put("id", r.getIntValue("id"));
            hint.put("name", r.getString(nameKey));
            out.add(hint);
        }
        return out;
    }

    /**
     * Keeps an application for role type (1 adviser, 2 building lead, 3 agent, 4 agency) with the
     * given fields, all required; the user is then in review for that role (apply_status 1).
     * other_id, when the role takes one, must name a row of target.
     */
    private static Reply apply(BackendServer s, Request q, int type, String target, String... keys) {
        JSONObject user = s.user(q);
        if (user == null) return Reply.notLoggedIn();
        if (user.getIntValue("apply_status") == 1) return Reply.fail("您的认证正在审核中");
        if (user.getIntValue("apply_status") == 2) return Reply.fail("您已完成认证");
        JSONObject row = new JSONObject(true);
        row.put("user_id", user.getIntValue("id"));
        row.put("type", type);
        for (String key : keys) {
            if (q.text(key).isEmpty()) return Reply.fail("请填写完整的认证信息");
            row.put(key, q.text(key));
        }
        if (target != null && s.store().byId(target, q.getInt("other_id", 0)) == null) {
            return Reply.fail(type == 1 ? "楼盘不存在" : "经纪公司不存在");
        }
        if (type == 2) {
            if ("2".equals(q.text("type")) && (q.text("company_images").isEmpty() || q.text("end_time").isEmpty())) {
                return Reply.fail("请上传代理合同");
            }
            row.put("agent_type", q.text("type"));
            row.put("company_images", q.text("company_images"));
            row.put("end_time", q.text("end_time"));
        }
        row.put("status", 1);
        row.put("created_at", now());
        s.store().insert("verify_apply", row);
        user.put("type", type);
        user.put("apply_status", 1);
        return Reply.ok("提交成功，请等待审核", null);
    }

    /** The building pid if the user is its lead, else null. */
    private static JSONObject headOf(Store st, JSONObject user, String pid) {
        JSONObject house = pid.matches("\\d+") ? st.byId("houses", Integer.parseInt(pid)) : null;
        return house != null && house.getIntValue("user_id") == user.getIntValue("id") ? house : null;
    }

    /** Who received the building's share value, newest first, by status and date range (yyyy-MM-dd). */
    private static List<JSONObject> shareLog(Store st, JSONObject house, String status, String start, String end) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : newestFirst(st.findAll("share_value_log", "pid", house.getIntValue("id")))) {
            String day = r.getString("created_at").substring(0, 10);
            if (!status.isEmpty() && !status.equals(r.getString("status"))) continue;
            if (!start.isEmpty() && day.compareTo(start) < 0) continue;
            if (!end.isEmpty() && day.compareTo(end) > 0) continue;
            JSONObject u = st.byId("users", r.getIntValue("user_id"));
            JSONObject row = new JSONObject(true);
            row.put("nickname", u == null ? "" : u.getString("nickname"));
            row.put("share_value", r.getString("share_value"));
            row.put("created_at", r.getString("created_at"));
            out.add(row);
        }
        return out;
    }

    private static void log(Store st, JSONObject user, int type, BigDecimal money, String memo) {
        JSONObject row = new JSONObject(true);
        row.put("user_id", user.getIntValue("id"));
        row.put("sn", "M" + System.currentTimeMillis() + (st.all("money_log").size() + 1));
        row.put("type", type);
        row.put("money", money.setScale(2).toPlainString());
        row.put("memo", memo);
        row.put("createtime", now());
        st.insert("money_log", row);
    }

    private static List<JSONObject> mine(Store st, String collection, JSONObject user, Predicate<JSONObject> filter) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : st.findAll(collection, "user_id", user.getIntValue("id"))) if (filter.test(r)) out.add(r);
        return out;
    }

    /** The user's row of the collection with this id, or null. */
    private static JSONObject own(Store st, String collection, JSONObject user, int id) {
        JSONObject row = st.byId(collection, id);
        return row != null && row.getIntValue("user_id") == user.getIntValue("id") ? row : null;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    /** A positive amount with at most two decimals, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal v = new BigDecimal(text.trim());
            return v.signum() > 0 && v.scale() <= 2 ? v : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
