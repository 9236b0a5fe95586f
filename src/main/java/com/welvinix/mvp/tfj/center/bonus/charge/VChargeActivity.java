/*
 * Top-up screen: the user picks Alipay or WeChat, enters an amount and ticks the agreement, then
 * the charge button asks PChargeImpl for payment parameters from the server. An Alipay reply goes
 * to the Alipay SDK on a background thread, and its outcome returns to the main thread through
 * mHandler, which closes the screen on success. A WeChat reply becomes a PayReq sent through the
 * application's WeChat API object, and dealPay closes the screen when a successful PayEvent
 * arrives over EventBus. EventBus registration happens in initView and is undone in onDestroy.
 */
package com.welvinix.mvp.tfj.center.bonus.charge;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.utils.SysUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值
 */
public class VChargeActivity extends BaseActivity<PChargeImpl> implements CCharge.IVCharge {

    @BindView(R.id.imageview_check_ali)
    ImageView imageviewCheckAli;
    @BindView(R.id.ll_ali)
    RelativeLayout llAli;
    @BindView(R.id.imageview_check_wechat)
    ImageView imageviewCheckWechat;
    @BindView(R.id.ll_wechat)
    RelativeLayout llWechat;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.image_check)
    ImageView imageCheck;

    /**
     * 0 means no method chosen yet, 1 Alipay, 2 WeChat; only the two option rows set it, and the
     * charge button refuses to proceed while it is 0.
     */
    private int payType = 0;
    /**
     * Set to true by tapping image_check; the charge button refuses to proceed while it is false.
     */
    private boolean ifAllowed = false;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("充值");
        EventBus.getDefault().register(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_charge;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PChargeImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealPay(PayEvent payEvent) {
        // Unsuccessful events are ignored, leaving the screen open so the user can try again.
        if (payEvent.isIfSuccess()) finish();
    }

    @Override
    public void callBackWxCharge(Result<WechatDataBean> t) {
        loadingView(false, "");
        // The payment parameters are copied only on code 1; otherwise the loading indicator is
        // hidden and nothing else happens.
        if (t.getCode() == 1) {
            WechatBean payParam = t.getData().getWechatData();
            String nonceStr = payParam.getNonce_str();
            String sign = payParam.getPaySign();
            String prepay_id = payParam.getPrepay_id();
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = payParam.getMch_id();
            req.prepayId = prepay_id;
            req.nonceStr = nonceStr;
            req.timeStamp = String.valueOf(t.getData().getPayTime());
            req.packageValue = "Sign=WXPay";
            req.sign = sign;
            DemoApplication.mWxApi.sendReq(req);
        }
    }

    @Override
    public void callBackAliCharge(Result<AliPayBean> t) {
        loadingView(false, "");
        if (t.getCode() == 1) {
            // Only resourceStr is used; it becomes the order string passed to payV2.
            aliPayData(t.getData().getResourceStr());
        }
    }

    /**
     * Starts a new thread for each call, because payV2 blocks until the Alipay flow ends; the
     * result map is then handed back to the main thread through mHandler.
     */
    public void aliPayData(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(VChargeActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // what 999 must match the check in mHandler.handleMessage; the raw result map
                // travels in obj.
                Message msg = new Message();
                msg.what = 999;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 999) {
                // obj is cast back to the map that aliPayData put into a message with what 999.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                String content = "";
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    content = "支付成功";
                    refreshUser();
                    finish();
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    // “6001”为用户中途取消
                    content = "6001".equals(resultStatus)?"您取消了支付":"支付失败";
                }
                // The toast shows in every branch, including the success branch after finish has
                // been requested.
                showToast(content);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_ali, R.id.ll_wechat, R.id.btn_charge, R.id.ll_agreement, R.id.image_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ali:
                // Selecting a row also swaps the check images through switchCheck, so the images
                // always show the chosen payType.
                payType = 1;
                switchCheck(true);
                break;
            case R.id.ll_wechat:
                payType = 2;
                switchCheck(false);
                break;
            case R.id.ll_agreement:
                showAgreement("8", "支付协议");
                break;
            case R.id.image_check:
                ifAllowed = true;
                imageCheck.setImageResource(R.mipmap.check_main);
                break;
            case R.id.btn_charge:
                String money = edtMoney.getText().toString().trim();
                // Validation runs amount, then method, then agreement; the first failure shows its
                // prompt and returns before the loading indicator is shown.
                if (!SysUtils.isNumber(money)) {
                    showToast("请输入正确的金额");
                    return;
                }
                if (payType == 0) {
                    showToast("请选择支付方式");
                    return;
                }
                if (!ifAllowed) {
                    showToast("请先勾选同意充值服务协议");
                    return;
                }
                loadingView(true, "");
                if (payType == 1) {
                    // Both calls send an empty user id, type "0" and an empty subject; the Alipay
                    // call also gets an empty houseId.
                    mPresenter.aliCharge(SysUtils.getToken(), "", "0", money, "", "");
                } else {
                    mPresenter.wxCharge(SysUtils.getToken(), "", "0", money, "");
                }
                break;
        }
    }

    /**
     * Exactly one of the two images shows the checked state: true checks Alipay, false checks
     * WeChat.
     */
    public void switchCheck(boolean ifAli) {
        imageviewCheckAli.setImageResource(ifAli ? R.mipmap.check_main : R.mipmap.uncheck);
        imageviewCheckWechat.setImageResource(!ifAli ? R.mipmap.check_main : R.mipmap.uncheck);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; without it EventBus would keep a reference to, and
        // deliver events to, a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
