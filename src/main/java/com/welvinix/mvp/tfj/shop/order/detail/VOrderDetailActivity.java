/*
 * Shows one shop order, loaded by the id passed in the launching Intent, and lets the user pay,
 * confirm receipt, cancel, delete or copy the tracking number. initView asks the presenter for the
 * detail, and callBackDetail fills the views from the returned info and address. For a status-1
 * order it also starts a one-second timer whose ticks drive the countdown through handler. Paying
 * either spends share value directly or opens PayDialog, and checkPayWay then starts a WeChat or
 * Alipay request; the Alipay outcome arrives on mHandler, the WeChat one as a PayEvent over
 * EventBus. infoBean holds the last loaded info, and the buttons, checkPayWay and the timer ticks
 * all read it.
 */
package com.welvinix.mvp.tfj.shop.order.detail;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.welvinix.comm.bean.PayResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.callback.IPayListener;
import com.welvinix.comm.event.OrderRefreshEvent;
import com.welvinix.comm.event.PayEvent;
import com.welvinix.comm.fragment.PayDialog;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.shop.addr.bean.AddrBean;
import com.welvinix.mvp.tfj.shop.order.bean.OrderDetail;
import com.welvinix.utils.SysUtils;

import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VOrderDetailActivity extends BaseActivity<POrderDetailImpl> implements COrderDetail.IVOrderDetail, IPayListener {
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_share_value)
    TextView tvShareValue;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_createtime)
    TextView tvCreatetime;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_addr)
    LinearLayout llAddr;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rl_discount)
    RelativeLayout rlDiscount;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_statusName)
    TextView tvStatusName;
    @BindView(R.id.tv_package_fee)
    TextView tvPackageFee;
    /**
     * Order id from the Intent extra "id", reused for every reload of the detail.
     */
    private String id = "";
    /**
     * Assigned in callBackDetail; the click handlers, checkPayWay and handler dereference it, so
     * they rely on a detail load having returned info.
     */
    private OrderDetail.InfoBean infoBean;
    /**
     * Created anew on each status-1 load and cancelled in onDestroy.
     */
    private Timer timer;
    TimerTask task;
    /**
     * Ticks counted since the current timer started; handler subtracts this from outtime, so it is
     * reset to 0 whenever a new timer is made.
     */
    private int seconds = 0;
    /**
     * Last tracking number shown; stays "" when the order has none, and that value is what the
     * tv_createtime click copies.
     */
    private String expressNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method to this activity's views.
        ButterKnife.bind(this);
    }


    @Override
    protected void initView() {
        super.initView();
        // Needed so dealPay receives PayEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        setTitleText("订单详情");
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            // Every presenter callback below hides this indicator first, whatever its result.
            loadingView(true, "");
            mPresenter.getDetail(SysUtils.getToken(), id);
        }
    }

    @Override
    public void createPresenter() {
        mPresenter = new POrderDetailImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_orderdetail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackDetail(Result<OrderDetail> result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            OrderDetail data = result.getData();
            if (data != null) {
                infoBean = data.getInfo();
                if (infoBean != null) {
                    // Status 1 (awaiting payment) offers cancel and status 4 (cancelled) offers
                    // delete; every other status hides this button.
                    btnCancel.setText(infoBean.getStatus() == 1 ? "取消订单" : "删除订单");
                    btnCancel.setVisibility(infoBean.getStatus() == 1 || infoBean.getStatus() == 4 ? View.VISIBLE : View.GONE);
                    int payType = infoBean.getPay_type();
                    tvTime.setText(infoBean.getBuy_time());
                    tvStatusName.setText(getStausName(infoBean.getStatus()));
                    LoadImageUrl(ivGood, infoBean.getCover());
                    tvGoodName.setText(infoBean.getTitle());
                    // Pay type 2 prices the item in share value (分享值); other types show a yuan
                    // price.
                    tvGoodPrice.setText(payType == 2 ? infoBean.getShare_value() + "分享值" : "￥" + infoBean.getPrice());
                    if (payType == 2) {
                        tvTotal.setText(infoBean.getBuy_share_value() + "分享值");
                    } else {
                        // Total is unit price times quantity, e.g. price "12.50" with buy_num 3
                        // gives "￥37.5".
                        tvTotal.setText("￥" + (getPrice(infoBean.getPrice())) * infoBean.getBuy_num());
                    }
                    String shareValue = infoBean.getBuy_share_value();
                    tvGuige.setText(infoBean.getCategory_name());
                    tvGuige.setVisibility(!TextUtils.isEmpty(infoBean.getCategory_name()) ? View.VISIBLE:View.GONE);
                    tvCount.setText("x" + infoBean.getBuy_num());
                    // The discount row appears only for pay type 3 with a non-zero share value;
                    // both "0" and "0.00" count as zero, so "5" with type 3 shows "-5分享值".
                    boolean discount = !TextUtils.isEmpty(shareValue) && !shareValue.equals("0") && !shareValue.equals("0.00") && infoBean.getPay_type() == 3;
                    rlDiscount.setVisibility(discount ? View.VISIBLE : View.GONE);
                    if (discount) {
                        tvShareValue.setText(TextUtils.isEmpty(shareValue) ? "" : "-" + shareValue + "分享值");
                    }
                    tvPayMoney.setText(getPayMoney(infoBean.getPay_type(), infoBean.getBuy_price(), infoBean.getBuy_share_value(), infoBean.getBuy_price()));
                    tvNumber.setText("订单号:" + infoBean.getOrder_num());
                    // The literal text "null" is treated the same as an empty tracking number.
                    boolean isShow = !TextUtils.isEmpty(infoBean.getExpress_num()) && !infoBean.getExpress_num().equals("null");
                    tvCreatetime.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    if (isShow) {
                        expressNum = infoBean.getExpress_num();
                        tvCreatetime.setText("快递单号:" + expressNum);
                    }
                    // Status 1 gets a red "去支付" button and status 3 a gray "确认收货" button; other
                    // statuses have no action here.
                    if (infoBean.getStatus() == 1 || infoBean.getStatus() == 3) {
                        btnOrder.setVisibility(View.VISIBLE);
                        btnOrder.setText(getBtnName(infoBean.getStatus()));
                        btnOrder.setBackgroundResource(infoBean.getStatus() == 1 ? R.drawable.bg_red_solid_13dp : R.drawable.bg_gray_solid_13dp);
                        btnOrder.setTextColor(infoBean.getStatus() == 1 ? getResources().getColor(R.color.common_red1) : getResources().getColor(R.color.common_black));
                    } else {
                        btnOrder.setVisibility(View.GONE);
                    }
                    int goods_type = infoBean.getGoods_type();
                    // goods_type 0 hides the QR code; any other value loads it and makes a tap
                    // open it full size in the transferee viewer.
                    ivQrcode.setVisibility(goods_type == 0 ? View.GONE : View.VISIBLE);
                    if (goods_type != 0) {
                        LoadImageUrl(ivQrcode, infoBean.getQRcode());
                        ivQrcode.setOnClickListener(v -> transferee.apply(TransferConfig.build()
                                .bindImageView(ivQrcode, infoBean.getQRcode()))
                                .show());
                    }
                    if (infoBean.getStatus() == 1) {
                        // Any earlier timer and task are cancelled first, so a reload of a
                        // status-1 order leaves exactly one task ticking and seconds is not
                        // counted twice.
                        if (timer != null) {
                            timer.purge();
                            timer.cancel();
                            timer = null;
                        }
                        if (task != null) {
                            task.cancel();
                            task = null;
                        }
                        seconds = 0;
                        // Daemon timer; the first tick runs at once, then one every 1000 ms.
                        timer = new Timer(true);
                        task = new TimerTask() {
                            @Override
                            public void run() {
                                // 每秒计数一次并记录当前时间，交给 handler 刷新倒计时
                                seconds++;
                                Log.i(TAG, "TIME-->" + SysUtils.getDateTimeSecond(new Date()));
                                // TimerTask runs off the main thread, so the view update is handed
                                // to handler, which was created on the main thread.
                                handler.sendEmptyMessage(0);
                            }
                        };
                        timer.schedule(task, 0, 1000);
                    }
                }
                AddrBean address = data.getAddress();

                if (address != null) {
                    String name = address.getName();
                    String phone = address.getPhone();
                    String provinceName = address.getProvince_name();
                    String cityName = address.getCity_name();
                    String areaName = address.getArea_name();
                    String address1 = address.getAddress();
                    // Parts are joined without separators, and a null part appears as the text
                    // "null".
                    String fullAddr = provinceName + cityName + areaName + address1;
                    tvName.setText(name);
                    tvTel.setText(phone);
                    tvAddr.setText(fullAddr);
                }
            }
        }


    }

    /**
     * Returns 0 for a null or empty price; text that is not a number makes parseFloat throw
     * NumberFormatException.
     */
    private Float getPrice(String price) {
        Float f = 0.0f;
        if (!TextUtils.isEmpty(price)) {
            f = Float.parseFloat(price);
        }
        return f;
    }

    @Override
    public void callBackWechatPay(Result<WechatDataBean> result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            WechatBean data = result.getData().getWechatData();
            String nonce_str = data.getNonce_str();
            String paySign = data.getPaySign();
            String prepay_id = data.getPrepay_id();
            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = data.getMch_id();
            request.prepayId = prepay_id;
            request.nonceStr = nonce_str;
            request.timeStamp = String.valueOf(result.getData().getPayTime());
            // WeChat app payment expects this fixed package value alongside the server-computed
            // sign.
            request.packageValue = "Sign=WXPay";
            request.sign = paySign;
            DemoApplication.mWxApi.sendReq(request);
        } else {

            showToast(result.getMsg());
        }
    }

    @Override
    public void callBackAliPay(Result<AliPayBean> result) {
        // On success the server-built order string goes straight to the Alipay SDK; on failure
        // only the server message is shown.
        loadingView(false, "");
        if (result.getCode() == 1) {
            AliPayBean data = result.getData();
            String orderInfo = data.getResourceStr();
            aliPayData(orderInfo);
        } else {
            showToast(result.getMsg());
        }

    }

    /**
     * PayTask.payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread, and
     * the result map goes back to the main thread as message 999 on mHandler.
     */
    public void aliPayData(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(VOrderDetailActivity.this);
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

    /**
     * Handles only message 999 from aliPayData. Success reloads the detail, the list refresh
     * is broadcast and toSuccess runs.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 999) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast( "支付成功");
                    refreshorder();
                    mPresenter.getDetail(SysUtils.getToken(), id);
                    toSuccess();
                } else if ("6001".equals(resultStatus)) {
                    showToast("您取消了支付");
                } else {
                    showToast("支付失败");
                }
            }
        }

    };

    /**
     * Delivered on the main thread; a failed PayEvent is ignored, and a successful one broadcasts
     * the refresh and reloads the detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealPay(PayEvent event) {
        boolean ifSuccess = event.isIfSuccess();
        if (ifSuccess) {
            refreshorder();
            mPresenter.getDetail(SysUtils.getToken(), id);
        }
    }

    /**
     * Payment method chosen in PayDialog (1 WeChat, 2 Alipay), kept separate from the order's own
     * pay_type.
     */
    private int payType = 0;

    @Override
    public void checkPayWay(int type) {
        loadingView(true, "");
        payType = type;
        switch (payType) {
            case 1:
                mPresenter.wechatPay(SysUtils.getToken(), "11",
                        infoBean.getBuy_price(),
                        infoBean.getOrder_num(),
                        infoBean.getBuy_share_value());
                break;
            case 2:
                mPresenter.aliPay(SysUtils.getToken(), "11",
                        infoBean.getBuy_price(),
                        infoBean.getOrder_num(),
                        infoBean.getBuy_share_value());
                break;
        }
    }

    @Override
    public void callBackPayShare(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            toSuccess();
            refreshorder();
            mPresenter.getDetail(SysUtils.getToken(), id);
        }
    }

    @Override
    public void callBackConfirmOrder(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            refreshorder();
            mPresenter.getDetail(SysUtils.getToken(), id);
        }
    }

    @Override
    public void callBackCancel(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            refreshorder();
            mPresenter.getDetail(SysUtils.getToken(), id);
        }
    }

    @Override
    public void callBackDelete(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            refreshorder();
            finish();
        }
    }

    public void toSuccess() {
    }


    /**
     * Type 1 formats payMoney, type 3 buyPrice and type 2 shareValue, e.g. type 2 with "30" gives
     * "30分享值"; any other type returns "".
     */
    public String getPayMoney(int payType, String payMoney, String shareValue, String buyPrice) {
        String string = "";
        switch (payType) {
            case 1:
                string = "￥" + payMoney;
                break;
            case 2:
                string = shareValue + "分享值";
                break;
            case 3:
                string = "￥" + buyPrice;
                break;
        }
        return string;
    }

    /**
     * Reuses a dialog already tagged "pay", and returns early if it is already added, so repeated
     * taps never stack a second dialog.
     */
    public void showPay() {

        PayDialog payDialog = (PayDialog) getSupportFragmentManager().findFragmentByTag("pay");
        if (payDialog == null) {
            payDialog = PayDialog.getNewInstance(VOrderDetailActivity.this);
        }
        if (payDialog.isAdded()) {
            return;
        }

        payDialog.show(getSupportFragmentManager(), "pay");
    }

    @OnClick({R.id.btn_order, R.id.btn_cancel, R.id.tv_createtime, R.id.iv_qrcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order:
                // Status 1 pays: pay type 2 spends share value straight away, any other type opens
                // the payment chooser. Any other status reaching here is 3, the only other one
                // that shows this button, and confirms receipt.
                if (infoBean.getStatus() == 1) {
                    if (infoBean.getPay_type() == 2) {
                        loadingView(true, "");
                        mPresenter.payShareValue(SysUtils.getToken(), infoBean.getOrder_num());
                    } else {
                        showPay();
                    }

                } else {
                    loadingView(true, "");
                    mPresenter.confirmOrder(SysUtils.getToken(), infoBean.getOrder_num());
                }
                break;
            case R.id.btn_cancel:
                new AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("是否确认" + (infoBean.getStatus() == 1 ? "取消" : "删除") + "该订单")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // -1 is DialogInterface.BUTTON_POSITIVE.
                                if (which == -1) {
                                    loadingView(true, "");
                                    // Status is read again at tap time, so the request matches
                                    // what the dialog offered.
                                    if (infoBean.getStatus() == 1) {
                                        mPresenter.cancelOrder(SysUtils.getToken(), infoBean.getOrder_num());
                                    } else {
                                        mPresenter.deleteOrder(SysUtils.getToken(), infoBean.getOrder_num());
                                    }
                                }
                            }
                        })
                        .show();
                break;
            case R.id.tv_createtime:
                SysUtils.copy(VOrderDetailActivity.this, expressNum);
                showToast("复制成功");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and drops queued ticks, so no tick touches views or the presenter
        // after destruction.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.purge();
            timer.cancel();
        }
        if (task != null) {
            task.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Posts an OrderRefreshEvent so other EventBus subscribers can reload their order data.
     */
    private void refreshorder() {
        OrderRefreshEvent orderRefreshEvent = new OrderRefreshEvent();
        EventBus.getDefault().post(orderRefreshEvent);
    }


    /**
     * Each tick computes remaining seconds as outtime minus seconds, e.g. outtime "600" after 1
     * tick shows "待支付" with 599 formatted by getCountTimeByLong_. Exactly 0 reloads the detail and
     * broadcasts the refresh, and negative values do nothing. A non-numeric outtime makes
     * parseLong throw.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String outtime = infoBean.getOuttime();
            if (!TextUtils.isEmpty(outtime)) {
                long time = Long.parseLong(outtime);
                long l2 = time - seconds;
                Log.i(TAG, "time--->" + time);
                if (l2 > 0 && infoBean.getStatus() == 1) {
                    String countTime = SysUtils.getCountTimeByLong_(l2);
                    tvStatusName.setText("待支付 " + countTime);
                } else if (l2 == 0) {
                    mPresenter.getDetail(SysUtils.getToken(), id);
                    refreshorder();
                }
            }
        }
    };


    /**
     * Only statuses 1 and 3 have an action label; others return "".
     */
    public String getBtnName(int status) {
        String string = "";
        switch (status) {
            case 1:
                string = "去支付";
                break;
            case 3:
                string = "确认收货";
                break;
        }
        return string;
    }

    /**
     * Maps 0 completed, 1 awaiting payment, 2 awaiting shipment, 3 shipped and 4 cancelled; any
     * other status gives "".
     */
    public String getStausName(int status) {
        String string = "";
        switch (status) {
            case 1:
                string = "待付款";
                break;
            case 2:
                string = "待发货";
                break;
            case 3:
                string = "已发货";
                break;
            case 0:
                string = "已完成";
                break;
            case 4:
                string = "已取消";
                break;
        }
        return string;
    }



}
