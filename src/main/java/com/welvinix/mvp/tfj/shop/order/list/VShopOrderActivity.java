/*
 * Hosts the order screen: a fixed tab bar over a ViewPager holding four order-list fragments, one
 * per filter. initView builds the fragments with their tab index as type, then attaches the pager
 * adapter, which serves them from mFragments and takes titles from mTitles by the same position.
 */
package com.welvinix.mvp.tfj.shop.order.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;

import java.util.ArrayList;

public class VShopOrderActivity extends BaseActivity<PShopOrderImpl> implements CShopOrder.IVShopOrder {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private MyPagerAdapter mAdapter;
    /**
     * Titles line up by index with fragment types 0 to 3; getPageTitle reads this array at the
     * pager position.
     */
    private String[] mTitles = {"全部", "待支付", "待发货", "待收货"};

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();


        setTitleText("我的订单");
        // The loop bound must match the length of mTitles, or getPageTitle indexes past the array.
        for (int i = 0; i < 4; i++) {
            mFragments.add(VOrderListFragment.newInstance(i));
        }


        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_shoporder;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PShopOrderImpl(mContext, this);
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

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
            // Returns the prebuilt instance; FragmentPagerAdapter calls this only when the
            // fragment manager has no fragment yet for the position.
            return mFragments.get(position);
        }
    }

}
