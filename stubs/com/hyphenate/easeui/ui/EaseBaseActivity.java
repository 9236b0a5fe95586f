// Stand-in for the EaseUI kit's com.hyphenate.easeui.ui.EaseBaseActivity: the AppCompatActivity base of the
// app's EaseBaiduMapActivity, with the back(View) handler that its title bar calls.
package com.hyphenate.easeui.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class EaseBaseActivity extends AppCompatActivity {
    public void back(View view) {
        finish();
    }
}
