/*
 * Base of activities that share a light status bar, toasts, a lazily made loading dialog and
 * hiding the soft keyboard, outside the MVP presenter setup.
 */
package com.welvinix.mvp.base;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.welvinix.dialog.LoadingDailog;
import com.welvinix.utils.ToastUtil;

/**
 * Base of the template screens of the building tools: light status bar, toast, loading dialog.
 */
public class BasePersonActivity extends AppCompatActivity {
    private LoadingDailog loadingDailog;

    /**
     * Dark status bar icons on the light title bar.
     */
    public void darkMode() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23, so older devices keep their
        // default icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the whole flag set, so other flags set through this
            // call are cleared.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) ToastUtil.showMessage(this, msg);
    }

    public void loadingView(boolean show, String msg) {
        if (loadingDailog == null) loadingDailog = new LoadingDailog(this);
        if (show) loadingDailog.showLoading();
        else loadingDailog.dismissLoading();
    }

    public void hideKeyboard() {
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here stops a dialog that is still showing from outliving its window.
        if (loadingDailog != null) loadingDailog.dismissLoading();
    }
}
