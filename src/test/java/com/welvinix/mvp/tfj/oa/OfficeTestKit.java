package com.welvinix.mvp.tfj.oa;



import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.shadows.ShadowLooper;

/** What the office screens' tests share: the backend, the device set-up and adding a photo. */
public abstract class OfficeTestKit {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Grants location, camera and storage, puts one small PNG in the picker stand-in's folder and places the device. */
    @Before
    public void setUpDevice() throws IOException {
        Ui.photos("proof.png");
        Ui.fix("amap.lat", "30.274084", "amap.lng", "120.155070", "amap.address", "示例市示例区示例路1号");
    }

    @After
    public void drain() {
        ShadowLooper.idleMainLooper();
        System.clearProperty("galleryfinal.dir");
        Ui.clearFix();
    }

    /** Taps the add tile of a photo list and picks from the album. */
    public static void addPhoto(RecyclerView photos) {
        Ui.row(photos, photos.getAdapter().getItemCount() - 1).findViewById(R.id.imageView_item).performClick();
        Ui.tapInDialog("从相册选择");
        BackendRule.await(() -> !"add".equals(((BaseQuickAdapter<?, ?>) photos.getAdapter()).getData().get(0)));
    }
}
