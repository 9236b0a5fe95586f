/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): house details, advisers, comments, posts, bookings.
 * Collections: "houses" (keys as HouseDataBean and HouseDetailBean name them; images is the list picture as in
 * HouseDataBean, the picture groups are kept under the keys premise/images sends: sand_table, traffic, ...,
 * and premises/detail answers them as the HouseImageBean "images" and, all together, as the banner's images_obj), "house_types" {pid, ...HuXingBean},
 * "buildings" {pid, user_id, ...BuildListBean}, "advisers" {pid, user_id, ...AdvisorBean; id is apply_jg_id},
 * "premise_comment" {pid, user_id, content, created_at}, "premise_dynamic" {pid, user_id, ...DongTaiListBean},
 * "look_signup" {user_id, pid, name, phone, look_time, people_num, car_brand}, "browse_record" {user_id, pid},
 * "visits" {user_id, mobile, content} (a visitor's open or call, for the adviser or lead), "share_actions". Collecting a house (premise/collection, kept in
 * "premise_collection" {user_id, pid}) and taking its coupon are the personal center's handlers.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DetailApi {
    private static final String[] IMAGE_GROUPS = {"sand_table", "traffic", "reality", "design", "model_room", "matching", "certificate"};

    public static void register(BackendServer s) {
        s.seed("detail");
        Store st = s.store();

        s.handle("premises/detail", q -> {
            JSONObject house = st.byId("houses", q.getInt("id", -1));
            if (house == null) return Reply.fail("楼盘不存在");
            JSONObject user = s.user(q);
            int pid = house.getIntValue("id");
            JSONObject d = house.clone();
            d.put("premise_id", pid);
            JSONObject images = new JSONObject();
            JSONArray banner = new JSONArray();
            for (String k : IMAGE_GROUPS) {
                Object group = d.remove(k);
                images.put(k, group);
                if (group instanceof List) banner.addAll((List<?>) group);
                else if (group != null && !group.toString().isEmpty()) banner.add(group);
            }
            d.put("images", images);
            // The banner and the top picture show the album, as premise/images keeps it.
            if (!banner.isEmpty()) {
                d.put("images_obj", banner);
                if (d.getString("image") == null || d.getString("image").isEmpty()) d.put("image", banner.get(0));
            }
            d.put("is_collection", user != null && mine(st, "premise_collection", user, pid) != null);
            d.put("gu_wen", advisers(st, pid));
            d.put("house_type_list", st.findAll("house_types", "pid", pid));
            List<JSONObject> news = newestFirst(st.findAll("premise_dynamic", "pid", pid));
            d.put("news_list", news.subList(0, Math.min(3, news.size())));
            List<JSONObject> comments = newestFirst(st.findAll("premise_comment", "pid", pid));
            d.put("comment_total", comments.size());
            d.put("comment_list", comments(st, comments.subList(0, Math.min(3, comments.size()))));
            JSONObject live = null;
            for (JSONObject l : st.findAll("lives", "pid", pid)) if (live == null || l.getIntValue("live_status") == 1) live = l;
            if (live != null) {
                live = live.clone();
                JSONObject anchor = st.byId("users", live.getIntValue("user_id"));
                live.put("nickname", anchor == null ? "" : anchor.getString("nickname"));
                live.put("head_img", anchor == null ? "" : anchor.getString("avatar"));
            }
            d.put("live", live);
            d.put("building_num", st.findAll("buildings", "pid", pid).size());
            List<JSONObject> recommend = new ArrayList<>();
            for (JSONObject h : st.all("houses")) {
                String city = house.getString("city_name");
                if (h != house && city != null && city.equals(h.getString("city_name")) && recommend.size() < 5) recommend.add(h);
            }
            d.put("recommend_list", recommend);
            if (user != null && mine(st, "browse_record", user, pid) == null) {
                JSONObject seen = new JSONObject();
                seen.put("user_id", user.getIntValue("id"));
                seen.put("pid", pid);
                seen.put("created_at", now());
                st.insert("browse_record", seen);
            }
            return Reply.ok("获取成功", d);
        });

        s.handle("premise/comment", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            if (user.getIntValue("audit") != 1) return Reply.fail("请先完成实名认证");
            if (st.byId("houses", q.getInt("pid", -1)) == null) return Reply.fail("楼盘不存在");
            if (q.text("content").isEmpty()) return Reply.fail("请输入评论内容");
            JSONObject row = new JSONObject();
            row.put("pid", q.getInt("pid", -1));
            row.put("user_id", user.getIntValue("id"));
            row.put("content", q.text("content"));
            row.put("created_at", now());
            st.insert("premise_comment", row);
            return Reply.ok("评论成功", null);
        });

        s.handle("comment/getChatList", q -> Reply.ok("获取成功",
                comments(st, page(newestFirst(st.findAll("premise_comment", "pid", q.text("pid"))), q, "page_num"))));

        s.handle("premises/guwenlist", q -> {
            List<JSONObject> all = advisers(st, q.getInt("id", -1));
            JSONObject data = new JSONObject();
            data.put("list", page(all, q, "page_size"));
            data.put("count", all.size());
            return Reply.ok("获取成功", data);
        });

        s.handle("premises/getCounselorDetail", q -> {
            JSONObject adviser = st.byId("advisers", q.getInt("apply_jg_id", -1));
            if (adviser == null) return Reply.fail("顾问不存在");
            JSONObject house = st.byId("houses", adviser.getIntValue("pid"));
            JSONObject apply = adviser(adviser);
            apply.put("cover_image", adviser.getString("cover_image"));
            apply.put("project_name", house == null ? "" : house.getString("project_name"));
            apply.put("avg_price", house == null ? 0 : house.getDoubleValue("avg_price"));
            apply.put("address", house == null ? "" : house.getString("address"));
            JSONObject data = new JSONObject();
            data.put("apply", apply);
            data.put("recommend", st.findAll("lives", "live_status", 1));
            return Reply.ok("获取成功", data);
        });

        // A visitor opened (type 1) or called about (type 2) a house: a "visits" row for the adviser named, else the
        // house's lead, as the role tools' visitor list reads it.
        s.handle("jp/sendBeforeActionMsg", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = st.byId("houses", q.getInt("pid", -1));
            if (house == null) return Reply.fail("楼盘不存在");
            JSONObject adviser = q.text("counselor_id").isEmpty() ? null : st.byId("advisers", q.getInt("counselor_id", -1));
            int to = adviser != null ? adviser.getIntValue("user_id") : house.getIntValue("user_id");
            if (to == 0) return Reply.ok("发送成功", null);
            JSONObject row = new JSONObject(true);
            row.put("user_id", to);
            row.put("mobile", user.getString("mobile"));
            row.put("content", (q.getInt("type", 1) == 2 ? "拨打电话咨询了" : "浏览了") + house.getString("project_name"));
            row.put("created_at", now());
            st.insert("visits", row);
            return Reply.ok("发送成功", null);
        });

        s.handle("share_value/shareAction", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject row = new JSONObject();
            row.put("user_id", user.getIntValue("id"));
            row.put("pid", q.text("pid"));
            row.put("type", q.getInt("type", 0));
            row.put("created_at", now());
            st.insert("share_actions", row);
            return Reply.ok("分享成功", null);
        });

        // Posts of a house; type is the post kind the app asks for ("1").
        s.handle("premises/dynamic", q -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : st.findAll("premise_dynamic", "pid", q.text("pid"))) {
                if (q.text("type").isEmpty() || q.text("type").equals(p.getString("type"))) rows.add(p);
            }
            JSONObject data = new JSONObject();
            data.put("list", page(newestFirst(rows), q, "page_size"));
            return Reply.ok("获取成功", data);
        });

        s.handle("premise/getpremiseDynamic", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : st.findAll("premise_dynamic", "user_id", user.getIntValue("id"))) {
                if (q.text("type").isEmpty() || q.text("type").equals(p.getString("type"))) rows.add(p);
            }
            return Reply.ok("获取成功", page(newestFirst(rows), q, "page_num"));
        });

        // Add (no id) or edit a post of the lead's own house (pid, or the lead's house when none is sent).
        s.handle("premise/dynamic", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = q.text("pid").isEmpty() ? st.find("houses", "user_id", user.getIntValue("id"))
                    : st.byId("houses", q.getInt("pid", -1));
            if (house == null || house.getIntValue("user_id") != user.getIntValue("id")) return Reply.fail("您还没有可管理的楼盘");
            if (q.text("title").isEmpty()) return Reply.fail("请输入动态标题");
            if (q.text("content").isEmpty()) return Reply.fail("请输入动态内容");
            boolean video = "2".equals(q.text("upload_type"));
            if (q.text(video ? "video" : "image").isEmpty()) return Reply.fail(video ? "请上传视频" : "请上传图片");
            JSONObject row;
            if (q.text("id").isEmpty()) {
                row = new JSONObject(true);
                row.put("pid", house.getIntValue("id"));
                row.put("user_id", user.getIntValue("id"));
                row.put("created_at", now());
            } else {
                row = st.byId("premise_dynamic", q.getInt("id", -1));
                if (row == null || row.getIntValue("user_id") != user.getIntValue("id")) return Reply.fail("动态不存在");
            }
            row.put("type", q.getInt("type", 1));
            row.put("title", q.text("title"));
            row.put("content", q.text("content"));
            row.put("upload_type", video ? 2 : 1);
            row.put("image", video ? "" : q.text("image"));
            row.put("video", video ? q.text("video") : "");
            row.put("firstImg", video ? q.text("video") : "");
            if (!row.containsKey("id")) st.insert("premise_dynamic", row);
            return Reply.ok(q.text("id").isEmpty() ? "发布成功" : "修改成功", null);
        });

        s.handle("premise/delDynamic", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject row = st.byId("premise_dynamic", q.getInt("id", -1));
            if (row == null || row.getIntValue("user_id") != user.getIntValue("id")) return Reply.fail("动态不存在");
            st.remove("premise_dynamic", row);
            return Reply.ok("删除成功", null);
        });

        s.handle("premise/signupLookHouse", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            if (st.byId("houses", q.getInt("pid", -1)) == null) return Reply.fail("楼盘不存在");
            if (q.text("name").isEmpty()) return Reply.fail("请输入姓名");
            if (!q.text("phone").matches("1\\d{10}")) return Reply.fail("手机号格式不正确");
            if (q.text("look_time").isEmpty()) return Reply.fail("请选择看房时间");
            JSONObject row = new JSONObject(true);
            row.put("user_id", user.getIntValue("id"));
            row.put("pid", q.getInt("pid", -1));
            for (String k : new String[]{"name", "phone", "look_time", "people_num", "car_brand"}) row.put(k, q.text(k));
            row.put("created_at", now());
            st.insert("look_signup", row);
            return Reply.ok("报名成功", null);
        });

        s.handle("premises/lookHouse", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject b : newestFirst(st.findAll("look_signup", "user_id", user.getIntValue("id")))) {
                JSONObject house = st.byId("houses", b.getIntValue("pid"));
                if (house == null) continue;
                JSONObject row = JSONObject.parseObject(house.toJSONString()); // a deep copy: no $ref for a house booked twice
                row.put("bm_look_id", String.valueOf(b.getIntValue("id")));
                rows.add(row);
            }
            return Reply.ok("获取成功", page(rows, q, "page_size"));
        });

        s.handle("premises/cancelLookHouse", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject row = st.byId("look_signup", q.getInt("bm_look_id", -1));
            if (row == null || row.getIntValue("user_id") != user.getIntValue("id")) return Reply.fail("报名记录不存在");
            st.remove("look_signup", row);
            return Reply.ok("已取消报名", null);
        });

        s.handle("premise/getBuildingNames", q -> {
            List<JSONObject> tags = new ArrayList<>();
            for (JSONObject b : st.findAll("buildings", "pid", q.text("id"))) {
                JSONObject tag = new JSONObject();
                tag.put("id", b.getIntValue("id"));
                tag.put("building", b.getIntValue("building"));
                tags.add(tag);
            }
            return Reply.ok("获取成功", tags);
        });

        s.handle("premise/getBuildingByID", q -> {
            JSONObject b = st.byId("buildings", q.getInt("id", -1));
            return b == null ? Reply.fail("楼栋不存在") : Reply.ok("获取成功", building(st, b));
        });

        // premise/info is shared by several screens, told apart by tid; 11 is one building with its house's types
        // and sand table (9, the buildings of a house, is the role tools' answer): other tids are left (null) to
        // the other areas' handlers.
        s.handle("premise/info", q -> {
            if (!q.text("tid").equals("11")) return null;
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = house(st, user, q.text("pid"));
            if (house == null) return Reply.fail("您还没有可管理的楼盘");
            JSONObject data = new JSONObject();
            JSONObject b = q.text("id").isEmpty() ? null : st.byId("buildings", q.getInt("id", -1));
            data.put("data", b == null ? null : building(st, b));
            data.put("list", st.findAll("house_types", "pid", house.getIntValue("id")));
            data.put("sand_table", house.getString("sand_table"));
            return Reply.ok("获取成功", data);
        });

        s.handle("premise/newBuilding", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = house(st, user, q.text("pid"));
            if (house == null) return Reply.fail("您还没有可管理的楼盘");
            if (!q.text("building").matches("\\d+")) return Reply.fail("栋号须为数字");
            JSONObject row;
            if (q.text("id").isEmpty()) {
                row = new JSONObject(true);
                row.put("pid", house.getIntValue("id"));
                row.put("user_id", user.getIntValue("id"));
                row.put("delete", 0);
                row.put("sold", 0);
            } else {
                row = st.byId("buildings", q.getInt("id", -1));
                if (row == null || row.getIntValue("pid") != house.getIntValue("id")) return Reply.fail("楼栋不存在");
            }
            row.put("building", q.getInt("building", 0));
            row.put("name", q.text("building") + "栋");
            row.put("onsale", q.getInt("on_sale", 0));
            row.put("waitsale", q.getInt("on_sale", 0) - row.getIntValue("sold"));
            row.put("status", q.getInt("status", 0));
            row.put("periods", q.getInt("periods", 0));
            for (String k : new String[]{"opening_time", "entry_time", "households", "spx", "spy", "house_type_ids"}) row.put(k, q.text(k));
            row.put("floor", q.getInt("floor", 0));
            row.put("unit_count", q.getInt("unit_count", 0));
            if (!row.containsKey("id")) st.insert("buildings", row);
            return Reply.ok(q.text("id").isEmpty() ? "新增成功" : "编辑成功", null);
        });

        s.handle("premise/delNewBuilding", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject row = st.byId("buildings", q.getInt("id", -1));
            JSONObject house = row == null ? null : st.byId("houses", row.getIntValue("pid"));
            if (house == null || house.getIntValue("user_id") != user.getIntValue("id")) return Reply.fail("楼栋不存在");
            st.remove("buildings", row);
            return Reply.ok("删除成功", null);
        });
    }

    /** The house pid names if the user leads it; with no pid, the user's own house. */
    private static JSONObject house(Store st, JSONObject user, String pid) {
        JSONObject house = pid.isEmpty() ? st.find("houses", "user_id", user.getIntValue("id")) : st.find("houses", "id", pid);
        return house != null && house.getIntValue("user_id") == user.getIntValue("id") ? house : null;
    }

    /** A building row with the house types its house_type_ids name. */
    private static JSONObject building(Store st, JSONObject b) {
        JSONObject row = b.clone();
        JSONArray types = new JSONArray();
        for (String id : b.getString("house_type_ids").split(",")) {
            JSONObject t = id.trim().isEmpty() ? null : st.find("house_types", "id", id.trim());
            if (t != null) types.add(t.clone()); // a copy: fastjson writes a row met twice in one answer as a $ref
        }
        row.put("house_type_list", types);
        return row;
    }

    private static List<JSONObject> advisers(Store st, int pid) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : st.findAll("advisers", "pid", pid)) rows.add(adviser(a));
        return rows;
    }

    private static JSONObject adviser(JSONObject a) {
        JSONObject row = new JSONObject(true);
        row.put("apply_jg_id", a.getIntValue("id"));
        for (String k : new String[]{"type", "live_status", "name", "head_img", "phone", "huanxin_username", "realname"}) {
            row.put(k, a.get(k));
        }
        return row;
    }

    /** Comment rows as CommentBean reads them: the writer's nickname and avatar. */
    private static List<JSONObject> comments(Store st, List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : rows) {
            JSONObject user = st.byId("users", c.getIntValue("user_id"));
            JSONObject row = new JSONObject(true);
            row.put("nickname", user == null ? "" : user.getString("nickname"));
            row.put("head_img", user == null ? "" : user.getString("avatar"));
            row.put("content", c.getString("content"));
            row.put("created_at", c.getString("created_at"));
            out.add(row);
        }
        return out;
    }

    private static JSONObject mine(Store st, String table, JSONObject user, int pid) {
        for (JSONObject row : st.findAll(table, "user_id", user.getIntValue("id"))) {
            if (row.getIntValue("pid") == pid) return row;
        }
        return null;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    /** The request's page (1-based "page") of rows, sizeKey naming the page size field. */
    private static List<JSONObject> page(List<JSONObject> rows, Request q, String sizeKey) {
        return Store.page(rows, q.getInt("page", 1), Math.max(1, q.getInt(sizeKey, 10)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
