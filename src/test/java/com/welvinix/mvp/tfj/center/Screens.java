package com.welvinix.mvp.tfj.center;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvinix.BackendRule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Small test aids for the personal-center screens: finding views by text and giving the picker photos. */
public final class Screens {
    private Screens() {
    }

    /** Clicks the first view under root whose text is text. */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) fail("no view with text " + text);
        v.performClick();
    }

    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The item view of row pos, laying the list out first (a list inside a pager or scroll view may not be). */
    public static View row(RecyclerView list, int pos) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
        if (holder == null) fail("no row " + pos);
        return holder.itemView;
    }

    /** The rows of a list whose adapter is a BaseQuickAdapter. */
    public static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The latest dialog's content (AlertView, the pickers and AlertDialogs are dialogs here). */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null) fail("no dialog shown");
        return d.getWindow().getDecorView();
    }

    /** Turns wheel column of the latest picker to value, as a swipe would. */
    public static void turnWheel(int column, int value) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog(), wheels);
        NumberPicker wheel = wheels.get(column);
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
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
            return d != null && d.isShowing() && find(d.getWindow().getDecorView(), "城市选择") != null;
        });
        turnWheel(0, 1);
        click(dialog(), "确定");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A folder of count small PNGs, set as the photo picker's folder. */
    public static File photos(int count) throws IOException {
        File dir = File.createTempFile("photos", "");
        dir.delete();
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(new File(dir, "p" + i + ".png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.setProperty("galleryfinal.dir", dir.getPath());
        return dir;
    }
}
