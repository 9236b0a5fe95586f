package com.welvinix.mvp.tfj.oa;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** What the office screens' tests share: the backend, the device set-up and adding a photo. */
public abstract class OfficeTestKit {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Grants location, camera and storage, puts one small PNG in the picker stand-in's folder and places the device. */
    @Before
    public void setUpDevice() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Ui.photos("proof.png");
        System.setProperty("amap.lat", "30.274084");
        System.setProperty("amap.lng", "120.155070");
        System.setProperty("amap.address", "示例市示例区示例路1号");
    }

    @After
    public void drain() {
        ShadowLooper.idleMainLooper();
        for (String key : new String[]{"galleryfinal.dir", "amap.lat", "amap.lng", "amap.address"}) {
            System.clearProperty(key);
        }
    }

    /** Taps the add tile of a photo list and picks from the album. */
    public static void addPhoto(RecyclerView photos) {
        Ui.row(photos, photos.getAdapter().getItemCount() - 1).findViewById(R.id.imageView_item).performClick();
        Ui.tapInDialog("从相册选择");
        BackendRule.await(() -> !"add".equals(((BaseQuickAdapter<?, ?>) photos.getAdapter()).getData().get(0)));
    }
}
