/*
 * Screen that shows one shop's detail, loaded by the id in the launching Intent, and opens either
 * the edit screen or the client-shop list. initView reads id, manager and ifMine, hides the edit
 * button for the user's own shop and shows the manager row only when manager is 1. It then
 * requests page 0. callBackDetail fills the texts, the logo, the business image and a horizontal
 * image strip. Both child screens start with request code 222, and a result of 111 reloads the
 * detail and passes 111 on to this screen's caller.
 */
package com.welvinix.mvp.tfj.per.shopmanage.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hyphenate.tfj.R;
import com.welvinix.comm.adapter.ImageAdapter;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.shopmanage.add.VAddEditShopActivity;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.VClientShopListActivity;
import com.welvinix.mvp.tfj.per.shopmanage.detail.CMyShopDetail.IVMyShopDetail;
import com.welvinix.mvp.tfj.per.shopmanage.detail.bean.ShopManageDetail;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.RoundAngleImageView;

import java.util.List;

public class VMyShopDetailActivity extends BaseActivity<PMyShopDetailImpl> implements IVMyShopDetail {
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_master)
    TextView tvMaster;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.iv_logo)
    RoundAngleImageView ivLogo;
    @BindView(R.id.recycle_firms)
    RecyclerView recycleFirms;
    @BindView(R.id.iv_zhizhao)
    RoundAngleImageView ivZhizhao;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_btn_check)
    TextView tvBtnCheck;
    @BindView(R.id.rl_manager)
    RelativeLayout rlManager;


    @Override
    protected void initView() {
        super.initView();
        setTitleText("门店详情");
        Intent intent = getIntent();
        // With no Intent nothing is requested, and id keeps its initial empty value.
        if (intent != null) {
            id = intent.getStringExtra("id");
            manager = intent.getIntExtra("manager",0);

            ifMine = intent.getBooleanExtra("ifMine", false);
            // ifMine true hides the edit button; the list screen later receives the inverse of
            // this flag as ifMaster.
            btnEdit.setVisibility(ifMine ? View.GONE : View.VISIBLE);

            // The loading view shown here is cleared at the start of callBackDetail, for success
            // and failure alike.
            loadingView(true, "");
            mPresenter.getDetail(SysUtils.getToken(), id, 0);

            // Only manager == 1 shows rlManager; any other value, including the default 0 for a
            // missing extra, hides it.
            if (manager==1){
                rlManager.setVisibility(View.VISIBLE);
            }else{
                rlManager.setVisibility(View.GONE);
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_myshopdetail;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PMyShopDetailImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackDetail(Result<ShopManageDetail> result) {

        loadingView(false, "");
        // Only code 1 updates the screen; any other code leaves the earlier content and
        // shopManageDetail as they were.
        if (result.getCode() == 1) {
            // Kept in a field so the edit button can serialize it; when data is null the field
            // becomes null and no view is filled.
            shopManageDetail = result.getData();
            if (shopManageDetail != null) {
                tvName.setText(shopManageDetail.getName());
                // The address is the plain concatenation of province, city, area and street with
                // no separators; a null part prints as the text "null".
                tvAddr.setText(shopManageDetail.getProvince() + shopManageDetail.getCity() + shopManageDetail.getArea() + shopManageDetail.getAddress());
                tvIntro.setText(shopManageDetail.getSummary());
                tvMaster.setText(shopManageDetail.getManagerName());
                tvTel.setText(shopManageDetail.getMobile());

                // The clerk count is embedded in a fixed Chinese phrase, e.g. 3 yields the count
                // text with "3" between the two fixed parts.
                tvCount.setText("已有" + shopManageDetail.getAgent_num() + "位店员");


                String logo = shopManageDetail.getLogo();
                String businessImg = shopManageDetail.getBusiness_img();
                String shopImg = shopManageDetail.getFirm_imgs();
                // A null or empty firm_imgs string skips the strip entirely, so any adapter set by
                // an earlier load stays attached.
                if (shopImg != null && !TextUtils.isEmpty(shopImg)) {
                    // The same source_images list is given to the TransferConfig and to the
                    // adapter, so both work from one list.
                    List<String> source_images = SysUtils.joinArray(shopImg);
                    TransferConfig build = TransferConfig.build()
                            .setSourceImageList(source_images)
                            .setProgressIndicator(new ProgressBarIndicator())
                            .setIndexIndicator(new NumberIndexIndicator())
                            .setJustLoadHitImage(true)
                            .bindRecyclerView(recycleFirms, R.id.imageVIew_detail);
                    // This local named manager shadows the int field manager inside the block.
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);

                    recycleFirms.setLayoutManager(manager);
                    // The first size argument is half of SysUtils.getWidth less dip2px(24), the
                    // second is dip2px(100); for example, a width of 1080 and 24 converting to 72
                    // gives 540 - 72 = 468.
                    ImageAdapter imageAdapter = new ImageAdapter(build, transferee
                            , SysUtils.getWidth(this) / 2 - SysUtils.dip2px(this, 24), SysUtils.dip2px(this, 100)

                    );
                    recycleFirms.setAdapter(imageAdapter);
                    imageAdapter.replaceData(source_images);
                }
                // Logo and business image load even when the strip is skipped; their URLs go to
                // LoadImageUrl as returned, including null.
                LoadImageUrl(ivLogo, logo);
                LoadImageUrl(ivZhizhao, businessImg);


            }
        }
    }

    /**
     * Last loaded detail, null until callBackDetail stores one.
     */
    private ShopManageDetail shopManageDetail;
    private String id = "";
    private boolean ifMine = false;
    private int manager = 0;

    @OnClick({R.id.btn_edit, R.id.tv_btn_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
                // The edit screen gets the whole detail as a fastjson string under "data".
                startActivityForResult(new Intent(this, VAddEditShopActivity.class).putExtra("data", JSONObject.toJSONString(shopManageDetail))
                ,222);
                break;
            case R.id.tv_btn_check:
                // The list screen receives the shop id and ifMaster set to the inverse of ifMine.
                startActivityForResult(new Intent(this, VClientShopListActivity.class).putExtra("id", id).putExtra("ifMaster", !ifMine),222);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both values must match: 222 is the request code used for both child screens, and 111 is
        // the result code they set on success.
        if (resultCode == 111&&requestCode==222) {
            //刷新
            loadingView(true, "");
            mPresenter.getDetail(SysUtils.getToken(), id, 0);
            // Passing 111 up lets the screen that opened this one refresh as well.
            setResult(111);
        }
    }
}
