/*
 * Loads a project's down payment ratio, minimum and maximum commission, and viewing reward from
 * the server, lets the user edit them in fixed-amount or ratio mode, and posts them back. onCreate
 * binds views, reads the title, id and pid from the launching intent, then requests the current
 * values with getBuildInfo; the response picks the mode and fills the fields. The Fix and Ratio
 * buttons and the loaded data both go through switchBtn, which sets the shared ifFix flag.
 * projectInfo reads that flag to choose its validation messages, whether the ratio limit applies,
 * and which request slots get the entered values.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.tfj.R;
import com.welvinix.api.DevMvpApi;
import com.welvinix.api.DevMvpServiceNew;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.bean.BuildBaseInfoBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.widget.person.EtAndTvView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 项目佣金及带看奖励
 */
public class CommissionRewardActivity extends TitleContentActivity {

    @BindView(R.id.iv_back_common_top)
    ImageView ivBackCommonTop;
    @BindView(R.id.tv_title_common_top)
    TextView tvTitleCommonTop;
    @BindView(R.id.iv_search_common_top)
    ImageView ivSearchCommonTop;
    @BindView(R.id.rl_search_common_top)
    RelativeLayout rlSearchCommonTop;
    //首付比例
    @BindView(R.id.et_down_payments)
    EtAndTvView etDownPayments;
    //最低起始值
    @BindView(R.id.et_fixed_min)
    EtAndTvView etFixedMin;
    //最高起始值
    @BindView(R.id.et_fixed_max)
    EtAndTvView etFixedMax;
    //带看奖励
    @BindView(R.id.et_rewards)
    EditText etRewards;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_fix)
    Button btnFix;
    @BindView(R.id.btn_ratio)
    Button btnRatio;

    /**
     * Current mode: true means the min and max fields hold fixed commission amounts, false means
     * they hold ratios. It starts as true until a button or the loaded data changes it.
     */
    private boolean ifFix = true;

    /**
     * Both are overwritten in initView from the launching intent and passed to getBuildInfo;
     * getStringExtra returns null for a missing extra, which replaces these empty defaults.
     */
    private String id = "";
    private String pid = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView and initData touch them; in the other order the
        // @BindView fields would still be null.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void createCustomViewInContentContainer(FrameLayout customViewContainer) {
        LayoutInflater.from(this).inflate(R.layout.person_commission_reward_content_layout, customViewContainer);
    }

    @Override
    public void createTitleView(FrameLayout titleViewContainer) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout, titleViewContainer);
    }

    private void initView() {
        rlSearchCommonTop.setVisibility(View.GONE);
        tvTitleCommonTop.setText(getIntent().getStringExtra("title"));

        id = getIntent().getStringExtra("id");
        pid = getIntent().getStringExtra("pid");
    }

    private void initData() {
        // The request runs on an IO thread and delivers its result on the main thread, because the
        // success handler writes straight into views.
        DevMvpApi.createApi().create(DevMvpServiceNew.class).getBuildInfo(SysUtils.getToken(), id, pid, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<BuildBaseInfoBean>>() {
                    @Override
                    public void onSuccess(Result<BuildBaseInfoBean> result) {
                        // Only code 1 fills the form; any other code shows the server message, and
                        // a null data payload leaves every field as it was.
                        if (result.getCode() == 1) {
                            if (result.getData() == null) {
                                return;
                            }
                            String fixeMin ;
                            String fixeMax ;
                            String ratioMin ;
                            String ratioMax ;
                            // An exception here stops filling at that point, and fields already
                            // set keep their values. A null fixed_min or fixed_max counts as fixed.
                            try {
                                //首付比例
                                if (!TextUtils.isEmpty(result.getData().getDown_payments())) {
                                    etDownPayments.setEditTextString(result.getData().getDown_payments());
                                }

                                BuildBaseInfoBean b = result.getData();

                                fixeMin = b.getFixed_min();
                                fixeMax = b.getFixed_max();
                                ratioMin = b.getRatio_min();
                                ratioMax = b.getRatio_max();

                                boolean fix = false;

                                // Here fix is true when both fixed amounts are exactly the string
                                // "0.00", i.e. unused, so switchBtn(!fix) selects ratio mode and
                                // the fields show the ratio values. E.g. fixed_min "0.00",
                                // fixed_max "0.00", ratio_min "2", ratio_max "5" gives ratio mode
                                // showing 2 and 5; "0" or "0.0" would not match and keeps fixed
                                // mode.
                                if ("0.00".equals(fixeMin) && "0.00".equals(fixeMax)) {
                                    fix = true;
                                }

                                // The mode is set before the fields are filled so ifFix matches
                                // what the same EtAndTvView pair now shows.
                                switchBtn(!fix);

                                //最低起始值
                                etFixedMin.setEditTextString(fix? ratioMin:fixeMin);

                                //最高起始值
                                etFixedMax.setEditTextString(fix? ratioMax:fixeMax);

                                //带看奖励
                                if (!TextUtils.isEmpty(result.getData().getRewards())) {
                                    // An empty reward from the server leaves whatever the field
                                    // already holds.
                                    etRewards.setText(result.getData().getRewards());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    /**
     * Fix and Ratio only change the mode and checkmarks; the typed min and max values stay in
     * place and are then read under the new mode.
     */
    @OnClick({R.id.iv_back_common_top, R.id.btn_submit, R.id.btn_fix, R.id.btn_ratio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common_top:
                finish();
                break;
            case R.id.btn_fix:
                switchBtn(true);
                break;
            case R.id.btn_ratio:
                switchBtn(false);
                break;
            case R.id.btn_submit:
                projectInfo();
                break;
        }
    }

    /**
     * 提交添加项目
     */
    private void projectInfo() {
        //首付比例
        String downPayments = etDownPayments.getEditTextString();
        // Fields are checked in screen order and the method stops at the first empty one, so each
        // tap shows at most one message; the min and max messages name fixed commission or ratio
        // according to ifFix.
        if (TextUtils.isEmpty(downPayments)) {
            showToast("请输入首付比例");
            return;
        }

        //最低起始值
        String min = etFixedMin.getEditTextString();
        if (TextUtils.isEmpty(min)) {
            showToast(ifFix ? "请输入最低固定佣金" : "请输入最低佣金比例");
            return;
        }

        //最高起始值
        String max = etFixedMax.getEditTextString();
        if (TextUtils.isEmpty(max)) {
            showToast(ifFix ? "请输入最高固定佣金" : "请输入最高佣金比例");
            return;
        }

        //带看奖励
        String reward = etRewards.getText().toString().trim();
        if (TextUtils.isEmpty(reward)) {
            showToast("请输入带看奖励");
            return;
        }

        // In ratio mode both values must be below 100; e.g. min 5 with max 100 is rejected with a
        // toast and nothing is sent.
        if (!ifFix) {
            try {
                double max_d = Double.parseDouble(max);
                double min_d = Double.parseDouble(min);
                if (max_d >= 100 || min_d >= 100) {
                    showToast("最大比例必须小于100");
                    return;
                }
            } catch (Exception e) {}
        }

        // Both request callbacks turn this indicator off again.
        loadingView(true, "");
        // commission takes fixed min, fixed max, ratio min and ratio max as separate arguments;
        // the entered pair goes into the slots matching ifFix and the other pair is sent as
        // "0.00", the same value the loader reads as unused fixed amounts. E.g. ratio mode with 3
        // and 8 sends 0.00, 0.00, 3, 8.
        DevMvpApi.createApi().create(DevMvpServiceNew.class)
                .commission(
                        SysUtils.getToken(),
                        downPayments,
                        ifFix ? min : "0.00",
                        ifFix ? max : "0.00",
                        ifFix ? "0.00" : min,
                        ifFix ? "0.00" : max,
                        reward)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result>() {

                    @Override
                    public void onSuccess(Result result) {
                        loadingView(false, "");
                        showToast(result.getMsg());
                        // The server message is shown on any response, but the screen closes only
                        // on code 1, so a rejected save keeps the user's input.
                        if (result.getCode() == 1) {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        loadingView(false, "");
                    }
                });
    }

    /**
     * 固定/比例
     * @param ifFix 是否是固定
     */
    public void switchBtn(boolean ifFix) {
        // Stores the mode and marks the chosen button with check_main and the other with uncheck.
        // Bounds are set to each drawable's minimum size because setCompoundDrawables, unlike its
        // WithIntrinsicBounds variant, uses the bounds already on the drawable.
        this.ifFix = ifFix;
        Drawable dr1 = getResources().getDrawable(R.mipmap.check_main);
        Drawable dr2 = getResources().getDrawable(R.mipmap.uncheck);
        dr1.setBounds(0, 0, dr1.getMinimumWidth(), dr1.getMinimumHeight());
        dr2.setBounds(0, 0, dr2.getMinimumWidth(), dr2.getMinimumHeight());

        btnFix.setCompoundDrawables(ifFix ? dr1 : dr2, null, null, null);
        btnRatio.setCompoundDrawables(ifFix ? dr2 : dr1, null, null, null);
    }
}
