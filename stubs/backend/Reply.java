/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): one answer. Mostly the app's
 * Result {code, msg, data}: code 1 ok, 0 refused with a message, 401 not logged in (the code the
 * screens send to the login page); or raw bytes for a served file.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;

public class Reply {
    public static final int OK = 1;
    public static final int FAIL = 0;
    public static final int NOT_LOGGED_IN = 401;

    final int status;
    final String contentType;
    private final byte[] raw;
    private final JSONObject result;

    private Reply(int status, String contentType, byte[] raw, JSONObject result) {
        this.status = status;
        this.contentType = contentType;
        this.raw = raw;
        this.result = result;
    }

    public static Reply result(int code, String msg, Object data) {
        JSONObject r = new JSONObject(true);
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return new Reply(200, "application/json;charset=utf-8", null, r);
    }

    public static Reply ok(String msg, Object data) {
        return result(OK, msg, data);
    }

    public static Reply fail(String msg) {
        return result(FAIL, msg, null);
    }

    public static Reply notLoggedIn() {
        return result(NOT_LOGGED_IN, "请先登录", null);
    }

    public static Reply bytes(String contentType, byte[] bytes) {
        return new Reply(200, contentType, bytes, null);
    }

    static Reply notFound() {
        return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
    }

    /** Written while the store is locked, so the rows in data are read as they are now. */
    byte[] body() {
        return raw != null ? raw : JSON.toJSONString(result, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
    }
}
