/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): the in-memory store. Named collections
 * of JSON rows, each row with an int "id". Every method locks the store; the server also holds that
 * lock for the whole of each request, so a handler's reads and writes happen together.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    /** Fills the store from a seed object whose array members are collections. */
    synchronized void load(JSONObject seed) {
        for (String name : seed.keySet()) {
            JSONArray rows = seed.getJSONArray(name);
            for (int i = 0; i < rows.size(); i++) insert(name, rows.getJSONObject(i));
        }
    }

    /** The live list of a collection (created empty when new). */
    public synchronized List<JSONObject> all(String name) {
        List<JSONObject> rows = tables.get(name);
        if (rows == null) tables.put(name, rows = new ArrayList<>());
        return rows;
    }

    /** Adds a row, giving it the next id unless it has one. */
    public synchronized JSONObject insert(String name, JSONObject row) {
        Integer last = lastIds.get(name);
        int id = row.containsKey("id") ? row.getIntValue("id") : (last == null ? 0 : last) + 1;
        row.put("id", id);
        lastIds.put(name, Math.max(id, last == null ? 0 : last));
        all(name).add(row);
        return row;
    }

    /** First row whose field equals value (compared as text), or null. */
    public synchronized JSONObject find(String name, String key, Object value) {
        List<JSONObject> rows = findAll(name, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public synchronized List<JSONObject> findAll(String name, String key, Object value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : all(name)) {
            if (String.valueOf(value).equals(row.getString(key))) found.add(row);
        }
        return found;
    }

    public synchronized JSONObject byId(String name, int id) {
        return find(name, "id", id);
    }

    public synchronized int count(String name, String key, Object value) {
        return findAll(name, key, value).size();
    }

    public synchronized boolean remove(String name, JSONObject row) {
        return all(name).remove(row);
    }

    /** The rows of one page (counted from 1) of size rows; empty past the end. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= rows.size() || size <= 0 ? new ArrayList<T>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
