/*
 * Shows a payment screen. On start it reads id and money from the launching intent, shows the
 * amount and requests agreement text of type "4" to display in a WebView. The user must tick the
 * agreement and may switch between Alipay (the default) and WeChat before tapping pay, which asks
 * the presenter for a charge. A WeChat result becomes a PayReq sent through the app's WeChat API.
 * An Alipay result is paid on a worker thread, and its status is posted back to mHandler on the
 * main thread.
 */
package com.welvinix.mvp.tfj.live.PayWill;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.welvinix.comm.bean.PayResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.event.PayEvent;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.utils.SysUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VPayWillActivity extends BaseActivity<PPayWillImpl> implements CPayWill.IVPayWill {

    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.btn_ali)
    Button btnAli;
    @BindView(R.id.btn_wechat)
    Button btnWechat;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.webview_)
    WebView webview;
    @BindView(R.id.txt_willmoney)
    TextView txtWillmoney;
    /**
     * Filled from the intent extras; getStringExtra returns null for a missing extra, which then
     * replaces the empty default.
     */
    private  String id = "";
    private  String money = "";
    /**
     * Set only by the agree button and never cleared, so once it is ticked the pay button stays
     * open for this screen.
     */
    private boolean ifAllowed = false;
    /**
     * true selects Alipay and false selects WeChat; the screen starts on Alipay.
     */
    private boolean ifAlipay = true;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("意向金");
        // Paired with the unregister in onDestroy, so dealPay gets PayEvents only while this
        // screen exists.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            money = intent.getStringExtra("money");
            txtWillmoney.setText("意向金金额：" + money);
        }
        // The reply arrives in callBack, which fills the WebView.
        mPresenter.getAgreement("4");
    }

    @Override
    public void createPresenter() {
        mPresenter = new PPayWillImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_paywill;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.btn_agree, R.id.btn_ali, R.id.btn_wechat, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                // Sets the checked icon without giving the user a way to untick it.
                ifAllowed = true;
                Drawable drawable = getResources().getDrawable(R.mipmap.check_main);
                // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                btnAgree.setCompoundDrawables(drawable, null, null, null);
                break;
            case R.id.btn_ali:
                switchPayMethod(true);
                break;
            case R.id.btn_wechat:
                switchPayMethod(false);
                break;
            case R.id.btn_pay:
                // Without the agreement tick nothing is sent, and only a toast appears.
                if (!ifAllowed) {
                    showToast("请先勾选用户协议");
                    return;
                }
                if (ifAlipay) {
                    // In order, the arguments are the token, an empty string, "5", the intent
                    // amount, an empty string and the intent id in the last (room_id) slot.
                    mPresenter.aliCharge(SysUtils.getToken(), "", "5", money, "",id);
                } else {
                    mPresenter.wxCharge(SysUtils.getToken(), "", "5", money, "", id);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the choice and redraws both buttons, so the icons always match ifAlipay.
     */
    public void switchPayMethod(boolean ifAlipay_) {
        ifAlipay = ifAlipay_;
        Drawable drawable1 = getResources().getDrawable(R.mipmap.check_main);
        Drawable drawable2 = getResources().getDrawable(R.mipmap.uncheck);
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        // The chosen method gets the checked icon and the other gets the unchecked one. For
        // example, switchPayMethod(false) gives btnAli the uncheck icon and btnWechat check_main.
        btnAli.setCompoundDrawables(ifAlipay ? drawable1 : drawable2, null, null, null);
        btnWechat.setCompoundDrawables(ifAlipay ? drawable2 : drawable1, null, null, null);
    }

    @Override
    public void callBack(Result<AgreementDataBean> dataBeanResult) {
        // Only code 1 renders the text; any other code leaves the WebView as it is.
        if (dataBeanResult.getCode() == 1) {
            String data = dataBeanResult.getData().getText();
            // Every backslash is removed before loading, so <p class=\"a\"> becomes <p class="a">.
            webview.loadDataWithBaseURL("", data.replaceAll("\\\\", ""), "text/html", "UTF-8", "");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealPay(PayEvent payEvent) {
        if (payEvent.isIfSuccess()) {
            finish();
        }
    }

    @Override
    public void callBackWxCharge(Result<WechatDataBean> wechatDataBeanResult) {
        loadingView(false,"");
        // Any code other than 1 does nothing beyond hiding the loading state.
        if (wechatDataBeanResult.getCode() == 1) {
            //微信充值
            WechatBean wechatBean = wechatDataBeanResult.getData().getWechatData();
            String noncestr = wechatBean.getNonce_str();
            String sign = wechatBean.getPaySign();
            String prepayid = wechatBean.getPrepay_id();
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";  //公众账号ID
            req.partnerId = wechatBean.getMch_id();      //商户号
            req.prepayId = prepayid;    //预支付订单
            req.nonceStr = noncestr;  //随机字符串
            // The server's pay time is sent as its decimal string.
            req.timeStamp = String.valueOf(wechatDataBeanResult.getData().getPayTime());  //时间戳
            // The package value is a constant; the other order fields come from the server
            // response.
            req.packageValue = "Sign=WXPay";
            req.sign = sign;  //签名
            // Nothing here waits for the outcome; this screen closes only if a successful PayEvent
            // later reaches dealPay.
            DemoApplication.mWxApi.sendReq(req);

        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 999:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    String result = "";
                    // 9000 closes the screen and refreshes the user. 6001 shows the cancelled
                    // message. Any other status, including null, shows the generic failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        result = "支付成功";
                        finish();
                        refreshUser();
                    } else {
                        result = "6001".equals(resultStatus) ? "您取消了支付" : "支付失败";
                    }
                    showToast(result);
                    break;
            }
        }
    };

    @Override
    public void callBackAliCharge(Result<AliPayBean> aliPayBeanResult) {
        loadingView(false,"");
        // Only code 1 starts the Alipay flow, using the order string from the response.
        if (aliPayBeanResult.getCode() == 1) {
            aliPayData(aliPayBeanResult.getData().getResourceStr());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the EventBus would keep a reference to the finished activity.
        EventBus.getDefault().unregister(this);

    }
    public void aliPayData(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread.
                // Passing true asks the SDK to show its loading indicator.
                PayTask alipay = new PayTask(VPayWillActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                // 999 is the only case mHandler handles, and the result map travels in obj.
                msg.what = 999;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
