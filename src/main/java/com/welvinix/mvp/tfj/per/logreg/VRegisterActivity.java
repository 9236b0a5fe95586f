/*
 * One screen serves two flows, registration and password change, chosen by the boolean intent
 * extra "ifReg". initView wires click streams that validate the typed fields and call the
 * presenter. The presenter answers through the callBack methods, which show toasts, hide the
 * loading view, start the code countdown or close the screen. The shared state consists of the
 * agreement-accepted flag, a popup whose web view shows agreement text fetched at start-up, and a
 * 60-second countdown that guards the send-code button.
 */
package com.welvinix.mvp.tfj.per.logreg;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.DemoHelperChat;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.db.DemoDBManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.service.EmService;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.mvp.tfj.per.bean.UserLogBean;
import com.welvinix.utils.PopupWindowFactory;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.MyWebView;

import java.util.concurrent.TimeUnit;

public class VRegisterActivity extends BaseActivity<PRegisterImpl> implements CRegister.IVRegister{

    @BindView(R.id.editText_logAcc)
    EditText editTextLogAcc;
    @BindView(R.id.editText_repass)
    EditText editTextRepass;
    @BindView(R.id.editText_yzm)
    EditText editTextYzm;
    @BindView(R.id.btn_getCode)
    Button textviewYzm;
    @BindView(R.id.btn_log)
    Button btnLog;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.editText_logPsd)
    EditText editTextLogPsd;
    @BindView(R.id.textView_top1)
    TextView textViewTop1;
    @BindView(R.id.textView_top2)
    TextView textViewTop2;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.imageView_check)
    ImageView imageViewCheck;

    /**
     * Gates registration only; it is set to true by tapping the check image and is never reset in
     * this class.
     */
    private boolean ifAllowed = false;

    private PopupWindowFactory mPopupWindow_center;
    private MyWebView webView;

    @Override
    public int setContentViewId() {
        ifSliding = false;
        return R.layout.activity_register;
    }


    @Override
    public void createPresenter() {
        mPresenter = new PRegisterImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick and onFinish calls from touching this screen's button
        // after it is destroyed.
        timer_reg.cancel();
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra defaults to true, so the screen opens in registration mode unless the
        // caller passes false.
        boolean ifReg = getIntent().getBooleanExtra("ifReg", true);
        // Inflated without a parent because it becomes the popup's content, not part of the
        // activity layout.
        View popView = getLayoutInflater().inflate(R.layout.pop_agreement, null);
        webView = popView.findViewById(R.id.webView);
        Button btnAgree = popView.findViewById(R.id.btn_agree);

        //协议页面
        addDisposable(RxView.clicks(llAgreement)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(o -> mPopupWindow_center.showAtLocation(btnLog, Gravity.CENTER, 0, 0)));

        //协议勾选
        addDisposable(RxView.clicks(imageViewCheck).throttleFirst(0, TimeUnit.SECONDS).subscribe(o -> {
            // Tapping again keeps the flag true and the checked image; there is no way to
            // un-check.
            ifAllowed = true;
            imageViewCheck.setImageResource(R.mipmap.check_main);
        }));

        // The popup is built after the agreement click handler is subscribed, which works because
        // that lambda reads the field only when a click arrives. Its size is the screen size minus
        // margins of 32dp in width and 176dp in height.
        mPopupWindow_center = new PopupWindowFactory(this, popView,
                SysUtils.getScreenWidth(this) - SysUtils.dip2px(this, 32f),
                SysUtils.getScreenHeight(this) - SysUtils.dip2px(this, 176f), false, 5);

        //返回
        addDisposable(RxView.clicks(imagebtnBack).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> finish()));

        // Agreeing only closes the popup; acceptance is recorded solely by the check image
        // handler.
        btnAgree.setOnClickListener(view -> mPopupWindow_center.dismiss());

        //获取验证码
        addDisposable(RxView.clicks(textviewYzm).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            String phone = editTextLogAcc.getText().toString().trim();
            // An empty or whitespace-only number shows a toast and sends no request.
            if (TextUtils.isEmpty(phone)) {
                showToast("手机号不能为空");
                return;
            }
            // The server-side purpose follows the mode: "register" for sign-up, "changepwd" for a
            // password reset.
            mPresenter.getCode(phone, ifReg ? "register" : "changepwd");
        }));

        //注册或修改密码
        addDisposable(RxView.clicks(btnLog).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            String phone = editTextLogAcc.getText().toString().trim();
            String password = editTextLogPsd.getText().toString().trim();
            String rePassword = editTextRepass.getText().toString().trim();
            String code = editTextYzm.getText().toString().trim();
            // Checks run in order and only the first failure is reported; for example, password
            // "abc" with repeat "abd" passes the empty checks and stops at the mismatch toast,
            // even if the code is also empty.
            if (TextUtils.isEmpty(phone)) {
                showToast("手机号不能为空");
            } else if (TextUtils.isEmpty(password)) {
                showToast("密码不能为空");
            } else if (TextUtils.isEmpty(rePassword)) {
                showToast("请再次输入密码");
            } else if (!rePassword.equals(password)) {
                showToast("两次密码输入不一致");
            } else if (TextUtils.isEmpty(code)) {
                showToast("验证码不能为空");
            } else if (ifAllowed || !ifReg) {
                // The loading view shown here is hidden in callBackReg or callBackChangePass.
                loadingView(true, "");
                if (ifReg) {
                    // The two presenter calls take their arguments in different orders:
                    // registration passes the code last, while a password change passes it second.
                    mPresenter.regPhone(phone, password, rePassword, code);
                } else {
                    mPresenter.changePass(phone, code, password, rePassword);
                }
            } else {
                showToast("请先勾选注册服务协议");
            }
        }));
        // The fetch is asynchronous; callBackAgreement fills the popup's web view when the
        // response arrives.
        mPresenter.getAgreement("1");
        dealType(ifReg);
    }

    private void setWebView() {
        WebSettings mWebSettings = webView.getSettings();
        //支持内容重新布局
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //WebView是否支持JavaScript脚本执行
        mWebSettings.setJavaScriptEnabled(true);
        //设置是否具有缩放功能
        mWebSettings.setBuiltInZoomControls(false);
        //是否支持缩放
        mWebSettings.setSupportZoom(false);
        mWebSettings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * Besides the labels, hiding the agreement row in change mode means the check image cannot be
     * tapped, which matches the flag being skipped in that mode.
     */
    private void dealType(boolean ifReg){
        llAgreement.setVisibility(ifReg ? View.VISIBLE : View.GONE);
        textViewTop1.setText(ifReg ? "注册" : "更改密码");
        textViewTop2.setText(ifReg ? "注册登陆更便捷" : "请更改您的密码");
        btnLog.setText(ifReg ? "注册" : "确定");
    }

    /**
     * 设置获取code的倒计时
     */
    CountDownTimer timer_reg = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            textviewYzm.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Re-enables the button that callBackGetCode disabled, so a new code can be requested
            // only after the full 60 seconds.
            textviewYzm.setEnabled(true);
            textviewYzm.setText("发送验证码");
        }
    };

    /**
     * Loading state is driven directly through loadingView in the click handler and callbacks, so
     * this interface hook does nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackGetCode(int code, String msg) {
        // The message is shown whatever the code; only code 1 locks the button and starts the
        // countdown.
        showToast(msg);
        if (code == 1) {
            textviewYzm.setEnabled(false);
            timer_reg.start();
        }
    }

    @Override
    public void callBackReg(Result<UserLogBean> result) {
        showToast(result.getMsg());
        loadingView(false, "");
        // On failure the screen stays open with the entered values kept so the user can retry.
        if (result.getCode() == 1) {
            finish();
        }
    }

    public void loginEM(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // 关闭数据库
        DemoDBManager.getInstance().closeDB();
        // reset current user name before login
        DemoHelperChat.getInstance().setCurrentUserName(phone);
        EMClient.getInstance().login(phone, "EM_LOGIN_PASSWORD", new EMCallBack() {

            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Intent intentEM = new Intent(VRegisterActivity.this, EmService.class);
                startService(intentEM);
                // update current user's display name for push
                EMClient.getInstance().pushManager().updatePushNickname(DemoApplication.currentUserNick.trim());
                // 获取用户信息更新至HelperChat类中的UserProfileManager
                DemoHelperChat.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d(TAG, "login: onProgress");
            }

            @Override
            public void onError(final int code, final String message) {
                Log.d(TAG, "login: onError: " + code);
                runOnUiThread(new Runnable() {
                    public void run() {
                        loadingView(false, "");
                        Toast.makeText(getApplicationContext(), getString(R.string.Login_failed) + message,
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public void callBackChangePass(Result result) {
        // Unlike callBackReg, this closes the screen whatever the result code, and the toast is
        // shown after finish().
        loadingView(false, "");
        finish();
        showToast(result.getMsg());
    }

    @Override
    public void callBackAgreement(Result<AgreementDataBean> result) {
        // On any other code the web view is left empty and nothing is reported to the user.
        if (result.getCode() == 1) {
            String content = result.getData().getText();
            Log.i(TAG, "content-->" + content);
            // The regex matches a single backslash, so every backslash is stripped before loading;
            // for example `<p class=\"a\">` becomes `<p class="a">`.
            webView.loadDataWithBaseURL("", content.replaceAll("\\\\", ""), "text/html", "UTF-8", "");
        }

    }
}
