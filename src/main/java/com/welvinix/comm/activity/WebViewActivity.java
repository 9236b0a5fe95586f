/*
 * Loads the page from the url extra in a WebView with JavaScript on, and makes the back button
 * walk back through the page history before closing the screen.
 */
package com.welvinix.comm.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;

import butterknife.BindView;

/**
 * Shows the web page of extra "url" under the title of extra "title".
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.title_titlebar_tv)
    TextView titleTitlebarTv;
    private WebView webView;

    @Override
    public int setContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void createPresenter() {
    }

    @Override
    protected void initView() {
        super.initView();
        // BaseActivity's onCreate already set ll_back to finish before calling initView; this
        // listener replaces it.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        titleTitlebarTv.setText(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of opening a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            // Closes only when there is no earlier page.
            if (webView.canGoBack()) webView.goBack();
            else finish();
        }
    }
}
