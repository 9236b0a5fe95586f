/*
 * Shows one news item whose detail arrives as JSON text in the "data" intent extra, rather than
 * being fetched here. initView parses that text into a NewDetailBean, fills the title, read count
 * and time views, and renders the HTML content in a WebView. The share button builds a link from
 * the item's id and shows one ShareWebDialog under the tag "webShare". The parsed bean is the only
 * state shared between these steps, and sharing is skipped while it is null.
 */
package com.welvinix.mvp.tfj.home.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hyphenate.tfj.R;
import com.welvinix.comm.fragment.ShareWebDialog;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.home.news.bean.NewDetailBean;

public class VNewDetailActivity extends BaseActivity {

    @BindView(R.id.webView_news)
    WebView webViewNews;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_count)
    TextView txtCount;
    @BindView(R.id.title_titlebar_tv)
    TextView titleTitlebarTv;
    @BindView(R.id.imgbtn_share)
    ImageButton imgbtnShare;
    /**
     * Stays null when the "data" extra is absent or parses to null; onViewClicked checks for that
     * before sharing.
     */
    private NewDetailBean newDetailBean;

    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_newsdetail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("资讯详情");
        Intent intent = getIntent();
        if (intent != null) {
            WebSettings webSettings = webViewNews.getSettings();
            webSettings.setJavaScriptEnabled(true);//支持js
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);
            webViewNews.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
            webViewNews.setHorizontalScrollBarEnabled(false); //水平不显示滚动条
            webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
            webSettings.setLoadWithOverviewMode(true);
            webViewNews.getSettings().setBuiltInZoomControls(false);
            webViewNews.getSettings().setDisplayZoomControls(false);
            // Renders the page's text at 180 percent of its default size.
            webSettings.setTextZoom(180);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            String data = intent.getStringExtra("data");
            // fastjson returns null for a null extra, which leaves the text views and the WebView
            // untouched.
            newDetailBean =  JSON.parseObject(data,NewDetailBean.class);
            if(newDetailBean != null){
                txtTitle.setText(newDetailBean.getTitle());
                // The read count is appended after the fixed label, so for example a num of 12
                // gives the label followed by "12".
                txtCount.setText("阅读次数"+newDetailBean.getNum());
                txtTime.setText(newDetailBean.getCreate_time());
                String content = newDetailBean.getContent();
                // The content is given to the WebView as an HTML string in UTF-8 rather than
                // loaded from a URL.
                webViewNews.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // VNewDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * Both the title bar text and the share button route here, but only the share button has a
     * case, so clicks on the title text do nothing.
     */
    @OnClick({R.id.title_titlebar_tv, R.id.imgbtn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgbtn_share:
                // Without a parsed item there is no id to put in the link.
                if (newDetailBean == null) {
                    return;
                }
                String url = "https://m.housenews.example/news_i_d?id="+newDetailBean.getId();
                // Reusing a fragment already registered under "webShare", and returning when it is
                // already added, keeps a second tap from showing a duplicate dialog.
                ShareWebDialog dialog = (ShareWebDialog) getSupportFragmentManager().findFragmentByTag("webShare");
                if (dialog == null) {
                    // A new dialog is created only when none is registered under the tag. It gets
                    // the link and the item's title.
                    dialog = ShareWebDialog.getNewInstance("share",url,newDetailBean.getTitle(),"","","0.00");
                }
                if (dialog.isAdded()) {
                    return;
                }
                dialog.show(getSupportFragmentManager(), "webShare");
                break;
        }
    }
}
