package com.welvinix;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * What a person does on a screen: finds a view by its text and taps it, also in the dialog shown
 * last (pickers, choice sheets).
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

    /** Taps the view showing this text in the dialog shown last. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = withText(dialog.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in the dialog");
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Turns the wheel-th wheel of the dialog shown last to value, as a person scrolling it does. */
    public static void turnWheel(int wheel, int value) {
        java.util.List<View> wheels = new java.util.ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        NumberPicker picker = (NumberPicker) wheels.get(wheel);
        int old = picker.getValue();
        picker.setValue(value);
        org.robolectric.Shadows.shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    private static void collect(View v, Class<?> type, java.util.List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** Lays the list out so that its rows are bound, and returns the row at position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
