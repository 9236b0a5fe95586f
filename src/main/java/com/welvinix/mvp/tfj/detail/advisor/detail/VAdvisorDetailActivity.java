/*
 * Shows an advisor's detail screen. initView reads the caller's intent, builds a two-tab pager
 * with a record grid and a horizontal recommendation list, then asks the presenter for details.
 * The presenter answers through callBackDetail, which fills the header views, keeps the phone
 * number and shows the chat button only when a chat username exists. onViewClicked checks login
 * before opening ChatActivity, or before reporting the action and dialing behind a runtime
 * CALL_PHONE check.
 */
package com.welvinix.mvp.tfj.detail.advisor.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.ui.ChatActivity;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.advisor.detail.bean.AdvisorDetailDataBean;
import com.welvinix.mvp.tfj.detail.advisor.detail.bean.RecordBean;
import com.welvinix.mvp.tfj.detail.bean.HouseDetailBean;
import com.welvinix.mvp.tfj.home.adapter.LiveHomeAdapter;
import com.welvinix.utils.MyGridLayoutManager;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.ViewFindUtils;
import com.welvinix.widget.CircleImageView;
import com.welvinix.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class VAdvisorDetailActivity extends BaseActivity<PAdvisorDetailImpl> implements CAdvisorDetail.IVAdvisorDetail, OnTabSelectListener {

    private ArrayList<Fragment> mFragments = new ArrayList<>();


    /**
     * MyPagerAdapter reads this array and mFragments by the same index, so both must keep one
     * entry per page.
     */
    private final String[] mTitles = {
            "直播", "录播"
    };
    @BindView(R.id.rl_live)
    RelativeLayout rlLive;
    @BindView(R.id.recyclew_record)
    RecyclerView recyclewRecord;
    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.btn_chat)
    Button btnChat;
    @BindView(R.id.btn_tel)
    Button btnTel;


    @BindView(R.id.imageView_avator)
    CircleImageView imageViewAvator;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.textView_loupan_name)
    TextView textViewLoupanName;
    @BindView(R.id.textView_price)
    TextView textViewPrice;
    @BindView(R.id.imageView_left)
    RoundAngleImageView imageViewLeft;

    @BindView(R.id.txt_addr)
    TextView txtAddr;

    private MyPagerAdapter mAdapter;

    private HouseDetailBean houseDataBean;
    /**
     * Set only by a successful callBackDetail; the chat click reads its username, real name and
     * avatar from it.
     */
    private AdvisorDetailDataBean.ApplyBean advisorDetailDataBean;
    private LiveHomeAdapter liveHomeAdapter;
    /**
     * Stays empty until a successful detail response arrives; the tel button dials whatever it
     * holds.
     */
    private String phone = "";

    @Override
    protected void initView() {
        super.initView();
        setTitleText("置业顾问详情");

        String str = "";
        // With no extras, type falls back to 2; houseDataBean, parsed from the JSON data extra, is
        // later used by both buttons.
        if (getIntent() != null) {
            str = getIntent().getStringExtra("data");
            id = getIntent().getStringExtra("id");
            type = getIntent().getIntExtra("type", 2);
            houseDataBean = JSON.parseObject(str, HouseDetailBean.class);
        }
        // getItem hands out these prebuilt instances rather than making new ones.
        for (String mTitle : mTitles) {
            mFragments.add(new VFragmentLive(mTitle));
        }
        final View decorView = getWindow().getDecorView();
        ViewPager vp = ViewFindUtils.find(decorView, R.id.vp);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        SlidingTabLayout tl_5 = ViewFindUtils.find(decorView, R.id.tl);

        tl_5.setViewPager(vp);
        vp.setCurrentItem(0);
        // Tab 0 shows the live panel and hides the record grid, tab 1 the reverse; reselecting
        // changes nothing.
        tl_5.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                rlLive.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                recyclewRecord.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        // Five empty entries in a two-column grid give three rows (2, 2, 1); convert binds
        // nothing, so each cell shows its bare layout.
        final List<RecordBean> list = new ArrayList<>();
        list.add(new RecordBean());
        list.add(new RecordBean());
        list.add(new RecordBean());
        list.add(new RecordBean());
        list.add(new RecordBean());
        final MyGridLayoutManager mMyGridLayoutManager = new MyGridLayoutManager(this, 2);
        mMyGridLayoutManager.setScrollEnabled(false);
        recyclewRecord.setLayoutManager(mMyGridLayoutManager);
        // quickAdapter_buildInfo is declared further down but is initialised with the instance, so
        // it is already set when initView runs.
        recyclewRecord.setAdapter(quickAdapter_buildInfo);
        quickAdapter_buildInfo.replaceData(list);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclewContent.setLayoutManager(mLayoutManager);
        liveHomeAdapter = new LiveHomeAdapter(this);
        recyclewContent.setAdapter(liveHomeAdapter);

        // callBackDetail closes this loader first, whatever the result code.
        loadingView(true, "");
        mPresenter.getDetail(SysUtils.getToken(), id, type);
    }


    @Override
    public void createPresenter() {
        mPresenter = new PAdvisorDetailImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_advisordetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    public class QuickAdapter_Record extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
        public QuickAdapter_Record() {
            super(R.layout.item_advisor_record);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, RecordBean sectionConfiguration) {

        }
    }

    private QuickAdapter_Record quickAdapter_buildInfo = new QuickAdapter_Record();


    @Override
    public void callBackDetail(Result<AdvisorDetailDataBean> result) {
        loadingView(false, "");
        // Code 1 means success; any other code only dismisses the loader, leaving the views and
        // phone as they were.
        if (result.getCode() == 1) {
            this.advisorDetailDataBean = result.getData().getApply();

            txtName.setText(advisorDetailDataBean.getName());
            LoadImageUrl(imageViewAvator, advisorDetailDataBean.getHead_img());
            LoadImageUrl(imageViewLeft, advisorDetailDataBean.getCover_image());
            textViewLoupanName.setText(advisorDetailDataBean.getProject_name());
            textViewPrice.setText(SysUtils.replaceDouble(advisorDetailDataBean.getAvg_price() + ""));

            phone = advisorDetailDataBean.getPhone();
            txtAddr.setText(advisorDetailDataBean.getAddress());
            liveHomeAdapter.replaceData(result.getData().getRecommend());
            // TextUtils.isEmpty treats null and "" alike, so either hides the chat button.
            btnChat.setVisibility(TextUtils.isEmpty(advisorDetailDataBean.getHuanxin_username()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * initView overwrites both from the intent; in the tel click, type 2 makes an empty string go
     * out in place of id.
     */
    private String id = "";
    private int type = 0;

    @Override
    public void callBackSendAction(Result result) {

    }

    @OnClick({R.id.btn_chat, R.id.btn_tel})
    public void onViewClicked(View view) {
        // Chat needs login and then audit, falling back to toLogin or toAudit; tel needs login
        // only.
        switch (view.getId()) {
            case R.id.btn_chat: {
                if (SysUtils.ifLogin()) {
                    if (SysUtils.ifAudit()) {
                        // The type extra is read again here with default 1, not the default 2 used
                        // in initView.
                        startActivity(new Intent(this, ChatActivity.class)
                                .putExtra("userId", advisorDetailDataBean.getHuanxin_username())
                                .putExtra("nickname", advisorDetailDataBean.getRealname())
                                .putExtra("type", getIntent().getIntExtra("type", 1))
                                .putExtra("data", JSONObject.toJSONString(houseDataBean))
                                .putExtra("avator", advisorDetailDataBean.getHead_img()));
                    } else {
                        toAudit();
                    }
                } else {
                    toLogin();
                }
            }
            break;
            case R.id.btn_tel: {
                if (SysUtils.ifLogin()) {
                    // The call is reported to the presenter with action 2 and the house id before
                    // dialing starts.
                    mPresenter.sendActionMsg(SysUtils.getToken(), 2, String.valueOf(houseDataBean.getId()), type == 2 ? "" : id);
                    call(phone);
                } else {
                    toLogin();
                }
            }
            break;
        }
    }

    /**
     * Dials only when CALL_PHONE is already granted; otherwise the prompt appears and the user
     * must tap again, since onRequestPermissionsResult does not dial.
     */
    public void call(String phoneNo) {

        if (checkReadPermission(Manifest.permission.CALL_PHONE, 2)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNo));
            startActivity(intent);
        }
    }

    /**
     * Returns false as soon as it starts a request, without waiting for the user's answer.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            flag = false;
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] paramArrayOfInt) {
        // Code 2 matches the request from call; the length check skips an empty result, as when
        // the request is interrupted, before paramArrayOfInt[0] is read.
        if (requestCode == 2) {
            if (permissions.length != 0 && paramArrayOfInt[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("请允许拨号权限后再试");
            }
        }
    }

}
