/*
 * Checks that the invite screen shows the share image whose URL comes from the share-QR request
 * made with the logged-in user's token, the same request the mine tab makes before opening it.
 */
package com.welvinix.mvp.tfj.center.recommend;

import static com.welvinix.BackendRule.await;

import android.content.Intent;
import android.widget.ImageView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.api.DevMvpApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VRecommendActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsTheConfiguredShareImage() {
        String token = backend.login("13800000002").getString("token");
        // what the mine tab asks before it opens the invite screen with the image's address
        String url = DevMvpApi.service().getShareQrcode(token).blockingFirst().getData().getImage();
        try (ActivityController<VRecommendActivity> c = Robolectric.buildActivity(VRecommendActivity.class,
                new Intent().putExtra("url", url)).setup()) {
            ImageView image = c.get().findViewById(R.id.imageView_qrcode);
            // The placeholder's intrinsic width is the marker: the image counts as loaded once the
            // drawable's width differs, so a served image of the same width would never end the
            // wait.
            int placeholder = c.get().getResources().getDrawable(R.mipmap.placeholder).getIntrinsicWidth();
            // the served image replaces the placeholder
            await(() -> image.getDrawable() != null && image.getDrawable().getIntrinsicWidth() != placeholder);
        }
    }
}
