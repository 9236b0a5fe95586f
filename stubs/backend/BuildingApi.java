/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): store management of an agency
 * ("stores", their agents in "store_agents"; an agency's agents are the users whose company_id is
 * the agency's user id), adviser ratings ("appraises").
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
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
            data.put("list", staff(st.findAll("users", "company_id", user.getIntValue("id"))));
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
    }

    /** The rows of the request's page (fields page from 1, and page_num). */
    static List<JSONObject> page(List<JSONObject> rows, Request q) {
        int size = Math.max(1, q.getInt("page_num", 20));
        int from = Math.max(0, (q.getInt("page", 1) - 1) * size);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    private static void join(Store st, JSONObject agent, JSONObject store, int manager) {
        if (st.find("store_agents", "user_id", agent.getIntValue("id")) == null) {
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
        JSONObject row = (JSONObject) store.clone();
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
