/*
 * Balance screen: it shows the current bonus amount and hosts a two-page ViewPager of
 * VBonusFragment lists, each of which loads its own records. On every resume, and after the
 * withdrawal screen returns RESULT_OK, it asks the presenter for the balance; callBackBonus stores
 * the money string in bonus and shows it. The charge button opens the charge screen. The withdraw
 * button passes the last loaded bonus value and waits for a result under request code 222.
 */
package com.welvinix.mvp.tfj.center.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.bonus.bean.BonusDatabean;
import com.welvinix.mvp.tfj.center.bonus.charge.VChargeActivity;
import com.welvinix.mvp.tfj.center.bonus.tixian.VWithDrawActivity;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.ViewFindUtils;

import java.util.ArrayList;

public class VBonusActivity extends BaseActivity<PBonusImpl>
        implements CBonus.IVBonus, OnTabSelectListener {
    @BindView(R.id.btn_charge)
    Button btnCharge;
    @BindView(R.id.btn_tixian)
    Button btnTixian;
    @BindView(R.id.txt_bonus)
    TextView txtBonus;

    /**
     * Parallel to mTitles: the adapter takes its page count from mFragments and indexes mTitles by
     * the same position, so both must keep the same length (two here).
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "收入","支出"
    };

    private MyPagerAdapter mAdapter;
    /**
     * Shown and sent to the withdrawal screen until the first successful balance reply replaces
     * it.
     */
    private String bonus = "0.00";
    @Override
    public int setContentViewId() {
        return R.layout.activity_bonus;
    }


    @Override
    protected void initView() {
        super.initView();
        // The strings "1" and "2" become each fragment's type filter for its list request, in tab
        // order.
        mFragments.add(new VBonusFragment("1"));
        mFragments.add(new VBonusFragment("2"));
        ViewPager mViewPager = (ViewPager) ViewFindUtils.find(getWindow().getDecorView(),R.id.vp);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);

        SlidingTabLayout mTabLayout = (SlidingTabLayout) ViewFindUtils.find(getWindow().getDecorView(),R.id.tl);
        // setViewPager needs the adapter already set on the pager, so this must come after
        // setAdapter.
        mTabLayout.setViewPager(mViewPager);

        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    public void getData() {
        mPresenter.getBonus(SysUtils.getToken());
    }




    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {

    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void createPresenter() {
        mPresenter = new PBonusImpl(mContext,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btn_charge, R.id.btn_tixian})
    public void onViewClicked(View view) {
        // Clicks that AntiShakeUtils reports as invalid are dropped before any screen is opened.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_charge:
                startActivity(VChargeActivity.class);
                break;
            case R.id.btn_tixian:
                Intent intent = new Intent(this, VWithDrawActivity.class);
                intent.putExtra("bonus",bonus);
                startActivityForResult(intent,222);
                break;
        }
    }

    /**
     * Serves the fixed fragments in mFragments and their titles from mTitles by position.
     */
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 222:
                // Request code 222 matches the withdraw launch in onViewClicked; only RESULT_OK
                // triggers this balance request.
                if (resultCode == RESULT_OK) {
                    mPresenter.getBonus(SysUtils.getToken());
                }
                break;
        }
    }

    @Override
    public void callBackBonus(Result<BonusDatabean> listResult) {
        // Code 1 is treated as success; any other code leaves bonus and the shown text unchanged.
        if (listResult.getCode() == 1) {
            bonus = listResult.getData().getUserinfo().getMoney();
            txtBonus.setText(bonus);
        }
    }

    @Override
    public void callBackBonusList(Result listResult) {

    }
}
