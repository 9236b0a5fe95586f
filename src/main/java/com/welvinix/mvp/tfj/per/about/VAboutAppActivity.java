/*
 * About-us screen: it shows the local app version, turns on a loading view, and asks PAboutAppImpl
 * for the company information using the stored token. When the presenter calls back, the loading
 * view is cleared. If the result has code 1 and carries data, six text views are filled with
 * labelled values.
 */
package com.welvinix.mvp.tfj.per.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.about.bean.AboutBean;
import com.welvinix.utils.SysUtils;

/**
 * 关于我们
 */

public class VAboutAppActivity extends BaseActivity<PAboutAppImpl> implements CAboutApp.IVAboutApp {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_hezuo)
    TextView tvHezuo;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_addr)
    TextView tvAddr;

    /**
     * Hold the last values received in callbBackInfo; until then they stay empty strings.
     */
    private String content = "";
    private String address = "";
    private String firmQQ = "";
    private String email = "";
    private String business_cooperation = "";
    private String service_phone = "";

    @Override
    protected void initView() {
        super.initView();
        setTitleText("关于我们");
        String localVersion = SysUtils.getAppVersion(this);
        tvVersion.setText("V" + localVersion);
        // The loading view is turned off again at the start of callbBackInfo, which the presenter
        // calls on failure as well as on success.
        loadingView(true,"");
        mPresenter.getAppInfo(SysUtils.getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with @BindView stay null until this bind runs, so any code that reads
        // them must run after it.
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_aboutapp;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAboutAppImpl(mContext,this);
    }

    @OnClick({R.id.tv_version, R.id.tv_kefu, R.id.tv_hezuo, R.id.tv_mail, R.id.tv_qq,R.id.tv_addr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_version:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callbBackInfo(Result<AboutBean> result) {
        // Cleared before the code check, so a failed or rejected request does not leave the
        // loading view showing.
        loadingView(false,"");
       // Only code 1 with non-null data updates the screen; otherwise the views keep their layout
       // text. A null field from the bean becomes the text null after its label, for example
       // 企业QQ：null.
       if (result.getCode() == 1){
           AboutBean data = result.getData();
           if (data != null){
               address = data.getAddress();
               firmQQ = data.getFirmQQ();
               email = data.getEmail();
               business_cooperation = data.getBusiness_cooperation();
               service_phone = data.getService_phone();
               content = data.getContent();
               tvAddr.setText("公司地址："+ address);
               tvQq.setText("企业QQ："+firmQQ);
               tvMail.setText("官方邮箱："+email);
               tvHezuo.setText("商务合作："+business_cooperation);
               tvContent.setText(content);
               tvKefu.setText("客服电话："+service_phone);
           }
       }

    }
}
