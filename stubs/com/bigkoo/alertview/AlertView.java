// Stand-in for AlertView: a Dialog listing a title, a message, the destructive and other choices and a cancel
// button; a tap closes it and tells the listener the choice's position (destructive first, then others).
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    public static final int CANCELPOSITION = -1;

    private final Dialog dialog;
    private final LinearLayout content;
    private final OnItemClickListener listener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener listener) {
        this.listener = listener;
        // Shown in a Dialog in this stub, whereas the library's AlertView adds its own view over
        // the activity's content.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        for (String text : new String[]{title, msg}) {
            if (text != null) {
                TextView view = new TextView(context);
                view.setGravity(Gravity.CENTER);
                view.setText(text);
                content.addView(view);
            }
        }
        int position = 0;
        for (String[] group : new String[][]{destructive, others}) {
            if (group != null) {
                for (String text : group) {
                    addButton(context, text, position++, group == destructive ? Color.RED : Color.BLACK);
                }
            }
        }
        if (cancel != null) {
            addButton(context, cancel, CANCELPOSITION, Color.BLACK);
        }
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (style == Style.ActionSheet && window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void addButton(Context context, String text, final int position, int color) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(color);
        button.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onItemClick(this, position);
            }
        });
        content.addView(button);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
