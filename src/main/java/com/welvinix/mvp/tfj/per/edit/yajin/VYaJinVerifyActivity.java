/*
 * Shows deposit levels as tabs and lets the user pay a deposit to get verified, upgrade to a
 * higher level, or top up a deposit. Loading is a chain: initData asks the presenter for the
 * user's level and status, callBackYajinLevel stores them and asks for the level list, and
 * callBackYajinLevelInfo builds one tab per level. Selecting a tab runs renderByPositon, which
 * chooses the buttons and the amount from status_verify, level and cash_pledge. Paying goes from
 * PayDialog to checkPayWay and then either to the Alipay SDK on a worker thread, whose result is
 * posted to mHandler, or to a WeChat PayReq; a success reloads through initData.
 */
package com.welvinix.mvp.tfj.per.edit.yajin;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.android.material.tabs.TabLayout;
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
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;
import com.welvinix.mvp.tfj.per.edit.yajin.adapter.TagVipAdapter;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.VipTagBean;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.YanJinInfo;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.YanjinLevelBean;
import com.welvinix.mvp.tfj.per.edit.yajin.ilegalrecord.VIlegalRecordActivity;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.NoScrollViewManager;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, receiving the callBack methods, and as the IPayListener whose
 * checkPayWay starts a charge once PayDialog has been created with this activity.
 */
public class VYaJinVerifyActivity extends BaseActivity<PYaJinVerifyImpl> implements CYaJinVerify.IVYaJinVerify,
        IPayListener {
    @BindView(R.id.view_placeholder)
    View viewPlaceholder;
    @BindView(R.id.tab_bar)
    TabLayout tabBar;
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_verifty)
    TextView tvVerifty;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.btn_verify)
    Button btnVerify;
    @BindView(R.id.rl_verify)
    RelativeLayout rlVerify;
    @BindView(R.id.iv_avator)
    CircleImageView ivAvator;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.btn_record)
    Button btnRecord;
    @BindView(R.id.rl_btn_verify)
    RelativeLayout rlBtnVerify;
    @BindView(R.id.btn_level_name)
    Button btnLevelName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    private TagVipAdapter tagVipAdapter;
    /**
     * Level from the server, counted from 1: level N matches yanJinInfos entry N-1 and tab N-1,
     * while values of 0 or less skip every level-based lookup.
     */
    private int level = 0;
    /**
     * Server deposit status; renderByPositon handles 0 (not verified), 1 (verified) and 2 (deposit
     * to be made up), and 2 also switches the charge type sent in checkPayWay.
     */
    private int status_verify = 0;
    /**
     * Starts empty so renderByPositon returns early until callBackYajinLevelInfo stores a
     * non-empty list.
     */
    private List<YanJinInfo> yanJinInfos = new ArrayList<>();
    private String currentVeryName = "";
    /**
     * Amount sent with the charge; only renderByPositon sets it, so it reflects the last tab
     * rendered.
     */
    private String moneyNeedPay = "";
    /**
     * Deposit already held, kept as text and subtracted from a level's price in getUpdateCost.
     */
    private String cash_pledge = "";
    private boolean ifAgree = false;
    /**
     * Level sent with the charge: the selected tab position plus one, as text.
     */
    private String checkLevel = "0";

    @Override
    protected void initView() {
        super.initView();
        setTitleText("认证押金");
        // Selected tab text turns bold and unselected tab text returns to normal; the panel below
        // the tabs is filled only from onTabSelected.
        tabBar.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTab(tab, true);
                int position = tab.getPosition();
                //设置recycle内容
                renderByPositon(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        NoScrollViewManager noScrollViewManager = new NoScrollViewManager(this);
        noScrollViewManager.setScrollEnabled(false);
        recycleContent.setLayoutManager(noScrollViewManager);
        tagVipAdapter = new TagVipAdapter(this);
        recycleContent.setAdapter(tagVipAdapter);
        // Loading starts after the adapter is attached, because the callbacks write into the tabs
        // and the adapter.
        initData();
    }

    private void initData() {
        loadingView(true, "");
        mPresenter.getYajinLevel(SysUtils.getToken());
    }

    public void setTab(TabLayout.Tab tab, boolean flag) {
        // A tab with no text is left alone, and only a log line is written.
        if (tab != null && tab.getText() != null) {
            String tabText = tab.getText().toString().trim();
            SpannableString ssT = new SpannableString(tabText);
            ssT.setSpan(new StyleSpan(flag ? Typeface.BOLD : Typeface.NORMAL), 0, tabText.length(), Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            tab.setText(ssT);
            Log.i(TAG, "notNULL");
        } else {
            Log.i(TAG, "NULL");
        }

    }

    public void showPay() {
        // Reuses a dialog already registered under the tag "pay", and the isAdded check stops a
        // second tap from showing it twice.
        PayDialog payDialog = (PayDialog) getSupportFragmentManager().findFragmentByTag("pay");
        if (payDialog == null) {
            payDialog = PayDialog.getNewInstance(this);
        }
        if (payDialog.isAdded()) {
            return;
        }
        payDialog.show(getSupportFragmentManager(), "pay");
    }

    /**
     * Left empty; the loading indicator is driven instead by loadingView calls in initData and in
     * the callbacks.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void createPresenter() {
        mPresenter = new PYaJinVerifyImpl(mContext, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and onViewClicked through the generated
        // VYaJinVerifyActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_level_name, R.id.ll_agree, R.id.btn_verify, R.id.btn_record, R.id.rl_btn_verify, R.id
            .btn_submit})
    public void onViewClicked(View view) {
        // btn_level_name starts a payment only in status 2, and btn_verify starts one in any
        // status; both first require ifAgree.
        switch (view.getId()) {
            case R.id.btn_level_name:
                if (status_verify == 2) {
                    if (!ifAgree) {
                        showToast("请先勾选协议");
                        return;
                    }
                    showPay();
                }
                break;
            case R.id.btn_record:
                startActivity(VIlegalRecordActivity.class);
                break;
            case R.id.ll_agree:
                // This is the only place ifAgree changes, so after one tap the agreement stays
                // accepted while it also opens the agreement text.
                ifAgree = true;
                ivCheck.setImageResource(R.mipmap.check_main);
                showAgreement("7", "押金协议");
                break;
            case R.id.btn_verify:
                if (!ifAgree) {
                    showToast("请先勾选协议");
                    return;
                }
                showPay();
                break;
        }
    }

    private void renderByPositon(int position) {
        // Called through the tab listener; position is a tab index and is read directly from
        // yanJinInfos, which holds one entry per tab.
        if (yanJinInfos == null || yanJinInfos.size() <= 0) {
            return;
        }
        String money = yanJinInfos.get(position).getMoney();//价格
        String title = yanJinInfos.get(position).getTitle();//标题
        String desc = yanJinInfos.get(position).getDesc();//描述
        List<VipTagBean> tag_arr = yanJinInfos.get(position).getTag_arr();

        // Empty or missing tags clear the adapter, so a previous level's tags are not left on
        // screen.
        if (tag_arr != null && tag_arr.size() > 0) {
            tagVipAdapter.replaceData(tag_arr);
        } else {
            tagVipAdapter.replaceData(new ArrayList<>());
        }

        tvLevelName.setText(title + "权益");
        tvDesc.setText(desc);

        // Example: selecting the first tab (position 0) gives "1".
        checkLevel = String.valueOf(position + 1);

        switch (status_verify) {
            case 0://未认证
                btnLevelName.setVisibility(View.GONE);
                rlBtnVerify.setVisibility(View.VISIBLE);
                btnVerify.setText("立即认证");
                moneyNeedPay = money;
                tvMoney.setText(money);
                tvVerifty.setVisibility(View.GONE);
                tvReason.setVisibility(View.GONE);
                llAgree.setVisibility(View.VISIBLE);
                break;
            case 1://认证成功
                btnLevelName.setVisibility(View.VISIBLE);
                rlBtnVerify.setVisibility(View.GONE);
                tvReason.setVisibility(View.GONE);
                // Example with level 2: tabs 0 and 1 satisfy 2 > position and show the verified
                // label, while tab 2 fails the test and offers an upgrade.
                if (level > position) {//当前已认证高级别
                    tvVerifty.setVisibility(View.GONE);
                    btnLevelName.setVisibility(View.VISIBLE);
                    btnLevelName.setText("您已认证" + currentVeryName + "权益");
                    rlBtnVerify.setVisibility(View.GONE);
                    llAgree.setVisibility(View.GONE);
                } else {
                    tvVerifty.setVisibility(View.VISIBLE);
                    tvVerifty.setText("升级为" + title);
                    // Upgrade price is the tab's price minus the deposit held, for example "300"
                    // minus "100" gives "200.0".
                    moneyNeedPay = getUpdateCost(money);
                    btnLevelName.setVisibility(View.GONE);
                    tvMoney.setText(moneyNeedPay);
                    btnVerify.setText("立即升级");
                    rlBtnVerify.setVisibility(View.VISIBLE);
                    llAgree.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // The top-up amount comes from the current level's price, not the selected tab's,
                // so every tab shows the same amount; with level 0, moneyNeedPay keeps its
                // previous value, which is "" at first.
                if (level > 0) {
                    moneyNeedPay = getUpdateCost(yanJinInfos.get(level - 1).getMoney());
                }
                rlBtnVerify.setVisibility(View.GONE);
                btnLevelName.setVisibility(View.VISIBLE);
                llAgree.setVisibility(View.VISIBLE);
                tvReason.setVisibility(View.VISIBLE);
                btnLevelName.setBackgroundResource(R.drawable.shape_background_main_22);
                btnLevelName.setText("前去补齐押金(" + moneyNeedPay + "元)");
                btnLevelName.setTextColor(getResources().getColor(R.color.white));
                break;
        }

    }

    @Override
    public void callBackYajinLevel(Result<YanjinLevelBean> result) {
        loadingView(false, "");
        // A result with code 1 counts as success; any other code shows the server message, and no
        // level list is requested.
        if (result.getCode() == 1) {
            YanjinLevelBean yanjinLevelBean = result.getData();
            if (yanjinLevelBean != null) {
                level = yanjinLevelBean.getLevel();
                cash_pledge = yanjinLevelBean.getCash_pledge();
                status_verify = yanjinLevelBean.getCash_pledge_status();

                // The verified header shows only in status 1, and the record button shows only in
                // status 2.
                rlVerify.setVisibility(status_verify == 1 ? View.VISIBLE : View.GONE);
                viewPlaceholder.setVisibility(status_verify == 1 ? View.VISIBLE : View.GONE);
                btnRecord.setVisibility(status_verify == 2 ? View.VISIBLE : View.GONE);

                // The level list is requested only after status_verify and level are stored,
                // because building and rendering the tabs reads them.
                mPresenter.getYaJinInfo(SysUtils.getToken());
            }
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void callBackYajinLevelInfo(Result<List<YanJinInfo>> result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            List<YanJinInfo> yanJinInfos1 = result.getData();
            // A failed, null or empty list leaves the existing tabs and yanJinInfos as they were.
            if (yanJinInfos1 != null && yanJinInfos1.size() > 0) {
                yanJinInfos = yanJinInfos1;
                // Old tabs are removed first, so repeat loads after a payment do not duplicate
                // tabs.
                tabBar.removeAllTabs();
                for (YanJinInfo yanJinInfo : yanJinInfos) {
                    tabBar.addTab(tabBar.newTab().setText(yanJinInfo.getTitle()));
                }

                if (status_verify != 2) {
                    // Bounds check on the 1-based level, for example level 3 with two entries is
                    // skipped instead of reading index 2.
                    if (level > 0 && level <= yanJinInfos.size()) {
                        String title = yanJinInfos.get(level - 1).getTitle();
                        currentVeryName = title;
                        tvLevel.setText("认证档次：" + title);
                        btnLevelName.setText("您已认证" + title + "权益");
                        renderAvator();
                    }
                }
                // Returns the view to the first level; the panel itself is drawn by onTabSelected.
                tabBar.getTabAt(0).select();
            }
        }
    }

    private void renderAvator() {
        String info = AuthPreferences.getUserDetail();
        // Stored user detail is parsed as JSON; an empty value or a parse failure leaves the
        // avatar unchanged.
        if (!TextUtils.isEmpty(info)) {
            UserInfoBean.UserInfo userInfo;
            try {
                userInfo = JSON.parseObject(info, UserInfoBean.UserInfo.class);
                String avatar = userInfo.getAvatar();
                LoadImageUrl(ivAvator, avatar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * get update need cost
     */
    public String getUpdateCost(String levelCost) {
        // Missing price or deposit gives "", so the amount shown and sent becomes empty text.
        if (TextUtils.isEmpty(levelCost) || TextUtils.isEmpty(cash_pledge)) {
            return "";
        }
        try {
            // Non-numeric text lands in the catch and also gives ""; a deposit above the price
            // yields a negative value such as "-50.0".
            return String.valueOf(Float.parseFloat(levelCost) - Float.parseFloat(cash_pledge));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 支付方式
     */
    @Override
    public void checkPayWay(int payWay) {
        // Only payWay 2 uses Alipay; every other value goes to WeChat, and both send the same
        // token, type, level and amount.
        if (payWay == 2) {//ali
            mPresenter.aliCharge(SysUtils.getToken(),
                    status_verify == 2 ? "9" : "8",
                    checkLevel,
                    moneyNeedPay);
        } else {//wx
            mPresenter.wxCharge(SysUtils.getToken(),
                    status_verify == 2 ? "9" : "8",
                    checkLevel,
                    moneyNeedPay);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_yajinverify;
    }

    @Override
    public void callBackWxCharge(Result<WechatDataBean> result) {
        // Success builds a WeChat PayReq from the server's signed order and hands it to the shared
        // API in DemoApplication; the outcome arrives later, not in this method.
        loadingView(false, "");
        if (result.getCode() == 1) {
            // Assumes getData() and its WeChat data are both present when the code is 1.
            WechatBean wechatBean = result.getData().getWechatData();
            String nonce_str = wechatBean.getNonce_str();
            String sign = wechatBean.getPaySign();
            String prepayid = wechatBean.getPrepay_id();
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = wechatBean.getMch_id();
            req.prepayId = prepayid;
            req.nonceStr = nonce_str;
            req.timeStamp = String.valueOf(result.getData().getPayTime());
            req.packageValue = "Sign=WXPay";
            req.sign = sign;
            DemoApplication.mWxApi.sendReq(req);
        } else {
            showToast(result.getMsg());
        }
    }


    public void aliPayData(String orderInfo) {
        // payV2 blocks until the payment screen returns, so it runs on a new thread and the result
        // map goes back as a message with what 999.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(VYaJinVerifyActivity.this);
                Map<String, String> map = payTask.payV2(orderInfo, true);
                Message message = new Message();
                message.what = 999;
                message.obj = map;
                mHandler.sendMessage(message);
            }
        };
        //必须异步调用
        new Thread(payRunnable).start();
    }

    /**
     * 支付宝回调
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 999:
                    // PayResult reads the status out of the map returned by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    String notice_content;
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        notice_content = "支付成功";
                        // Success reloads the deposit data and refreshes the user; cancel and
                        // failure only show a toast.
                        initData();
                        refreshUser();
                    } else if ("6001".equals(resultStatus)) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        notice_content = "您取消了支付";
                    } else {
                        // 同样需要根据异步通知确定交易状态。
                        notice_content = "支付失败";
                    }
                    showToast(notice_content);
                    break;
            }
        }
    };

    /**
     * Runs on the main thread; only a successful PayEvent reloads the deposit data, and a failed
     * one changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealPay(PayEvent payEvent) {
        if (payEvent.isIfSuccess()) {
            initData();
        }
    }

    @Override
    public void callBackAliCharge(Result<AliPayBean> result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            // getResourceStr is the signed order string handed directly to payV2.
            AliPayBean aliPayBean = result.getData();
            String resourceStr = aliPayBean.getResourceStr();
            aliPayData(resourceStr);
        } else {
            showToast(result.getMsg());
        }
    }

    public int getVipImgResourceId(int vip) {
        // Levels 1 to 3 map to their vip images; any other value returns 0.
        int result = 0;
        switch (vip) {
            case 1: {
                result = R.mipmap.vip1;
                break;
            }
            case 2: {
                result = R.mipmap.vip2;
                break;
            }
            case 3: {
                result = R.mipmap.vip3;
                break;
            }
        }
        return result;
    }
}
