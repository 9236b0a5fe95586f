/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): accounts. SMS codes (kept in "sms"
 * and printed instead of sent), password and code login, register, password change and the
 * profile. Users live in "users", login tokens in "tokens" {token, user_id}.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class UserApi {
    /** The mine tab's counters: each counts the user's rows (by user_id) in the named collection. */
    private static final String[][] COUNTS = {{"collectionNum", "premise_collection"},
            {"couponNum", "user_coupon"}, {"regInfoNum", "look_signup"}, {"orderNum", "mall_order"},
            {"viewNum", "browse_record"}};
    private static final Random RANDOM = new Random();

    public static void register(BackendServer s) {
        Store st = s.store();

        s.handle("ali_sms/send", q -> {
            String mobile = q.text("mobile");
            String event = q.text("event");
            if (!mobile.matches("1\\d{10}")) return Reply.fail("手机号格式不正确");
            boolean known = st.find("users", "mobile", mobile) != null;
            if ("register".equals(event) && known) return Reply.fail("该手机号已注册");
            if (!"register".equals(event) && !known) return Reply.fail("该手机号未注册");
            JSONObject sms = new JSONObject();
            sms.put("mobile", mobile);
            sms.put("event", event);
            sms.put("code", String.format("%04d", RANDOM.nextInt(10000)));
            sms.put("used", false);
            st.insert("sms", sms);
            System.out.println("[backend] SMS code for " + mobile + " (" + event + "): " + sms.getString("code"));
            return Reply.ok("发送成功", null);
        });

        s.handle("user/login", q -> {
            JSONObject user = st.find("users", "mobile", q.text("account"));
            if (user == null) return Reply.fail("账号不存在");
            if (!user.getString("password").equals(q.text("password"))) return Reply.fail("密码错误");
            return Reply.ok("登录成功", login(st, user));
        });

        s.handle("user/mobilelogin", q -> {
            String mobile = q.text("mobile");
            JSONObject user = st.find("users", "mobile", mobile);
            if (user == null) return Reply.fail("该手机号未注册");
            JSONObject sms = code(st, mobile, "mobilelogin", q.text("captcha"));
            if (sms == null) return Reply.fail("验证码错误");
            sms.put("used", true);
            return Reply.ok("登录成功", login(st, user));
        });

        s.handle("user/register", q -> {
            String mobile = q.text("mobile");
            String password = q.text("password");
            if (!mobile.matches("1\\d{10}")) return Reply.fail("手机号格式不正确");
            if (st.find("users", "mobile", mobile) != null) return Reply.fail("该手机号已注册");
            if (password.isEmpty()) return Reply.fail("密码不能为空");
            if (!password.equals(q.text("password_wd"))) return Reply.fail("两次密码输入不一致");
            JSONObject sms = code(st, mobile, "register", q.text("code"));
            if (sms == null) return Reply.fail("验证码错误");
            sms.put("used", true);
            JSONObject user = new JSONObject(true);
            user.put("mobile", mobile);
            user.put("password", password);
            user.put("nickname", "");
            user.put("avatar", "");
            user.put("sex", 0);
            user.put("type", 0);
            user.put("audit", 0);
            user.put("apply_status", 0);
            user.put("money", "0.00");
            user.put("share_value_total", "0");
            user.put("hx_username", mobile);
            st.insert("users", user);
            return Reply.ok("注册成功", login(st, user));
        });

        s.handle("user/changepwd", q -> {
            String mobile = q.text("mobile");
            String password = q.text("password");
            JSONObject user = st.find("users", "mobile", mobile);
            if (user == null) return Reply.fail("该手机号未注册");
            if (password.isEmpty()) return Reply.fail("密码不能为空");
            if (!password.equals(q.text("password_wd"))) return Reply.fail("两次密码输入不一致");
            JSONObject sms = code(st, mobile, "changepwd", q.text("captcha"));
            if (sms == null) return Reply.fail("验证码错误");
            sms.put("used", true);
            user.put("password", password);
            return Reply.ok("密码修改成功", null);
        });

        // Also the app's logout call (same path): it only reads that an answer came.
        s.handle("user/profile", q -> {
            JSONObject user = s.user(q);
            if (user == null) return Reply.notLoggedIn();
            JSONObject data = new JSONObject(true);
            data.put("userinfo", userinfo(st, user));
            for (String[] c : COUNTS) data.put(c[0], st.count(c[1], "user_id", user.getIntValue("id")));
            return Reply.ok("获取成功", data);
        });
    }

    /** The unused code last sent to mobile for event, if it equals code; else null. */
    private static JSONObject code(Store st, String mobile, String event, String code) {
        List<JSONObject> sent = st.findAll("sms", "mobile", mobile);
        for (int i = sent.size() - 1; i >= 0; i--) {
            JSONObject sms = sent.get(i);
            if (event.equals(sms.getString("event"))) {
                return !sms.getBooleanValue("used") && sms.getString("code").equals(code) ? sms : null;
            }
        }
        return null;
    }

    /** Issues a new token and answers UserLogBean {userinfo: {..., token}}. */
    private static JSONObject login(Store st, JSONObject user) {
        JSONObject token = new JSONObject();
        token.put("token", UUID.randomUUID().toString().replace("-", ""));
        token.put("user_id", user.getIntValue("id"));
        st.insert("tokens", token);
        JSONObject info = userinfo(st, user);
        info.put("token", token.getString("token"));
        JSONObject data = new JSONObject();
        data.put("userinfo", info);
        return data;
    }

    /** The user as UserInfoBean.UserInfo reads it: no password, user_id, today's sign-in status. */
    public static JSONObject userinfo(Store st, JSONObject user) {
        JSONObject info = new JSONObject(true);
        info.putAll(user);
        info.remove("password");
        info.put("user_id", user.getIntValue("id"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        boolean signed = false;
        for (JSONObject row : st.findAll("sign_in", "user_id", user.getIntValue("id"))) {
            signed |= today.equals(row.getString("date"));
        }
        JSONObject status = new JSONObject();
        status.put("normalStatus", signed ? 1 : 0);
        info.put("signInStatus", status);
        return info;
    }
}
