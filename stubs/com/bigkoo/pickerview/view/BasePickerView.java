// Stand-in for Android-PickerView's BasePickerView: a Dialog holding a title bar (cancel, title, confirm) above a
// row of NumberPicker wheels; confirm hands the wheels' values to the subclass, then closes the dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {

    protected final Context context;
    private final boolean isDialog;
    private final Dialog dialog;
    private final LinearLayout container;
    private final LinearLayout wheels;
    private final TextView title;
    private final View divider;
    private int textColorCenter = Color.BLACK;
    private int contentTextSize = 18;

    protected BasePickerView(Context context, boolean isDialog, final View.OnClickListener cancelListener) {
        this.context = context;
        this.isDialog = isDialog;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismiss();
        });
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            onConfirm(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(confirm);
        container.addView(bar);
        divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        container.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        wheels = new LinearLayout(context);
        container.addView(wheels);
        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(root);
        // Without isDialog the picker is still a Dialog in this stub, only pinned to the bottom at
        // full width, whereas the library adds it into the activity's own view tree.
        if (!isDialog && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Called by the confirm button with the wheels' current values. */
    protected abstract void onConfirm(View v);

    protected NumberPicker addWheel(NumberPicker.OnValueChangeListener listener) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // Colour and size reach the wheel only from API 29, where NumberPicker gained these
        // setters, whereas the library's own wheel view applies them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        wheel.setOnValueChangedListener(listener);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows the labels on the wheel and selects the index, kept within the labels. */
    protected static void setLabels(NumberPicker wheel, String[] labels, int index) {
        if (labels.length == 0) {
            labels = new String[]{""};
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(index, labels.length - 1)));
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    protected void setStyle(int dividerColor, int textColorCenter, int contentTextSize) {
        divider.setBackgroundColor(dividerColor);
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** The dialog that holds the picker, or null when it was not built with isDialog(true). */
    public Dialog getDialog() {
        return isDialog ? dialog : null;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
