/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): live rooms, chat and messages.
 * Rooms live in "lives" {hx_live_id, pid, user_id, title, img, money, is_record, live_status (1 on
 * air), live_sum_people, house_type_id}; the house types of a building in "house_types" {pid,
 * name, money}; intention money paid from the balance for a new room in "live_deposits" {user_id,
 * money, used}; deals made in a room in "live_deals" {hx_live_id, user_id, money}; system notices in "sys_msgs" {user_id, content, create_time, is_read}.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class LiveApi {

    public static void register(BackendServer s) {
        Store st = s.store();
        s.seed("live");

        s.handle("live/getOnLiveRoomList", q -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject live : st.findAll("lives", "live_status", 1)) rows.add(liveBean(st, live));
            return Reply.ok("获取成功", Store.page(rows, q.getInt("page", 1), q.getInt("page_num", 20)));
        });

        // A new room needs its intention money paid first (code -1 answers the amount).
        s.handle("live/createLive", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            String money = q.text("money");
            if (!money.equals("2000") && !money.equals("5000")) return Reply.fail("请选择意向金");
            if (q.text("title").isEmpty()) return Reply.fail("请输入直播室名称");
            if (q.text("img").isEmpty()) return Reply.fail("请上传封面图");
            JSONObject deposit = null;
            for (JSONObject d : st.findAll("live_deposits", "user_id", user.getIntValue("id"))) {
                if (!d.getBooleanValue("used") && d.getDoubleValue("money") == Double.parseDouble(money)) deposit = d;
            }
            if (deposit == null) {
                JSONObject data = new JSONObject();
                data.put("money", Double.parseDouble(money));
                return Reply.result(-1, "请先支付意向金", data);
            }
            deposit.put("used", true);
            JSONObject live = new JSONObject(true);
            live.put("pid", buildingOf(st, user));
            live.put("user_id", user.getIntValue("id"));
            live.put("title", q.text("title"));
            live.put("img", q.text("img"));
            live.put("money", money);
            live.put("is_record", q.text("is_record"));
            live.put("live_status", 0);
            live.put("live_sum_people", 0);
            live.put("house_type_id", "0");
            st.insert("lives", live);
            live.put("hx_live_id", String.valueOf(120000 + live.getIntValue("id")));
            JSONObject room = new JSONObject(true);
            room.put("id", live.getString("hx_live_id"));
            room.put("pid", live.getIntValue("pid"));
            room.put("owner", user.getString("hx_username"));
            room.put("cover", live.getString("img"));
            room.put("name", live.getString("title"));
            room.put("status", "0");
            room.put("money", Double.parseDouble(money));
            return Reply.ok("创建成功", room);
        });

        // Paying the intention money of a new room (type 3) from the balance; other types belong to
        // other areas.
        s.handle("pay/remainingMoneyPay", q -> {
            if (!q.text("type").equals("3")) return Reply.fail("参数错误");
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            double price;
            try {
                price = Double.parseDouble(q.text("price"));
            } catch (NumberFormatException e) {
                return Reply.fail("金额不正确");
            }
            double balance = user.getDoubleValue("money");
            if (price <= 0) return Reply.fail("金额不正确");
            if (balance < price) return Reply.result(-1, "余额不足", null);
            user.put("money", String.format("%.2f", balance - price));
            JSONObject deposit = new JSONObject(true);
            deposit.put("user_id", user.getIntValue("id"));
            deposit.put("money", price);
            deposit.put("used", false);
            st.insert("live_deposits", deposit);
            return Reply.ok("支付成功", null);
        });

        // The user's room still on air, for the home page to take the anchor back to it.
        s.handle("live/getLiveStatus", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject onAir = null;
            for (JSONObject live : st.findAll("lives", "user_id", user.getIntValue("id"))) {
                if (live.getIntValue("live_status") == 1) onAir = live;
            }
            return onAir == null ? Reply.fail("暂无进行中的直播") : Reply.ok("获取成功", onAir);
        });

        s.handle("live/onLive", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject live = own(st, user, q.text("live_id"));
            if (live == null) return Reply.fail("直播间不存在");
            live.put("live_status", 1);
            return Reply.ok("开播成功", null);
        });

        s.handle("live/closeLive", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject live = own(st, user, q.text("live_id"));
            if (live == null) return Reply.fail("直播间不存在");
            live.put("live_status", 0);
            live.put("live_sum_people", 0);
            return Reply.ok("直播已结束", null);
        });

        s.handle("live/actionLiveSumPeople", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            JSONObject live = st.find("lives", "hx_live_id", q.text("live_id"));
            if (live == null || live.getIntValue("live_status") != 1) return Reply.fail("直播已结束");
            int step = "-1".equals(q.text("action")) ? -1 : 1;
            live.put("live_sum_people", Math.max(0, live.getIntValue("live_sum_people") + step));
            return Reply.ok("操作成功", null);
        });

        // The deals made in a room, largest first, with their count and total.
        s.handle("live/getRankingList", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            List<JSONObject> deals = new ArrayList<>();
            double total = 0;
            for (JSONObject deal : st.findAll("live_deals", "hx_live_id", q.text("live_id"))) {
                JSONObject buyer = st.byId("users", deal.getIntValue("user_id"));
                JSONObject row = new JSONObject(true);
                row.put("head_img", buyer == null ? "" : buyer.getString("avatar"));
                row.put("nickname", buyer == null ? "" : buyer.getString("nickname"));
                row.put("money", deal.getString("money"));
                deals.add(row);
                total += deal.getDoubleValue("money");
            }
            deals.sort((a, b) -> Double.compare(b.getDoubleValue("money"), a.getDoubleValue("money")));
            JSONObject data = new JSONObject(true);
            data.put("total_money", String.format("%.2f", total));
            data.put("count", deals.size());
            data.put("list", Store.page(deals, q.getInt("page", 1), q.getInt("page_num", 10)));
            return Reply.ok("获取成功", data);
        });

        // Agents to invite: the brokers of the city's firms ("firms", "brokers"; every city's when
        // none is given), of the firms in cids when given, whose name holds the search text.
        s.handle("live/getjglist", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            List<String> cids = q.text("cids").isEmpty() ? null : java.util.Arrays.asList(q.text("cids").split(","));
            String name = q.text("name");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject firm : q.text("cityid").isEmpty() ? st.all("firms") : st.findAll("firms", "city_id", q.text("cityid"))) {
                if (cids != null && !cids.contains(firm.getString("id"))) continue;
                for (JSONObject broker : st.findAll("brokers", "firm_id", firm.getIntValue("id"))) {
                    String realname = broker.getString("realname");
                    if (!broker.getString("name").contains(name) && (realname == null || !realname.contains(name))) continue;
                    JSONObject row = new JSONObject(true);
                    row.putAll(broker);
                    row.put("user_id", broker.getString("id"));
                    row.put("company_name", firm.getString("name"));
                    row.put("avatarUrl", broker.getString("head_img"));
                    rows.add(row);
                }
            }
            return Reply.ok("获取成功", Store.page(rows, q.getInt("page", 1), q.getInt("pageNum", 10)));
        });

        s.handle("live/getLiveHouse", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            JSONObject live = st.find("lives", "hx_live_id", q.text("hx_live_id"));
            if (live == null) return Reply.fail("直播间不存在");
            JSONObject data = new JSONObject();
            data.put("house_type_id", live.getString("house_type_id"));
            return Reply.ok("获取成功", data);
        });

        s.handle("live/bindHouseTypeId", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject live = own(st, user, q.text("hx_live_id"));
            if (live == null) return Reply.fail("直播间不存在");
            JSONObject type = st.find("house_types", "id", q.text("house_type_id"));
            if (type == null || !type.getString("pid").equals(live.getString("pid"))) return Reply.fail("户型不存在");
            live.put("house_type_id", type.getString("id"));
            return Reply.ok("设置成功", null);
        });

        // The house types of a building (the live screens' form of premise/info: tid empty); other
        // forms belong to other areas.
        s.handle("premise/info", q -> {
            if (!q.text("tid").isEmpty()) return Reply.fail("参数错误");
            if (s.user(q) == null) return Reply.notLoggedIn();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject type : st.findAll("house_types", "pid", q.text("pid"))) {
                JSONObject row = new JSONObject(true);
                row.put("id", type.getString("id"));
                row.put("name", type.getString("name"));
                row.put("money", type.getString("money"));
                rows.add(row);
            }
            return Reply.ok("获取成功", rows);
        });

        registerMessages(s, st);
    }

    private static void registerMessages(BackendServer s, Store st) {
        s.handle("user/getUnreadMsgNum", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            int num = 0;
            for (JSONObject msg : st.findAll("sys_msgs", "user_id", user.getIntValue("id"))) {
                if (!msg.getBooleanValue("is_read")) num++;
            }
            JSONObject data = new JSONObject();
            data.put("num", num);
            return Reply.ok("获取成功", data);
        });

        // The user's notices, newest first; the page sent is marked read.
        s.handle("user/getUnreadMsgList", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<JSONObject> mine = new ArrayList<>(st.findAll("sys_msgs", "user_id", user.getIntValue("id")));
            mine.sort((a, b) -> b.getString("create_time").compareTo(a.getString("create_time")));
            List<JSONObject> page = Store.page(mine, q.getInt("page", 1), q.getInt("pageNum", 10));
            for (JSONObject msg : page) msg.put("is_read", true);
            return Reply.ok("获取成功", page);
        });

        s.handle("user/gethxinfo", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            JSONObject other = st.find("users", "hx_username", q.text("hxuser"));
            if (other == null) return Reply.fail("用户不存在");
            JSONObject data = new JSONObject(true);
            data.put("huanxin_username", other.getString("hx_username"));
            data.put("nickname", other.getString("nickname"));
            data.put("head_img", other.getString("avatar"));
            data.put("type", other.getIntValue("type"));
            return Reply.ok("获取成功", data);
        });
    }

    /** The building the user leads (premises.user_id), else that of the user's last room, else 0. */
    private static int buildingOf(Store st, JSONObject user) {
        JSONObject premise = st.find("premises", "user_id", user.getIntValue("id"));
        if (premise != null) return premise.getIntValue("id");
        List<JSONObject> lives = st.findAll("lives", "user_id", user.getIntValue("id"));
        return lives.isEmpty() ? 0 : lives.get(lives.size() - 1).getIntValue("pid");
    }

    /** The user's own room with this id, or null. */
    private static JSONObject own(Store st, JSONObject user, String liveId) {
        JSONObject live = st.find("lives", "hx_live_id", liveId);
        return live != null && live.getIntValue("user_id") == user.getIntValue("id") ? live : null;
    }

    /** A room as LiveBean reads it, with its anchor's head image and nickname. */
    private static JSONObject liveBean(Store st, JSONObject live) {
        JSONObject row = new JSONObject(true);
        row.putAll(live);
        JSONObject anchor = st.byId("users", live.getIntValue("user_id"));
        row.put("head_img", anchor == null ? "" : anchor.getString("avatar"));
        row.put("nickname", anchor == null ? "" : anchor.getString("nickname"));
        return row;
    }

}
