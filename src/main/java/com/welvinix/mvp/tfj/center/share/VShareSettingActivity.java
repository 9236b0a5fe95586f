/*
 * Runs a screen for topping up a share balance, setting per-person daily and overall claim limits,
 * and withdrawing from that balance. Loading, limit saving, withdrawal and the claim-list link all
 * use the id from the launching intent. Clicks go through onViewClicked, which validates input,
 * shows the loading view and calls the presenter. The presenter answers through the callBack
 * methods, which hide the loading view and then update fields or start a payment. PayDialog and
 * TiXianDialog call back checkPayWay and checkTiXainWay to set the channel fields that later
 * clicks read. An Alipay charge reports back through mHandler, and a WeChat charge is answered by
 * a PayEvent on EventBus.
 */
package com.welvinix.mvp.tfj.center.share;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.welvinix.comm.bean.PayResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.callback.IPayListener;
import com.welvinix.comm.callback.ITiXianListener;
import com.welvinix.comm.event.PayEvent;
import com.welvinix.comm.fragment.PayDialog;
import com.welvinix.comm.fragment.TiXianDialog;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.center.share.adapter.LingQuRecordAdapter;
import com.welvinix.mvp.tfj.center.share.bean.ShareChargeBean;
import com.welvinix.mvp.tfj.center.share.bean.ShareConfigBean;
import com.welvinix.mvp.tfj.center.share.bean.ShareRecordBean;
import com.welvinix.mvp.tfj.center.share.list.VShareLingQuListActivity;
import com.welvinix.utils.NoScrollViewManager;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.CircleImageView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * class note:分享值充值
 */

public class VShareSettingActivity extends BaseActivity<PShareSettingImpl> implements CShareSetting.IVShareSetting,ITiXianListener, IPayListener {

    @BindView(R.id.btn_charge_way)
    TextView btnChargeWay;
    @BindView(R.id.edt_chargrNum)
    EditText edtChargrNum;
    @BindView(R.id.btn_confirm_charge)
    Button btnConfirmCharge;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.btn_lingqu_detail)
    TextView btnLingquDetail;
    @BindView(R.id.recyclew_record)
    RecyclerView recyclewRecord;
    /**
     * Holds the claim records listed in recyclewRecord; created in initView and filled by
     * callBackShareData.
     */
    private LingQuRecordAdapter lingQuRecordAdapter;
    @BindView(R.id.edt_settinf_premise)
    EditText edtSettinfPremise;
    @BindView(R.id.iv_pay)
    CircleImageView ivPay;
    @BindView(R.id.tv_tixian_way)
    TextView tvTixianWay;
    @BindView(R.id.rl_tixian)
    RelativeLayout rlTixian;
    @BindView(R.id.tv_max_tixian)
    TextView tvMaxTixian;
    @BindView(R.id.edt_WithDrawNum)
    EditText edtWithDrawNum;
    @BindView(R.id.btn_conirm_tixian)
    Button btnConirmTixian;
    @BindView(R.id.edt_settinf_day)
    EditText edtSettinfDay;
    @BindView(R.id.btn_confirm_setting)
    Button btnConfirmSetting;
    /**
     * Stays 0 until checkPayWay runs, and the charge click is refused while it is 0. On a charge,
     * 2 goes to aliCharge and any other nonzero value goes to wxCharge.
     */
    private int payWay=0;
    /**
     * Stays 0 until checkTiXainWay runs; 1 selects the WeChat icon and label, and any other value
     * selects Alipay.
     */
    private int tixianWay=0;
    /**
     * Sent with the share-data, limit and withdrawal requests; the withdrawal branch parses it
     * with Integer.parseInt, so it must be a decimal integer there.
     */
    private String pid="";
    /**
     * payName and payAccount are set together with tixianWay in checkTiXainWay and sent with a
     * withdrawal; they stay empty until a withdrawal channel is picked.
     */
    String payName="";
    String payAccount="";
    @Override
    public int setContentViewId() {
        return R.layout.activity_sharesetting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if(intent!=null)
        {
            // getStringExtra gives null when the "id" extra is missing, so pid can be null after
            // this line.
            pid=  intent.getStringExtra("id");
        }
        // Pans the window so the focused amount field stays above the soft keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTitleText("分享值充值");
        // Needed so dealPay receives PayEvent; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        getData();
        NoScrollViewManager manager = new NoScrollViewManager(this);
        manager.setScrollEnabled(false);
        recyclewRecord.setLayoutManager(manager);
        lingQuRecordAdapter = new LingQuRecordAdapter(this);
        recyclewRecord.setAdapter(lingQuRecordAdapter);
    }

    /**
     * Reloads balance, limits and records for pid; the reply goes to callBackShareData. It runs at
     * start, after a successful withdrawal and after a successful PayEvent.
     */
    public void getData()
    {
        loadingView(true, "");
        mPresenter.getShareData(SysUtils.getToken(),pid);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PShareSettingImpl(mContext, this);
    }


    @OnClick({R.id.btn_charge_way, R.id.btn_confirm_charge,R.id.btn_confirm_setting,  R.id.rl_tixian, R.id.btn_conirm_tixian, R.id.btn_lingqu_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_charge_way:
                showPay();
                break;
            case R.id.rl_tixian:
                showTiXian();
                break;
            case R.id.btn_lingqu_detail:
                startActivity(new Intent(this, VShareLingQuListActivity.class).putExtra("id", pid));
                break;
            case R.id.btn_conirm_tixian://提现
                // The checks run in order: a channel must be chosen, then the trimmed amount must
                // pass SysUtils.isNumber. Each failure shows a toast and returns before the
                // loading view is shown.
                if (tixianWay == 0) {
                    showToast("请选择提现方式");
                    return;
                }
                String money = edtWithDrawNum.getText().toString().trim();
                if (!SysUtils.isNumber(money)) {
                    showToast("请输入正确的金额");
                    return;

                }
                loadingView(true, "");
                // The channel code is mapped here: tixianWay 1 is sent as 2, and any other value
                // is sent as 1. For example, picking WeChat (1) sends 2.
                mPresenter.tixian(SysUtils.getToken(), payAccount, payName, money, 1, Integer.parseInt(pid), tixianWay == 1 ? 2 : 1);
                break;
            case R.id.btn_confirm_setting:
                String  day= edtSettinfDay.getText().toString().trim();
                String prmise= edtSettinfPremise.getText().toString().trim();
                // Both limits are sent as the entered text; these checks only reject empty input.
                if(TextUtils.isEmpty(day))
                {
                    showToast("请输入每人每天最多可领取金额");
                    return;
                }
                if(TextUtils.isEmpty(prmise))
                {
                    showToast("请输入楼盘最多可被领取金额");
                    return;
                }
                loadingView(true,"");
                mPresenter.setShareConfig(SysUtils.getToken(),pid,day,prmise,"1");
                break;
            case R.id.btn_confirm_charge:
                // Checks run as channel chosen, then amount not empty, then amount numeric. The
                // loading view is shown only after all three pass.
                if (payWay == 0) {
                    showToast("请选择充值方式");
                    return;
                }
                String num = edtChargrNum.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    showToast("请输入充值金额");
                    return;
                }

                if (!SysUtils.isNumber(num)) {
                    showToast("请输入正确的金额");
                    return;
                }
                loadingView(true, "");
                // For example, payWay 2 calls aliCharge, while payWay 1 calls wxCharge. Neither
                // request carries pid.
                if (payWay == 2) {
                    mPresenter.aliCharge(SysUtils.getToken(), "", "7", num, "","");
                } else {
                    mPresenter.wxCharge(SysUtils.getToken(), "", "7", num, "");
                }
                break;
        }
    }



    /**
     * 充值定义
     */
    public void showPay() {

        // Looks up any dialog already under the "pay" tag so it is reused rather than recreated.
        PayDialog fragment = (PayDialog) this.getSupportFragmentManager().findFragmentByTag("pay");
        if (fragment == null) {
            fragment = PayDialog.getNewInstance(this);
        }
        // Returns if the dialog is already attached, so a second tap while it is open does not
        // show it again.
        if (fragment.isAdded()) {
            return;
        }
        fragment.show(this.getSupportFragmentManager(), "pay");
    }

    /**
     * 提現定义
     */
    public void showTiXian() {
        // Uses the same reuse-and-guard steps as showPay, under the "tixian" tag.
        TiXianDialog fragment = (TiXianDialog) this.getSupportFragmentManager().findFragmentByTag("tixian");
        if (fragment == null) {
            fragment = TiXianDialog.getNewInstance(this);
        }
        if (fragment.isAdded()) {
            return;
        }
        fragment.show(this.getSupportFragmentManager(), "tixian");

    }

    @Override
    public void checkPayWay(int payWay) {
        // Any value other than 1 shows the Alipay label, and the value is stored as given.
        btnChargeWay.setText(payWay == 1 ? "微信支付" : "支付宝支付");
        this.payWay = payWay;
    }

    @Override
    public void checkTiXainWay(int tixianWay, String mName, String cardNo) {
        payName=mName;
        payAccount=cardNo;
        this.tixianWay = tixianWay;
        // Icon and label follow the same rule: 1 means WeChat, and anything else means Alipay.
        ivPay.setImageResource(tixianWay == 1 ? R.mipmap.pay_wechat : R.mipmap.pay_ali);
        tvTixianWay.setText(tixianWay == 1 ? "提现到微信" : "提现到支付宝");
    }

    @Override
    public void callBackWxCharge(Result<WechatDataBean> result) {
        loadingView(false, "");
        // Code 1 is the success case; other codes only show the server message. The request is
        // built from the order fields the server returned, and the outcome arrives later as a
        // PayEvent.
        if (result.getCode() == 1) {
            WechatBean wechatData = result.getData().getWechatData();
            String nonce_str = wechatData.getNonce_str();
            String paySign = wechatData.getPaySign();
            String prepay_id = wechatData.getPrepay_id();
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = wechatData.getMch_id();
            req.prepayId = prepay_id;
            req.nonceStr = nonce_str;
            // The timestamp comes from the reply's payTime, converted to text.
            req.timeStamp = String.valueOf(result.getData().getPayTime());
            // The WeChat SDK expects this fixed package value for app payments.
            req.packageValue = "Sign=WXPay";
            req.sign = paySign;
            DemoApplication.mWxApi.sendReq(req);
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void callBackAliCharge(Result<AliPayBean> result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            // Passes the server-signed order string to aliPayData, which runs the payment off the
            // main thread.
            aliPayData(result.getData().getResourceStr());
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void callBackShareData(Result<ShareChargeBean> result) {
        loadingView(false, "");
        // A code other than 1 only hides the loading view; no message is shown.
        if(result.getCode()==1)
        {
           ShareChargeBean shareChargeBean=  result.getData();
            if(shareChargeBean!=null)
            {
                String value=  shareChargeBean.getShareValue();
                // The same share value fills both the current-balance text and the withdrawal
                // ceiling hint.
                tvMaxTixian.setText("（当前最多提现："+value+"元）");
                tvCurrent.setText(value);
                ShareConfigBean shareConfigBean=   shareChargeBean.getConfig();
                if(shareConfigBean!=null)
                {
                   String day= shareConfigBean.getUser_share_top();
                    String premise = shareConfigBean.getShare_value_top();
                    // Fills the limit inputs with the stored limits, or with empty text when a
                    // limit is empty.
                    edtSettinfDay.setText(TextUtils.isEmpty(day)?"":day);
                    edtSettinfPremise.setText(TextUtils.isEmpty(premise)?"":premise);
                }
                List<ShareRecordBean> list=  shareChargeBean.getUserShareLog();
                // Rows are replaced only when the list is non-empty, so a null or empty list keeps
                // the rows already shown.
                if(list!=null&&list.size()>0)
                {
                    lingQuRecordAdapter.replaceData(list);
                }
            }
        }

    }

    @Override
    public void callBackGetShareConfig(Result<ShareConfigBean> result) {

    }

    @Override
    public void callBackSetShareConfig(Result result) {
        loadingView(false,"");
        showToast(result.getMsg());
    }

    @Override
    public void callBackTiXian(Result result) {
        showToast(result.getMsg());
        loadingView(false, "");
        if (result.getCode() == 1) {
            getData();
            refreshUser();
            // RESULT_OK tells the activity that started this screen that a withdrawal went
            // through.
            setResult(RESULT_OK);
        } else {
            showToast(result.getMsg());
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 999) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                String info;
                // Status "9000" refreshes the user and closes the screen, "6001" reports a cancel,
                // and any other status reports a failure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    info = "支付成功";
                    refreshUser();
                    finish();

                } else if ("6001".equals(resultStatus)) {
                    info = "您取消了支付";
                } else {
                    info = "支付失败";
                }
                showToast(info);
            }
        }
    };


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
     * handed back to mHandler to update the UI.
     */
    public void aliPayData(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                PayTask alipay = new PayTask(VShareSettingActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 999;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealPay(PayEvent payevent) {
        if (payevent.isIfSuccess()) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
