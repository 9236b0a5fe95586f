/*
 * Shows the outcome of a verification request. initView reads the integer extras "status" and
 * "type" from the launching intent and uses them to pick a heading, an icon and a line of
 * explanation, with getBelowName building that line. The retry button is shown only for status 3.
 * Tapping it opens VConfirmVerify and closes this screen. ButterKnife binds the views in onCreate,
 * right after the superclass call.
 */
package com.welvinix.mvp.tfj.center.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.utils.SysUtils;

public class VStatusVerify extends BaseActivity {

    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_below_name)
    TextView tvBelowName;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.btn_veryfy_again)
    Button btnVeryfyAgain;
    /**
     * Defaults to 0 when the intent has no "status" extra; 1, 2 and 3 are the values given their
     * own text in getBelowName.
     */
    private int status = 0;
    private int type = 0;

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("高级认证");
        Intent intent = getIntent();
        if (intent != null) {
            // Both reads fall back to 0 when the extra is missing, so the screen still renders
            // without them.
            status = intent.getIntExtra("status", 0);
            type = intent.getIntExtra("type", 0);
            btnVeryfyAgain.setVisibility(View.VISIBLE);
            // Any value other than 1 or 2, including the default 0, gets the failure heading.
            tvStatusName.setText(status == 1 ? "认证中" : status == 2 ? "认证成功" : "认证失败");
            tvBelowName.setText(getBelowName(type, status));
            ivStatus.setImageResource(status == 1 ? R.mipmap.check_status2 : status == 2 ? R.mipmap.check_status1 : R.mipmap.check_status3);
            // Overrides the VISIBLE set above, so the button shows only for status 3. For example,
            // status 0 shows the failure heading and icon but no button, and the line below is
            // empty.
            btnVeryfyAgain.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_verify_status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.card_view, R.id.btn_veryfy_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_view:
                break;
            case R.id.btn_veryfy_again:
                startActivity(VConfirmVerify.class);
                // Finishing after starting the confirm screen means going back from there skips
                // this status page.
                finish();
                break;
        }
    }

    /**
     * Puts the name from SysUtils.getTypeName(type) into a sentence chosen by status. For example,
     * status 2 gives "您已经成功认证了" + name + "权限". Any status outside 1–3 returns an empty string.
     */
    public String getBelowName(int type, int status) {
        String text = "";
        String rontent = SysUtils.getTypeName(type);
        switch (status) {
            case 1:
                text = "您认证的" + rontent + "权限正在审核中,请等待";
                break;
            case 2:
                text = "您已经成功认证了" + rontent + "权限";
                break;
            case 3:
                text = "您认证的" + rontent + "权限审核失败，请重试";
                break;
        }
        return text;
    }
}
