/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): office tools: attendance, leave, summaries, reminders.
 * Seed: /backend/office.json. "staff" {user_id, head_id, status (0 asked to join, 1 joined), position_name,
 * store_name} ties staff (user types 1 and 3) to their head (types 2 and 4); "work_hours" {start_time, end_time};
 * "attendance" {user_id, type (1 normal, 2 field), clock (1 on duty, 2 off duty), address, lat, lng, worktype,
 * content, imgs, create_time}; "leave" {user_id, toid, type, content, start, end, img, state (0 waiting,
 * 1 approved, 2 refused, 3 cancelled), create_time}; "work_log" {user_id, to_id, type (1 day, 2 month), content,
 * imgs, comment, create_time}; "work_tip" {user_id, toid, day, time, content, imgs, create_time}.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Registers the office handlers on the server and keeps their rows in the shared Store seeded from
 * "office". Each handler first resolves the caller with s.user and answers notLoggedIn when that
 * gives null. Who may see or send what follows the staff rows: joined finds a user's row with
 * status 1, and isStaffOf compares that row's head_id with the given head's id. A normal clock
 * gets clock 1 or 2 from how many normal clocks the caller already has today, and a third is
 * refused. Leave state and work-log comments are changed in place, and only while still pending or
 * empty. Lists are reversed and then paged only when "page" is sent.
 */
public class OfficeApi {
    private static final String[] WORK_TYPES = {"派单", "站街", "外出"};

    public static void register(BackendServer s) {
        Store st = s.store();
        s.seed("office");

        // type 1: a head's staff (joined or asking to join), or a staff member's head and colleagues;
        // type 2: whom one may send to: a head's joined staff, or a staff member's head.
        s.handle("phonebook/userPhoneBook", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            int myId = me.getIntValue("id");
            List<JSONObject> people = new ArrayList<>();
            if (isHead(me)) {
                for (JSONObject row : st.findAll("staff", "head_id", myId)) {
                    if (q.getInt("type", 1) == 1 || row.getIntValue("status") == 1) {
                        people.add(person(st, row.getIntValue("user_id"), row));
                    }
                }
            } else {
                JSONObject mine = joined(st, myId);
                if (mine != null) {
                    people.add(person(st, mine.getIntValue("head_id"), null));
                    if (q.getInt("type", 1) == 1) {
                        for (JSONObject row : st.findAll("staff", "head_id", mine.getIntValue("head_id"))) {
                            if (row.getIntValue("status") == 1 && row.getIntValue("user_id") != myId) {
                                people.add(person(st, row.getIntValue("user_id"), row));
                            }
                        }
                    }
                }
            }
            String search = q.text("search_name");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject p : people) {
                if (search.isEmpty() || p.getString("name").contains(search) || p.getString("phone").contains(search)) {
                    found.add(p);
                }
            }
            return Reply.ok("获取成功", page(found, q));
        });

        s.handle("reach/isAttendance", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject hours = st.all("work_hours").get(0);
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            JSONArray clocks = new JSONArray();
            for (JSONObject row : normalClocks(st, me.getIntValue("id"), today)) {
                JSONObject item = new JSONObject(true);
                item.put("create_time", row.getString("create_time"));
                item.put("type", row.getIntValue("clock"));
                item.put("address", row.getString("address"));
                clocks.add(item);
            }
            JSONObject data = new JSONObject(true);
            data.put("start_time", hours.getString("start_time"));
            data.put("end_time", hours.getString("end_time"));
            data.put("data", clocks);
            return Reply.ok("获取成功", data);
        });

        s.handle("reach/clock", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            if (q.text("lat").isEmpty() || q.text("lng").isEmpty()) return Reply.fail("请先获取定位");
            int type = q.getInt("type", 0);
            JSONObject row = new JSONObject(true);
            row.put("user_id", me.getIntValue("id"));
            row.put("type", type);
            if (type == 1) {
                int done = normalClocks(st, me.getIntValue("id"), new SimpleDateFormat("yyyy-MM-dd").format(new Date())).size();
                if (done >= 2) return Reply.fail("今日上下班已打卡");
                row.put("clock", done + 1);
            } else if (type == 2) {
                int worktype = q.getInt("worktype", 0);
                if (worktype < 1 || worktype > WORK_TYPES.length) return Reply.fail("请选择打卡类型");
                if (q.text("content").isEmpty()) return Reply.fail("请输入备注信息");
                if (q.text("imgs").isEmpty()) return Reply.fail("请上传打卡照片");
                row.put("clock", 0);
            } else {
                return Reply.fail("打卡类型错误");
            }
            row.put("address", q.text("address"));
            row.put("lat", q.text("lat"));
            row.put("lng", q.text("lng"));
            row.put("worktype", type == 2 ? q.getInt("worktype", 0) : 0);
            row.put("content", q.text("content"));
            row.put("imgs", q.text("imgs"));
            row.put("create_time", now());
            st.insert("attendance", row);
            return Reply.ok(type == 2 ? "外勤打卡成功" : row.getIntValue("clock") == 1 ? "上班打卡成功" : "下班打卡成功", null);
        });

        // The month's records of the caller, or (uid) of one of a head's staff, in groups.
        s.handle("reach/getAttendanceList", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            int uid = me.getIntValue("id");
            if (!q.text("uid").isEmpty()) {
                uid = q.getInt("uid", 0);
                if (uid != me.getIntValue("id") && !isStaffOf(st, uid, me)) return Reply.fail("无权查看该员工的考勤");
            }
            Calendar c = Calendar.getInstance();
            int year = q.text("year").isEmpty() ? c.get(Calendar.YEAR) : q.getInt("year", 0);
            int mon = q.text("mon").isEmpty() ? c.get(Calendar.MONTH) + 1 : q.getInt("mon", 0);
            String month = String.format("%04d-%02d", year, mon);
            JSONObject hours = st.all("work_hours").get(0);
            String[] names = {"上班打卡", "下班打卡", "迟到", "早退", "外勤打卡"};
            List<List<JSONObject>> groups = new ArrayList<>();
            for (String ignored : names) groups.add(new ArrayList<>());
            for (JSONObject row : st.findAll("attendance", "user_id", uid)) {
                String time = row.getString("create_time");
                if (!time.startsWith(month)) continue;
                String hm = time.substring(11, 16);
                if (row.getIntValue("type") == 2) {
                    groups.get(4).add(row);
                } else if (row.getIntValue("clock") == 1) {
                    groups.get(0).add(row);
                    if (hm.compareTo(hours.getString("start_time")) > 0) groups.get(2).add(row);
                } else {
                    groups.get(1).add(row);
                    if (hm.compareTo(hours.getString("end_time")) < 0) groups.get(3).add(row);
                }
            }
            JSONArray data = new JSONArray();
            for (int i = 0; i < names.length; i++) {
                JSONArray child = new JSONArray();
                for (JSONObject row : groups.get(i)) {
                    JSONObject item = new JSONObject(true);
                    item.put("id", row.getIntValue("id"));
                    item.put("address", row.getString("address"));
                    item.put("create_time", row.getString("create_time"));
                    child.add(item);
                }
                JSONObject group = new JSONObject(true);
                group.put("name", names[i]);
                group.put("child", child);
                data.add(group);
            }
            return Reply.ok("获取成功", data);
        });

        s.handle("reach/getReachDetail", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject row = st.byId("attendance", q.getInt("id", 0));
            if (row == null || row.getIntValue("type") != 2) return Reply.fail("记录不存在");
            int owner = row.getIntValue("user_id");
            if (owner != me.getIntValue("id") && !isStaffOf(st, owner, me)) return Reply.fail("无权查看该记录");
            JSONObject data = new JSONObject(true);
            data.put("address", row.getString("address"));
            data.put("worktype", row.getIntValue("worktype"));
            data.put("content", row.getString("content"));
            data.put("imgs", split(row.getString("imgs")));
            data.put("create_time", row.getString("create_time"));
            return Reply.ok("获取成功", data);
        });

        s.handle("leave/applyHoliday", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            int type = q.getInt("type", 0);
            if (type < 1 || type > 3) return Reply.fail("请选择请假类型");
            if (q.text("content").isEmpty()) return Reply.fail("请输入请假事由");
            String start = q.text("start"), end = q.text("end");
            if (start.isEmpty() || end.isEmpty()) return Reply.fail("请选择请假时间");
            if (end.compareTo(start) < 0) return Reply.fail("结束时间不能早于开始时间");
            int toid = q.getInt("toid", 0);
            if (!isStaffOf(st, me.getIntValue("id"), st.byId("users", toid))) return Reply.fail("请选择审批人");
            JSONObject row = new JSONObject(true);
            row.put("user_id", me.getIntValue("id"));
            row.put("toid", toid);
            row.put("type", type);
            row.put("content", q.text("content"));
            row.put("start", start);
            row.put("end", end);
            row.put("img", q.text("img"));
            row.put("state", 0);
            row.put("create_time", now());
            st.insert("leave", row);
            return Reply.ok("提交成功", null);
        });

        // A head sees the requests sent to them, staff their own; type "0" waiting, "1" the rest.
        s.handle("leave/getHolidayList", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            List<JSONObject> rows = st.findAll("leave", isHead(me) ? "toid" : "user_id", me.getIntValue("id"));
            String month = q.text("year").isEmpty() || q.text("mon").isEmpty() ? ""
                    : String.format("%04d-%02d", q.getInt("year", 0), q.getInt("mon", 0));
            boolean waiting = "0".equals(q.text("type"));
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject row : rows) {
                if ((row.getIntValue("state") == 0) == waiting && row.getString("start").startsWith(month)) {
                    JSONObject item = new JSONObject(true);
                    for (String key : new String[]{"id", "type", "start", "end", "state", "create_time"}) {
                        item.put(key, row.get(key));
                    }
                    found.add(item);
                }
            }
            Collections.reverse(found);
            return Reply.ok("获取成功", page(found, q));
        });

        s.handle("leave/getHolidayDetail", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject row = st.byId("leave", q.getInt("holidayId", 0));
            if (row == null || !involves(row, "user_id", "toid", me)) return Reply.fail("记录不存在");
            JSONObject item = new JSONObject(true);
            item.put("nickname", st.byId("users", row.getIntValue("user_id")).getString("nickname"));
            for (String key : new String[]{"type", "start", "end", "content", "img", "state", "create_time"}) {
                item.put(key, row.get(key));
            }
            JSONArray data = new JSONArray();
            data.add(item);
            return Reply.ok("获取成功", data);
        });

        s.handle("leave/doSure", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject row = st.byId("leave", q.getInt("id", 0));
            if (row == null || row.getIntValue("toid") != me.getIntValue("id")) return Reply.fail("记录不存在");
            if (row.getIntValue("state") != 0) return Reply.fail("该申请已处理");
            int type = q.getInt("type", 0);
            if (type != 1 && type != 2) return Reply.fail("审批类型错误");
            row.put("state", type);
            return Reply.ok(type == 1 ? "已同意" : "已拒绝", null);
        });

        s.handle("leave/cancel", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject row = st.byId("leave", q.getInt("id", 0));
            if (row == null || row.getIntValue("user_id") != me.getIntValue("id")) return Reply.fail("记录不存在");
            if (row.getIntValue("state") != 0) return Reply.fail("该申请已处理，无法撤销");
            row.put("state", 3);
            return Reply.ok("已撤销", null);
        });

        // A summary goes to the writer's head.
        s.handle("reach/addWorkLog", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            int type = q.getInt("type", 0);
            if (type != 1 && type != 2) return Reply.fail("请选择总结类型");
            if (q.text("content").isEmpty()) return Reply.fail("请先填写信息");
            JSONObject mine = joined(st, me.getIntValue("id"));
            if (mine == null) return Reply.fail("您还未加入团队");
            JSONObject row = new JSONObject(true);
            row.put("user_id", me.getIntValue("id"));
            row.put("to_id", mine.getIntValue("head_id"));
            row.put("type", type);
            row.put("content", q.text("content"));
            row.put("imgs", q.text("imgs"));
            row.put("comment", "");
            row.put("create_time", now());
            st.insert("work_log", row);
            return Reply.ok("提交成功", null);
        });

        s.handle("reach/getWorkLogList", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            int uid = me.getIntValue("id");
            if (!q.text("uid").isEmpty()) {
                uid = q.getInt("uid", 0);
                if (uid != me.getIntValue("id") && !isStaffOf(st, uid, me)) return Reply.fail("无权查看该员工的总结");
            }
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject row : st.findAll("work_log", "user_id", uid)) {
                if (!row.getString("type").equals(q.text("type"))) continue;
                JSONObject item = new JSONObject(true);
                item.put("id", row.getIntValue("id"));
                JSONObject to = st.byId("users", row.getIntValue("to_id"));
                item.put("nickname", to == null ? "" : to.getString("nickname"));
                for (String key : new String[]{"content", "imgs", "comment", "create_time"}) item.put(key, row.get(key));
                found.add(item);
            }
            Collections.reverse(found);
            return Reply.ok("获取成功", page(found, q));
        });

        s.handle("reach/reWorkLog", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            JSONObject row = st.byId("work_log", q.getInt("id", 0));
            if (row == null || row.getIntValue("to_id") != me.getIntValue("id")) return Reply.fail("总结不存在");
            if (q.text("comment").isEmpty()) return Reply.fail("请输入回复内容");
            if (!row.getString("comment").isEmpty()) return Reply.fail("该总结已回复");
            row.put("comment", q.text("comment"));
            return Reply.ok("回复成功", null);
        });

        s.handle("reach/addWorkTip", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            int toid = q.getInt("toid", 0);
            if (!isStaffOf(st, toid, me)) return Reply.fail("请选择接收人");
            if (q.text("day").isEmpty() || q.text("time").isEmpty()) return Reply.fail("请选择提醒时间");
            if (q.text("content").isEmpty()) return Reply.fail("请输入内容");
            JSONObject row = new JSONObject(true);
            row.put("user_id", me.getIntValue("id"));
            row.put("toid", toid);
            for (String key : new String[]{"day", "time", "content", "imgs"}) row.put(key, q.text(key));
            row.put("create_time", now());
            st.insert("work_tip", row);
            return Reply.ok("发送成功", null);
        });

        // The reminders sent to the caller; create_time is the time reminded of.
        s.handle("reach/getWorkTipList", q -> {
            JSONObject me = s.user(q);
            if (me == null) return Reply.notLoggedIn();
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject row : st.findAll("work_tip", "toid", me.getIntValue("id"))) {
                JSONObject item = new JSONObject(true);
                item.put("content", row.getString("content"));
                item.put("imgs", row.getString("imgs"));
                item.put("create_time", row.getString("day") + " " + row.getString("time"));
                found.add(item);
            }
            Collections.reverse(found);
            return Reply.ok("获取成功", page(found, q));
        });
    }

    /** Building leads (type 2) and agency companies (type 4) head staff. */
    private static boolean isHead(JSONObject user) {
        int type = user.getIntValue("type");
        return type == 2 || type == 4;
    }

    /** The joined staff row of a user, or null. */
    private static JSONObject joined(Store st, int userId) {
        for (JSONObject row : st.findAll("staff", "user_id", userId)) {
            if (row.getIntValue("status") == 1) return row;
        }
        return null;
    }

    /** Whether the user has joined the head's staff. */
    private static boolean isStaffOf(Store st, int userId, JSONObject head) {
        JSONObject row = joined(st, userId);
        return head != null && row != null && row.getIntValue("head_id") == head.getIntValue("id");
    }

    private static boolean involves(JSONObject row, String from, String to, JSONObject me) {
        int id = me.getIntValue("id");
        return row.getIntValue(from) == id || row.getIntValue(to) == id;
    }

    /** The user as SelectPersonBean reads it; staff rows add position, store and join status. */
    private static JSONObject person(Store st, int userId, JSONObject staffRow) {
        JSONObject user = st.byId("users", userId);
        JSONObject p = new JSONObject(true);
        p.put("user_id", userId);
        p.put("name", user.getString("nickname"));
        p.put("realname", user.getString("realname"));
        p.put("head_img", user.getString("avatar"));
        p.put("phone", user.getString("mobile"));
        p.put("position_name", staffRow == null ? "" : staffRow.getString("position_name"));
        p.put("store_name", staffRow == null ? "" : staffRow.getString("store_name"));
        p.put("status", staffRow == null ? 1 : staffRow.getIntValue("status"));
        p.put("type", user.getIntValue("type"));
        p.put("huanxin_username", user.getString("hx_username"));
        return p;
    }

    private static List<JSONObject> normalClocks(Store st, int userId, String day) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : st.findAll("attendance", "user_id", userId)) {
            if (row.getIntValue("type") == 1 && row.getString("create_time").startsWith(day)) found.add(row);
        }
        return found;
    }

    /** The page asked for by page (from 1) and pageNum; all rows when no page is asked for. */
    private static List<JSONObject> page(List<JSONObject> rows, Request q) {
        if (q.text("page").isEmpty()) return rows;
        return Store.page(rows, q.getInt("page", 1), Math.max(1, q.getInt("pageNum", 20)));
    }

    private static List<String> split(String text) {
        List<String> parts = new ArrayList<>();
        for (String part : text.split(",")) if (!part.isEmpty()) parts.add(part);
        return parts;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
