/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): role tools part 2: ID, album, VR, deposit, commission, rulings, jobs, staff.
 * Collections: "id_cards" {user_id, face, back} (both sides make the user audit 1); "trample_applies";
 * the building a lead edits is the "houses" row with its user_id (the detail area's collection, whose picture
 * groups sand_table, traffic, ..., certificate, videos (BuildVideoInfoBean shape) and vr this area writes);
 * "cash_pledge_levels", "cash_pledges" {user_id, level, cash_pledge, cash_pledge_status}, "out_of_line" {pid,
 * ...}; "pay_orders"
 * (made here, never paid); "premise_brokerage" {pid, brokerage, freezeMoney, settlement_type}, "brokerage_logs"
 * {pid, type 0 top-up / 1 withdrawal, brokerage, created_at} (a withdrawal also goes to "withdrawals"),
 * "brokerage_config"; "brokerages": one commission claim {pid, agent_id, company_id, state
 * none/applied/sent/settled/appeal, price, log}, opened by a deal entered for an agent's report (agentman/turnover);
 * "positions" {boss_id, name}; staff are the office area's
 * "staff" rows {user_id, head_id, status 1 joined, position_name}, to which a bind adds position_id; the staff
 * figures (of those staff, or of an agency's agents by users.company_id) count the role tools' "reports" by
 * reporter_id (audit 3: viewed), the amounts of their "deals" by agentid, the settled "brokerages" and the office
 * area's "attendance", "work_hours" and "leave".
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RoleToolsMoreApi {
    private static final String[] IMAGE_KEYS = {"sand_table", "traffic", "reality", "design", "model_room", "matching", "certificate"};
    private static final String[] VIDEO_KEYS = {"sand_table", "location", "surroundings", "house_type", "model_room"};
    private static final List<String> PAY_TYPES = Arrays.asList("8", "9", "10");

    public static void register(BackendServer s) {
        Store st = s.store();
        s.seed("roletools2");

        // ---- real-name verification ----
        s.handle("user/icCard", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            String side = q.text("side");
            if (!side.equals("face") && !side.equals("back")) return Reply.fail("参数错误");
            if (q.files.isEmpty()) return Reply.fail("请选择图片");
            JSONObject card = st.find("id_cards", "user_id", user.getIntValue("id"));
            if (card == null) card = st.insert("id_cards", row("user_id", user.getIntValue("id"), "face", "", "back", ""));
            card.put(side, s.keepFile(q.files.get(0)));
            if (!card.getString("face").isEmpty() && !card.getString("back").isEmpty()) user.put("audit", 1);
            return Reply.ok("上传成功", null);
        });

        s.handle("user/getIdCardImage", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject card = st.find("id_cards", "user_id", user.getIntValue("id"));
            return Reply.ok("获取成功", card == null ? row("face", "", "back", "") : row("face", card.get("face"), "back", card.get("back")));
        });

        // ---- shoot request ----
        s.handle("trample_dish/getApplyData", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<JSONObject> applies = st.findAll("trample_applies", "user_id", user.getIntValue("id"));
            if (!applies.isEmpty()) return Reply.ok("获取成功", applies.get(applies.size() - 1));
            return Reply.ok("获取成功", row("username", user.getString("nickname"), "mobile", user.getString("mobile"), "video_type", 0, "vr_type", 0));
        });

        s.handle("trample_dish/apply", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            if (q.text("username").isEmpty()) return Reply.fail("联系人不能为空");
            if (!q.text("mobile").matches("1\\d{10}")) return Reply.fail("手机号格式不正确");
            st.insert("trample_applies", row("user_id", user.getIntValue("id"), "pid", pidOf(st, user), "username", q.text("username"),
                    "mobile", q.text("mobile"), "video_type", q.getInt("video_type", 0), "vr_type", q.getInt("vr_type", 0), "created_at", now()));
            return Reply.ok("申请成功", null);
        });

        // ---- album, videos, VR: premise/info with the edit rows' tid 5, 6 and 14 ----
        s.handle("premise/info", q -> {
            String tid = q.text("tid");
            if (!tid.equals("5") && !tid.equals("6") && !tid.equals("14")) return null;
            if (s.user(q) == null) return Reply.notLoggedIn();
            JSONObject media = media(st, q.text("pid"));
            if (media == null) return Reply.fail("楼盘不存在");
            if (tid.equals("5")) {
                JSONObject images = new JSONObject(true);
                for (String key : IMAGE_KEYS) images.put(key, media.get(key));
                return Reply.ok("获取成功", row("images", images.toJSONString()));
            }
            if (tid.equals("6")) return Reply.ok("获取成功", row("videos", media.getJSONObject("videos")));
            return Reply.ok("获取成功", row("id", q.text("pid"), "vr", media.getString("vr")));
        });

        s.handle("premise/images", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            String pid = pidOf(st, user);
            if (pid.isEmpty()) return Reply.fail("请先编辑楼盘");
            JSONObject images = new JSONObject(true);
            for (String key : IMAGE_KEYS) {
                List<String> urls = split(q.text(key));
                if (urls.isEmpty()) return Reply.fail("图片不能为空");
                images.put(key, key.equals("sand_table") ? urls.get(0) : urls);
            }
            media(st, pid).putAll(images);
            return Reply.ok("提交成功", null);
        });

        s.handle("premise/videos", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            String pid = pidOf(st, user);
            if (pid.isEmpty()) return Reply.fail("请先编辑楼盘");
            JSONObject videos = new JSONObject(true);
            for (String key : VIDEO_KEYS) {
                JSONArray list = new JSONArray();
                for (String url : split(q.text(key))) list.add(row("firstImg", "", "videoUrl", url));
                videos.put(key, list);
            }
            media(st, pid).put("videos", videos);
            return Reply.ok("提交成功", null);
        });

        s.handle("premise/editPremiseVr", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            if (!q.text("pid").equals(pidOf(st, user))) return Reply.fail("无权编辑该楼盘");
            if (!q.text("vr").matches("https?://\\S+")) return Reply.fail("请输入正确的VR地址");
            media(st, q.text("pid")).put("vr", q.text("vr"));
            return Reply.ok("设置成功", null);
        });

        // ---- deposit ----
        s.handle("premise/cashPledgeAttestation", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject pledge = pledge(st, user);
            return Reply.ok("获取成功", row("level", pledge.get("level"), "cash_pledge", pledge.get("cash_pledge"),
                    "cash_pledge_status", pledge.get("cash_pledge_status")));
        });

        s.handle("premise/cashPledgeAttestationList", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            List<JSONObject> levels = new ArrayList<>(st.all("cash_pledge_levels"));
            levels.sort((a, b) -> a.getIntValue("level") - b.getIntValue("level"));
            return Reply.ok("获取成功", levels);
        });

        s.handle("premise/getOutOfLine", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            return Reply.ok("获取成功", st.findAll("out_of_line", "pid", pidOf(st, user)));
        });

        // The orders handed to WeChat or Alipay: deposit (8 first or higher level, 9 making up a short deposit)
        // and commission top-up (10). Other types belong to other handlers.
        s.handle("pay/wxAppPay", q -> PAY_TYPES.contains(q.text("type")) ? order(s, q, "wechat") : null);
        s.handle("pay/aliAppPay", q -> PAY_TYPES.contains(q.text("type")) ? order(s, q, "alipay") : null);

        // ---- commission: the building's account ----
        s.handle("premise/rechargeBrokerageData", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject account = account(st, q.text("pid"));
            if (account == null) return Reply.fail("楼盘不存在");
            JSONObject config = st.all("brokerage_config").get(0);
            List<JSONObject> log = logs(st, q.text("pid"), 0);
            return Reply.ok("获取成功", row("min_recharge_brokerage", config.get("min_recharge_brokerage"),
                    "recharge_brokerage", config.get("recharge_brokerage"), "premise", account,
                    "recharge_log", log.subList(0, Math.min(5, log.size()))));
        });

        s.handle("premise/rechargeBrokerageLog", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            return Reply.ok("获取成功", Store.page(logs(st, q.text("pid"), q.getInt("type", 0)), q.getInt("page", 1), q.getInt("page_num", 20)));
        });

        s.handle("pay/aliWithdraw", q -> {
            if (!q.text("price_type").equals("2")) return null;
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject account = account(st, q.text("pid"));
            if (account == null || !q.text("pid").equals(pidOf(st, user))) return Reply.fail("楼盘不存在");
            if (q.text("account").isEmpty() || q.text("realName").isEmpty()) return Reply.fail("请填写提现账户");
            BigDecimal price = money(q.text("price"));
            if (price == null || price.signum() <= 0) return Reply.fail("请输入正确的金额");
            if (available(account).compareTo(price) < 0) return Reply.fail("可提现佣金不足");
            account.put("brokerage", money(account.getString("brokerage")).subtract(price).setScale(2).toPlainString());
            st.insert("brokerage_logs", row("pid", q.text("pid"), "type", 1, "brokerage", price.setScale(2).toPlainString(), "created_at", now()));
            st.insert("withdrawals", row("user_id", user.getIntValue("id"), "phone", user.getString("mobile"), "account", q.text("account"),
                    "real_name", q.text("realName"), "price", price.setScale(2).toPlainString(), "type", q.getInt("type", 1), "price_type", 2,
                    "pid", q.getInt("pid", 0), "status", 0, "created_at", now()));
            return Reply.ok("提现申请已提交", null);
        });

        s.handle("premise/brokerage", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject account = account(st, q.text("pid"));
            if (account == null || !q.text("pid").equals(pidOf(st, user))) return Reply.fail("楼盘不存在");
            int type = q.getInt("settlement_type", 0);
            if (type != 1 && type != 2) return Reply.fail("参数错误");
            BigDecimal least = money(st.all("brokerage_config").get(0).getString("recharge_brokerage"));
            if (type == 1 && money(account.getString("brokerage")).compareTo(least) <= 0) return Reply.fail("佣金余额不足");
            account.put("settlement_type", type);
            return Reply.ok("设置成功", null);
        });

        // ---- commission: claims ----
        s.handle("brokerage/getApplyPremises", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<JSONObject> premises = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JSONObject b : st.findAll("brokerages", "agent_id", user.getIntValue("id"))) {
                if (b.getString("state").equals("none") && !seen.contains(b.getString("pid"))) {
                    seen.add(b.getString("pid"));
                    JSONObject house = st.find("houses", "id", b.getString("pid"));
                    premises.add(row("id", b.getString("pid"), "project_name", house == null ? "" : house.getString("project_name")));
                }
            }
            return Reply.ok("获取成功", premises);
        });

        s.handle("brokerage/apply", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<String> pids = split(q.text("turnover_id"));
            int applied = 0;
            for (JSONObject b : st.findAll("brokerages", "agent_id", user.getIntValue("id"))) {
                if (b.getString("state").equals("none") && pids.contains(b.getString("pid"))) {
                    step(b, "applied");
                    applied++;
                }
            }
            return applied == 0 ? Reply.fail("没有可申请结佣的楼盘") : Reply.ok("申请成功", null);
        });

        s.handle("premises/getBrokerageList", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            return Reply.ok("获取成功", claims(st, st.findAll("brokerages", "pid", pidOf(st, user)), 2, q));
        });

        s.handle("brokerage/middlemanBrokerage", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            return Reply.ok("获取成功", claims(st, st.findAll("brokerages", "agent_id", user.getIntValue("id")), 3, q));
        });

        s.handle("agent/getBrokerageList", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            return Reply.ok("获取成功", claims(st, st.findAll("brokerages", "company_id", user.getIntValue("id")), 4, q));
        });

        s.handle("brokerage/sendBrokerage", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject b = st.byId("brokerages", q.getInt("turnover_id", 0));
            if (b == null || !b.getString("pid").equals(pidOf(st, user))) return Reply.fail("记录不存在");
            if (!b.getString("state").equals("applied")) return Reply.fail("当前状态不能结算");
            BigDecimal price = money(q.text("price"));
            if (price == null || price.signum() <= 0) return Reply.fail("请输入正确的金额");
            JSONObject account = account(st, b.getString("pid"));
            int settlement = account.getIntValue("settlement_type");
            if (settlement == 1) {
                if (available(account).compareTo(price) < 0) return Reply.fail("佣金余额不足，请先充值");
                account.put("freezeMoney", money(account.getString("freezeMoney")).add(price).setScale(2).toPlainString());
            }
            b.put("price", price.setScale(2).toPlainString());
            b.put("settlement_type", settlement);
            step(b, "sent");
            return Reply.ok("提交成功", null);
        });

        s.handle("brokerage/affirmBrokerage", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject b = st.byId("brokerages", q.getInt("turnover_id", 0));
            if (b == null || b.getIntValue("agent_id") != user.getIntValue("id")) return Reply.fail("记录不存在");
            if (!b.getString("state").equals("sent") && !b.getString("state").equals("appeal")) return Reply.fail("当前状态不能确认");
            BigDecimal price = money(b.getString("price"));
            if (b.getIntValue("settlement_type") == 1) {
                JSONObject account = account(st, b.getString("pid"));
                if (b.getString("state").equals("appeal")) {
                    if (available(account).compareTo(price) < 0) return Reply.fail("楼盘佣金余额不足");
                } else {
                    account.put("freezeMoney", money(account.getString("freezeMoney")).subtract(price).setScale(2).toPlainString());
                }
                account.put("brokerage", money(account.getString("brokerage")).subtract(price).setScale(2).toPlainString());
                user.put("money", money(user.getString("money")).add(price).setScale(2).toPlainString());
            } else {
                if (q.text("img").isEmpty()) return Reply.fail("请上传凭证");
                b.put("img", q.text("img"));
            }
            step(b, "settled");
            return Reply.ok("确认成功", null);
        });

        s.handle("brokerage/applyAppeal", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject b = st.byId("brokerages", q.getInt("turnover_id", 0));
            if (b == null || b.getIntValue("agent_id") != user.getIntValue("id")) return Reply.fail("记录不存在");
            if (!b.getString("state").equals("sent")) return Reply.fail("当前状态不能申诉");
            if (q.text("appeal_desc").isEmpty()) return Reply.fail("请输入申诉信息");
            if (b.getIntValue("settlement_type") == 1) {
                JSONObject account = account(st, b.getString("pid"));
                account.put("freezeMoney", money(account.getString("freezeMoney")).subtract(money(b.getString("price"))).setScale(2).toPlainString());
            }
            b.put("appeal_desc", q.text("appeal_desc"));
            step(b, "appeal");
            return Reply.ok("申诉已提交", null);
        });

        s.handle("brokerage/detail", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject b = st.byId("brokerages", q.getInt("turnover_id", 0));
            int type = user.getIntValue("type");
            if (b == null || !(type == 2 && b.getString("pid").equals(pidOf(st, user)) || type == 3 && b.getIntValue("agent_id") == user.getIntValue("id")
                    || type == 4 && b.getIntValue("company_id") == user.getIntValue("id"))) return Reply.fail("记录不存在");
            JSONObject shown = claim(st, b, type);
            JSONObject data = row("price", b.getString("price"), "name", shown.get("to_company"), "action_status", shown.get("show_status"),
                    "created_at", shown.get("last_time"), "project_name", shown.get("project_name"), "agent_name", shown.get("apply_name"));
            JSONArray log = new JSONArray();
            for (Object o : b.getJSONArray("log")) {
                JSONObject entry = (JSONObject) o;
                log.add(row("created_at", entry.get("created_at"), "action_status", status(entry.getString("state"), 2)));
            }
            return Reply.ok("获取成功", row("data", data, "log", log));
        });

        // ---- positions ----
        s.handle("Position/getPosition", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<JSONObject> jobs = new ArrayList<>();
            for (JSONObject p : st.findAll("positions", "boss_id", user.getIntValue("id"))) {
                int count = 0;
                for (JSONObject m : staffOf(st, user)) if (m.getIntValue("position_id") == p.getIntValue("id")) count++;
                jobs.add(row("id", p.get("id"), "name", p.get("name"), "count", count));
            }
            return Reply.ok("获取成功", Store.page(jobs, q.getInt("page", 1), q.getInt("page_num", 20)));
        });

        s.handle("Position/addPosition", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            String name = q.text("name");
            if (name.isEmpty()) return Reply.fail("职位名称不能为空");
            for (JSONObject p : st.findAll("positions", "boss_id", user.getIntValue("id"))) {
                if (p.getString("name").equals(name)) return Reply.fail("该职位已存在");
            }
            st.insert("positions", row("boss_id", user.getIntValue("id"), "name", name));
            return Reply.ok("添加成功", null);
        });

        s.handle("position/getStaff", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject p = position(st, user, q.text("position_id"));
            if (p == null) return Reply.fail("职位不存在");
            List<JSONObject> bound = new ArrayList<>();
            for (JSONObject m : staffOf(st, user)) if (m.getIntValue("position_id") == p.getIntValue("id")) bound.add(m);
            return Reply.ok("获取成功", jobClients(st, bound));
        });

        s.handle("position/getUnbindStaff", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<JSONObject> free = new ArrayList<>();
            for (JSONObject m : staffOf(st, user)) if (m.getIntValue("position_id") == 0) free.add(m);
            return Reply.ok("获取成功", jobClients(st, free));
        });

        s.handle("position/bindStaff", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject p = position(st, user, q.text("position_id"));
            if (p == null) return Reply.fail("职位不存在");
            List<JSONObject> members = members(st, user, q.text("user_ids"));
            if (members == null) return Reply.fail("员工不存在");
            for (JSONObject m : members) {
                m.put("position_id", p.getIntValue("id"));
                m.put("position_name", p.getString("name"));
            }
            return Reply.ok("绑定成功", null);
        });

        s.handle("position/delStaff", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<JSONObject> members = members(st, user, q.text("user_ids"));
            if (members == null) return Reply.fail("员工不存在");
            for (JSONObject m : members) unbind(m);
            return Reply.ok("解绑成功", null);
        });

        s.handle("position/delPosition", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject p = position(st, user, q.text("id"));
            if (p == null) return Reply.fail("职位不存在");
            for (JSONObject m : staffOf(st, user)) if (m.getIntValue("position_id") == p.getIntValue("id")) unbind(m);
            st.remove("positions", p);
            return Reply.ok("删除成功", null);
        });

        // ---- staff figures ----
        // The staff list itself (agent/getStaffList) is the building area's: an agency's agents by company_id and the staff rows.
        s.handle("agent/sumData", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject agent = st.byId("users", q.getInt("staff_id", 0));
            boolean agencys = agent != null && agent.getIntValue("company_id") == user.getIntValue("id");
            if (!agencys && members(st, user, q.text("staff_id")) == null) return Reply.fail("员工不存在");
            String period = q.text("type");
            int staffId = q.getInt("staff_id", 0);
            int reports = 0, viewed = 0;
            for (JSONObject r : st.findAll("reports", "reporter_id", staffId)) {
                if (!inPeriod(r.getString("create_time"), period)) continue;
                reports++;
                if (r.getIntValue("audit") == 3) viewed++;
            }
            BigDecimal deals = BigDecimal.ZERO.setScale(2), brokerage = BigDecimal.ZERO.setScale(2);
            for (JSONObject d : st.findAll("deals", "agentid", staffId)) {
                if (!inPeriod(d.getString("create_time"), period)) continue;
                // What was paid: the first payment and the loan (pay_type 2), else the deposit or full sum.
                for (String k : d.getIntValue("pay_type") == 2 ? new String[]{"pay_first", "pay_loan"} : new String[]{"pay_money"}) {
                    BigDecimal paid = money(d.getString(k));
                    if (paid != null) deals = deals.add(paid);
                }
            }
            for (JSONObject b : st.findAll("brokerages", "agent_id", staffId)) {
                if (b.getString("state").equals("settled") && inPeriod(b.getString("last_time"), period)) brokerage = brokerage.add(money(b.getString("price")));
            }
            List<JSONObject> hours = st.all("work_hours");
            String start = hours.isEmpty() ? "09:00" : hours.get(0).getString("start_time");
            List<String> workDays = new ArrayList<>(), outDays = new ArrayList<>();
            int late = 0;
            for (JSONObject a : st.findAll("attendance", "user_id", staffId)) {
                String time = a.getString("create_time");
                if (!inPeriod(time, period)) continue;
                String day = time.substring(0, 10);
                if (a.getIntValue("type") == 2) {
                    if (!outDays.contains(day)) outDays.add(day);
                } else if (a.getIntValue("clock") == 1) {
                    if (!workDays.contains(day)) workDays.add(day);
                    if (time.substring(11, 16).compareTo(start) > 0) late++;
                }
            }
            int leave = 0, rest = 0;
            for (JSONObject l : st.findAll("leave", "user_id", staffId)) {
                if (l.getIntValue("state") != 1 || !inPeriod(l.getString("start") + " 00:00:00", period)) continue;
                leave++;
                try {
                    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                    rest += (int) ((day.parse(l.getString("end")).getTime() - day.parse(l.getString("start")).getTime()) / 86400000L) + 1;
                } catch (ParseException e) {
                    rest++;
                }
            }
            return Reply.ok("获取成功", row("staff_id", String.valueOf(staffId), "reportNum", String.valueOf(reports),
                    "reportAuditThreeNum", String.valueOf(viewed), "turnoverPrice", deals.toPlainString(), "brokerage", brokerage.toPlainString(),
                    "attendance", String.valueOf(workDays.size()), "outAttendance", String.valueOf(outDays.size()), "restAttendance", String.valueOf(rest),
                    "lateAttendance", String.valueOf(late), "leaveAttendance", String.valueOf(leave)));
        });
    }

    /** The building the user leads, or "". */
    static String pidOf(Store st, JSONObject user) {
        JSONObject house = st.find("houses", "user_id", user.getIntValue("id"));
        return house == null ? "" : house.getString("id");
    }

    /** The building's row, with its picture groups, videos and VR filled in empty where missing; null when unknown. */
    private static JSONObject media(Store st, String pid) {
        JSONObject house = st.find("houses", "id", pid);
        if (house == null) return null;
        for (String key : IMAGE_KEYS) if (house.get(key) == null) house.put(key, key.equals("sand_table") ? "" : new JSONArray());
        JSONObject videos = house.getJSONObject("videos");
        if (videos == null) house.put("videos", videos = new JSONObject(true));
        for (String key : VIDEO_KEYS) if (!videos.containsKey(key)) videos.put(key, new JSONArray());
        if (house.getString("vr") == null) house.put("vr", "");
        return house;
    }

    private static JSONObject pledge(Store st, JSONObject user) {
        JSONObject pledge = st.find("cash_pledges", "user_id", user.getIntValue("id"));
        return pledge != null ? pledge : row("level", 0, "cash_pledge", "0", "cash_pledge_status", 0);
    }

    /** Checks the amount against the deposit rules or the building, then keeps an unpaid order. */
    private static Reply order(BackendServer s, Request q, String way) {
        Store st = s.store();
        JSONObject user = s.user(q);
        if (user == null) return Reply.notLoggedIn();
        String type = q.text("type");
        BigDecimal price = money(q.text("price"));
        if (price == null || price.signum() <= 0) return Reply.fail("请输入正确的金额");
        JSONObject order = row("user_id", user.getIntValue("id"), "sn", "P" + System.currentTimeMillis() + (st.all("pay_orders").size() + 1),
                "way", way, "type", type, "price", price.setScale(2).toPlainString(), "status", 0, "created_at", now());
        if (type.equals("10")) {
            String pid = pidOf(st, user);
            if (pid.isEmpty()) return Reply.fail("请先编辑楼盘");
            order.put("pid", pid);
        } else {
            JSONObject pledge = pledge(st, user);
            int status = pledge.getIntValue("cash_pledge_status");
            int level = type.equals("9") ? pledge.getIntValue("level") : q.getInt("premise_level", 0);
            JSONObject wanted = st.find("cash_pledge_levels", "level", level);
            if (wanted == null) return Reply.fail("认证档次不存在");
            if (type.equals("9") ? status != 2 : status == 2 || level <= pledge.getIntValue("level")) return Reply.fail("当前状态不能支付该档次");
            if (money(wanted.getString("money")).subtract(money(pledge.getString("cash_pledge"))).compareTo(price) != 0) return Reply.fail("支付金额有误");
            order.put("premise_level", level);
        }
        st.insert("pay_orders", order);
        if (way.equals("alipay")) {
            // The order string here holds only three plain fields and no signature, unlike Alipay,
            // whose app payment string also carries the app id, the order details as biz_content
            // and an RSA signature over them; nothing in this file later marks the order paid, so
            // it stays at status 0.
            return Reply.ok("下单成功", row("order_id", order.get("sn"), "resourceStr", "out_trade_no=" + order.get("sn")
                    + "&total_amount=" + order.get("price") + "&subject=" + type));
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        // The prepay_id and paySign are built here from the order number and a Java hash code,
        // unlike WeChat Pay, where the prepay id comes back from its unified order call and the
        // sign is a digest of the payment fields keyed with the merchant's API key.
        return Reply.ok("下单成功", row("order_id", order.get("sn"), "payTime", System.currentTimeMillis() / 1000,
                "wechatData", row("nonce_str", nonce, "paySign", Integer.toHexString((order.getString("sn") + nonce).hashCode()),
                        "prepay_id", "wx" + order.get("sn"), "mch_id", "stand-in")));
    }

    private static JSONObject account(Store st, String pid) {
        return pid.isEmpty() ? null : st.find("premise_brokerage", "pid", pid);
    }

    private static BigDecimal available(JSONObject account) {
        return money(account.getString("brokerage")).subtract(money(account.getString("freezeMoney")));
    }

    /** Newest first. */
    private static List<JSONObject> logs(Store st, String pid, int type) {
        List<JSONObject> logs = new ArrayList<>();
        for (JSONObject log : st.findAll("brokerage_logs", "pid", pid)) if (log.getIntValue("type") == type) logs.add(0, log);
        return logs;
    }

    /** Moves a claim on, keeping the step in its log. */
    private static void step(JSONObject claim, String state) {
        claim.put("state", state);
        claim.put("last_time", now());
        JSONArray log = claim.getJSONArray("log");
        if (log == null) claim.put("log", log = new JSONArray());
        log.add(row("state", state, "created_at", claim.getString("last_time")));
    }

    /** The claim's status as the role sees it (SysUtils.getStatusName): lead and agency 2/9/8, agent 3/1/2/10/9. */
    private static int status(String state, int role) {
        boolean agent = role == 3;
        switch (state) {
            case "applied":
                return 1;
            case "sent":
                return 2;
            case "settled":
                return agent ? 10 : 9;
            case "appeal":
                return agent ? 9 : 8;
            default:
                return agent ? 3 : 0;
        }
    }

    /** The role's tab filter: 0 all (but what the role can't see yet), else the statuses it shows. */
    private static boolean inTab(int status, int tab) {
        return status != 0 && (tab == 0 || status == tab || tab == 2 && status == 1);
    }

    private static List<JSONObject> claims(Store st, List<JSONObject> rows, int role, Request q) {
        List<JSONObject> shown = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JSONObject claim = claim(st, rows.get(i), role);
            if (inTab(claim.getIntValue("show_status"), q.getInt("type", 0))) shown.add(claim);
        }
        return Store.page(shown, q.getInt("page", 1), q.getInt("page_num", 20));
    }

    private static JSONObject claim(Store st, JSONObject b, int role) {
        JSONObject agent = st.byId("users", b.getIntValue("agent_id"));
        JSONObject company = st.byId("users", b.getIntValue("company_id"));
        JSONObject account = account(st, b.getString("pid"));
        JSONObject house = st.find("houses", "id", b.getString("pid"));
        JSONObject pledge = house == null ? null : st.find("cash_pledges", "user_id", house.getIntValue("user_id"));
        return row("id", b.get("id"), "premiseid", b.getIntValue("pid"), "project_name", house == null ? "" : house.getString("project_name"), "price", b.getString("price"),
                "status", b.getString("state").equals("settled") ? 1 : 0, "show_status", status(b.getString("state"), role),
                "settlement_type", b.containsKey("settlement_type") ? b.getIntValue("settlement_type") : account == null ? 0 : account.getIntValue("settlement_type"),
                "cash_pledge_status", pledge == null ? 0 : pledge.getIntValue("cash_pledge_status"), "last_time", b.get("last_time"),
                "create_time", b.get("create_time"), "apply_name", agent == null ? "" : agent.getString("nickname"),
                "to_company", company == null ? "" : company.getString("nickname"), "appeal_desc", b.getString("appeal_desc"), "img", b.getString("img"));
    }

    private static JSONObject position(Store st, JSONObject user, String id) {
        JSONObject p = st.find("positions", "id", id);
        return p != null && p.getIntValue("boss_id") == user.getIntValue("id") ? p : null;
    }

    /** The head's joined staff ("staff" rows of the office area). */
    private static List<JSONObject> staffOf(Store st, JSONObject head) {
        List<JSONObject> staff = new ArrayList<>();
        for (JSONObject m : st.findAll("staff", "head_id", head.getIntValue("id"))) if (m.getIntValue("status") == 1) staff.add(m);
        return staff;
    }

    /** The head's staff rows for the ids, or null when one is not on the staff. */
    private static List<JSONObject> members(Store st, JSONObject head, String ids) {
        List<JSONObject> members = new ArrayList<>();
        List<JSONObject> staff = staffOf(st, head);
        for (String id : split(ids)) {
            JSONObject found = null;
            for (JSONObject m : staff) if (m.getString("user_id").equals(id)) found = m;
            if (found == null) return null;
            members.add(found);
        }
        return members.isEmpty() ? null : members;
    }

    private static void unbind(JSONObject member) {
        member.put("position_id", 0);
        member.put("position_name", "");
    }

    private static List<JSONObject> jobClients(Store st, List<JSONObject> members) {
        List<JSONObject> clients = new ArrayList<>();
        for (JSONObject m : members) {
            JSONObject u = st.byId("users", m.getIntValue("user_id"));
            if (u != null) clients.add(row("user_id", u.getString("id"), "name", u.getString("nickname"), "phone", u.getString("mobile"), "avatarUrl", u.getString("avatar")));
        }
        return clients;
    }

    /** Whether "yyyy-MM-dd HH:mm:ss" falls in the period: "" any, 1 today, 2 this week, 3 month, 4 quarter, 5 year. */
    private static boolean inPeriod(String time, String period) {
        if (period.isEmpty()) return true;
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        switch (period) {
            case "2":
                start.setFirstDayOfWeek(Calendar.MONDAY);
                start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                break;
            case "3":
                start.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case "4":
                start.set(Calendar.DAY_OF_MONTH, 1);
                start.set(Calendar.MONTH, start.get(Calendar.MONTH) / 3 * 3);
                break;
            case "5":
                start.set(Calendar.DAY_OF_YEAR, 1);
                break;
            default:
        }
        try {
            Date at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            return !at.before(start.getTime());
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static List<String> split(String text) {
        List<String> parts = new ArrayList<>();
        for (String part : text.split(",")) if (!part.trim().isEmpty()) parts.add(part.trim());
        return parts;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JSONObject row(Object... pairs) {
        JSONObject row = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) row.put((String) pairs[i], pairs[i + 1]);
        return row;
    }
}
