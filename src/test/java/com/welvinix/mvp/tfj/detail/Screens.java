package com.welvinix.mvp.tfj.detail;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the detail area's tests do on a screen: tap a list row, pick a date. */
public class Screens {
    /** The row at position, laid out so that its views can be tapped. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 8000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens a date field's picker and confirms the date it shows (today). */
    public static void pickDate(View field) {
        field.performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.getWindow().getDecorView(), "确定");
        ShadowLooper.idleMainLooper();
    }

    private static boolean tap(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
