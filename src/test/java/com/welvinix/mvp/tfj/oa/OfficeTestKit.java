package com.welvinix.mvp.tfj.oa;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Device set-up and taps the office screens' tests share. */
public final class OfficeTestKit {
    private OfficeTestKit() {
    }

    /** Grants location, camera and storage, and puts one small PNG in the picker stand-in's folder. */
    public static void setUpDevice(File photoDir) throws IOException {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", new File(photoDir, "proof.png"));
        System.setProperty("galleryfinal.dir", photoDir.getAbsolutePath());
        System.setProperty("amap.lat", "30.274084");
        System.setProperty("amap.lng", "120.155070");
        System.setProperty("amap.address", "示例市示例区示例路1号");
    }

    public static void tearDownDevice() {
        for (String key : new String[]{"galleryfinal.dir", "amap.lat", "amap.lng", "amap.address"}) {
            System.clearProperty(key);
        }
    }

    /** Taps the view with this text in the newest dialog (a picker's 确定, a photo sheet's choice). */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View view = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", view);
        view.performClick();
    }

    /** Taps the add tile of a photo list and picks from the album. */
    public static void addPhoto(RecyclerView photos) {
        layout(photos);
        photos.findViewHolderForAdapterPosition(photos.getAdapter().getItemCount() - 1)
                .itemView.findViewById(R.id.imageView_item).performClick();
        tapInDialog("从相册选择");
        BackendRule.await(() -> !"add".equals(((BaseQuickAdapter<?, ?>) photos.getAdapter()).getData().get(0)));
    }

    /** The row view at a position of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, Math.max(view.getMeasuredHeight(), 1));
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
