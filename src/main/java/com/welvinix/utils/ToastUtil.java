/*
 * Shows short toasts, either a text message or a lone picture centred on the screen.
 */
package com.welvinix.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

public class ToastUtil {

    public static void showMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** A toast that shows only the given picture, centred on the screen. */
    public static void showImageToast(Context context, int resId) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(resId);
        Toast toast = new Toast(context);
        toast.setView(imageView);
        // Zero x and y offsets keep the picture at the exact screen centre.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
