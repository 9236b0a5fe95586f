/*
 * Shows one shop's detail screen and lets the user call or chat with its staff. initView sets up
 * the fading title bar and the staff list, then asks the presenter for the shop whose id came in
 * the Intent. The presenter answers through callBackDetail, which fills the logo, licence image,
 * name, address, intro, phone, staff rows and a horizontal gallery of shop images. Each staff
 * row's call button and chat button first require login, and chat also requires
 * SysUtils.ifAudit(). Calling goes through checkReadPermission with request code 2, and
 * onRequestPermissionsResult only handles that code.
 */
package com.welvinix.mvp.tfj.per.shopmanage.mendiandetail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.ui.ChatActivity;
import com.welvinix.comm.adapter.ImageAdapter;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;
import com.welvinix.mvp.tfj.per.shopmanage.detail.CMyShopDetail;
import com.welvinix.mvp.tfj.per.shopmanage.detail.PMyShopDetailImpl;
import com.welvinix.mvp.tfj.per.shopmanage.detail.bean.ShopManageDetail;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.ToastUtil;
import com.welvinix.widget.CircleImageView;

import java.util.List;

/**
 * 我的门店详情
 */
public class VMenDianDetailActivity extends BaseActivity<PMyShopDetailImpl> implements CMyShopDetail.IVMyShopDetail {

    @BindView(R.id.recyclew_jingji)
    RecyclerView recyclewJingji;
    @BindView(R.id.recyclew_shop_img)
    RecyclerView recyclewShopImg;
    @BindView(R.id.nestView)
    NestedScrollView nestView;
    @BindView(R.id.ll_bar)
    RelativeLayout llBar;
    @BindView(R.id.back_titlebar_iv)
    ImageView backTitlebarIv;
    @BindView(R.id.rl_jingji)
    RelativeLayout rlJingji;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.imageView_top)
    ImageView imageViewTop;
    @BindView(R.id.textView_name)
    TextView textViewName;
    @BindView(R.id.textView_type)
    TextView textViewType;
    @BindView(R.id.txt_intro)
    TextView txtIntro;
    @BindView(R.id.txt_tel)
    TextView txtTel;
    @BindView(R.id.txt_addr)
    TextView txtAddr;
    @BindView(R.id.imageView_zhizhao)
    ImageView imageViewZhizhao;
    @BindView(R.id.imabtn_back)
    ImageButton imabtnBack;
    private int width = 0;
    /**
     * Read from the Intent extra "id" and defaults to 0 when absent; it is sent to the presenter
     * as text.
     */
    private int id = 0;//门店id

    @Override
    public int setContentViewId() {
        return R.layout.activity_mendiandetail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("商家详情");

        // Half the screen width minus half of 36 dp; e.g. a 1080 px screen at density 3 gives 540
        // - 108 / 2 = 486 px.
        width = SysUtils.getWidth(this) / 2 - SysUtils.dip2px(this, 36f) / 2;
        // setNestBar reads llBar's layout-param height once, so the layout must give that bar a
        // fixed height; WRAP_CONTENT or MATCH_PARENT would make the threshold negative.
        setNestBar();

        //RecycleView：经纪人
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclewJingji.setLayoutManager(layoutManager);
        // jingjiAdapter is created when the field is declared, so it already exists here and
        // starts empty until callBackDetail fills it.
        recyclewJingji.setAdapter(jingjiAdapter);

        Intent intent = getIntent();
        if (intent != null) {
            intent.getStringExtra("data");
            id = intent.getIntExtra("id", 0);
            // The reply comes back asynchronously through callBackDetail, because the presenter
            // holds this activity as its view.
            mPresenter.getDetail(SysUtils.getToken(), id + "", 1);
        }

    }

    /**
     * Fades llBar from transparent to opaque white as the scroll moves from 0 to the bar's height.
     * For example, scrollY 30 with a 120 px bar gives scale 0.25 and alpha 63. llBack is hidden
     * inside that range and shown past it.
     */
    private void setNestBar() {
        int toolBarHeight = llBar.getLayoutParams().height;
        //NestView
        nestView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // These live in the listener object, so they persist across scroll callbacks; that
            // lets the else branch tell whether full opacity was already set.
            int alpha = 0;
            float scale = 0f;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The float cast avoids integer division; scrollY equal to the height gives scale
                // 1 and alpha 255.
                if (scrollY <= toolBarHeight) {
                    scale = (float) scrollY / toolBarHeight;
                    //算出滑动距离比例
                    alpha = (int) (255 * scale);
                    //在低于悬浮栏高度范围内，由全透明到完全不透明
                    llBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    llBack.setVisibility(View.GONE);

                } else {
                    // A fast scroll can jump past the height without landing on it, so full
                    // opacity is set once here and skipped on later callbacks while alpha stays
                    // 255.
                    if (alpha < 255) {
                        alpha = 255;
                        llBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    }
                    //大于线的部分不动了
                    llBack.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @OnClick({R.id.back_titlebar_iv, R.id.rl_jingji, R.id.imabtn_back})
    public void onViewClicked(View view) {
        // AntiShakeUtils rejects rapid repeat taps before any case runs.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_titlebar_iv:
                finish();
                break;
            case R.id.imabtn_back:
                finish();
                break;
        }

    }

    @Override
    public void createPresenter() {
        // Passing this activity as the view is what routes the presenter's results into
        // callBackDetail.
        mPresenter = new PMyShopDetailImpl(mContext, this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackDetail(Result<ShopManageDetail> shopManageDetailResult) {
        // The loading state is cleared for every reply. Only code 1 updates the screen; other
        // codes leave the views as they were.
        loadingView(false, "");
        if (shopManageDetailResult.getCode() == 1) {
            ShopManageDetail shopManageDetail = shopManageDetailResult.getData();
            String logo = shopManageDetail.getLogo();
            LoadImageUrl(imageViewTop, logo);//logo
            String business_img = shopManageDetail.getBusiness_img();
            LoadImageUrl(imageViewZhizhao, business_img);//营业执照
            // Tapping the licence opens the transferee full-screen viewer on that single image,
            // bound to this view.
            imageViewZhizhao.setOnClickListener(v -> transferee.apply(TransferConfig.build()
                    .bindImageView(imageViewZhizhao, business_img)
            ).show());
            String name = shopManageDetail.getName();
            textViewName.setText(name);//店名
            //地址
            String province = shopManageDetail.getProvince();
            String city = shopManageDetail.getCity();
            String area = shopManageDetail.getArea();
            String address = shopManageDetail.getAddress();
            // The four parts are joined with no separator, and a null part is appended as the text
            // "null" by Java string concatenation.
            txtAddr.setText(province + city + area + address);
            //简介
            String summary = shopManageDetail.getSummary();
            txtIntro.setText("简介：" + summary);
            //电话
            String mobile = shopManageDetail.getMobile();
            txtTel.setText(mobile);

            List<ShopDetailBean.BrokerBean> staff = shopManageDetail.getStaff();
            Log.i(TAG, JSONObject.toJSONString(staff));
            // A null or empty staff list leaves the adapter's current rows unchanged.
            if (staff != null && staff.size() > 0) {
                jingjiAdapter.replaceData(staff);
            }
            //展示图片
            String firm_imgs = shopManageDetail.getFirm_imgs();
            if (!TextUtils.isEmpty(firm_imgs)) {
                // firm_imgs is one string, which SysUtils.joinArray splits into the list of image
                // URLs used by both the viewer and the gallery.
                List<String> imgarry = SysUtils.joinArray(firm_imgs);
                // The viewer config spans the whole list and is tied to the gallery RecyclerView
                // through the item view id imageVIew_detail.
                TransferConfig config = TransferConfig.build().setSourceImageList(imgarry)
                        .setProgressIndicator(new ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setJustLoadHitImage(true)
                        .bindRecyclerView(recyclewShopImg, R.id.imageVIew_detail);

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclewShopImg.setLayoutManager(layoutManager);
                // Each thumbnail is half the screen width minus 24 dp wide and 100 dp tall; at
                // 1080 px and density 3 that is 540 - 72 = 468 px by 300 px.
                ImageAdapter shopImgAdapter = new ImageAdapter(config, transferee
                        , SysUtils.getWidth(this) / 2 - SysUtils.dip2px(this, 24f)
                        , SysUtils.dip2px(this, 100f));
                recyclewShopImg.setAdapter(shopImgAdapter);
                // Each successful reply builds a new layout manager and adapter, replacing any
                // earlier ones.
                shopImgAdapter.replaceData(imgarry);
            }

        }
    }

    private JingjiAdapter jingjiAdapter = new JingjiAdapter();

    /**
     * Binds one staff member per row of item_shop_jingji. Its listeners are set inside convert, so
     * they always refer to that row's current item.
     */
    public class JingjiAdapter extends BaseQuickAdapter<ShopDetailBean.BrokerBean, BaseViewHolder> {

        public JingjiAdapter() {
            super(R.layout.item_shop_jingji);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopDetailBean.BrokerBean item) {
            CircleImageView imageView_avator = helper.getView(R.id.imageVoew_avator);
            LoadImageUrl(imageView_avator, item.getAvatarUrl());
            helper.setText(R.id.txt_name, item.getName());
            ImageButton btntel = helper.getView(R.id.btn_tel);
            ImageButton btnchat = helper.getView(R.id.imagebtn_chat);
            // TextUtils.isEmpty is true for both null and "", so the chat button shows only for a
            // non-empty chat user name.
            btnchat.setVisibility(TextUtils.isEmpty(item.getHuanxin_username()) ? View.GONE : View.VISIBLE);
            btntel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShakeUtils.isInvalidClick(v)) {
                        return;
                    }
                    // A logged-out user goes to login; otherwise the member's phone goes to
                    // call(), which may still stop for the permission.
                    if (!SysUtils.ifLogin())//跳转
                        toLogin();
                    else
                        call(item.getPhone());
                }
            });
            btnchat.setOnClickListener(v -> {
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                if (!SysUtils.ifLogin())//跳转
                    toLogin();
                else {
                    // Logged-in users who fail the ifAudit check get a toast instead of the chat.
                    // The chat screen receives the chat user name, real name, type 3 and head
                    // image.
                    if (SysUtils.ifAudit()) {
                        startActivity(new Intent(VMenDianDetailActivity.this, ChatActivity.class)
                                .putExtra("userId", item.getHuanxin_username())
                                .putExtra("nickname", item.getRealname())
                                .putExtra("type", 3)
                                .putExtra("avator", item.getHead_img()));
                    } else {
                        ToastUtil.showMessage(VMenDianDetailActivity.this, "请先实名认证再进行操作");
                    }
                }
            });
        }


    }


    //检查权限，没有时发起申请
    public boolean checkReadPermission(String permission, int requestCode) {
        // Returns true only when the permission is already granted. Otherwise it starts the
        // asynchronous request and returns false, so the caller must not go on; the answer arrives
        // in onRequestPermissionsResult.
        boolean flag = true;
        //判断是否已有该权限
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            //调用权限申请
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    //回调结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        /**
         * requestCode申请权限时传递过来的code
         * permissions[]当前申请的权限
         * grantResults[] 权限申请结果，对应permissions
         * PackageManager.PERMISSION_GRANTED：允许
         * PackageManager.PERMISSION_DENIED：拒绝
         */
        if (requestCode == 2) {
            // Code 2 comes only from call(), which asks for a single permission, so only the first
            // result is checked. Empty arrays, as when the request is interrupted, skip the toast.
            // A grant does not place the call; the user must tap again.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //申请权限失败
                showToast("请允许拨号权限后再试");
            }
        }

    }

    //调用电话
    public void call(String phoneNumer) {
        // ACTION_CALL dials without the dialer's confirmation, which is why CALL_PHONE is
        // required. Code 2 matches the branch in onRequestPermissionsResult.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 2)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumer));
            startActivity(intent);
        }
    }


}
