/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): role tools part 1: reports, deals, clients, contacts, sale control, rooms, visits.
 * Collections: "houses" (the premises; user_id: the building lead, adviser_ids: advisers), "buildings" (pid:
 * premise), "house_types" (pid: premise), "rooms" (pid: building), "reports" (pid: premise,
 * reporter_id, qrcode: the arrival code's image), "report_follows", "report_timers" (user_id), "deals" (one for a
 * report opens the agent's commission claim in "brokerages", RoleToolsMoreApi's), "customers" (user_id),
 * "customer_follows", "staff" (head_id: the lead or agency, user_id, status 0 applied / 1 member; shared with OfficeApi),
 * "visits" (user_id: whose page was visited), "visit_unlocks" and "visit_config" {pay_price}. The new-house list
 * (premises/index2) and its districts are HomeApi's.
 * Roles are the user's type: 1 adviser, 2 building lead, 3 agent, 4 agency.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class RoleToolsApi {
    private static final int ADVISER = 1, LEAD = 2, AGENT = 3, AGENCY = 4;
    /** The pay/remainingMoneyPay type of a visitor's full number. */
    private static final int PAY_VISIT = 12;

    public static void register(BackendServer s) {
        Store st = s.store();
        s.seed("roletools");

        // ---- reports ----
        s.handle("agentman/add", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            if (type(me) != AGENT) return Reply.fail("仅经纪人可以报备");
            JSONObject premise = st.byId("houses", q.getInt("premiseid", 0));
            if (premise == null) return Reply.fail("楼盘不存在");
            if (q.text("username").isEmpty()) return Reply.fail("请输入客户姓名");
            if (!q.text("usermobile").matches("1\\d{10}")) return Reply.fail("客户手机号格式不正确");
            JSONObject r = new JSONObject(true);
            for (String k : new String[]{"username", "usermobile", "sex", "arrive_time", "car_num", "mark", "customerid"}) {
                r.put(k, q.text(k));
            }
            r.put("num", q.getInt("num", 1));
            r.put("pid", premise.getIntValue("id"));
            r.put("name", premise.getString("project_name"));
            r.put("reporter_id", id(me));
            r.put("audit", 0);
            r.put("audit_desc", "");
            r.put("state", 0);
            r.put("tid", 0);
            JSONObject timer = st.find("report_timers", "user_id", premise.getIntValue("user_id"));
            long limit = timer == null ? 0 : seconds(timer, 1);
            r.put("protect_time", limit > 0 ? System.currentTimeMillis() / 1000 + limit : 0);
            r.put("create_time", now());
            st.insert("reports", r);
            return Reply.ok("报备成功", null);
        });

        s.handle("agentman/reportlist", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            String key = q.text("user_name_phone");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : newestFirst(st.all("reports"))) {
                if (!sees(st, me, r.getIntValue("pid"), r.getIntValue("reporter_id"))) continue;
                if (!key.isEmpty() && !r.getString("username").contains(key) && !r.getString("usermobile").contains(key)) continue;
                rows.add(r);
            }
            JSONObject data = new JSONObject();
            data.put("reports", Store.page(rows, q.getInt("page", 1), q.getInt("pageNum", 20)));
            return Reply.ok("获取成功", data);
        });

        s.handle("agentman/auditing", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject r = st.byId("reports", q.getInt("id", 0));
            if (r == null || type(me) != LEAD || !leads(st, me, r.getIntValue("pid"))) return Reply.fail("报备不存在");
            if (r.getIntValue("audit") != 0) return Reply.fail("该报备已处理");
            String audit = q.text("audit");
            if (!audit.equals("1") && !audit.equals("2")) return Reply.fail("参数错误");
            if (audit.equals("2") && q.text("audit_desc").isEmpty()) return Reply.fail("请输入拒绝原因");
            r.put("audit", Integer.parseInt(audit));
            r.put("audit_desc", q.text("audit_desc"));
            r.put("follow_user_id", id(me));
            return Reply.ok(audit.equals("1") ? "已同意" : "已拒绝", null);
        });

        s.handle("agentman/close", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject r = st.byId("reports", q.getInt("id", 0));
            if (r == null || r.getIntValue("reporter_id") != id(me)) return Reply.fail("报备不存在");
            if (r.getIntValue("audit") != 0) return Reply.fail("该报备已处理，不能取消");
            r.put("audit", 10);
            return Reply.ok("已取消报备", null);
        });

        s.handle("agentman/detail", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject r = st.byId("reports", q.getInt("id", 0));
            if (r == null || !sees(st, me, r.getIntValue("pid"), r.getIntValue("reporter_id"))) return Reply.fail("报备不存在");
            JSONObject premise = st.byId("houses", r.getIntValue("pid"));
            JSONObject reporter = st.byId("users", r.getIntValue("reporter_id"));
            JSONObject follower = st.byId("users", r.getIntValue("follow_user_id"));
            JSONObject d = new JSONObject(true);
            d.put("premiseid", r.getIntValue("pid"));
            d.put("project_name", r.getString("name"));
            for (String k : new String[]{"fixed_min", "fixed_max", "ratio_min", "ratio_max"}) d.put(k, premise.getString(k) == null ? "0.00" : premise.getString(k));
            for (String k : new String[]{"num", "username", "usermobile", "car_num", "arrive_time", "create_time", "mark"}) d.put(k, r.get(k));
            d.put("name", reporter == null ? "" : nameOf(reporter));
            d.put("phone", reporter == null ? "" : reporter.getString("mobile"));
            d.put("reporterid", r.getString("reporter_id"));
            JSONObject company = reporter == null ? null : bossOf(st, reporter);
            d.put("company", company == null ? "" : nameOf(company));
            d.put("companyid", company == null ? "" : company.getString("id"));
            d.put("followname", follower == null ? "" : nameOf(follower));
            d.put("followphone", follower == null ? "" : follower.getString("mobile"));
            // The arrival code the building's lead scans: made once, on the first look at the report.
            if (r.getString("qrcode") == null) {
                JSONObject code = new JSONObject(true);
                code.put("type", 1);
                code.put("id", r.getIntValue("id"));
                r.put("qrcode", s.keepQrCode(code.toJSONString()));
            }
            d.put("qrcode", r.getString("qrcode"));
            JSONArray notes = new JSONArray();
            for (JSONObject f : st.findAll("report_follows", "report_id", r.getIntValue("id"))) {
                JSONObject n = new JSONObject();
                n.put("content", f.getString("content"));
                n.put("create_time", f.getString("create_time"));
                notes.add(n);
            }
            d.put("follownote", notes);
            return Reply.ok("获取成功", d);
        });

        s.handle("agentman/follow", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject r = st.byId("reports", q.getInt("id", 0));
            if (r == null || type(me) == AGENT || !sees(st, me, r.getIntValue("pid"), 0)) return Reply.fail("报备不存在");
            if (q.text("content").isEmpty()) return Reply.fail("请输入跟进内容");
            JSONObject f = new JSONObject(true);
            f.put("report_id", r.getIntValue("id"));
            f.put("user_id", id(me));
            f.put("content", q.text("content"));
            f.put("create_time", now());
            st.insert("report_follows", f);
            r.put("follow_user_id", id(me));
            return Reply.ok("跟进成功", null);
        });

        s.handle("premise/getReportTimer", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject t = st.find("report_timers", "user_id", id(me));
            JSONObject d = new JSONObject(true);
            for (int i = 1; i <= 3; i++) {
                for (String k : new String[]{"day", "hour", "minute"}) d.put(k + i, t == null ? 0 : t.getIntValue(k + i));
            }
            return Reply.ok("获取成功", d);
        });

        s.handle("premise/setReportTimer", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            if (type(me) != LEAD) return Reply.fail("仅楼盘负责人可以设置");
            JSONObject t = st.find("report_timers", "user_id", id(me));
            if (t == null) {
                t = new JSONObject(true);
                t.put("user_id", id(me));
                st.insert("report_timers", t);
            }
            for (int i = 1; i <= 3; i++) {
                for (String k : new String[]{"day", "hour", "minute"}) t.put(k + i, Math.max(0, q.getInt(k + i, 0)));
            }
            return Reply.ok("设置成功", null);
        });

        // ---- buildings, rooms and the sale-control table ----
        s.handle("premise/info", q -> {
            String tid = q.text("tid");
            if (!tid.equals("9") && !tid.equals("12") && !tid.equals("13")) return null;
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            int pid = q.getInt("pid", 0);
            if (tid.equals("9")) {
                // Without a pid, the lead's own premise.
                JSONObject own = pid == 0 ? st.find("houses", "user_id", id(me)) : st.byId("houses", pid);
                if (own == null || !sees(st, me, own.getIntValue("id"), 0)) return Reply.fail("您还没有可管理的楼盘");
                pid = own.getIntValue("id");
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject b : st.findAll("buildings", "pid", pid)) {
                    JSONObject row = b.clone();
                    JSONArray types = new JSONArray();
                    for (String typeId : b.getString("house_type_ids").split(",")) {
                        JSONObject t = typeId.trim().isEmpty() ? null : st.byId("house_types", Integer.parseInt(typeId.trim()));
                        if (t != null) types.add(t);
                    }
                    row.put("house_type_list", types);
                    row.put("onsale", countRooms(st, b, 1));
                    row.put("sold", countRooms(st, b, 2));
                    row.put("waitsale", countRooms(st, b, 0));
                    list.add(row);
                }
                return Reply.ok("获取成功", list);
            }
            if (tid.equals("12")) {
                List<JSONObject> rooms = new ArrayList<>(st.findAll("rooms", "pid", pid));
                rooms.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("floor")).thenComparingInt(r -> r.getIntValue("room")));
                return Reply.ok("获取成功", rooms);
            }
            JSONObject room = st.byId("rooms", q.getInt("id", 0));
            if (room == null) return Reply.fail("房间不存在");
            JSONObject d = room.clone();
            d.put("floor_num", room.getIntValue("floor"));
            JSONObject type = st.byId("house_types", room.getIntValue("type_id"));
            d.put("house_type_img", type == null ? "" : type.getString("img"));
            return Reply.ok("获取成功", d);
        });

        s.handle("premise/newHouse", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject building = st.byId("buildings", q.getInt("pid", 0));
            if (building == null || type(me) != LEAD || !leads(st, me, building.getIntValue("pid"))) return Reply.fail("楼栋不存在");
            if (q.getInt("room", 0) <= 0 || q.getInt("floor", 0) <= 0) return Reply.fail("请输入楼层和房号");
            if (q.getInt("floor", 0) > building.getIntValue("floor")) return Reply.fail("楼层超出该楼栋层数");
            JSONObject room;
            if (q.text("id").isEmpty()) {
                room = new JSONObject(true);
                room.put("pid", building.getIntValue("id"));
                room.put("premiseid", building.getIntValue("pid"));
                room.put("pre_tran", 0);
                room.put("pre_tran_er", 0);
            } else {
                room = st.byId("rooms", q.getInt("id", 0));
                if (room == null || room.getIntValue("pid") != building.getIntValue("id")) return Reply.fail("房间不存在");
            }
            for (String k : new String[]{"unit", "room", "chamber", "hall", "toilet", "floor", "status"}) room.put(k, q.getInt(k, 0));
            for (String k : new String[]{"acreage", "orientation", "price"}) room.put(k, q.text(k));
            room.put("floor_room", building.getIntValue("floor"));
            if (q.get("type_id") != null) room.put("type_id", q.text("type_id"));
            if (!room.containsKey("id")) st.insert("rooms", room);
            return Reply.ok("保存成功", null);
        });

        s.handle("premise/delNewHouse", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject room = st.byId("rooms", q.getInt("id", 0));
            if (room == null || type(me) != LEAD || !leads(st, me, room.getIntValue("premiseid"))) return Reply.fail("房间不存在");
            if (room.getIntValue("status") == 2) return Reply.fail("已成交的房间不能删除");
            st.remove("rooms", room);
            return Reply.ok("删除成功", null);
        });

        s.handle("premise/preClosing", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject room = st.byId("rooms", q.getInt("id", 0));
            if (room == null || type(me) != ADVISER || !sees(st, me, room.getIntValue("premiseid"), 0)) return Reply.fail("房间不存在");
            if (room.getIntValue("status") != 1 || room.getIntValue("pre_tran") != 0) return Reply.fail("该房间不可预成交");
            room.put("pre_tran", 1);
            room.put("pre_tran_er", id(me));
            return Reply.ok("预成交成功", null);
        });

        s.handle("premise/UnPreClosing", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject room = st.byId("rooms", q.getInt("id", 0));
            if (room == null || room.getIntValue("pre_tran") == 0 || room.getIntValue("pre_tran_er") != id(me)) return Reply.fail("没有可取消的预成交");
            room.put("pre_tran", 0);
            room.put("pre_tran_er", 0);
            return Reply.ok("已取消预成交", null);
        });

        s.handle("agentman/datalist", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject room : st.findAll("rooms", "pid", q.getInt("pid", 0))) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"room", "unit", "chamber", "hall", "toilet", "status", "pre_tran", "acreage"}) row.put(k, room.get(k));
                list.add(row);
            }
            list.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("unit")).thenComparingInt(r -> r.getIntValue("room")));
            return Reply.ok("获取成功", list);
        });

        // ---- deals ----
        s.handle("agentman/turnover", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject room = st.byId("rooms", q.getInt("houseid", 0));
            if (room == null || type(me) != LEAD || !leads(st, me, room.getIntValue("premiseid"))) return Reply.fail("房间不存在");
            if (room.getIntValue("status") == 2) return Reply.fail("该房间已成交");
            if (q.text("pay_imgs").isEmpty()) return Reply.fail("请上传打款证明");
            JSONObject report = null;
            if (!q.text("reportid").isEmpty()) {
                report = st.byId("reports", q.getInt("reportid", 0));
                if (report == null || report.getIntValue("pid") != room.getIntValue("premiseid")) return Reply.fail("报备不存在");
                if (report.getIntValue("audit") != 3 || report.getIntValue("state") != 0) return Reply.fail("该报备不能成交");
            }
            JSONObject premise = st.byId("houses", room.getIntValue("premiseid"));
            JSONObject d = new JSONObject(true);
            for (String k : new String[]{"customer", "customer_mobile", "to_mobile", "to_personnel", "to_company", "pay_first", "pay_loan", "pay_money", "pay_imgs", "mark"}) {
                d.put(k, q.text(k));
            }
            for (String k : new String[]{"customerid", "agentid", "agentfirmid", "pay_type", "is_auto"}) d.put(k, q.getInt(k, 0));
            d.put("premiseid", room.getIntValue("premiseid"));
            d.put("buildingid", room.getIntValue("pid"));
            d.put("houseid", room.getIntValue("id"));
            d.put("project_name", premise.getString("project_name"));
            d.put("name", premise.getString("project_name"));
            d.put("firmid", id(me));
            d.put("reportid", report == null ? 0 : report.getIntValue("id"));
            if (report != null) d.put("agentid", report.getIntValue("reporter_id"));
            d.put("jieyong_type", 0);
            d.put("jieyong_image", "");
            d.put("brokerage", "0");
            d.put("create_time", now());
            st.insert("deals", d);
            room.put("status", 2);
            if (report != null) {
                report.put("state", 1);
                report.put("tid", d.getIntValue("id"));
                JSONObject agent = st.byId("users", report.getIntValue("reporter_id"));
                JSONObject company = agent == null ? null : bossOf(st, agent);
                JSONObject claim = new JSONObject(true);
                claim.put("pid", premise.getString("id"));
                claim.put("agent_id", report.getIntValue("reporter_id"));
                claim.put("company_id", company != null ? id(company) : agent == null ? 0 : agent.getIntValue("company_id"));
                claim.put("state", "none");
                claim.put("price", "0");
                claim.put("create_time", d.getString("create_time"));
                claim.put("last_time", d.getString("create_time"));
                claim.put("log", new JSONArray());
                st.insert("brokerages", claim);
            }
            return Reply.ok("录入成功", null);
        });

        s.handle("agentman/turnoverlist", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject d : newestFirst(st.all("deals"))) {
                if (sees(st, me, d.getIntValue("premiseid"), d.getIntValue("agentid"))) rows.add(d);
            }
            return Reply.ok("获取成功", Store.page(rows, q.getInt("page", 1), q.getInt("pageNum", 20)));
        });

        s.handle("agentman/turnoverdetail", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject d = st.byId("deals", q.getInt("id", 0));
            if (d == null || !sees(st, me, d.getIntValue("premiseid"), d.getIntValue("agentid"))) return Reply.fail("成交记录不存在");
            JSONObject out = d.clone();
            for (String k : new String[]{"pay_first", "pay_loan", "pay_money"}) out.put(k, (int) Math.round(number(d.getString(k))));
            JSONObject building = st.byId("buildings", d.getIntValue("buildingid"));
            JSONObject room = st.byId("rooms", d.getIntValue("houseid"));
            out.put("room_info", (building == null ? "" : building.getIntValue("building") + "栋")
                    + (room == null ? "" : room.getIntValue("unit") + "单元" + room.getIntValue("room") + "室"));
            return Reply.ok("获取成功", out);
        });

        s.handle("agentman/commission", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject d = st.byId("deals", q.getInt("id", 0));
            if (d == null || type(me) != LEAD || !leads(st, me, d.getIntValue("premiseid"))) return Reply.fail("成交记录不存在");
            if (d.getIntValue("jieyong_type") != 0) return Reply.fail("该成交已结佣");
            if (q.text("jieyong_image").isEmpty()) return Reply.fail("请上传结佣凭证");
            d.put("jieyong_type", 1);
            d.put("jieyong_image", q.text("jieyong_image"));
            d.put("jieyong_time", now());
            return Reply.ok("结佣成功", null);
        });

        // ---- clients ----
        s.handle("customer/customerlist", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            String key = q.text("name");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : st.findAll("customers", "user_id", id(me))) {
                if (!key.isEmpty() && !c.getString("name").contains(key) && !c.getString("mobile").contains(key)) continue;
                JSONObject row = c.clone();
                JSONObject account = st.find("users", "mobile", c.getString("mobile"));
                row.put("huanxin_username", account == null ? "" : account.getString("hx_username"));
                row.put("realname", c.getString("name"));
                row.put("head_img", account == null ? "" : account.getString("avatar"));
                rows.add(row);
            }
            // Each toggle is "1" ascending or "2" descending; the keys apply in this order.
            Comparator<JSONObject> order = null;
            for (String k : new String[]{"level", "willtype", "follow_time", "create_time"}) {
                Comparator<JSONObject> by = Comparator.comparing((JSONObject c) -> String.valueOf(c.get(k) == null ? "" : c.get(k)));
                if (!q.text(k).equals("1")) by = by.reversed();
                order = order == null ? by : order.thenComparing(by);
            }
            rows.sort(order);
            return Reply.ok("获取成功", Store.page(rows, q.getInt("page", 1), q.getInt("pageNum", 20)));
        });

        s.handle("Customer/getcustomer", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject c = myCustomer(st, me, q);
            if (c == null) return Reply.fail("客户不存在");
            JSONObject d = c.clone();
            JSONArray follows = new JSONArray();
            for (JSONObject f : st.findAll("customer_follows", "customer_id", c.getIntValue("id"))) {
                JSONObject n = new JSONObject();
                n.put("content", f.getString("content"));
                n.put("create_time", f.getString("create_time"));
                follows.add(n);
            }
            d.put("follows", follows);
            return Reply.ok("获取成功", d);
        });

        s.handle("Customer/add", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            if (q.text("name").isEmpty()) return Reply.fail("请输入客户姓名");
            if (!q.text("mobile").matches("1\\d{10}")) return Reply.fail("手机号格式不正确");
            JSONObject c;
            if (q.text("id").isEmpty()) {
                c = new JSONObject(true);
                c.put("user_id", id(me));
                c.put("create_time", now());
                c.put("follow_time", "");
                c.put("follow_desc", "");
            } else {
                c = myCustomer(st, me, q);
                if (c == null) return Reply.fail("客户不存在");
            }
            for (String k : new String[]{"level", "name", "mobile", "source", "willprice", "willacreage", "willvillage", "province_id", "city_id", "area_id", "mark"}) {
                c.put(k, q.text(k));
            }
            for (String k : new String[]{"type", "chamber", "hall", "toilet", "willtype"}) c.put(k, q.getInt(k, 0));
            if (!c.containsKey("id")) st.insert("customers", c);
            return Reply.ok("保存成功", null);
        });

        s.handle("Customer/delcustomer", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject c = myCustomer(st, me, q);
            if (c == null) return Reply.fail("客户不存在");
            st.remove("customers", c);
            st.all("customer_follows").removeIf(f -> f.getIntValue("customer_id") == c.getIntValue("id"));
            return Reply.ok("删除成功", null);
        });

        s.handle("Customer/followcustomer", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject c = myCustomer(st, me, q);
            if (c == null) return Reply.fail("客户不存在");
            if (q.text("comment").isEmpty()) return Reply.fail("请输入跟进信息");
            JSONObject f = new JSONObject(true);
            f.put("customer_id", c.getIntValue("id"));
            f.put("content", q.text("comment"));
            f.put("create_time", now());
            st.insert("customer_follows", f);
            c.put("follow_time", f.getString("create_time"));
            c.put("follow_desc", q.text("comment"));
            return Reply.ok("跟进成功", null);
        });

        // ---- contacts (the list itself is OfficeApi's phonebook/userPhoneBook): join requests, dismissal ----
        s.handle("phonebook/userdoapply", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject staff = staffRow(st, me, q.getInt("uid", 0));
            if (staff == null || staff.getIntValue("status") != 0) return Reply.fail("申请不存在");
            if (q.text("type").equals("1")) {
                staff.put("status", 1);
                return Reply.ok("已通过", null);
            }
            if (!q.text("type").equals("2")) return Reply.fail("参数错误");
            st.remove("staff", staff);
            return Reply.ok("已拒绝", null);
        });

        s.handle("Phonebook/dismissUser", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject staff = staffRow(st, me, q.getInt("user_id", 0));
            if (staff == null || staff.getIntValue("status") != 1) return Reply.fail("员工不存在");
            st.remove("staff", staff);
            return Reply.ok("已辞退", null);
        });

        // ---- visitors ----
        s.handle("Jp/getBeforeActionMsg", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            String key = q.text("mobile");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject v : newestFirst(st.findAll("visits", "user_id", id(me)))) {
                if (!key.isEmpty() && !v.getString("mobile").contains(key)) continue;
                boolean paid = unlocked(st, me, v);
                JSONObject row = new JSONObject(true);
                row.put("id", v.getIntValue("id"));
                row.put("status", paid ? 1 : 0);
                String mobile = v.getString("mobile");
                row.put("mobile", paid ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
                row.put("created_at", v.getString("created_at"));
                row.put("content", v.getString("content"));
                rows.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("pay_price", visitPrice(st));
            data.put("list", Store.page(rows, q.getInt("page", 1), q.getInt("page_num", 20)));
            return Reply.ok("获取成功", data);
        });

        s.handle("pay/remainingMoneyPay", q -> {
            if (q.getInt("type", 0) != PAY_VISIT) return null;
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject v = st.byId("visits", q.getInt("before_action_id", 0));
            if (v == null || v.getIntValue("user_id") != id(me)) return Reply.fail("访客记录不存在");
            if (unlocked(st, me, v)) return Reply.fail("您已查看过该号码");
            double price = number(visitPrice(st));
            double money = number(me.getString("money"));
            if (money < price) return Reply.result(-1, "余额不足，请先充值", null);
            me.put("money", String.format("%.2f", money - price));
            JSONObject unlock = new JSONObject(true);
            unlock.put("user_id", id(me));
            unlock.put("visit_id", v.getIntValue("id"));
            unlock.put("price", String.format("%.2f", price));
            unlock.put("created_at", now());
            st.insert("visit_unlocks", unlock);
            return Reply.ok("支付成功", null);
        });
    }

    // ---- roles ----

    private static int id(JSONObject user) {
        return user.getIntValue("id");
    }

    private static int type(JSONObject user) {
        return user.getIntValue("type");
    }

    /** The building lead of the premise. */
    private static boolean leads(Store st, JSONObject me, int premiseId) {
        JSONObject p = st.byId("houses", premiseId);
        return p != null && p.getIntValue("user_id") == id(me);
    }

    /**
     * Whether a record of this premise (and agent) is the user's to see: the lead and the
     * premise's advisers see all of the premise's, an agent his own, an agency its agents'.
     */
    private static boolean sees(Store st, JSONObject me, int premiseId, int agentId) {
        switch (type(me)) {
            case LEAD:
                return leads(st, me, premiseId);
            case ADVISER:
                JSONObject p = st.byId("houses", premiseId);
                return p != null && advises(p, id(me));
            case AGENT:
                return agentId == id(me);
            case AGENCY:
                JSONObject agent = st.byId("users", agentId);
                JSONObject boss = agent == null ? null : bossOf(st, agent);
                return boss != null && id(boss) == id(me);
            default:
                return false;
        }
    }

    /** Whether the house's adviser_ids name the user. */
    static boolean advises(JSONObject house, int userId) {
        return Arrays.asList(String.valueOf(house.getString("adviser_ids")).split(",")).contains(String.valueOf(userId));
    }

    /** The lead or agency the user works for (an accepted staff row), or null. */
    private static JSONObject bossOf(Store st, JSONObject user) {
        for (JSONObject staff : st.findAll("staff", "user_id", id(user))) {
            if (staff.getIntValue("status") == 1) return st.byId("users", staff.getIntValue("head_id"));
        }
        return null;
    }

    private static JSONObject staffRow(Store st, JSONObject boss, int userId) {
        for (JSONObject staff : st.findAll("staff", "head_id", id(boss))) {
            if (staff.getIntValue("user_id") == userId) return staff;
        }
        return null;
    }

    private static String nameOf(JSONObject user) {
        String name = user.getString("nickname");
        return name == null || name.isEmpty() ? user.getString("mobile") : name;
    }

    private static JSONObject myCustomer(Store st, JSONObject me, Request q) {
        JSONObject c = st.byId("customers", q.getInt("id", 0));
        return c != null && c.getIntValue("user_id") == id(me) ? c : null;
    }

    private static boolean unlocked(Store st, JSONObject me, JSONObject visit) {
        for (JSONObject u : st.findAll("visit_unlocks", "visit_id", visit.getIntValue("id"))) {
            if (u.getIntValue("user_id") == id(me)) return true;
        }
        return false;
    }

    private static String visitPrice(Store st) {
        List<JSONObject> config = st.all("visit_config");
        return config.isEmpty() ? "0.00" : config.get(0).getString("pay_price");
    }

    // ---- helpers ----

    /** Timer n of a report_timers row, in seconds. */
    private static long seconds(JSONObject timer, int n) {
        return timer.getIntValue("day" + n) * 86400L + timer.getIntValue("hour" + n) * 3600L + timer.getIntValue("minute" + n) * 60L;
    }

    private static int countRooms(Store st, JSONObject building, int status) {
        int n = 0;
        for (JSONObject room : st.findAll("rooms", "pid", building.getIntValue("id"))) {
            if (room.getIntValue("status") == status) n++;
        }
        return n;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("id")).reversed());
        return sorted;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
