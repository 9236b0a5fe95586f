package com.welvinix.mvp.tfj.per.edit;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.edit.salecontrol.VSaleControlActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** What the role-tool tests share: the lead's building; a deal the lead enters for a report. */
public final class EditFixtures {
    private EditFixtures() {
    }

    /** The building of lead 13800000004 (house 31 of the detail area's seed). */
    public static JSONObject house(BackendRule backend) {
        return backend.server.store().find("houses", "user_id", 4);
    }

    /**
     * The lead enters on VSaleControlActivity, as the room list opens it for the arrived report 502, the full
     * payment of room 404 with a photo from the picker's folder (Ui.photos).
     */
    public static void dealForReport502(BackendRule backend, String full) {
        backend.login("13800000004");
        Intent deal = new Intent().putExtra("rid", "502").putExtra("houseid", "404").putExtra("premiseid", "101");
        try (ActivityController<VSaleControlActivity> c = Robolectric.buildActivity(VSaleControlActivity.class, deal).setup()) {
            BackendRule.await(() -> Ui.text(c.get(), R.id.txt_clientname).equals("李四"));
            c.get().findViewById(R.id.txt_btn_all).performClick();
            ((EditText) c.get().findViewById(R.id.edt_all)).setText(full);
            RecyclerView photos = c.get().findViewById(R.id.recyclewView_hetong);
            Ui.row(photos, 0).findViewById(R.id.imageView_item).performClick();
            Ui.tapInDialog("拍照");
            BackendRule.await(() -> photos.getAdapter().getItemCount() == 2);
            ShadowLooper.idleMainLooper();
            c.get().findViewById(R.id.btn_submit).performClick();
            BackendRule.await(() -> c.get().isFinishing());
        }
    }
}
