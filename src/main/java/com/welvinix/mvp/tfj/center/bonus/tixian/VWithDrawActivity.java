/*
 * Withdrawal screen: it shows the maximum passed in the launching Intent, lets the user pick a
 * payout method through TiXianDialog, validates the typed amount and sends it through
 * PWithDrawImpl. The dialog reports the chosen method back through checkTiXainWay, which stores
 * the type, name and account that the charge button later reads. On a reply with code 1 the
 * activity refreshes the user, sets RESULT_OK and closes; otherwise it stays open after showing
 * the message.
 */
package com.welvinix.mvp.tfj.center.bonus.tixian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.callback.ITiXianListener;
import com.welvinix.comm.fragment.TiXianDialog;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.utils.SysUtils;

public class VWithDrawActivity extends BaseActivity<PWithDrawImpl> implements CWithDraw.IVWithDraw, ITiXianListener {

    @BindView(R.id.iv_payway)
    ImageView ivPayway;
    @BindView(R.id.rl_tixian)
    RelativeLayout rlTixian;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.btn_charge)
    Button btnCharge;
    @BindView(R.id.tv_payname)
    TextView tvPayname;
    @BindView(R.id.tv_max)
    TextView tvMax;
    /**
     * A value of 0 means no payout method has been chosen yet, and the charge button will not
     * submit until checkTiXainWay sets it. A value of 1 is shown as WeChat, and any other value as
     * Alipay.
     */
    private int cashType = 0;
    private String bonus = "0.00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("提现");
        Intent intent = getIntent();
        if (intent != null) {
            // The value is only displayed; the typed amount is not compared against it in this
            // class.
            bonus = intent.getStringExtra("bonus");
            tvMax.setText("（当前最多提现：" + bonus + "元）");
        }

    }

    @Override
    public void createPresenter() {
        mPresenter = new PWithDrawImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackTiXian(Result msg) {
        showToast(msg.getMsg());
        loadingView(false, "");
        // The loading view is hidden before this check, so it closes on failure as well as on
        // success.
        if (msg.getCode() == 1) {
            refreshUser();
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.rl_tixian, R.id.btn_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_tixian:
                showTiXian();
                break;
            case R.id.btn_charge:
                String money = edtMoney.getText().toString().trim();
                if (!SysUtils.isNumber(money)) {
                    showToast("请输入正确的金额");
                    return;
                }
                if (cashType == 0) {
                    showToast("请选择提现方式");
                    return;
                }
                loadingView(true, "");
                // The token comes from SysUtils and both fee arguments are sent as 0. The dialog's
                // type is remapped before sending: 1 becomes 2 and any other nonzero value becomes
                // 1, so a cashType of 2 is sent as 1.
                mPresenter.tixian(SysUtils.getToken(), payAccount, payName, money, 0, 0, cashType == 1 ? 2 : 1);
                break;
        }
    }

    public void showTiXian() {
        // An existing dialog found by its tag is reused, and show is skipped when it is already
        // added, so repeated taps do not stack copies.
        TiXianDialog tiXianDialog = (TiXianDialog) getSupportFragmentManager().findFragmentByTag("tixian");
        if (tiXianDialog == null) {
            tiXianDialog = TiXianDialog.getNewInstance(VWithDrawActivity.this);
        }
        if (tiXianDialog.isAdded()) {
            return;
        }
        tiXianDialog.show(getSupportFragmentManager(), "tixian");
    }

    String payName = "";
    String payAccount = "";

    @Override
    public void checkTiXainWay(int cashType, String payName, String payAccount) {
        this.payName = payName;
        this.payAccount = payAccount;
        this.cashType = cashType;
        ivPayway.setImageResource(cashType == 1 ? R.mipmap.pay_wechat : R.mipmap.pay_ali);
        tvPayname.setText(cashType == 1 ? "提现到微信" : "提现到支付宝");
    }
}
