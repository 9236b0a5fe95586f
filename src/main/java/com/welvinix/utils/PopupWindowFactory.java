package com.welvinix.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup of a given size holding a view of the screen's own; the screen behind is dimmed while it
 * shows. focusable as for PopupWindow (a popup that is not focusable stays up until dismissed).
 * position: 4 slides up from the bottom edge, 5 opens as a centred dialog.
 */
public class PopupWindowFactory {
    public static final int POSITION_BOTTOM = 4;
    public static final int POSITION_CENTER = 5;

    private final Context context;
    private final PopupWindow popupWindow;

    public PopupWindowFactory(Context context, View view, int width, int height, boolean focusable, int position) {
        this.context = context;
        popupWindow = new PopupWindow(view, width, height, focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (position == POSITION_BOTTOM) {
            popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        } else if (position == POSITION_CENTER) {
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        }
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
        setBackgroundAlpha(0.5f);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void setBackgroundAlpha(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }
}
