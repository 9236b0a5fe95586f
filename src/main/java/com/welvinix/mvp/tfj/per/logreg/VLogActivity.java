/*
 * Runs the phone login screen, which switches between password login and SMS-code login. Button
 * taps, limited to one per two seconds, are checked and passed to the PLogImpl presenter, and
 * replies come back through the CLog.IVLog callbacks. On a code-1 login reply the user info is
 * saved, the chat SDK login runs with the returned hx_username, and the screen finishes. The click
 * handlers and switchLoginWay share the fields ifPassword and ifVisible, and a countdown locks the
 * code button for 60 seconds after a code is sent.
 */
package com.welvinix.mvp.tfj.per.logreg;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.DemoHelperChat;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.db.DemoDBManager;
import com.hyphenate.tfj.live.common.DemoHelper;
import com.hyphenate.tfj.live.common.PreferenceManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.event.LogEvent;
import com.welvinix.comm.service.EmService;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.bean.UserLogBean;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.widget.RoundAngleImageView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class VLogActivity extends BaseActivity<PLogImpl> implements CLog.IVLog {
    @BindView(R.id.editText_logAcc)
    EditText editTextLogAcc;
    @BindView(R.id.editText_logPsd)
    EditText editTextLogPsd;
    @BindView(R.id.btn_log)
    Button btnLog;
    @BindView(R.id.btn_forget)
    Button btnForget;
    @BindView(R.id.btn_reg)
    Button btnReg;
    @BindView(R.id.imagebtn_wechat)
    ImageButton imagebtnWechat;
    @BindView(R.id.imagebtn_visible)
    ImageButton imagebtnVisible;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.imageview_logo)
    RoundAngleImageView imageviewLogo;
    @BindView(R.id.btn_getCode)
    Button btnGetCode;
    @BindView(R.id.textView_loghint)
    TextView textViewLoghint;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;
    @BindView(R.id.btn_login_code)
    Button btnLoginCode;
    @BindView(R.id.btn_login_pass)
    Button btnLoginPass;

    /**
     * True while the password field shows plain text. The eye button flips it and switchLoginWay
     * resets it.
     */
    private boolean ifVisible = false;
    /**
     * True selects password login and false selects SMS-code login. The login button and its
     * empty-field message both read it.
     */
    private boolean ifPassword = true;

    /**
     * Counts down 60 seconds in one-second ticks for the code button, started only after a code-1
     * reply to a code request.
     */
    CountDownTimer timer_reg = new CountDownTimer(1000 * 60, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left by integer division: 59999 ms gives 59, displayed as "59秒".
            btnGetCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Re-enables the button that callBackGetCode disabled and restores its label, so a new
            // code can be requested.
            btnGetCode.setEnabled(true);
            btnGetCode.setText("发送验证码");
        }
    };

    @Override
    protected void initView() {
        super.initView();
        VLogActivity activity = this;

        // Each click stream keeps the first tap and drops any further taps for two seconds, and
        // each subscription is passed to addDisposable.
        addDisposable(RxView.clicks(imagebtnWechat)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Stops with a toast when WeChat is not installed, so no request is sent.
                    if (!DemoApplication.mWxApi.isWXAppInstalled()) {activity.showToast("您还未安装微信客户端!");return;}
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    // Sends the auth request and finishes this screen at once; nothing in this
                    // class receives the WeChat response.
                    DemoApplication.mWxApi.sendReq(req);
                    activity.finish();
                }));

        addDisposable(RxView.clicks(btnForget).throttleFirst(2, TimeUnit.SECONDS).subscribe(o->activity.toRegOrRivise(false)));

        addDisposable(RxView.clicks(imagebtnVisible).throttleFirst(2, TimeUnit.SECONDS).subscribe(o->{
            // Reads ifVisible before flipping it. False switches to plain text and sets it to
            // true; true masks the text again and sets it to false.
            activity.editTextLogPsd.setTransformationMethod(ifVisible?PasswordTransformationMethod.getInstance():
                    HideReturnsTransformationMethod.getInstance());
            activity.ifVisible = !ifVisible;}));

        addDisposable(RxView.clicks(btnReg).throttleFirst(2, TimeUnit.SECONDS).subscribe(o->activity.toRegOrRivise(true)));

        addDisposable(RxView.clicks(btnGetCode).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String phone = activity.editTextLogAcc.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {activity.showToast("请输入手机号");return;}
                    // Only an empty phone is rejected here before a code of type mobilelogin is
                    // requested.
                    mPresenter.getCode(phone,"mobilelogin");
                }));

        addDisposable(RxView.clicks(btnLoginPass).throttleFirst(2, TimeUnit.SECONDS).subscribe(o->activity.switchLoginWay(true)));

        addDisposable(RxView.clicks(btnLoginCode).throttleFirst(2, TimeUnit.SECONDS).subscribe(o->activity.switchLoginWay(false)));

        addDisposable(RxView.clicks(btnLog).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String phone = activity.editTextLogAcc.getText().toString().trim();
                    String secret = activity.editTextLogPsd.getText().toString().trim();
                    // Both inputs are trimmed, so a field holding only spaces counts as empty.
                    if (TextUtils.isEmpty(phone)) {activity.showToast("手机号不能为空");return;}
                    if (TextUtils.isEmpty(secret)) {activity.showToast(ifPassword?"密码不能为空":"验证码不能为空");return;}
                    // The same secret field feeds either password login or SMS-code login,
                    // depending on ifPassword.
                    if (ifPassword) activity.mPresenter.logPhonePass(phone,secret);
                    else activity.mPresenter.logPhoneCode(phone,secret);
                    // The loading view is shown after the request is sent, and both login
                    // callbacks hide it first, whatever the result code.
                    activity.loadingView(true,"");
                }));
    }

    /**
     * Opens VRegisterActivity with the boolean extra ifReg: true from the register button, false
     * from the forget button.
     */
    public void toRegOrRivise(boolean ifReg) {
        Intent intent = new Intent(this,VRegisterActivity.class);
        intent.putExtra("ifReg",ifReg);
        startActivity(intent);
    }

    /**
     * Sets up the shared secret field for one login mode. It clears the field first, so text typed
     * in one mode never carries into the other. It then sets numeric or password input, shows the
     * code button and hint only in code mode, and shows the eye button, register row and forget
     * button only in password mode.
     */
    public void switchLoginWay(boolean ifPassword) {
        editTextLogPsd.setText("");
        this.ifPassword = ifPassword;
        editTextLogPsd.setInputType(ifPassword?InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD:InputType.TYPE_CLASS_NUMBER);
        editTextLogPsd.setHint(ifPassword?"请输入您的密码":"请输入4位验证码");
        btnGetCode.setVisibility(ifPassword?View.GONE:View.VISIBLE);
        textViewLoghint.setVisibility(ifPassword?View.GONE:View.VISIBLE);
        imagebtnVisible.setVisibility(ifPassword?View.VISIBLE:View.GONE);
        llRegister.setVisibility(ifPassword?View.VISIBLE:View.GONE);
        btnForget.setVisibility(ifPassword?View.VISIBLE:View.GONE);

        TextPaint paint_code = btnLoginCode.getPaint();
        TextPaint paint_pass = btnLoginPass.getPaint();

        // These colors mark the active tab: the selected mode's button gets color_check_log and
        // fake bold text.
        int color_check = this.getResources().getColor(R.color.color_check_log);
        int color_uncheck = this.getResources().getColor(R.color.color_uncheck_log);

        btnLoginPass.setTextColor(ifPassword?color_check:color_uncheck);
        btnLoginCode.setTextColor(ifPassword?color_uncheck:color_check);
        paint_pass.setFakeBoldText(ifPassword);
        paint_code.setFakeBoldText(!ifPassword);
        // Sets the masking directly and keeps ifVisible in step: masked for passwords, plain for
        // codes.
        editTextLogPsd.setTransformationMethod(ifPassword?PasswordTransformationMethod.getInstance():HideReturnsTransformationMethod.getInstance());
        ifVisible = !ifPassword;
    }

    /**
     * Logs into the chat SDK under the account's hx_username once the app login has succeeded. An
     * empty name returns at once, with no chat login.
     */
    public void loginEM(String userName) {
        if (TextUtils.isEmpty(userName)) return;
        // close the db of last user
        DemoDBManager.getInstance().closeDB();

        // reset current user name before login
        DemoHelperChat.getInstance().setCurrentUserName(userName);

        // The SDK reports through EMCallBack. Success sets up chat state and closes the screen; an
        // error hides the loading view and shows the SDK's message.
        EMClient.getInstance().login(userName, "YOUR_EM_PASSWORD", new EMCallBack() {

            @Override
            public void onSuccess() {
                // manually load all local groups and conversations
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                // start service
                Intent intentS = new Intent(VLogActivity.this, EmService.class);
                startService(intentS);

                // update current user's display name for push notifications
                EMClient.getInstance().pushManager().updatePushNickname(
                        DemoApplication.currentUserNick.trim());

                DemoHelperChat.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                // Runs after the SDK login, so getCurrentUser returns the new account when
                // preferences are set up for it.
                PreferenceManager.init(VLogActivity.this.mContext,EMClient.getInstance().getCurrentUser());
                DemoHelper.saveUserId();
                DemoHelper.initDb();

                // Posts a successful LogEvent on the default EventBus before finishing, so
                // subscribers learn of the login.
                LogEvent event = new LogEvent(true);
                EventBus.getDefault().post(event);
                finish();
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d(TAG, "login: onProgress");
            }

            @Override
            public void onError(final int code, final String message) {
                Log.d(TAG, "login: onError: " + code);
                // Switches to the UI thread before touching the loading view and showing the
                // toast.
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
    public void createPresenter() {
        // Passes this activity as the view, so presenter replies arrive in the callBack methods
        // below.
        mPresenter = new PLogImpl(mContext,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which are null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_log;
    }

    /**
     * Left empty; this screen shows its indicator through loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackLoginCode(Result<UserLogBean> result) {
        loadingView(false,"");
        showToast(result.getMsg());
        // Only code 1 counts as success; for any other code the toast is all that happens.
        if (result.getCode() == 1) {
            // The same userinfo JSON is stored as both the user info and the user detail.
            AuthPreferences.saveUserInfo(JSONObject.toJSONString(result.getData().getUserinfo()));
            AuthPreferences.saveUserDetail(JSONObject.toJSONString(result.getData().getUserinfo()));
            LogEvent event = new LogEvent(true);
            EventBus.getDefault().post(event);
            // Code login posts a LogEvent itself, then hands the hx_username to loginEM and
            // finishes without waiting for the chat login.
            loginEM(result.getData().getUserinfo().getHx_username());
            finish();
        }
    }

    @Override
    public void callBackLoginPass(Result<UserLogBean> result) {
        loadingView(false,"");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            AuthPreferences.saveUserInfo(JSONObject.toJSONString(result.getData().getUserinfo()));
            AuthPreferences.saveUserDetail(JSONObject.toJSONString(result.getData().getUserinfo()));
            // Password login calls refreshUser here, where code login posts a LogEvent; loginEM
            // still posts one when the chat login succeeds.
            refreshUser();
            loginEM(result.getData().getUserinfo().getHx_username());
            finish();
        }
    }

    @Override
    public void callBackGetCode(int code, String msg) {
        // The message is shown for every reply, including the presenter's 999 failure text.
        showToast(msg);
        // Only on code 1 is the button locked and the 60-second countdown started; onFinish
        // unlocks it.
        if (code == 1) {
            btnGetCode.setEnabled(false);
            timer_reg.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so onTick and onFinish stop touching the buttons once the screen
        // is gone.
        timer_reg.cancel();
    }
}
