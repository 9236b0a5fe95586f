/*
 * Dialog fragment that shows an agreement as HTML in a web view and closes when the agree button
 * is tapped. getNewInstance stores type and title in the arguments, and initArgument reads them
 * back into fields. initView then builds the views, creates the presenter and asks it for the
 * agreement of that type. The answer arrives in callBack, which renders the returned HTML, so
 * initView depends on initArgument having filled type and title first.
 */
package com.welvinix.comm.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.ui.base.BaseShareFragment;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.mvp.tfj.per.agreement.CAgreeMent;
import com.welvinix.mvp.tfj.per.agreement.PAgreeMentImpl;
import com.welvinix.widget.NoHonScrollWebView;

public class AgreementDialog extends BaseShareFragment<PAgreeMentImpl> implements CAgreeMent.IVAgreeMent {


    private TextView txt_title;

    private Button btn_agree;

    private NoHonScrollWebView webView;

    private String type;
    private String title ;


    /**
     * Both values travel in the arguments bundle, so they survive when the system re-creates the
     * fragment.
     */
    public static AgreementDialog getNewInstance(String type,String title) {
        AgreementDialog exitFragment = new AgreementDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("title", title);
        exitFragment.setArguments(bundle);
        return exitFragment;
    }



    @Override
    public void initArgument() {
        super.initArgument();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            title = bundle.getString("title");
        }
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        webView = (NoHonScrollWebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        // With wide viewport and overview mode off, the HTML is laid out at the web view's own
        // width and is not zoomed out to fit.
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_title.setText(title);
        btn_agree = (Button) findViewById(R.id.btn_agree);
        // Agreeing only closes the dialog; the caller is not told.
        btn_agree.setOnClickListener(view -> dismiss());
        // The presenter is built here, after the web view exists, because its reply writes into
        // webView.
        mPresenter = new PAgreeMentImpl(mContext,this);
        mPresenter.getAgreement(type);

    }

    @Override
    public void initViewModel() {
        super.initViewModel();

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBack(Result<AgreementDataBean> data) {
        // Only code 1 renders the text; any other code leaves the web view blank and shows no
        // message.
        if(data.getCode() == 1){
            String text = data.getData().getText();
            // The regex "\\\\" matches one literal backslash, so every backslash is removed: a
            // payload of <p class=\"a\"> becomes <p class="a">. The HTML is then loaded with an
            // empty base URL as UTF-8.
            webView.loadDataWithBaseURL("",text.replaceAll("\\\\",""), "text/html","UTF-8","");
        }
    }
}
