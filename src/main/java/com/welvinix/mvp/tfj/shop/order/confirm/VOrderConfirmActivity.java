/*
 * Shows one product order for confirmation and then drives its payment. initView reads the order
 * JSON, quantity, category and exchange extras from the launching Intent. It fills the goods,
 * price and address views, and keeps the parsed goods info and address in fields that the pay flow
 * reads later. Tapping pay either creates the order at once for pay_type 2 goods or opens a
 * PayDialog whose checkPayWay choice is stored in payType. callBackCreate then routes by payType
 * to WeChat, Alipay or share-value payment, and Alipay, share-value and PayEvent results end in
 * toSuccess or finish.
 */
package com.welvinix.mvp.tfj.shop.order.confirm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.welvinix.comm.bean.PayResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.callback.IPayListener;
import com.welvinix.comm.event.PayEvent;
import com.welvinix.comm.fragment.PayDialog;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.shop.addr.VAddrListActivity;
import com.welvinix.mvp.tfj.shop.addr.bean.AddrBean;
import com.welvinix.mvp.tfj.shop.bean.GoodDetailBean;
import com.welvinix.mvp.tfj.shop.bean.OrderConfirmBean;
import com.welvinix.mvp.tfj.shop.order.bean.OrderNumberBean;
import com.welvinix.mvp.tfj.shop.order.paysuccess.VPaySuccessActivity;
import com.welvinix.utils.SysUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the presenter's view, receiving the callBack* results, and as the listener passed
 * to PayDialog.getNewInstance.
 */
public class VOrderConfirmActivity extends BaseActivity<POrderConfirmImpl> implements COrderConfirm.IVOrderConfirm
        , IPayListener {


    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_btn_addr)
    TextView tvBtnAddr;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_package_fee)
    TextView tvPackageFee;
    @BindView(R.id.tv_share_value)
    TextView tvShareValue;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_pay_money_bottom)
    TextView tvPayMoneyBottom;
    @BindView(R.id.rl_discount)
    RelativeLayout rlDiscount;

    /**
     * Null means no address is chosen, which blocks the pay button; otherwise its id goes to
     * createOrder and its JSON goes to the success screen.
     */
    AddrBean user_default_address = null;
    /**
     * Goods info from the order JSON; its pay_type selects both the price labels and whether the
     * payment dialog is skipped.
     */
    GoodDetailBean.InfoBean info = null;
    /**
     * Overwritten by the Intent extra in initView and sent to createOrder only on the dialog path
     * in checkPayWay.
     */
    private String exchange = "0";
    /**
     * Codes read by callBackCreate: 1 means WeChat, 2 Alipay and 3 share value. These differ from
     * info's pay_type, where 2 is share value.
     */
    private int payType = 0;
    /**
     * These three hold values from the order-creation reply for toSuccess; each path sets only the
     * amount it uses, so the other stays empty.
     */
    private String buy_price_final = "";
    private String buy_sharevalue_final = "";
    private String orderNum_final = "";
    private int count = 1;
    private String category_id = "";

    @Override
    protected void initView() {
        super.initView();
        setTitleText("订单确认");

        Intent intent = getIntent();
        // Registered before any payment starts so a PayEvent can reach dealPay; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        if (intent != null) {
            String data = intent.getStringExtra("data");
            category_id = intent.getStringExtra("category_id");
            exchange = intent.getStringExtra("exchange");
            count = intent.getIntExtra("count", 1);
            // With no data extra, every view keeps its layout default and info stays null.
            if (!TextUtils.isEmpty(data)) {
                OrderConfirmBean orderConfirmBean = JSON.parseObject(data, OrderConfirmBean.class);
                info = orderConfirmBean.getInfo();
                user_default_address = orderConfirmBean.getUser_default_address();
                if (info != null) {
                    String cover = info.getCover();
                    String title = info.getTitle();
                    String price = info.getPrice();
                    String share_value = info.getShare_value();
                    String category_name = info.getCategory_name();
                    String real_price_total = info.getReal_price_total();
                    String pay_share_total = info.getPay_share_total();
                    tvCount.setText("x" + count);
                    tvGuige.setText(category_name);
                    tvGuige.setVisibility(TextUtils.isEmpty(category_name) ? View.GONE : View.VISIBLE);
                    final int pay_type = info.getPay_type();
                    // pay_type 3 shows the discount row. For example, pay_share_total "50" with
                    // real_price_total "99" shows "-50" share value and a pay amount of "￥99".
                    rlDiscount.setVisibility(pay_type == 3 ? View.VISIBLE : View.GONE);
                    LoadImageUrl(ivGood, cover);
                    tvGoodName.setText(title);
                    tvGoodPrice.setText(pay_type == 2 ? share_value + "分享值" : "￥" + price);
                    // Share-value goods show the server's total; other goods show the unit price
                    // times count, so price "12.5" and count 2 show "￥25.0".
                    tvTotal.setText(pay_type == 2 ? pay_share_total + "分享值" : "￥" + getPrice(price));
                    tvShareValue.setText(pay_type == 3 ? "-" + pay_share_total + "分享值" : "");
                    // real_price_total is passed for both money arguments, so types 1 and 3 show
                    // the same amount; any other type shows an empty string.
                    tvPayMoney.setText(getPayMoney(pay_type, real_price_total, pay_share_total, real_price_total));
                    tvPayMoneyBottom.setText(getPayMoney(pay_type, real_price_total, pay_share_total, real_price_total));
                }
                if (user_default_address != null) {
                    tvBtnAddr.setText("更换收货地址");
                    dealWithAddr(user_default_address);
                } else {
                    tvBtnAddr.setText("没有收货地址，去添加");
                    tvName.setText("");
                    tvAddr.setText("");
                    tvTel.setText("");
                }
            }
        }
    }

    /**
     * An empty or null price counts as 0; a non-numeric one makes parseFloat throw
     * NumberFormatException.
     */
    private Float getPrice(String price) {
        return (TextUtils.isEmpty(price) ? 0f : Float.parseFloat(price)) * count;
    }

    /**
     * Builds the label by type: 1 gives "￥" plus resale_price, 2 gives share plus the share-value
     * suffix, 3 gives "￥" plus mainPrice. Any other type returns "".
     */
    public String getPayMoney(int payType, String resale_price, String share, String mainPrice) {
        String s = "";
        switch (payType) {
            case 1:
                s += "￥" + resale_price;
                break;
            case 2:
                s += share + "分享值";
                break;
            case 3:
                s += "￥" + mainPrice;
                break;
        }
        return s;
    }

    @Override
    public void createPresenter() {
        mPresenter = new POrderConfirmImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_orderconfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated view fields stay null until this bind runs.
        ButterKnife.bind(this);
    }

    /**
     * ll_top is wired to this handler, but no case matches it, so taps on it do nothing.
     */
    @OnClick({R.id.tv_btn_addr, R.id.btn_pay, R.id.ll_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_addr:
                // Request code 222 is the one onActivityResult checks when the address list
                // returns.
                startActivityForResult(new Intent(this, VAddrListActivity.class), 222);
                break;
            case R.id.btn_pay:
                if (user_default_address == null) {
                    showToast("请选择收货地址");
                    return;
                } else {
                    // Share-value goods skip the dialog. Forcing payType to 3 makes callBackCreate
                    // take the share-value route, and the exchange argument is sent as "".
                    if (info.getPay_type() == 2) {
                        payType = 3;
                        mPresenter.createOrder(SysUtils.getToken(), user_default_address.getId(), info.getId(),
                                "", category_id, count);
                    } else {
                        showPay();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reply is used only for request 222 with result code 333 and data present; anything
        // else keeps the current address.
        if (requestCode == 222 && resultCode == 333 && data != null) {
            // The returned address replaces the one used for order creation, so later payments use
            // the new selection.
            user_default_address = JSON.parseObject(data.getStringExtra("data"), AddrBean.class);
            dealWithAddr(user_default_address);
            tvBtnAddr.setText("更换收货地址");
        }
    }

    public void dealWithAddr(AddrBean user_default_address) {
        // Name and phone share tvName, joined by three spaces; tvTel is not touched here.
        tvName.setText(user_default_address.getName() + "   " + user_default_address.getPhone());
        tvAddr.setText(user_default_address.getProvince_name() + user_default_address.getCity_name() + user_default_address.getArea_name() + user_default_address.getAddress());
    }

    /**
     * payV2 blocks until the Alipay flow returns, so it runs on a new thread. The result map comes
     * back to the main thread through mHandler with what 999.
     */
    public void aliPayData(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VOrderConfirmActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 999;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 999:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Result status 9000 opens the success screen. 6001 shows a cancellation
                    // toast, and any other status shows a failure toast; both of those finish the
                    // activity.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        toSuccess();
                        // 判断resultStatus 为9000则代表支付成功
                    } else if ("6001".equals(resultStatus)) {
                        showToast("您取消了支付");
                        finish();
                    } else {
                        showToast("支付失败");
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * Sends the address as JSON with the order number and amounts, then finishes so Back does not
     * return to this confirmed order.
     */
    public void toSuccess() {
        startActivity(new Intent(this, VPaySuccessActivity.class)
                .putExtra("addr", JSONObject.toJSONString(user_default_address))
                .putExtra("price", buy_price_final)
                .putExtra("orderNum", orderNum_final)
                .putExtra("share", buy_sharevalue_final));
        finish();
    }

    /**
     * Delivered on the main thread; success goes to the success screen and anything else closes
     * the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealPay(PayEvent payEvent) {
        if (payEvent.isIfSuccess()) {
            toSuccess();
        } else {
            finish();
        }
    }

    @Override
    public void checkPayWay(int payWay) {
        // Shows loading until a callBack* method hides it again. The chosen method is stored so
        // callBackCreate can dispatch once the order exists.
        loadingView(true, "");
        payType = payWay;
        mPresenter.createOrder(SysUtils.getToken(), user_default_address.getId(), info.getId(),
                String.valueOf(exchange), category_id, count);
    }

    public void showPay() {
        // Reuses a dialog already attached under the tag "pay". The isAdded check stops a second
        // show, which would otherwise add the same fragment twice.
        PayDialog payDialog = (PayDialog) getSupportFragmentManager().findFragmentByTag("pay");
        if (payDialog == null) {
            payDialog = PayDialog.getNewInstance(this);
        }
        if (payDialog.isAdded()) {
            return;
        }
        payDialog.show(getSupportFragmentManager(), "pay");
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void callBackCreate(Result<OrderNumberBean> result) {
        loadingView(false, "");
        // A code of 1 counts as success; any other code only shows the server message and leaves
        // the screen open.
        if (result.getCode() == 1) {
            OrderNumberBean orderNumberBean = result.getData();
            if (orderNumberBean != null) {
                refreshUser();
                final String orderNum = orderNumberBean.getOrder_num();
                // Kept in a field because toSuccess and the share-value payment both need the
                // number after this callback returns.
                orderNum_final = orderNum;
                final String buy_price = orderNumberBean.getBuy_price();
                final String buy_share_value = orderNumberBean.getBuy_share_value();
                switch (payType) {
                    case 1:
                        buy_price_final = buy_price;
                        mPresenter.wechatPay(SysUtils.getToken(), "11", buy_price, orderNum, buy_share_value);
                        break;
                    case 2:
                        buy_price_final = buy_price;
                        mPresenter.aliPay(SysUtils.getToken(), "11", buy_price, orderNum, buy_share_value);
                        break;
                    case 3:
                        buy_sharevalue_final = buy_share_value;
                        // Share-value payment needs only the order number; its outcome arrives in
                        // callBackPayShare.
                        mPresenter.payShareValue(SysUtils.getToken(), orderNum_final);
                        break;
                }
            }
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void callBackWechatPay(Result<WechatDataBean> result) {
        // The request is built from the server's prepay fields and the reply's payTime, then
        // handed to DemoApplication.mWxApi.
        loadingView(false, "");
        if (result.getCode() == 1) {
            WechatDataBean wechatDataBean = result.getData();
            WechatBean wechatData = wechatDataBean.getWechatData();
            final String nonce_str = wechatData.getNonce_str();
            final String paySign = wechatData.getPaySign();
            final String prepay_id = wechatData.getPrepay_id();
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = wechatData.getMch_id();// 商户号
            req.prepayId = prepay_id;// 预支付交易会话ID
            req.nonceStr = nonce_str;// 随机字符串
            req.timeStamp = String.valueOf(result.getData().getPayTime());// 时间戳
            req.packageValue = "Sign=WXPay";// 扩展字段,这里固定填写Sign=WXPay
            req.sign = paySign;// 签名
            DemoApplication.mWxApi.sendReq(req);
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void callBackAliPay(Result<AliPayBean> result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            AliPayBean aliPayBean = result.getData();
            // The server-signed order string goes straight to aliPayData, which shows the Alipay
            // screen.
            aliPayData(aliPayBean.getResourceStr());
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void callBackPayShare(Result result) {
        loadingView(false, "");
        // The server message is shown on both outcomes; success opens the success screen and
        // failure finishes.
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            toSuccess();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering PayEvent to this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
