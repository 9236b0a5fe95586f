/*
 * Shows one leave request and lets users with the right role approve or reject it. initView reads
 * the request id and loads the details, and callBackDetail fills the texts, image and status from
 * the first record. Either button sends a status change for the same id, and a successful change
 * reloads the details and sets RESULT_OK for the calling screen.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.bean.LeaveDetailBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.RoundAngleImageView;

import java.util.List;

public class VAskLeaveDetailActivity extends BaseActivity<PAskLeaveDetailImpl> implements CAskLeaveDetail.IVAskLeaveDetail {

    @BindView(R.id.txt_type)
    TextView txtType;
    @BindView(R.id.btn_status)
    Button btnStatus;
    @BindView(R.id.txt_name)
    TextView txtName;

    @BindView(R.id.txt_start)
    TextView txtStart;
    @BindView(R.id.txt_end)
    TextView txtEnd;
    @BindView(R.id.image_pic)
    RoundAngleImageView imagePic;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.btn_reject)
    Button btnReject;
    @BindView(R.id.txt_img)
    TextView txtImg;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_create)
    TextView txtCreate;

    /**
     * Request id from the intent, or 0 when no extra is given. It is reused for the status change
     * and for the reload after it.
     */
    private int id = 0;
    /**
     * Role code read once in initView; only 2 and 4 can see the approve and reject buttons.
     */
    private int authType = 0;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("详情");
        authType = SysUtils.getType();
        // The load runs only when an intent exists; otherwise id stays 0 and nothing is requested.
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", 0);
            mPresenter.getDetail(SysUtils.getToken(), id);
        }
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAskLeaveDetailImpl(mContext, this);
    }

    @Override
    public void callBackDetail(Result<List<LeaveDetailBean>> result) {
        // Anything other than code 1 with a non-empty list leaves the screen unchanged, and only
        // the first record is shown.
        if (result.getCode() == 1 && result.getData() != null && result.getData().size() > 0) {
            LeaveDetailBean leaveDetailBean = result.getData().get(0);
            String start = leaveDetailBean.getStart();
            String end = leaveDetailBean.getEnd();
            String create_time = leaveDetailBean.getCreate_time();
            String nickname = leaveDetailBean.getNickname();
            String content = leaveDetailBean.getContent();
            final String img = leaveDetailBean.getImg();
            // A null or empty image hides both the picture and its label (txtImg below), and no
            // click listener is set.
            imagePic.setVisibility(TextUtils.isEmpty(img) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(img)) {
                LoadImageUni(imagePic, img);
                imagePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        transferee.apply(
                                TransferConfig.build()
                                        .bindImageView(imagePic, img)
                        ).show();
                    }
                });
            }

            txtImg.setVisibility(TextUtils.isEmpty(img) ? View.GONE : View.VISIBLE);

            int type = leaveDetailBean.getType();
            int state = leaveDetailBean.getState();

            txtStart.setText("开始时间：" + start);
            txtCreate.setText("提交时间：" + create_time);
            txtEnd.setText("结束时间：" + end);
            txtName.setText("申请人：" + nickname);
            txtContent.setText("请假事由：" + content);
            // Type 1 shows personal leave, 2 annual leave, and any other value marriage leave.
            txtType.setText(type == 1 ? "事假" : type == 2 ? "年假" : "婚假");
            // State 0 shows pending, 1 approved, 2 rejected, and anything else revoked. The color
            // below follows the same four cases, so state 5 shows revoked in leave_state_3.
            btnStatus.setText(state == 0 ? "待审批" : state == 1 ? "已通过" : state == 2 ? "已拒绝" : "已撤销");
            btnStatus.setTextColor(getColor1(state == 0 ? R.color.leave_state_0 : state == 1 ? R.color.leave_state_1 : state == 2 ? R.color.leave_state_2 : R.color.leave_state_3));
            // For example, authType 4 with state 0 shows both buttons. authType 4 with state 1, or
            // authType 1 with state 0, hides them.
            btnAgree.setVisibility((authType == 2 || authType == 4) && state == 0 ? View.VISIBLE : View.GONE);
            btnReject.setVisibility((authType == 2 || authType == 4) && state == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public int getColor1(int resId) {
        return getResources().getColor(resId);
    }

    @Override
    public void callBackChange(Result result) {
        // Hides the indicator before the code is checked, so it clears on failure too.
        loadingView(false, "");
        if (result.getCode() == 1) {
            // On success the details are fetched again, which refreshes the status and hides the
            // buttons if the new state is not 0. RESULT_OK tells the caller that something
            // changed.
            mPresenter.getDetail(SysUtils.getToken(), id);
            setResult(RESULT_OK, new Intent());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_askleave_detail;
    }

    @OnClick({R.id.btn_agree, R.id.btn_reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                // pass 1 approves and pass 2 below rejects; the indicator stays up until
                // callBackChange.
                loadingView(true, "");
                mPresenter.chaLeaveStatus(SysUtils.getToken(), id, 1);
                break;
            case R.id.btn_reject:
                loadingView(true, "");
                mPresenter.chaLeaveStatus(SysUtils.getToken(), id, 2);
                break;
        }
    }
}
