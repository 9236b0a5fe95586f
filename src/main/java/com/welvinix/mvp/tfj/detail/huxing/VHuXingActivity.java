/*
 * Shows a two-column grid of floor-plan items parsed from a JSON array in the launching Intent,
 * with a chat button and a phone button below it. initView reads the phone number and id from
 * Intent extras once. Both buttons send a logged-out user to login. The phone path needs
 * CALL_PHONE: it places the call only when that permission is already held, and it reports a
 * refusal from the permission callback. The tag adapter highlights whichever row matches the
 * activity's checkPosition field.
 */
package com.welvinix.mvp.tfj.detail.huxing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.huxing.bean.HuXingBean;
import com.welvinix.mvp.tfj.detail.sign.VSignActivity;
import com.welvinix.mvp.tfj.live.bean.TagBean;
import com.welvinix.utils.MyGridLayoutManager;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.RoundAngleImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VHuXingActivity extends BaseActivity<PHuXingImpl> implements CHuXing.IVHuXing {
    @BindView(R.id.recyclew_tag)
    RecyclerView recyclewTag;
    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.btn_chat)
    Button btnChat;
    @BindView(R.id.btn_tel)
    Button btnTel;
    /**
     * Created along with the activity; the click handler inside it refreshes this same instance so
     * the highlights are redrawn.
     */
    private QuickAdapter_Tag quickAdapter_tag = new QuickAdapter_Tag();

    /**
     * Index of the highlighted tag; 0 highlights the first row until some tag is clicked.
     */
    private int checkPosition = 0;
    /**
     * Number dialled by the phone button, while id is forwarded to the chat screen; both start
     * empty until initView reads the extras.
     */
    private String phone = "";

    private String id = "";

    @Override
    protected void initView() {
        super.initView();
        setTitleText("户型列表");
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for a missing key, so either field can become null even
            // when the Intent exists.
            phone = intent.getStringExtra("service_phone");
            id = intent.getStringExtra("id");
        }

        QuickAdapter_Intro quickAdapter_intro = new QuickAdapter_Intro();
        // A span count of 2 gives two columns; QuickAdapter_Intro.convert also sets each cell's
        // width by hand.
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, 2);
        recyclewContent.setAdapter(quickAdapter_intro);
        recyclewContent.setLayoutManager(layoutManager);

        // The "data" extra must hold a JSON array whose objects map onto HuXingBean; fastjson's
        // parseArray turns it into the list that fills the grid.
        List<HuXingBean> list = JSONObject.parseArray(getIntent().getStringExtra("data"), HuXingBean.class);
        quickAdapter_intro.replaceData(list);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PHuXingImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and attaches onViewClicked to both buttons; the
        // layout must already be set, because binding throws on a required view it cannot find.
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_huxing;
    }

    @OnClick({R.id.btn_chat, R.id.btn_tel})
    public void onViewClicked(View view) {
        // Both branches check login first. A logged-out user goes to toLogin. Otherwise chat opens
        // VSignActivity with this screen's id, and the phone button dials the stored number.
        switch (view.getId()) {
            case R.id.btn_chat:
                if (!SysUtils.ifLogin())
                    toLogin();
                else
                    startActivity(new Intent(this, VSignActivity.class).putExtra("id", id));
                break;
            case R.id.btn_tel:
                if (SysUtils.ifLogin())
                    call(phone);
                else
                    toLogin();

                break;
        }
    }


    public class QuickAdapter_Tag extends BaseQuickAdapter<TagBean, BaseViewHolder> {

        public QuickAdapter_Tag() {
            super(R.layout.item_tag);
        }

        @Override
        protected void convert(BaseViewHolder helper, TagBean item) {
            RelativeLayout rl_out = helper.getView(R.id.rl_out);
            TextView textView_name = helper.getView(R.id.textView_name);

            textView_name.setText(item.getName());
            // Colors are #AARRGGBB: the selected row gets opaque white text and the other rows an
            // opaque grey, and the background below switches on the same test.
            textView_name.setTextColor(Color.parseColor(helper.getPosition() == checkPosition ? "#ffffff" : "#ffbfc2cc"));

            rl_out.setBackgroundResource(helper.getPosition() == checkPosition ? R.drawable.shape_background_main_2 : R.drawable.shape_background_gray_2);

            // Clicks on a tag are throttled to one per 2 seconds. The whole list is redrawn so the
            // previously checked tag loses its highlight. The subscription is made on a row's
            // first bind only.
            if (rl_out.getTag(R.id.rl_out) != null) {
                return;
            }
            rl_out.setTag(R.id.rl_out, Boolean.TRUE);
            addDisposable(RxView.clicks(rl_out).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
                // getPosition is read when the click fires, not at bind time, so a recycled row
                // reports the position it currently shows.
                checkPosition = helper.getPosition();
                quickAdapter_tag.notifyDataSetChanged();
            }));
        }

    }


    public class QuickAdapter_Intro extends BaseQuickAdapter<HuXingBean, BaseViewHolder> {

        public QuickAdapter_Intro() {
            super(R.layout.item_intro);
        }

        @Override
        protected void convert(BaseViewHolder helper, HuXingBean item) {
            RoundAngleImageView imageView = helper.getView(R.id.imageView);
            LoadImageUrl(imageView, item.getImg());

            // With chamber 3, hall 2 and toilet 1, the name reads 3室2厅1卫; a price of 0 shows 待定 in
            // place of the formatted price plus 万/套.
            helper.setText(R.id.txtname, item.getChamber() + "室" + item.getHall() + "厅" + item.getToilet() + "卫")
                    .setText(R.id.txt_area, item.getAcreage() + getString(R.string.unit))
                    .setText(R.id.txt_price, (item.getPrice() == 0 ? "待定" : SysUtils.replaceDouble(item.getPrice() + "") + "万/套"));

            // two items per row
            LinearLayout ll_out = helper.getView(R.id.ll_out);
            ViewGroup.LayoutParams lp = ll_out.getLayoutParams();
            // The width is half the screen minus half of 48dp: on a 1080px screen where dip2px
            // gives 144, each cell is 540 - 72 = 468px.
            lp.width = SysUtils.getWidth(VHuXingActivity.this) / 2 - SysUtils.dip2px(VHuXingActivity.this, 48) / 2;
            ll_out.setLayoutParams(lp);
        }
    }

    /**
     * The call is placed only if CALL_PHONE is already held; ACTION_CALL dials straight away.
     * Otherwise the permission request is shown and this tap ends without a call.
     */
    public void call(String phone) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 2)) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    /**
     * Returns true only when the permission is held now; if it is not, this starts an asynchronous
     * request and returns false at once, and the answer arrives in onRequestPermissionsResult
     * under the given requestCode.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        int i = ContextCompat.checkSelfPermission(this, permission);
        if (i != PackageManager.PERMISSION_GRANTED) {
            flag = false;
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 2 matches the request made by call; the length check skips the empty arrays Android
        // delivers for an interrupted request before grantResults[0] is read.
        if (requestCode == 2) {
            if (permissions.length != 0) {
                // Only a refusal is reported; a grant does nothing here, so the call starts on the
                // next tap.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    this.showToast("请允许拨号权限后再试");
                }
            }
        }
    }

    /**
     * Both loading callbacks are empty, so this screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
