package com.welvinix;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * What a person does on a screen: finds a view by its text and taps it, also in the dialog shown
 * last (pickers, choice sheets); reads lists, texts and QR codes; gives the photo picker its pictures; logs in to chat.
 */
public class Ui {

    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The root and every view below it. */
    public static List<View> allViews(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) views.add(((ViewGroup) v).getChildAt(j));
            }
        }
        return views;
    }

    /** The texts of all shown TextViews below root, joined by newlines. */
    public static String shownText(View root) {
        StringBuilder sb = new StringBuilder();
        for (View v : allViews(root)) {
            if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('\n');
        }
        return sb.toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view showing this text in the dialog shown last. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        View view = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog", view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether the loading dialog shown last is gone: the screen has the answer it showed it for. */
    public static boolean answered() {
        return !ShadowDialog.getLatestDialog().isShowing();
    }

    /** Taps the positive button of the AlertDialog shown last. */
    public static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Turns the wheel-th wheel of the dialog shown last to value, as a person scrolling it does. */
    public static void turnWheel(int wheel, int value) {
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : allViews(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
        }
        NumberPicker picker = wheels.get(wheel);
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    /** Opens a date field's picker and confirms the date it shows (today). */
    public static void pickDate(View field) {
        field.performClick();
        ShadowLooper.idleMainLooper();
        tapInDialog("确定");
    }

    /**
     * Opens a region picker (once the screen has read its region file, which it does on a worker
     * thread) and picks 江苏省 南京市 and its first district.
     */
    public static void pickNanjing(View opener) {
        BackendRule.await(() -> {
            opener.performClick();
            ShadowLooper.idleMainLooper();
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), "城市选择") != null;
        });
        turnWheel(0, 1);
        tapInDialog("确定");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 8000, 20000);
    }

    /**
     * Runs what the main looper holds, then lays the list out until the row at position is bound (a list inside
     * a pager or scroll view may not be), and returns it.
     */
    public static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        BackendRule.await(() -> {
            layout(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of the laid-out list that shows the text, or null. */
    public static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownText(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The rows of a list whose adapter is a BaseQuickAdapter. */
    public static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The text of view id in each row of the list, all rows laid out. */
    public static List<String> texts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(text(list.getChildAt(i), id));
        return out;
    }

    /** The text of the QR code that the image view shows, read as a scanner reads it; null while it shows none. */
    public static String qrCode(ImageView image) {
        if (!(image.getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap b = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /** The location stand-in's settings for a fix in the seed's city, as fix() takes them. */
    public static final String[] SEED_CITY = {"amap.lat", "31.78", "amap.lng", "119.95", "amap.city", "常州市", "amap.adcode", "320404"};

    /** Grants the location permission and gives the location stand-in its fix: settings as key, value pairs. */
    public static void fix(String... settings) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        for (int i = 0; i < settings.length; i += 2) System.setProperty(settings[i], settings[i + 1]);
    }

    /** Clears every setting of the location stand-in. */
    public static void clearFix() {
        for (String k : new String[]{"amap.lat", "amap.lng", "amap.address", "amap.city", "amap.district", "amap.adcode"}) System.clearProperty(k);
    }

    /** Runs the main looper over one second of its clock. */
    public static void pause() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Runs the main looper for a moment of real time, so that answers on their way land before a screen closes. */
    public static void settle() {
        long end = System.currentTimeMillis() + 400;
        BackendRule.await(() -> System.currentTimeMillis() > end);
    }

    /** A new folder with a small PNG of each name, made the picker stand-in's folder; camera and storage granted. */
    public static File photos(String... names) throws IOException {
        File dir = Files.createTempDirectory("photos").toFile();
        for (String name : names) {
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", new File(dir, name));
        }
        System.setProperty("galleryfinal.dir", dir.getAbsolutePath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return dir;
    }

    /** Logs user in to the chat stand-in and waits until it answers. */
    public static void chatLogin(String user) {
        AtomicBoolean done = new AtomicBoolean();
        EMClient.getInstance().login(user, "pw", new EMCallBack() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        BackendRule.await(done::get);
    }
}
