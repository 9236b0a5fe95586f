/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): live rooms, chat and messages.
 * Rooms live in "lives" {hx_live_id, pid, user_id, title, img, money, is_record, live_status (1 on
 * air), live_sum_people, house_type_id}; the house types of a building in "house_types" {pid,
 * name, money}.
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
            return Reply.ok("获取成功", page(rows, q.getInt("page", 1), q.getInt("page_num", 20)));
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

        // The house types of a building (the live screens' form of premise/info: tid empty).
        s.handle("premise/info", q -> {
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

    /** Page (from 1) of size rows. */
    static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= rows.size() ? new ArrayList<T>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
