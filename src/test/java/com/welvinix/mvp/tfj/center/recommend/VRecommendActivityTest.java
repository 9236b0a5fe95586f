package com.welvinix.mvp.tfj.center.recommend;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.api.DevMvpApi;
import com.welvinix.mvp.tfj.per.bean.QrcodeShareBean;
import com.welvinix.comm.bean.Result;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VRecommendActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void drain() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTheConfiguredShareImage() throws Exception {
        String token = backend.login("13800000002").getString("token");
        // the operator uploads the invite image and configures it
        File png = Ui.photos("a.png").listFiles()[0];
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("token", RequestBody.create(MediaType.parse("text/plain"), token));
        parts.put("files[0]\";filename=\"qr.png", RequestBody.create(MediaType.parse("image/png"), png));
        String url = DevMvpApi.service().uploadFile(parts).blockingFirst().getData().get(0);
        JSONObject config = new JSONObject();
        config.put("image", url);
        backend.server.store().insert("share_qrcode", config);

        // what the mine tab asks before it opens the invite screen with the image's address
        Result<QrcodeShareBean> share = DevMvpApi.service().getShareQrcode(token).blockingFirst();
        assertEquals(url, share.getData().getImage());
        try (ActivityController<VRecommendActivity> c = Robolectric.buildActivity(VRecommendActivity.class,
                new Intent().putExtra("url", share.getData().getImage())).setup()) {
            ImageView image = c.get().findViewById(R.id.imageView_qrcode);
            int placeholder = c.get().getResources().getDrawable(R.mipmap.placeholder).getIntrinsicWidth();
            // the served image replaces the placeholder
            await(() -> image.getDrawable() != null && image.getDrawable().getIntrinsicWidth() != placeholder);
        }
    }

    @Test
    public void unconfiguredImageAnswersEmpty() {
        String token = backend.login("13800000002").getString("token");
        assertEquals("", DevMvpApi.service().getShareQrcode(token).blockingFirst().getData().getImage());
    }
}
