/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): shared endpoints. File upload (kept
 * and served back by BackendServer), the about text ("about"), the app version by type
 * ("versions") and the agreement texts by type ("agreements").
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CommonApi {

    public static void register(BackendServer s) {
        Store st = s.store();

        s.handle("common/yun_upload", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            if (q.files.isEmpty()) return Reply.fail("请选择文件");
            List<String> urls = new ArrayList<>();
            for (Request.Part part : q.files) urls.add(s.keepFile(part));
            return Reply.ok("上传成功", urls);
        });

        s.handle("common/getAboutUs", q -> {
            if (s.user(q) == null) return Reply.notLoggedIn();
            List<JSONObject> about = st.all("about");
            return about.isEmpty() ? Reply.fail("暂无内容") : Reply.ok("获取成功", about.get(0));
        });

        s.handle("common/getVersion", q -> {
            JSONObject latest = null;
            for (JSONObject v : st.findAll("versions", "type", q.text("type"))) {
                if (latest == null || v.getIntValue("ver_code") > latest.getIntValue("ver_code")) latest = v;
            }
            return latest == null ? Reply.fail("暂无版本信息") : Reply.ok("获取成功", latest);
        });

        s.handle("getfile/getfile", q -> {
            JSONObject agreement = st.find("agreements", "type", q.text("type"));
            return agreement == null ? Reply.fail("协议不存在") : Reply.ok("获取成功", agreement);
        });
    }
}
