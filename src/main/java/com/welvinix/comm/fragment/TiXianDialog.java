/*
 * A dialog for choosing a withdrawal account, WeChat or Alipay, that also lets the user bind or
 * rebind either one. On view creation it asks PTiXianWayImpl for the bind status.
 * callBackBindStatus passes the list to dealWithStatus, which fills the labels, the account fields
 * and the bind flags, and renderRebindBtn then shows a rebind button only for a bound account.
 * Tapping a bound row passes the way code with the name and account to ITiXianListener and closes.
 * An unbound WeChat row sends a WeChat auth request, an unbound Alipay row opens
 * VBindAlipayActivity, and each successful bind requests the status again.
 */
package com.welvinix.comm.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.ui.base.BaseShareFragment;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.callback.ITiXianListener;
import com.welvinix.comm.event.WxLoginEvent;
import com.welvinix.mvp.tfj.center.bonus.bind.VBindAlipayActivity;
import com.welvinix.mvp.tfj.center.bonus.tixian.CTiXianWay;
import com.welvinix.mvp.tfj.center.bonus.tixian.PTiXianWayImpl;
import com.welvinix.mvp.tfj.center.share.bean.BindStatusBean;
import com.welvinix.utils.SysUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TiXianDialog extends BaseShareFragment<PTiXianWayImpl> implements CTiXianWay.IVTiXianWay {
    /**
     * This comes from the constructor, or otherwise from onCreate, which looks at the parent
     * fragment first and then the activity.
     */
    private ITiXianListener tiXianListener;


    /**
     * Only dealWithStatus sets these flags. The row clicks read them to choose between binding and
     * withdrawing, and renderRebindBtn reads them to show or hide the rebind buttons.
     */
    private boolean ifWeChatBind = false;
    private boolean ifAliBind = false;
    private String account_wx = "";
    private String name_wx = "";
    private String account_ali = "";
    private String name_ali = "";
    /**
     * Filled only from the Alipay entry, and passed along when Alipay is rebound.
     */
    private String mobile = "";
    private ImageView iv_close;
    private RelativeLayout rl_wechat;
    private RelativeLayout rl_alipay;
    private Button btn_rebind_alipay;
    private Button btn_rebind_wechat;
    TextView tv_wechat;
    TextView tv_ali;


    public TiXianDialog() {
    }

    public TiXianDialog(ITiXianListener tiXianListener) {
        this.tiXianListener = tiXianListener;
    }


    /**
     * The Bundle is empty, so the listener survives only through this instance or the fallbacks in
     * onCreate.
     */
    public static TiXianDialog getNewInstance(ITiXianListener tiXianListener) {
        TiXianDialog measureDialog = new TiXianDialog(tiXianListener);
        Bundle bundle = new Bundle();
        measureDialog.setArguments(bundle);
        return measureDialog;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_charge;
    }

    @Override
    public void initArgument() {
        super.initArgument();
        getArguments();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so dealPay receives events for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
        if (tiXianListener == null) {
            // If neither the parent fragment nor the activity implements ITiXianListener, the
            // dialog closes itself rather than run without a listener.
            if (getParentFragment() instanceof ITiXianListener) {
                tiXianListener = (ITiXianListener) getParentFragment();
            } else if (getActivity() instanceof ITiXianListener) {
                tiXianListener = (ITiXianListener) getActivity();
            } else {
                dismissAllowingStateLoss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealPay(WxLoginEvent checkLoginEvent) {
        String scode = checkLoginEvent.getCode();
        if (!TextUtils.isEmpty(scode)) {
            loadingView(true, "");
            mPresenter.bindWx(SysUtils.getToken(), scode);
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The presenter must exist before getBindStatus is called. Its results come back through
        // this dialog's IVTiXianWay callbacks.
        mPresenter = new PTiXianWayImpl(mContext, this);
        mPresenter.getBindStatus(SysUtils.getToken());//刷新绑定状态
        tv_wechat = findViewById(R.id.tv_wechat);
        tv_ali = findViewById(R.id.tv_ali);
        btn_rebind_wechat = findViewById(R.id.btn_rebind_wechat);
        btn_rebind_alipay = findViewById(R.id.btn_rebind_alipay);
        rl_wechat = findViewById(R.id.rl_wechat);
        rl_alipay = findViewById(R.id.rl_alipay);
        rl_wechat.setOnClickListener(view -> {
            // Code 1 is the WeChat withdrawal way and code 2 is Alipay, and each is sent with the
            // stored name and account.
            if (!ifWeChatBind) {//未绑定 绑定
                sendWechat();
            } else {
                // 前往提现
                tiXianListener.checkTiXainWay(1, name_wx, account_wx);
                dismissAllowingStateLoss();
            }
        });
        rl_alipay.setOnClickListener(view -> {
            if (ifAliBind) {
                // 前往提现
                tiXianListener.checkTiXainWay(2, name_ali, account_ali);
                dismissAllowingStateLoss();
            } else {// 支付宝绑定
                // Request code 2 matches the check in onActivityResult, which refreshes the status
                // after a bind.
                startActivityForResult(new Intent(getActivity(), VBindAlipayActivity.class), 2);
            }
        });
        btn_rebind_wechat.setOnClickListener(view -> {//重新绑定微信
            sendWechat();
        });
        btn_rebind_alipay.setOnClickListener(view -> {//重新绑定支付宝
            // The current Alipay name, mobile and account are passed as extras to the bind screen.
            startActivityForResult(new Intent(getActivity(), VBindAlipayActivity.class)
                    .putExtra("name", name_ali).putExtra("mobile", mobile)
                    .putExtra("account", account_ali), 2);
        });

        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });

    }

    public void sendWechat() {
        // If WeChat is not installed the click does nothing and shows no message.
        if (!DemoApplication.mWxApi.isWXAppInstalled()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        DemoApplication.mWxApi.sendReq(req);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The status is refreshed only when the Alipay screen returns result code 999 for request
        // 2; any other result leaves the dialog as it is.
        if (requestCode == 2 && resultCode == 999) {
            mPresenter.getBindStatus(SysUtils.getToken());//刷新绑定状态
        }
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
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void callBackBindStatus(Result<List<BindStatusBean>> result) {
        // The loading view is hidden first. A code other than 1 leaves the current labels and
        // flags unchanged.
        loadingView(false, "");
        if (result.getCode() == 1) {
            dealWithStatus(result.getData());
        }
    }

    /**
     * 处理绑定状态
     *
     * @param data
     */
    public void dealWithStatus(List<BindStatusBean> data) {
        // Type 0 is taken as WeChat and any other type as Alipay. The WeChat label shows the name,
        // while the Alipay label shows the account. Flags are only set to true here, so in a
        // non-empty list a type that is missing keeps its earlier flag and label.
        if (data != null && data.size() > 0) {
            Log.i("SHIT", JSONObject.toJSONString(data));
            for (BindStatusBean everyStatus : data) {
                if (everyStatus.getType() == 0) {
                    tv_wechat.setText(everyStatus.getName());
                    name_wx = everyStatus.getName();
                    account_wx = everyStatus.getAccount();
                    ifWeChatBind = true;
                } else {
                    tv_ali.setText(everyStatus.getAccount());
                    name_ali = everyStatus.getName();
                    account_ali = everyStatus.getAccount();
                    mobile = everyStatus.getMobile();
                    ifAliBind = true;
                }
            }

        } else {
            // A null or empty list marks both accounts as unbound and shows the prompt texts.
            tv_wechat.setText("您未绑定微信 请绑定");
            tv_ali.setText("您未绑定支付宝 请绑定");
            ifWeChatBind = false;
            ifAliBind = false;
        }
        // Runs on both branches, so the rebind buttons always match the flags.
        renderRebindBtn();
    }

    /**
     * 渲染重新绑定按钮的状态
     */
    public void renderRebindBtn() {
        btn_rebind_wechat.setVisibility(ifWeChatBind ? View.VISIBLE : View.GONE);
        btn_rebind_alipay.setVisibility(ifAliBind ? View.VISIBLE : View.GONE);
    }

    @Override
    public void callBackBindWx(Result result) {
        // The server message is shown whatever the result, and the bind status is re-requested
        // only on code 1.
        loadingView(false, "");
        Toast.makeText(getActivity(), result.getMsg(), Toast.LENGTH_SHORT).show();
        if (result.getCode() == 1) {
            mPresenter.getBindStatus(SysUtils.getToken());//刷新绑定状态
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
