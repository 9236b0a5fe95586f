/*
 * Runs the commission screen, where the user tops up a commission balance, withdraws from it and
 * chooses online or offline settlement, with every request sent through the presenter and each
 * answer returned through a callBack method. initView reads the "id" extra into pid and calls
 * getData, and callBackInfo then fills in the balance, the withdrawal limit, the minimum amount,
 * the settlement choice and the records. A top-up sends aliCharge or wxCharge. The order that
 * comes back goes to the Alipay SDK on a worker thread, which reports through mHandler, or to the
 * WeChat API, which reports through a PayEvent to dealPay. The dialogs fill payWay, tixianWay,
 * payName and payAccount, and the click handlers read them later.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.welvinix.mvp.tfj.per.edit.yongjin.adapter.ChargeRecordAdapter;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinInfoBean;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinRecord;
import com.welvinix.mvp.tfj.per.edit.yongjin.chargerecord.VYongJinChargeRecordActivity;
import com.welvinix.utils.NoScrollViewManager;
import com.welvinix.utils.PopupWindowFactory;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.ToastUtil;
import com.welvinix.widget.CircleImageView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VYongJInChargeActivity extends BaseActivity<PYongJInChargeImpl> implements CYongJInCharge.IVYongJInCharge, ITiXianListener, IPayListener {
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
    @BindView(R.id.iv_online)
    ImageView ivOnline;
    @BindView(R.id.ll_online)
    LinearLayout llOnline;
    @BindView(R.id.iv_offline)
    ImageView ivOffline;
    @BindView(R.id.ll_offline)
    LinearLayout llOffline;
    @BindView(R.id.btn_confirm_setting)
    Button btnConfirmSetting;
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
    @BindView(R.id.tv_max_setting)
    TextView tvMaxSetting;
    /**
     * Confirmation popup for the settlement mode. It opens from btn_confirm_setting, and only its
     * confirm button sends getSetSetting.
     */
    private PopupWindowFactory mPopupWindow;

    /**
     * Title view inside the popup, cleared at setup and set to match ifOnline just before each
     * show.
     */
    private TextView tv_title;

    private ChargeRecordAdapter chargeRecordAdapter;


    /**
     * Top-up method, 0 until checkPayWay sets it. The confirm step sends 2 to aliCharge and any
     * other nonzero value to wxCharge.
     */
    private int payWay =0;
    /**
     * Withdrawal method, 0 until checkTiXainWay sets it. The value 1 is shown as WeChat and is
     * sent to tixian as wallet type 2; any other value goes as 1.
     */
    private int tixianWay = 0;

    String payName = "";
    String payAccount = "";

    /**
     * Taken from the "id" extra and sent with getInfo, getSetSetting, tixian and the record
     * screen. tixian runs it through Integer.parseInt, so it must be integer text by then.
     */
    private String pid ="";
    /**
     * Settlement mode the user has picked locally. switchStatus changes it, from a click or from
     * the server's settlement_type, and the popup sends it only on confirm.
     */
    private boolean ifOnline =true;
    private int  settlement_type =0;
    /**
     * Minimum parsed from min_recharge_brokerage. While it stays 0 the withdrawal handler skips
     * the minimum check.
     */
    private float minChargeMoney = 0;
    private String min_recharge_brokerage = "";

    @Override
    protected void initView() {
        super.initView();
        // ADJUST_PAN pans the window to keep the focused amount field above the keyboard instead
        // of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTitleText("充值佣金");

        View popView = getLayoutInflater().inflate(R.layout.popup_record, null);

        // The popup is the screen width minus 96dp wide and 110dp tall.
        mPopupWindow = new PopupWindowFactory(this, popView, SysUtils.getScreenWidth(this) - SysUtils.dip2px(this, 96),
                SysUtils.dip2px(this, 110), false, 5);

        Button btnCancle = popView.findViewById(R.id.btn_cancel);
        Button confirm_payHome = popView.findViewById(R.id.confirm_pay);


        confirm_payHome.setText("确定");
        tv_title = popView.findViewById(R.id.tv_title);
        tv_title.setText("");


        btnCancle.setOnClickListener(v -> mPopupWindow.dismiss());

        // The popup is dismissed and the loading view shown before the request. callBackSetting
        // hides the loading view again.
        confirm_payHome.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            loadingView(true,"");
            mPresenter.getSetSetting(SysUtils.getToken(),"set",pid,!ifOnline ? 2 : 1);//设置1为线上方式，2为线下方式
        });

        // Needed so dealPay receives PayEvent. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();

        // With scrolling switched off, the record list does not scroll on its own.
        NoScrollViewManager layoutManager = new NoScrollViewManager(this);
        layoutManager.setScrollEnabled(false);
        recyclewRecord.setLayoutManager(layoutManager);
        chargeRecordAdapter = new ChargeRecordAdapter(this);
        recyclewRecord.setAdapter(chargeRecordAdapter);

        // Without an intent, pid stays "" and no info request is sent.
        if (intent != null) {
            pid = intent.getStringExtra("id");
            getData();
        }

    }

    /**
     * Shows the loading view and asks for the screen data; callBackInfo hides it. It runs at
     * start, after an Alipay success and after a successful PayEvent.
     */
    public void getData(){
        loadingView(true, "");
        mPresenter.getInfo(SysUtils.getToken(),pid);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PYongJInChargeImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_yongjincharge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.btn_charge_way, R.id.btn_confirm_charge, R.id.btn_conirm_tixian, R.id.btn_confirm_setting,R.id.ll_online, R.id.ll_offline,R.id.rl_tixian,R.id.btn_lingqu_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_charge_way://充值方式
                showPay();
                break;
            case R.id.rl_tixian://提现方式
                showTiXian();
                break;
            case R.id.btn_confirm_charge://确认充值
                // The checks run in order: method, then non-empty, then numeric. Any failure shows
                // a toast and returns before the loading view appears.
                if (payWay ==0 ){
                    showToast("请选择充值方式");
                    return;
                }
                String chargeNum = edtChargrNum.getText().toString().trim();
                if (TextUtils.isEmpty(chargeNum)){
                    showToast("请输入充值金额");
                    return;
                }
                if (!SysUtils.isNumber(chargeNum)){
                    showToast("请输入正确的金额");
                    return;
                }
                loadingView(true,"");
                // Alipay orders come back in callBackAliCharge, and WeChat orders in
                // callBackWxCharge.
                if (payWay ==2){//aliPay
                    mPresenter.aliCharge(SysUtils.getToken(),"","10",chargeNum,"","");
                }else {//wxPay
                    mPresenter.wxCharge(SysUtils.getToken(),"","10",chargeNum,"");
                }
                break;

            case R.id.btn_conirm_tixian://确认提现
                if (tixianWay ==0 ){
                    showToast("请选择提现方式");
                    return;
                }
                String tixianNum = edtWithDrawNum.getText().toString().trim();
                if (!SysUtils.isNumber(tixianNum)){
                    showToast("请输入正确的金额");
                    return;
                }
                // Float.parseFloat relies on isNumber having accepted the text. An amount equal to
                // the minimum is accepted: with a minimum of 100, 99.5 fails and 100 passes.
                if(Float.parseFloat(tixianNum)<minChargeMoney&&minChargeMoney>0){
                    showToast("最少充值金额不得少于"+min_recharge_brokerage);
                    return;
                }
                loadingView(true,"");
                // The result arrives in callBackTiXian. Integer.parseInt throws
                // NumberFormatException if pid is not integer text.
                mPresenter.tixian(SysUtils.getToken(),payAccount,payName,tixianNum,2,Integer.parseInt(pid),tixianWay ==1 ? 2 : 1);//钱包类型 1:支付宝 2:微信
                break;

            case R.id.btn_confirm_setting://结佣方式

                // Only the popup title changes here; nothing is sent until the popup is confirmed.
                if(ifOnline){//线上结佣
                    tv_title.setText("您确定要进行 “线上结佣”吗");
                }else {
                    tv_title.setText("您确定要进行 “线下结佣”吗");
                }
                mPopupWindow.showAtLocation(btnConfirmSetting, Gravity.CENTER, 0, 0);
                break;

            case R.id.ll_offline://线下结佣
                // These two cases change only the local choice and the icons; the server is not
                // told.
                switchStatus(false);
                break;
            case R.id.ll_online://线上结佣
                switchStatus(true);
                break;
            case R.id.btn_lingqu_detail://充值记录
                startActivity(new Intent(this,VYongJinChargeRecordActivity.class).putExtra("id",pid));
                break;
        }
    }

    /**
     * Reuses the fragment tagged "pay" if it exists and returns if it is already added, so
     * repeated taps never stack dialogs. The choice comes back through checkPayWay.
     */
    public void showPay() {
        PayDialog isDialog = (PayDialog) getSupportFragmentManager().findFragmentByTag("pay");
        if (isDialog == null) {
            isDialog = PayDialog.getNewInstance(this);
        }
        if (isDialog.isAdded()) return;

        isDialog.show(getSupportFragmentManager(), "pay");
    }

    /**
     * Same reuse rule under the tag "tixian". The choice comes back through checkTiXainWay.
     */
    public void showTiXian() {
        TiXianDialog isDialog = (TiXianDialog) getSupportFragmentManager().findFragmentByTag("tixian");
        if (isDialog == null) {
            isDialog = TiXianDialog.getNewInstance(this);
        }
        if (isDialog.isAdded()) return;

        isDialog.show(getSupportFragmentManager(), "tixian");
    }

    @Override
    public void callBackTiXian(Result result) {
        showToast(result.getMsg());
        loadingView(false,"");
        if(result.getCode() ==1){
            refreshUser();
            setResult(RESULT_OK);
        }else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void callBackSetting(Result result) {
        loadingView(false,"");
        if(result.getCode() ==1){
            showToast(result.getMsg());
        }else {
            ToastUtil.showImageToast(this,R.drawable.toast_yongjin);
        }
    }

    @Override
    public void callBackInfo(Result<YongJinInfoBean> result) {
        loadingView(false,"");
        if(result.getCode() ==1){
            YongJinInfoBean data = result.getData();
            if (data!=null){
                YongJinInfoBean.PremiseBean premise = data.getPremise();
                if(premise!=null){
                    String brokerage = premise.getBrokerage();
                    String freezeMoney = premise.getFreezeMoney();
                    tvCurrent.setText(brokerage);
                    // The shown limit is brokerage minus freezeMoney; for example 150 and 20 give
                    // "130.0".
                    tvMaxTixian.setText("(当前最多提现："+getUpdateCost(brokerage,freezeMoney)+"元,冻结金额："+freezeMoney+"元)");
                    settlement_type = premise.getSettlement_type();
                    switchStatus(settlement_type  ==1);
                }
                String recharge_brokerage = data.getRecharge_brokerage();
                min_recharge_brokerage = data.getMin_recharge_brokerage();
                // An empty value leaves the previous minimum in place, which starts at 0.
                if (!TextUtils.isEmpty(min_recharge_brokerage)){
                    try {
                        minChargeMoney = Float.parseFloat(min_recharge_brokerage);
                    } catch (NumberFormatException e) {
                        // keep the previous minimum when the server value is not a number
                    }
                }
                if(!TextUtils.isEmpty(recharge_brokerage)){
                    tvMaxSetting.setText("线上结佣佣金余额必须大于"+recharge_brokerage);
                }
                List<YongJinRecord> recharge_log = data.getRecharge_log();
                // An empty or missing list leaves the records already shown in place.
                if(recharge_log!=null&&recharge_log.size()>0){
                    chargeRecordAdapter.replaceData(recharge_log);
                }
            }

        }
    }

    /**
     * Message code that mHandler uses to recognise an Alipay result.
     */
    private static final int SDK_PAY_FLAG = 999;
    /**
     * 用于支付宝支付业务的入口
     */
    public void aliPayData(String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(VYongJInChargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    String resultTip = "";
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        resultTip = "支付成功";
                        getData();
                        refreshUser();
                        finish();
                    } else if ("6001".equals(resultStatus)) {
                        resultTip = "您取消了支付";
                    } else {
                        resultTip = "支付失败";

                    }
                    showToast(resultTip);

                    break;
                }
                default:
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealPay(PayEvent payEvent) {
        if (payEvent.isIfSuccess()) {
            getData();
        }
    }

    @Override
    public void checkPayWay(int payWay) {
        btnChargeWay.setText(payWay ==1 ? "微信支付" : "支付宝支付");
        this.payWay = payWay;
    }

    @Override
    public void checkTiXainWay(int tixianWay,String  payName, String payAccount) {
        this.payName = payName;
        this.payAccount = payAccount;
        this.tixianWay = tixianWay;
        ivPay.setImageResource(tixianWay==1?R.mipmap.pay_wechat : R.mipmap.pay_ali);
        tvTixianWay.setText(tixianWay==1 ? "提现到微信" : "提现到支付宝");
    }

    @Override
    public void callBackWxCharge(Result<WechatDataBean> result) {
        loadingView(false, "");
        if (result.getCode() == 1) {

            WechatBean wechatData = result.getData().getWechatData();
            String nocestr = wechatData.getNonce_str();
            String sign = wechatData.getPaySign();
            String prepayid = wechatData.getPrepay_id();

            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = wechatData.getMch_id();
            request.prepayId = prepayid;
            request.nonceStr = nocestr;
            request.timeStamp = String.valueOf(result.getData().getPayTime());
            request.packageValue = "Sign=WXPay";
            request.sign = sign;

            DemoApplication.mWxApi.sendReq(request);
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void callBackAliCharge(Result<AliPayBean> result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            aliPayData(result.getData().getResourceStr());
        } else {
            showToast(result.getMsg());
        }
    }

    /**
     * Stores the mode and sets both icons, so exactly one of them shows as checked.
     */
    public void switchStatus(boolean ifOnline){
        this.ifOnline = ifOnline;
        ivOnline.setImageResource(ifOnline? R.mipmap.check_main : R.mipmap.uncheck);
        ivOffline.setImageResource(!ifOnline? R.mipmap.check_main : R.mipmap.uncheck);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
    /**
     * Returns "" if either value is empty or cannot be parsed. Float subtraction gives text such
     * as "70.0" for "100" and "30".
     */
    public String getUpdateCost(String brokerage, String freezeMoney){
        if (TextUtils.isEmpty(brokerage)||TextUtils.isEmpty(freezeMoney)){
            return "";
        }
        try {
            return String.valueOf(Float.parseFloat(brokerage) - Float.parseFloat(freezeMoney));
        }catch (Exception e){
            // not a number: fall through to an empty result
        }
        return "";
    }
}
