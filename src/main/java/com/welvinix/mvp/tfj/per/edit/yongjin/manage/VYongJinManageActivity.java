/*
 * Shows a tabbed commission screen whose pages depend on the "type" extra of the launching intent.
 * For type 3 it also shows a grid of premises that can be selected and submitted together.
 * initView fills the fragments and tab titles as parallel arrays, and MyPagerAdapter reads both by
 * position. The list reply selects every returned id, tapping a row toggles it, and the button
 * submits the selection; a successful submit reloads the list, which resets the selection.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.manage;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.ApplyPremiseBean;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.jingji.VYongjinListJingjiFragment;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.jinjicom.VYongJInJIngjiComFragment;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.premise.VYongjingListPremiseFragment;
import com.welvinix.utils.MyGridLayoutManager;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VYongJinManageActivity extends BaseActivity<PYongJinManageImpl> implements CYongJinManage.IVYongJinManage {

    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    @BindView(R.id.btn_jieyong)
    Button btnJieyong;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;

    /**
     * Pages in tab order; their count must match mTitles' length, since getPageTitle indexes
     * mTitles with the same position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitlesJIngJi = {"全部", "待确认", "申请中", "已结佣", "申诉"};
    /**
     * Stays empty, and no fragments are added, when type is not 2, 3 or 4, so the pager then has
     * no pages.
     */
    private String[] mTitles = new String[0];
    private final String[] mTitlesHead = {"全部", "待结算", "已结佣", "申诉"};
    private final String[] mTitlesCompany = {"全部", "待结算", "已结佣", "申诉"};
    private MyPagerAdapter mAdapter;
    private int type = 0;
    /**
     * Ids currently selected in the grid; convert and the row click handler read and change this
     * list, and callBackList replaces it outright.
     */
    private List<String> checkIds = new ArrayList<>();
    private ApplyAdapter applyAdapter = new ApplyAdapter();


    @Override
    public int setContentViewId() {
        return R.layout.activity_yongjinmanage;
    }

    @Override
    protected void initView() {
        super.initView();
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Outline providers exist only from API 21 on, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            appbar.setOutlineProvider(null);
            collapsingToolbar.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            // Only type 3 shows the apply panel and, in the switch below, fetches the premise
            // list.
            llApply.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
            switch (type) {
                case 2:
                    mTitles = mTitlesHead;
                    mFragments.add(new VYongjingListPremiseFragment(0));
                    mFragments.add(new VYongjingListPremiseFragment(2));
                    mFragments.add(new VYongjingListPremiseFragment(9));
                    mFragments.add(new VYongjingListPremiseFragment(8));
                    break;
                case 3:
                    mPresenter.getList(SysUtils.getToken());
                    mTitles = mTitlesJIngJi;
                    // Each constructor argument lines up with the title at the same index in
                    // mTitlesJIngJi; for example, 3 goes with the second title.
                    mFragments.add(new VYongjinListJingjiFragment(0));
                    mFragments.add(new VYongjinListJingjiFragment(3));
                    mFragments.add(new VYongjinListJingjiFragment(2));
                    mFragments.add(new VYongjinListJingjiFragment(10));
                    mFragments.add(new VYongjinListJingjiFragment(9));
                    break;
                case 4:
                    mTitles = mTitlesCompany;
                    mFragments.add(new VYongJInJIngjiComFragment(0));
                    mFragments.add(new VYongJInJIngjiComFragment(2));
                    mFragments.add(new VYongJInJIngjiComFragment(9));
                    mFragments.add(new VYongJInJIngjiComFragment(8));
                    break;
            }
        }
        setTitleText("我的佣金");
        // The adapter is set only after mFragments and mTitles are filled, because it reads them
        // for its page count and titles.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        //楼盘列表
        MyGridLayoutManager manager = new MyGridLayoutManager(this, 2);
        recycleContent.setLayoutManager(manager);
        recycleContent.setAdapter(applyAdapter);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PYongJinManageImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void callBackList(Result<List<ApplyPremiseBean>> result) {
        // Only code 1 updates the grid; any other code leaves both the grid and the selection as
        // they were.
        if (result.getCode() == 1) {
            List<ApplyPremiseBean> data = result.getData();
            // A new list is built and every returned id is added, so after each load all premises
            // start selected; for example, three returned beans give three ids in checkIds.
            checkIds = new ArrayList<>();
            if (data != null && data.size() > 0) {
                for (ApplyPremiseBean bean : data) {
                    checkIds.add(bean.getId());
                }
                applyAdapter.replaceData(data);
            } else {
                // Null or empty data clears the grid, and checkIds has already been reset to
                // empty.
                applyAdapter.replaceData(new ArrayList<>());
            }
        }
    }

    @Override
    public void callBackApply(Result result) {
        // Loading is hidden before the code check, so it is dismissed whether the apply succeeded
        // or not.
        loadingView(false, "");
        if (result.getCode() == 1) {
            ToastUtil.showImageToast(this, R.mipmap.apply_success);
            // Reloading runs callBackList again, which reselects every premise the server returns.
            mPresenter.getList(SysUtils.getToken());
        }
    }

    @OnClick(R.id.btn_jieyong)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_jieyong) {
            // An empty selection is rejected locally with a toast, and no request is sent.
            if (checkIds == null || checkIds.size() <= 0) {
                showToast("请选择要结佣的楼盘");
            } else {
                loadingView(true, "");
                // splitArray turns the selected ids into the single premiseids string that the
                // presenter takes.
                mPresenter.applyJieYong(SysUtils.getToken(), SysUtils.splitArray(checkIds));
            }
        }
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
            // Uses the same index as getItem, so each title follows its fragment's order.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    public class ApplyAdapter extends BaseQuickAdapter<ApplyPremiseBean, BaseViewHolder> {

        public ApplyAdapter() {
            super(R.layout.item_apply_premise);
        }

        @Override
        protected void convert(BaseViewHolder helper, ApplyPremiseBean item) {
            helper.setText(R.id.tv_name, item.getProject_name());
            // contains is taken once when the row is bound and captured by the listener below. It
            // stays current because each tap calls notifyDataSetChanged, which binds every row
            // again with a fresh value.
            boolean contains = checkIds.contains(item.getId());
            ImageView iv_check = helper.getView(R.id.iv_check);
            iv_check.setImageResource(contains ? R.mipmap.check_main : R.mipmap.uncheck);
            helper.getView(R.id.ll_out).setOnClickListener(v -> {
                if (!contains) {
                    checkIds.add(item.getId());
                } else {
                    // remove(Object) drops the first matching id; the click path adds an id only
                    // when it is absent, so one remove clears a tapped row.
                    checkIds.remove(item.getId());
                }
                // Redraws all rows so every check icon matches checkIds.
                this.notifyDataSetChanged();
            });
        }
    }
}
