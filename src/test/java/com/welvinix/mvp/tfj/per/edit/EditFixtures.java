package com.welvinix.mvp.tfj.per.edit;

import com.alibaba.fastjson.JSONObject;
import com.welvinix.BackendRule;

/** What the role-tool tests share: the lead's building. */
public final class EditFixtures {
    private EditFixtures() {
    }

    /** The building of lead 13800000004 (house 31 of the detail area's seed). */
    public static JSONObject house(BackendRule backend) {
        return backend.server.store().find("houses", "user_id", 4);
    }
}
