/*
 * Shows one deal record. initView reads the id extra, shows the loading view and asks the
 * presenter for the detail with the stored token; the presenter answers through callBackDetail on
 * success and on failure. callBackDetail hides the loading view and fills the screen only when the
 * code is 1 and data is non-null, sharing one image list between the strip adapter and its preview
 * config.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hyphenate.tfj.R;
import com.welvinix.comm.adapter.ImageAdapter;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.dealdata.bean.DealDataDetail;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

//成交数据详情
public class VDealDataDetailActivity extends BaseActivity<PDealDataDetailImpl> implements CDealDataDetail.IVDealDataDetail {
    @BindView(R.id.txt_pro_name)
    TextView txtProName;
    @BindView(R.id.txt_type)
    TextView txtType;
    @BindView(R.id.txt_client_name)
    TextView txtClientName;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_house_info)
    TextView txtHouseInfo;
    @BindView(R.id.txt_deal_time)
    TextView txtDealTime;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.txt_name_belong)
    TextView txtNameBelong;
    @BindView(R.id.txt_phone_belong)
    TextView txtPhoneBelong;
    @BindView(R.id.txt_company_belong)
    TextView txtCompanyBelong;
    @BindView(R.id.imageView_jieyong)
    ImageView imageViewJieyong;
    @BindView(R.id.ll_jieyong)
    LinearLayout llJieyong;
    @BindView(R.id.txt_status_below)
    TextView txtStatusBelow;
    @BindView(R.id.recyclew_ver)
    RecyclerView recyclewVer;
    /**
     * Starts empty but is replaced by the intent extra, which is null when the launcher put no id.
     */
    private String id = "";

    @Override
    public int setContentViewId() {
        return R.layout.activity_dealdata_detail;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitleText("成交详情");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclewVer.setLayoutManager(linearLayoutManager);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            // Hidden first thing in callBackDetail, which also runs for failures, so the indicator
            // does not outlive an error.
            loadingView(true, "");
            mPresenter.getDetail(SysUtils.getToken(), id);
        }
    }

    @Override
    public void createPresenter() {
        mPresenter = new PDealDataDetailImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; they are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void callBackDetail(Result<DealDataDetail> bean) {
        loadingView(false, "");
        // Code 1 is the only value rendered; any other code, including the failure result, leaves
        // the views untouched.
        if (bean.getCode() == 1) {
            DealDataDetail followdetail = bean.getData();
            if (followdetail != null) {
                txtProName.setText("项目名称：" + followdetail.getProject_name());
                txtClientName.setText("客户名称：" + followdetail.getCustomer());
                txtType.setText("类型：" + (followdetail.getIs_auto() == 0 ? "手动销控" : "自动销控"));
                txtPhone.setText("电话：" + followdetail.getCustomer_mobile());
                txtHouseInfo.setText("房号信息：" + followdetail.getRoom_info());
                txtDealTime.setText("成交时间：" + followdetail.getCreate_time());

                txtNameBelong.setText("姓名：" + followdetail.getTo_personnel());
                txtPhoneBelong.setText("电话：" + followdetail.getTo_mobile());
                txtCompanyBelong.setText("所属公司：" + followdetail.getTo_company());
                // Stays empty when pay_imgs is null or empty, so the strip and preview get zero
                // images instead of splitting nothing.
                List<String> imgList = new ArrayList<>();
                if (!TextUtils.isEmpty(followdetail.getPay_imgs())) {
                    imgList = SysUtils.joinArray(followdetail.getPay_imgs());
                }

                // Preview setup over the same imgList, bound to recyclewVer with imageVIew_detail
                // as the item image id, then handed to the adapter with transferee.
                TransferConfig config = TransferConfig.build()
                        .setSourceImageList(imgList)
                        .setProgressIndicator(new ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setJustLoadHitImage(true)
                        .bindRecyclerView(recyclewVer, R.id.imageVIew_detail);
                // Each thumbnail is half the screen width minus 24dp and 100dp tall; for example,
                // on a 1080px-wide screen where 24dp is 72px, the width is 1080 / 2 - 72 = 468px.
                int imageW = SysUtils.getWidth(this) / 2 - SysUtils.dip2px(this, 24);
                int imageH = SysUtils.dip2px(this, 100);
                ImageAdapter imageAdapter = new ImageAdapter(
                        config, transferee, imageW, imageH);
                // A new adapter is attached on every successful callback and then filled with
                // imgList.
                recyclewVer.setAdapter(imageAdapter);
                imageAdapter.replaceData(imgList);
                LoadImageUni(imageViewJieyong, followdetail.getJieyong_image());
                // Each tap builds a fresh config for imageViewJieyong and this record's
                // jieyong_image and shows it; the lambda captures followdetail, so a later
                // callback replaces the listener rather than changing this one.
                imageViewJieyong.setOnClickListener(v ->
                        transferee.apply(TransferConfig.build()
                                .bindImageView(imageViewJieyong, followdetail.getJieyong_image())).show());
                // The same jieyong_type == 0 test here and on the next lines keeps the section's
                // visibility, both status texts and both colors in step.
                llJieyong.setVisibility(followdetail.getJieyong_type() == 0 ? View.GONE : View.VISIBLE);
                txtStatus.setText(followdetail.getJieyong_type() == 0 ? "未结佣" : "已结佣");
                txtStatusBelow.setText(followdetail.getJieyong_type() == 0 ? "未结佣" : "已结佣");
                txtStatus.setTextColor(followdetail.getJieyong_type() == 0 ? getResources().getColor(R.color.common_red) : getResources().getColor(R.color.mainColor));
                txtStatusBelow.setTextColor(followdetail.getJieyong_type() == 0 ? getResources().getColor(R.color.common_red) : getResources().getColor(R.color.mainColor));
            }
        }
    }

    /**
     * The screen drives its indicator through loadingView in initView and callBackDetail, not
     * through this callback.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
