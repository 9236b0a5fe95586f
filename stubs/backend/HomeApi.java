/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): home tab, house search, cities, news, merchants.
 * Seed /backend/home.json: cities (area_code, center "lng,lat", hot, quotation), districts (city_id),
 * houses (the HouseDataBean keys plus city_id, district_id, property_type 1..5, views, searches,
 * special, recommend, open_time, deal_done), banners (city_id, position 0 top, 1..3 the ad rows),
 * news, firms (ShopDetailBean keys plus city_id, apply_type, lat/lng) and brokers (firm_id). The firm
 * list near a fix is answered here too (live/getfirmlist); LiveApi lists the brokers (live/getjglist).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class HomeApi {
    /** Houses within this many km of the fix count as near. */
    private static final double NEAR_KM = 20;

    public static void register(BackendServer s) {
        s.seed("home");
        Store st = s.store();

        s.handle("region/get_city", q -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : st.all("cities")) list.add(city(c));
            JSONObject data = new JSONObject();
            data.put("list", list);
            return Reply.ok("获取成功", data);
        });

        s.handle("common/getHotCity", q -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : st.findAll("cities", "hot", 1)) list.add(city(c));
            return Reply.ok("获取成功", list);
        });

        // A district's code (e.g. 320411) belongs to the city whose code shares its first four digits.
        s.handle("region/get_code_info", q -> {
            String code = q.text("areaCode");
            JSONObject found = null;
            for (JSONObject c : st.all("cities")) {
                String cc = c.getString("area_code");
                if (code.equals(cc) || code.length() == 6 && cc.startsWith(code.substring(0, 4))) found = c;
            }
            if (found == null) return Reply.fail("未找到该地区");
            JSONObject data = new JSONObject();
            data.put("result", city(found));
            return Reply.ok("获取成功", data);
        });

        s.handle("region/get_district", q -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject d : st.findAll("districts", "city_id", q.text("pid"))) {
                JSONObject row = new JSONObject();
                row.put("id", d.get("id"));
                row.put("name", d.get("name"));
                list.add(row);
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            return Reply.ok("获取成功", data);
        });

        s.handle("home/info", q -> {
            String cid = q.text("cid");
            JSONObject city = st.byId("cities", q.getInt("cid", 0));
            if (city == null) return Reply.fail("城市不存在");
            List<JSONObject> houses = st.findAll("houses", "city_id", cid);
            JSONObject data = new JSONObject();
            data.put("bannerList", banners(st, cid, 0));
            data.put("advert1", banners(st, cid, 1));
            data.put("advert2", banners(st, cid, 2));
            data.put("advert3", banners(st, cid, 3));
            List<JSONObject> news = new ArrayList<>();
            for (JSONObject n : latestNews(st)) {
                JSONObject row = new JSONObject();
                row.put("title", n.get("title"));
                row.put("summary", n.get("summary"));
                news.add(row);
                if (news.size() == 5) break;
            }
            data.put("news", news);
            data.put("overview", overview(city, houses));
            data.put("special_price", first(more(houses, 2), 6));
            data.put("exclusive", first(more(houses, 3), 3));
            data.put("lately", first(more(houses, 4), 3));
            data.put("hot", first(sorted(houses, "views"), 5));
            data.put("recommend", first(filter(houses, h -> h.getIntValue("recommend") == 1), 5));
            data.put("hot_search", first(sorted(houses, "searches"), 5));
            data.put("live", new ArrayList<>(st.findAll("lives", "live_status", 1)));
            // A house is in several sections: written out in full each time, not as a "$ref".
            return Reply.ok("获取成功", JSON.parse(JSON.toJSONString(data, SerializerFeature.DisableCircularReferenceDetect)));
        });

        // Type 1 lists the homes (houses, villas, flats), type 2 the business property (offices, shops).
        s.handle("home/getNewHouse", q -> {
            int type = q.getInt("type", 1);
            List<JSONObject> houses = filter(st.findAll("houses", "city_id", q.text("cid")),
                    h -> (h.getIntValue("property_type") >= 4) == (type == 2));
            return Reply.ok("获取成功", Store.page(sorted(houses, "views"), q.getInt("page", 1), q.getInt("pageNum", 10)));
        });

        s.handle("home/getHomeMore", q -> Reply.ok("获取成功",
                Store.page(more(st.findAll("houses", "city_id", q.text("cid")), q.getInt("type", 2)), q.getInt("page", 1), q.getInt("pageNum", 10))));

        s.handle("premises/index2", q -> {
            List<JSONObject> houses = st.findAll("houses", "city_id", q.text("cid"));
            String keyword = q.text("project_name");
            if (!keyword.isEmpty()) {
                houses = filter(houses, h -> str(h, "project_name").contains(keyword));
                for (JSONObject h : houses) h.put("searches", h.getIntValue("searches") + 1);
            }
            String area = q.text("area");
            if (area.equals("nearby")) {
                houses = filter(byDistance(houses, parse(q.text("lat")), parse(q.text("lng"))), h -> h.getDoubleValue("distance") <= NEAR_KM);
            } else if (!area.isEmpty()) {
                houses = filter(houses, h -> area.equals(h.getString("district_id")));
            }
            houses = filter(houses, h -> inRange(q.text("avg_price"), h.getString("avg_price")));
            houses = filter(houses, h -> inRange(q.text("acreage"), h.getString("acreage")));
            // A house's rooms may list several counts ("3,4"); "4以上" asks for more than four.
            String chamber = q.text("chamber");
            if (!chamber.isEmpty()) houses = filter(houses, h -> {
                for (String c : String.valueOf(h.getString("chamber")).split(",")) {
                    if (chamber.endsWith("以上") ? parse(c) > parse(chamber.replace("以上", "")) : chamber.equals(c.trim())) return true;
                }
                return false;
            });
            String propertyType = q.text("property_type");
            if (!propertyType.isEmpty()) houses = filter(houses, h -> propertyType.equals(h.getString("property_type")));
            if (q.text("hot").equals("1")) houses = sorted(houses, "views");
            String order = q.text("price_order");
            if (!order.isEmpty()) {
                houses.sort(Comparator.comparingDouble(h -> h.getDoubleValue("avg_price")));
                if (order.equals("1")) Collections.reverse(houses);
            }
            return Reply.ok("获取成功", Store.page(houses, q.getInt("page", 1), q.getInt("page_num", 20)));
        });

        s.handle("premises/nearby", q -> Reply.ok("获取成功",
                filter(st.findAll("houses", "city_id", q.text("cid")), h -> h.getDoubleValue("lat") != 0)));

        s.handle("news/list", q -> {
            String title = q.text("title");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject n : latestNews(st)) {
                if (!str(n, "title").contains(title)) continue;
                JSONObject row = n.clone();
                row.remove("content");
                list.add(row);
            }
            return Reply.ok("获取成功", Store.page(list, q.getInt("page", 1), q.getInt("pageNum", 10)));
        });

        // Each reading counts.
        s.handle("news/detail", q -> {
            JSONObject n = st.byId("news", q.getInt("id", 0));
            if (n == null) return Reply.fail("资讯不存在");
            n.put("num", n.getIntValue("num") + 1);
            return Reply.ok("获取成功", n);
        });

        s.handle("agent/getFirmList", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            String name = q.text("name");
            List<JSONObject> firms = byDistance(filter(st.all("firms"), f -> str(f, "name").contains(name)),
                    parse(q.text("lat")), parse(q.text("lng")));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject f : Store.page(firms, q.getInt("page", 1), q.getInt("pageNum", 10))) {
                JSONObject row = new JSONObject();
                for (String k : new String[]{"id", "name", "address", "mobile", "logo"}) row.put(k, f.get(k));
                list.add(row);
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            return Reply.ok("获取成功", data);
        });

        s.handle("agent/getFirmDetail", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            JSONObject f = st.byId("firms", q.getInt("id", 0));
            if (f == null) return Reply.fail("商家不存在");
            JSONObject data = f.clone();
            data.put("broker", st.findAll("brokers", "firm_id", f.getIntValue("id")));
            return Reply.ok("获取成功", data);
        });

        // Firms of a city with their distance from the fix, nearest first; apply_type filters by kind.
        s.handle("live/getfirmlist", q -> {
            String type = q.text("apply_type");
            String name = q.text("name");
            List<JSONObject> firms = filter(st.findAll("firms", "city_id", q.text("cityid")),
                    f -> (type.isEmpty() || type.equals(f.getString("apply_type"))) && str(f, "name").contains(name));
            if (!q.text("lat").isEmpty()) firms = byDistance(firms, parse(q.text("lat")), parse(q.text("lng")));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject f : Store.page(firms, q.getInt("page", 1), q.getInt("pageNum", 10))) {
                JSONObject row = new JSONObject();
                for (String k : new String[]{"id", "name", "address", "mobile", "logo", "lat", "lng"}) row.put(k, f.get(k));
                if (f.containsKey("distance")) row.put("distance", String.format("%.1f", f.getDoubleValue("distance")));
                list.add(row);
            }
            return Reply.ok("获取成功", list);
        });
    }

    private static JSONObject city(JSONObject c) {
        JSONObject row = new JSONObject();
        row.put("id", c.get("id"));
        row.put("name", c.get("name"));
        row.put("center", c.get("center"));
        return row;
    }

    private static List<JSONObject> banners(Store st, String cid, int position) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : st.findAll("banners", "city_id", cid)) {
            if (b.getIntValue("position") != position) continue;
            JSONObject row = new JSONObject();
            row.put("image", b.get("image"));
            list.add(row);
        }
        return list;
    }

    private static List<JSONObject> latestNews(Store st) {
        List<JSONObject> news = new ArrayList<>(st.all("news"));
        news.sort(Comparator.comparing((JSONObject n) -> str(n, "create_time")).reversed());
        return news;
    }

    /** Houses on sale, deals done and the average price of the city's houses, with the city's monthly change. */
    private static JSONObject overview(JSONObject city, List<JSONObject> houses) {
        double sum = 0;
        int priced = 0, deals = 0;
        for (JSONObject h : houses) {
            deals += h.getIntValue("deal_done");
            if (h.getDoubleValue("avg_price") > 0) {
                sum += h.getDoubleValue("avg_price");
                priced++;
            }
        }
        JSONObject quotation = new JSONObject();
        quotation.putAll(city.getJSONObject("quotation"));
        quotation.put("price", priced == 0 ? "0" : String.valueOf(Math.round(sum / priced)));
        JSONObject overview = new JSONObject();
        overview.put("on_sale", String.valueOf(houses.size()));
        overview.put("deal_done", String.valueOf(deals));
        overview.put("quotation", quotation);
        return overview;
    }

    /** The "more" lists: 2 special price, 3 recommended, 4 latest opened first. */
    private static List<JSONObject> more(List<JSONObject> houses, int type) {
        switch (type) {
            case 2:
                return filter(houses, h -> h.getIntValue("special") == 1);
            case 3:
                return filter(houses, h -> h.getIntValue("recommend") == 1);
            case 4:
                List<JSONObject> latest = filter(houses, h -> !str(h, "open_time").isEmpty());
                latest.sort(Comparator.comparing((JSONObject h) -> str(h, "open_time")).reversed());
                return latest;
            default:
                return new ArrayList<>();
        }
    }

    /** "a-b", "a以下" or "a以上" against a value or a span "c-d" (they overlap); an empty range takes all. */
    private static boolean inRange(String range, String value) {
        if (range.isEmpty()) return true;
        String[] cd = String.valueOf(value).split("-");
        double low = parse(cd[0]), high = parse(cd[cd.length - 1]);
        if (range.endsWith("以下")) return low < parse(range.replace("以下", ""));
        if (range.endsWith("以上")) return high > parse(range.replace("以上", ""));
        String[] ab = range.split("-");
        return high >= parse(ab[0]) && low <= parse(ab[1]);
    }

    /** Copies of the rows with their distance in km from the fix, nearest first. */
    private static List<JSONObject> byDistance(List<JSONObject> rows, double lat, double lng) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) {
            JSONObject copy = r.clone();
            copy.put("distance", km(lat, lng, r));
            out.add(copy);
        }
        out.sort(Comparator.comparingDouble(r -> r.getDoubleValue("distance")));
        return out;
    }

    private static double km(double lat, double lng, JSONObject row) {
        double lat2 = Math.toRadians(row.getDoubleValue("lat")), lat1 = Math.toRadians(lat);
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(row.getDoubleValue("lng") - lng) / 2), 2);
        return Math.round(12742 * Math.asin(Math.sqrt(a)) * 100) / 100.0;
    }

    /** A text field, "" when absent. */
    private static String str(JSONObject row, String key) {
        String v = row.getString(key);
        return v == null ? "" : v;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<JSONObject> filter(List<JSONObject> rows, Predicate<JSONObject> keep) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) if (keep.test(r)) out.add(r);
        return out;
    }

    private static List<JSONObject> sorted(List<JSONObject> rows, String key) {
        List<JSONObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue(key)).reversed());
        return out;
    }

    private static List<JSONObject> first(List<JSONObject> rows, int n) {
        return new ArrayList<>(rows.subList(0, Math.min(n, rows.size())));
    }

}
