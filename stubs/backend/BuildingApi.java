/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): store management of an agency
 * ("stores", their agents in "store_agents", one store an agent; an agency's agents are the users whose
 * company_id is the agency's user id), the staff figures' list (those agents and the user's joined "staff"
 * rows), adviser ratings ("appraises"), building editing: the lead's building is the
 * "houses" row with their user_id (the detail area's rows; keys as HouseDetailBean / BuildBaseInfoBean read
 * them), its "house_types" {pid, ...HouseTypeInfoBean}; its album (picture groups on the row) is the role tools'
 * (premise/images);
 * "labels", the lead's licence in "certifications"
 * {user_id, type, end_time, license_image}.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BuildingApi {

    public static void register(BackendServer s) {
        s.seed("building");
        Store st = s.store();

        s.handle("company/getStoreList", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject store : page(st.findAll("stores", "company_id", user.getIntValue("id")), q)) {
                rows.add(store(st, store, false));
            }
            return Reply.ok("获取成功", rows);
        });

        s.handle("company/getStoreDetail", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            JSONObject store = st.byId("stores", q.getInt("store_id", 0));
            return store == null ? Reply.fail("门店不存在") : Reply.ok("获取成功", store(st, store, true));
        });

        s.handle("company/addStore", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            if (user.getIntValue("type") != 4) return Reply.fail("仅中介公司可管理门店");
            if (q.text("name").isEmpty()) return Reply.fail("请输入门店名称");
            JSONObject store;
            if ("edit".equals(q.text("action"))) {
                store = st.byId("stores", q.getInt("store_id", 0));
                if (store == null || store.getIntValue("company_id") != user.getIntValue("id")) return Reply.fail("门店不存在");
            } else {
                store = new JSONObject(true);
                store.put("company_id", user.getIntValue("id"));
                st.insert("stores", store);
            }
            for (String key : new String[] {"logo", "name", "mobile", "address", "summary", "firm_imgs", "business_img", "lat", "lng"}) {
                store.put(key, q.text(key));
            }
            store.put("provinceid", q.getInt("provinceid", 0));
            store.put("cityid", q.getInt("cityid", 0));
            store.put("did", q.getInt("did", 0));
            JSONObject manager = st.byId("users", q.getInt("agent_id", 0));
            if (manager != null) {
                store.put("managerId", manager.getString("id"));
                join(st, manager, store, 1);
            }
            return Reply.ok("add".equals(q.text("action")) ? "添加成功" : "修改成功", null);
        });

        s.handle("company/getIntoManagerAgent", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            return Reply.ok("获取成功", staff(st.findAll("users", "company_id", user.getIntValue("id"))));
        });

        s.handle("agent/getStaffList", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject data = new JSONObject();
            data.put("name", user.getString("nickname"));
            List<JSONObject> users = st.findAll("users", "company_id", user.getIntValue("id"));
            for (JSONObject member : st.findAll("staff", "head_id", user.getIntValue("id"))) {
                JSONObject u = st.byId("users", member.getIntValue("user_id"));
                if (member.getIntValue("status") == 1 && u != null && !users.contains(u)) users.add(u);
            }
            data.put("list", staff(users));
            return Reply.ok("获取成功", data);
        });

        s.handle("company/getStoreAgents", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            List<JSONObject> agents = new ArrayList<>();
            for (JSONObject link : st.findAll("store_agents", "store_id", q.getInt("store_id", 0))) {
                agents.add(st.byId("users", link.getIntValue("user_id")));
            }
            JSONObject data = new JSONObject();
            data.put("count", agents.size());
            data.put("agents", staff(page(agents, q)));
            return Reply.ok("获取成功", data);
        });

        s.handle("company/addStoreAgent", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject store = st.byId("stores", q.getInt("store_id", 0));
            JSONObject agent = st.byId("users", q.getInt("agent_id", 0));
            if (store == null || agent == null || agent.getIntValue("company_id") != store.getIntValue("company_id")) {
                return Reply.fail("只能添加本公司的经纪人");
            }
            for (JSONObject link : st.findAll("store_agents", "user_id", agent.getIntValue("id"))) {
                if (link.getIntValue("store_id") == store.getIntValue("id")) return Reply.fail("该经纪人已在门店");
            }
            join(st, agent, store, 0);
            return Reply.ok("添加成功", null);
        });

        s.handle("company/delStoreAgent", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            for (JSONObject link : st.findAll("store_agents", "user_id", q.text("agent_id"))) {
                if (link.getString("store_id").equals(q.text("store_id"))) {
                    st.remove("store_agents", link);
                    JSONObject agent = st.byId("users", link.getIntValue("user_id"));
                    agent.put("agent", agent(0, 0));
                    return Reply.ok("删除成功", null);
                }
            }
            return Reply.fail("该经纪人不在门店");
        });

        s.handle("user_appraise/add", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject adviser = st.find("users", "hx_username", q.text("huanxin_username"));
            if (adviser == null) return Reply.fail("评价对象不存在");
            double score = Double.parseDouble(q.text("score").isEmpty() ? "0" : q.text("score"));
            JSONObject row = new JSONObject(true);
            row.put("user_id", user.getIntValue("id"));
            row.put("adviser_id", adviser.getIntValue("id"));
            row.put("score", score);
            row.put("content", q.text("content"));
            st.insert("appraises", row);
            return Reply.ok("评价成功", null);
        });

        // ---- building editing (楼盘负责人): the lead's building is the "houses" row with their user_id ----
        s.handle("premise/index", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = st.find("houses", "user_id", user.getIntValue("id"));
            // An adviser's building is the one whose adviser_ids name him.
            if (house == null) {
                for (JSONObject h : st.all("houses")) {
                    if (RoleToolsApi.advises(h, user.getIntValue("id"))) {
                        house = h;
                        break;
                    }
                }
            }
            List<JSONObject> sections = new ArrayList<>();
            boolean all = true;
            for (int i = 0; i < SECTIONS.length; i++) {
                boolean done = complete(st, user, house, SECTION_IDS[i]);
                all &= done;
                JSONObject row = new JSONObject(true);
                row.put("id", SECTION_IDS[i]);
                row.put("title", SECTIONS[i]);
                row.put("status", done);
                sections.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("pid", house == null ? 0 : house.getIntValue("id"));
            data.put("online_status", house == null ? 1 : house.getIntValue("online_status"));
            data.put("all_complete_status", all);
            data.put("data", sections);
            return Reply.ok("获取成功", data);
        });

        // premise/info, told apart by tid (the edit row's id): 1 licence, 2 introduction, 3 base info, 4 house
        // types, 6 video (with the video kinds the role tools keep), 7 project info, 8 commission; other tids
        // (the album 5 among them) are left to the other areas.
        s.handle("premise/info", q -> {
            int tid = q.getInt("tid", 0);
            if (tid < 1 || tid > 8 || tid == 5) return null;
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            if (tid == 1) return Reply.ok("获取成功", certification(st, user));
            JSONObject house = st.find("houses", "user_id", user.getIntValue("id"));
            if (house == null) return tid == 2 ? Reply.ok("获取成功", null) : Reply.fail("请先去填写楼盘简介");
            if (tid == 4) return Reply.ok("获取成功", st.findAll("house_types", "pid", house.getIntValue("id")));
            JSONObject data = house.clone();
            data.put("premise_id", house.getIntValue("id"));
            data.put("images", images(house).toJSONString());
            JSONObject videos = new JSONObject(true);
            for (String key : VIDEO_KEYS) {
                Object v = house.get("videos") instanceof JSONObject ? house.getJSONObject("videos").get(key) : null;
                videos.put(key, v != null ? v : new ArrayList<>());
            }
            data.put("videos", videos);
            return Reply.ok("获取成功", data);
        });

        s.handle("premise/certification", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            if (q.text("image").isEmpty()) return Reply.fail("请上传营业执照");
            JSONObject cert = st.find("certifications", "user_id", user.getIntValue("id"));
            if (cert == null) {
                cert = new JSONObject(true);
                cert.put("user_id", user.getIntValue("id"));
                cert.put("type", 1);
                st.insert("certifications", cert);
            }
            cert.put("license_image", q.text("image"));
            if (!q.text("expire").isEmpty()) cert.put("end_time", q.text("expire"));
            return Reply.ok("提交成功", null);
        });

        s.handle("common/label", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            return Reply.ok("获取成功", st.all("labels"));
        });

        s.handle("premise/introduction", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            if (q.text("name").isEmpty()) return Reply.fail("请输入楼盘名称");
            if (region(st, q.getInt("province", 0)).isEmpty() || region(st, q.getInt("city", 0)).isEmpty()
                    || region(st, q.getInt("area", 0)).isEmpty()) return Reply.fail("请选择省市区地址");
            JSONObject house = st.find("houses", "user_id", user.getIntValue("id"));
            if (house == null) {
                house = new JSONObject(true);
                house.put("user_id", user.getIntValue("id"));
                house.put("online_status", 1);
                st.insert("houses", house);
            }
            house.put("project_name", q.text("name"));
            for (String key : new String[] {"avg_price", "service_phone", "openings", "developers", "agency_company",
                    "label", "project_leader", "project_leader_phone", "lng", "lat", "province", "city", "area", "address"}) {
                house.put(key, q.text(key));
            }
            house.put("agency_type", q.getInt("agency_type", 1));
            house.put("province_name", region(st, q.getInt("province", 0)));
            house.put("city_name", region(st, q.getInt("city", 0)));
            house.put("area_name", region(st, q.getInt("area", 0)));
            List<JSONObject> labels = new ArrayList<>();
            for (String id : q.text("label").split(",")) {
                JSONObject label = st.find("labels", "id", id.trim());
                if (label != null) labels.add(new JSONObject(Collections.singletonMap("name", label.get("name"))));
            }
            house.put("label_obj", labels);
            return Reply.ok("保存成功", null);
        });

        s.handle("premise/baseInfo", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = st.find("houses", "user_id", user.getIntValue("id"));
            if (house == null) return Reply.fail("请先去填写楼盘简介");
            int property = q.getInt("property_type", 0);
            int fitUp = q.getInt("fit_up_type", 0);
            if (property < 1 || property > 5 || fitUp < 1 || fitUp > 5) return Reply.fail("参数错误");
            JSONObject type = st.byId("house_types", q.getInt("main_force_id", 0));
            if (type == null || type.getIntValue("pid") != house.getIntValue("id")) return Reply.fail("请选择主力户型");
            for (String key : new String[] {"green_rate", "plot_ratio", "main_force", "opening_time", "delivery_date",
                    "property_fee", "property_company"}) {
                house.put(key, q.text(key));
            }
            house.put("year_limit", q.getInt("year_limit", 0));
            house.put("main_force_id", type.getIntValue("id"));
            house.put("property_type", property);
            house.put("property_type_name", PROPERTY_TYPES[property - 1]);
            house.put("fit_up_type", fitUp);
            house.put("fit_up_type_name", FIT_UP_TYPES[fitUp - 1]);
            return Reply.ok("保存成功", null);
        });

        s.handle("premise/houseType", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = st.find("houses", "user_id", user.getIntValue("id"));
            if (house == null || !house.getString("id").equals(q.text("pid"))) return Reply.fail("请先去填写楼盘简介");
            if (q.text("name").isEmpty()) return Reply.fail("请输入户型名称");
            JSONObject type;
            if (q.text("id").isEmpty()) {
                type = new JSONObject(true);
                type.put("pid", house.getIntValue("id"));
                st.insert("house_types", type);
            } else {
                type = st.byId("house_types", q.getInt("id", 0));
                if (type == null || type.getIntValue("pid") != house.getIntValue("id")) return Reply.fail("户型不存在");
            }
            for (String key : new String[] {"name", "img", "summary", "acreage", "price"}) type.put(key, q.text(key));
            for (String key : new String[] {"chamber", "hall", "toilet"}) type.put(key, q.getInt(key, 0));
            // The kind not chosen is kept as "0.00", as the house detail's commission row reads it.
            type.put("commission", q.text("commission").isEmpty() ? "0.00" : q.text("commission"));
            type.put("commissionl", q.text("commissionl").isEmpty() ? "0.00" : q.text("commissionl"));
            return Reply.ok(q.text("id").isEmpty() ? "添加成功" : "修改成功", null);
        });

        s.handle("premise/delHouseType", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = st.find("houses", "user_id", user.getIntValue("id"));
            JSONObject type = st.byId("house_types", q.getInt("id", 0));
            if (house == null || type == null || type.getIntValue("pid") != house.getIntValue("id")) return Reply.fail("户型不存在");
            st.remove("house_types", type);
            return Reply.ok("删除成功", null);
        });

        s.handle("premise/projectInfo", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = st.find("houses", "user_id", user.getIntValue("id"));
            if (house == null) return Reply.fail("请先去填写楼盘简介");
            if (q.text("project_info").isEmpty()) return Reply.fail("请输入项目资料");
            house.put("project_info", q.text("project_info"));
            return Reply.ok("保存成功", null);
        });

        s.handle("premise/commission", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = st.find("houses", "user_id", user.getIntValue("id"));
            if (house == null) return Reply.fail("请先去填写楼盘简介");
            for (String key : new String[] {"down_payments", "fixed_min", "fixed_max", "ratio_min", "ratio_max", "rewards"}) {
                house.put(key, q.text(key));
            }
            return Reply.ok("保存成功", null);
        });

        // The one-video form (field "video"); the form of every video kind is left to the other areas.
        s.handle("premise/videos", q -> {
            if (q.get("video") == null) return null;
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = st.find("houses", "user_id", user.getIntValue("id"));
            if (house == null) return Reply.fail("请先去填写楼盘简介");
            if (q.text("video").isEmpty()) return Reply.fail("请上传视频");
            house.put("video", JSON.toJSONString(Collections.singletonList(q.text("video"))));
            return Reply.ok("提交成功", null);
        });

        s.handle("premise/statusOnline", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject house = st.find("houses", "user_id", user.getIntValue("id"));
            for (int id : SECTION_IDS) {
                if (!complete(st, user, house, id)) return Reply.fail("请先填写完楼盘所有信息");
            }
            // As EditBuildingActivity reads it: 1 is not yet online (its button offers 上架), any other value online.
            boolean up = house.getIntValue("online_status") == 1;
            house.put("online_status", up ? 0 : 1);
            return Reply.ok(up ? "上架成功" : "下架成功", null);
        });
    }

    private static final String[] SECTIONS = {"企业认证", "楼盘简介", "基本信息", "户型信息", "实景图", "视频", "项目资料",
            "佣金绩效", "楼层公寓", "报备时间", "VR"};
    private static final int[] SECTION_IDS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 14};
    private static final String[] PROPERTY_TYPES = {"住宅", "别墅", "公寓", "写字楼", "商铺"};
    private static final String[] FIT_UP_TYPES = {"豪装", "精装", "中装", "简装", "毛坯"};
    private static final String[] IMAGE_KEYS = {"sand_table", "traffic", "reality", "design", "model_room", "matching", "certificate"};
    private static final String[] VIDEO_KEYS = {"sand_table", "location", "surroundings", "house_type", "model_room"};

    /** The lead's licence as CertificationInfoBean reads it: out of time when missing or past its end date. */
    private static JSONObject certification(Store st, JSONObject user) {
        JSONObject cert = st.find("certifications", "user_id", user.getIntValue("id"));
        JSONObject row = new JSONObject(true);
        row.put("type", cert == null ? 1 : cert.getIntValue("type"));
        row.put("end_time", cert == null ? "" : cert.getString("end_time"));
        row.put("license_image", cert == null ? "" : cert.getString("license_image"));
        boolean out = row.getString("license_image").isEmpty()
                || row.getString("end_time").compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0;
        row.put("is_out_time", out ? 1 : 0);
        return row;
    }

    /** Whether an edit section of the lead's building is filled in. */
    private static boolean complete(Store st, JSONObject user, JSONObject house, int section) {
        if (section == 1) return certification(st, user).getIntValue("is_out_time") == 0;
        if (section == 10) return st.find("report_timers", "user_id", user.getIntValue("id")) != null;
        if (house == null) return false;
        int pid = house.getIntValue("id");
        switch (section) {
            case 2: return !text(house, "project_name").isEmpty();
            case 3: return house.getIntValue("main_force_id") != 0 && !text(house, "property_company").isEmpty();
            case 4: return st.find("house_types", "pid", pid) != null;
            case 5: return !images(house).getString("sand_table").isEmpty();
            case 6: return !text(house, "video").isEmpty() && !"[]".equals(house.getString("video"))
                    || house.get("videos") instanceof JSONObject && house.getJSONObject("videos").toJSONString().contains("videoUrl");
            case 7: return !text(house, "project_info").isEmpty();
            case 8: return !text(house, "rewards").isEmpty();
            case 9: return st.find("buildings", "pid", pid) != null;
            default: return !text(house, "vr").isEmpty();
        }
    }

    /** The building's album (its picture groups, kept on the house row) as BuildPicInfoBean reads it. */
    private static JSONObject images(JSONObject house) {
        JSONObject row = new JSONObject(true);
        for (String key : IMAGE_KEYS) {
            Object v = house.get(key);
            row.put(key, v != null ? v : key.equals("sand_table") ? "" : new ArrayList<String>());
        }
        return row;
    }

    private static String text(JSONObject row, String key) {
        String v = row.getString(key);
        return v == null ? "" : v;
    }

    /** The rows of the request's page (fields page from 1, and page_num). */
    static List<JSONObject> page(List<JSONObject> rows, Request q) {
        return Store.page(rows, q.getInt("page", 1), Math.max(1, q.getInt("page_num", 20)));
    }

    /** Links the agent to the store, moving him out of the one he was in. */
    private static void join(Store st, JSONObject agent, JSONObject store, int manager) {
        boolean in = false;
        for (JSONObject old : st.findAll("store_agents", "user_id", agent.getIntValue("id"))) {
            if (old.getIntValue("store_id") == store.getIntValue("id")) in = true;
            else st.remove("store_agents", old);
        }
        if (!in) {
            JSONObject link = new JSONObject();
            link.put("user_id", agent.getIntValue("id"));
            link.put("store_id", store.getIntValue("id"));
            st.insert("store_agents", link);
        }
        agent.put("agent", agent(manager, store.getIntValue("id")));
    }

    private static JSONObject agent(int manager, int storeId) {
        JSONObject agent = new JSONObject();
        agent.put("manager", manager);
        agent.put("store_id", storeId);
        return agent;
    }

    /** A store as ShopManageBean / ShopManageDetail read it. */
    private static JSONObject store(Store st, JSONObject store, boolean detail) {
        JSONObject row = store.clone();
        row.put("province", region(st, store.getIntValue("provinceid")));
        row.put("city", region(st, store.getIntValue("cityid")));
        row.put("area", region(st, store.getIntValue("did")));
        List<JSONObject> agents = new ArrayList<>();
        for (JSONObject link : st.findAll("store_agents", "store_id", store.getIntValue("id"))) {
            agents.add(st.byId("users", link.getIntValue("user_id")));
        }
        row.put("agent_num", agents.size());
        JSONObject manager = st.byId("users", store.getIntValue("managerId"));
        row.put("managerName", manager == null ? "" : manager.getString("nickname"));
        if (detail) {
            List<JSONObject> staff = new ArrayList<>();
            for (JSONObject agent : agents) {
                JSONObject broker = new JSONObject();
                broker.put("name", agent.getString("nickname"));
                broker.put("realname", agent.getString("nickname"));
                broker.put("phone", agent.getString("mobile"));
                broker.put("head_img", agent.getString("avatar"));
                broker.put("avatarUrl", agent.getString("avatar"));
                broker.put("huanxin_username", agent.getString("hx_username"));
                staff.add(broker);
            }
            row.put("staff", staff);
        }
        return row;
    }

    private static String region(Store st, int id) {
        JSONObject region = st.byId("regions", id);
        return region == null ? "" : region.getString("name");
    }

    /** Users as StaffBean reads them. */
    private static List<JSONObject> staff(List<JSONObject> users) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject user : users) {
            JSONObject row = new JSONObject();
            row.put("user_id", user.getString("id"));
            row.put("name", user.getString("nickname"));
            row.put("phone", user.getString("mobile"));
            row.put("avatarUrl", user.getString("avatar"));
            rows.add(row);
        }
        return rows;
    }
}
