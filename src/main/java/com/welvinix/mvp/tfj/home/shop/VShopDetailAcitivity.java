/*
 * Shows one merchant's detail screen from a JSON string passed as the "data" extra. initView
 * parses that string into a ShopDetailBean, then fills the header image, text fields, license
 * image and a horizontal photo strip, and feeds the broker list into JingjiAdapter. shopDetailBean
 * stays null when the extra is missing or empty, so the row click checks it before use. A scroll
 * listener fades the top bar from transparent to opaque white. Broker rows offer a call button,
 * which goes through the CALL_PHONE permission check, and a chat button that needs login and
 * verification.
 */
package com.welvinix.mvp.tfj.home.shop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.ui.ChatActivity;
import com.welvinix.comm.adapter.ImageAdapter;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.ToastUtil;
import com.welvinix.widget.CircleImageView;

import java.util.List;

public class VShopDetailAcitivity extends BaseActivity {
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
    /**
     * Set only when the "data" extra parses; read later by the rl_jingji click to pass the shop id
     * on.
     */
    private ShopDetailBean shopDetailBean;

    private int width = 0;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("商家详情");
        width = SysUtils.getWidth(this) / 2 - SysUtils.dip2px(this, 36) / 2;
        // Installs the scroll listener that fades llBar; it reads llBar's layout height once, at
        // this point.
        setNestBar();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclewJingji.setLayoutManager(linearLayoutManager);

        JingjiAdapter jingjiAdapter = new JingjiAdapter();
        recyclewJingji.setAdapter(jingjiAdapter);

        // Without a non-empty "data" extra nothing below runs, leaving every field at its layout
        // defaults and the broker list empty.
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("data");
            if (!TextUtils.isEmpty(data)) {
                shopDetailBean = JSON.parseObject(data, ShopDetailBean.class);

                String top = shopDetailBean.getLogo();
                LoadImageUrl(imageViewTop, top);

                String zhizhao = shopDetailBean.getBusiness_img();
                LoadImageUrl(imageViewZhizhao, zhizhao);
                // Tapping the license image opens it full size through the inherited transferee,
                // using the same URL that was loaded into the view.
                imageViewZhizhao.setOnClickListener((view) -> {
                    transferee.apply(TransferConfig.build()
                            .bindImageView(imageViewZhizhao, zhizhao))
                            .show();
                });

                String name = shopDetailBean.getName();
                textViewName.setText(name);

                String s1 = shopDetailBean.getProvince();
                String s2 = shopDetailBean.getCity();
                String s3 = shopDetailBean.getArea();
                String s4 = shopDetailBean.getAddress();
                // The four address parts are joined with no separator, so province, city, area and
                // street appear back to back on one line.
                txtAddr.setText(s1 + s2 + s3 + s4);

                String intro = shopDetailBean.getSummary();
                txtIntro.setText("简介：" + intro);

                String tel = shopDetailBean.getMobile();
                txtTel.setText(tel);

                List<ShopDetailBean.BrokerBean> broker = shopDetailBean.getBroker();
                Log.i(TAG, JSONObject.toJSONString(broker));
                // A null or empty broker list leaves the adapter's data untouched, so the list
                // shows nothing.
                if (broker != null && broker.size() > 0) {
                    jingjiAdapter.replaceData(broker);
                }
                String firmImgs = shopDetailBean.getFirm_imgs();
                // The photo strip is set up only when firm_imgs is non-empty; otherwise
                // recyclewShopImg gets no layout manager or adapter.
                if (!TextUtils.isEmpty(firmImgs)) {
                    List<String> joinArray = SysUtils.joinArray(firmImgs);
                    // The config is bound to the recycler and to the R.id.imageVIew_detail view in
                    // each item, using the list that SysUtils.joinArray builds from firm_imgs, so
                    // photos in the strip can be opened full size with a progress bar and a number
                    // index.
                    TransferConfig config = TransferConfig.build()
                            .setSourceImageList(joinArray)
                            .setProgressIndicator(new ProgressBarIndicator())
                            .setIndexIndicator(new NumberIndexIndicator())
                            .setJustLoadHitImage(true)
                            .bindRecyclerView(recyclewShopImg, R.id.imageVIew_detail);

                    LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
                    linearLayoutManager1.setOrientation(linearLayoutManager1.HORIZONTAL);
                    recyclewShopImg.setLayoutManager(linearLayoutManager1);

                    // Each item gets a width of half of SysUtils.getWidth less
                    // SysUtils.dip2px(this, 24), and a height of SysUtils.dip2px(this, 100); for
                    // example a width of 1080 and a dip2px(24) of 72 give 540 − 72 = 468.
                    ImageAdapter imageAdapter = new ImageAdapter(config, transferee, SysUtils.getWidth(this) / 2 - SysUtils.dip2px(this, 24), SysUtils.dip2px(this, 100));
                    recyclewShopImg.setAdapter(imageAdapter);
                    imageAdapter.replaceData(joinArray);
                }
            }
        }
    }

    /**
     * Fades llBar's white background with scroll position over the first height pixels, where
     * height is llBar's layout height as captured when this method runs.
     */
    private void setNestBar() {
        ViewGroup.LayoutParams layoutParams = llBar.getLayoutParams();
        int height = layoutParams.height;
        nestView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // alpha and scale are fields of the listener, so the last alpha carries over from one
            // scroll event to the next.
            int alpha = 0;
            float scale = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Within the bar's height the opacity tracks the scroll linearly: with height 200
                // and scrollY 100, scale is 0.5 and alpha is (int)127.5 = 127. llBack stays hidden
                // while the bar is still fading in.
                if (scrollY <= height) {
                    scale = (float) scrollY / height;
                    alpha = (int) (scale * 255);
                    llBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    llBack.setVisibility(View.GONE);
                } else {
                    // Past the bar's height the background is set to fully opaque only once, when
                    // alpha is still below 255, which avoids repainting on every further scroll;
                    // the back area is then shown.
                    if (alpha < 255) {
                        alpha = 255;
                        llBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    }

                    llBack.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.layout_shop_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles the two back buttons, which finish the screen, and the broker-list row.
     */
    @OnClick({R.id.back_titlebar_iv, R.id.rl_jingji, R.id.imabtn_back})
    public void onViewClicked(View view) {
        // Returns early when AntiShakeUtils.isInvalidClick reports the click, so a rejected tap
        // does nothing.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_titlebar_iv:
            case R.id.imabtn_back:
                finish();
                break;
            case R.id.rl_jingji:
                // shopDetailBean is null when no data arrived, and then the tap is ignored; the id
                // is passed as a string under the "id" extra.
                if (shopDetailBean != null) {
                    startActivity(new Intent(this, VJingjiListActivity.class).putExtra("id", shopDetailBean.getId() + ""));
                }
                break;
        }
    }

    /**
     * Binds each BrokerBean to an item_shop_jingji row with avatar, name, call button and chat
     * button; as an inner class it can reach the activity's LoadImageUrl, call and toLogin.
     */
    public class JingjiAdapter extends BaseQuickAdapter<ShopDetailBean.BrokerBean, BaseViewHolder> {

        public JingjiAdapter() {
            super(R.layout.item_shop_jingji);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopDetailBean.BrokerBean item) {

            CircleImageView imageVoew_avator = helper.getView(R.id.imageVoew_avator);
            LoadImageUrl(imageVoew_avator, item.getHead_img());

            helper.setText(R.id.txt_name, item.getName());

            ImageButton btn_tel = helper.getView(R.id.btn_tel);
            ImageButton imagebtn_chat = helper.getView(R.id.imagebtn_chat);

            String huanxin_username = item.getHuanxin_username();
            // The chat button is hidden for brokers without a huanxin_username, since the chat
            // screen is opened with that value as userId.
            imagebtn_chat.setVisibility(TextUtils.isEmpty(huanxin_username) ? View.GONE : View.VISIBLE);

            btn_tel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AntiShakeUtils.isInvalidClick(view)) {
                        return;
                    }
                    // Calling needs a logged-in user; otherwise toLogin runs instead.
                    boolean ifLogin = SysUtils.ifLogin();
                    if (ifLogin) {
                        call(item.getPhone());
                    } else {
                        toLogin();
                    }
                }
            });

            imagebtn_chat.setOnClickListener((view) -> {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }


                boolean ifLogin = SysUtils.ifLogin();
                if (ifLogin) {
                    // Chat needs both login and a passing ifAudit check; a logged-in but
                    // unverified user gets a toast asking for real-name verification first. The
                    // extras carry the broker's chat username, real name, avatar and a fixed type
                    // of 3.
                    boolean ifAudit = SysUtils.ifAudit();
                    if (ifAudit) {
                        startActivity(new Intent(VShopDetailAcitivity.this, ChatActivity.class)
                                .putExtra("userId", item.getHuanxin_username())
                                .putExtra("nickname", item.getRealname())
                                .putExtra("type", 3)
                                .putExtra("avator", item.getHead_img())
                        );
                    } else {
                        ToastUtil.showMessage(VShopDetailAcitivity.this, "请先实名认证再进行操作");
                    }
                } else {
                    toLogin();
                }

            });
        }
    }

    /**
     * Dials only when CALL_PHONE is already granted; otherwise the permission request is sent with
     * code 2 and nothing is dialed, so the user must tap again after granting.
     */
    public void call(String phone) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 2)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    /**
     * Returns true when the permission is held; otherwise asks for it under requestCode and
     * returns false without waiting for the answer.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    requestCode);
            flag = false;
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 2, the dial request from call, is handled: a denial shows a toast asking the
        // user to allow the permission and retry, and a grant shows nothing.
        if (requestCode == 2) {
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("请允许拨号权限后再试");
            }
        }
    }
}
