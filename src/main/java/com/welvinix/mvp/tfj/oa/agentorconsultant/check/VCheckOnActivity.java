/*
 * Hosts the check-in screen: two fragments paged by a ViewPager under a SlidingTabLayout, plus a
 * button that opens the record list. createPresenter does nothing, so this activity makes no
 * requests of its own.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.checkrecord.VCheckRecordActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.normalcheck.VNormalCheckFragment;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.outcheck.VOutCheckOnFragment;
import com.welvinix.utils.ViewFindUtils;

import java.util.ArrayList;

public class VCheckOnActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.btn_record)
    Button btnRecord;

    /**
     * Index i of mFragments pairs with mTitles[i], so both must grow together; otherwise
     * getPageTitle throws on the missing title.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "上下班打卡", "外勤打卡"
    };
    private MyPagerAdapter mAdapter;

    @Override
    protected void initView() {
        super.initView();
        // Fragments are added before the adapter is set because getCount and getItem read this
        // list.
        mFragments.add(new VNormalCheckFragment());
        mFragments.add(new VOutCheckOnFragment());

        View decorView = getWindow().getDecorView();
        ViewPager vp = (ViewPager) ViewFindUtils.find(decorView, R.id.vp);
        /** 使用适配器将ViewPager与Fragment绑定在一起 */
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        // The pager already has its adapter when the tab strip is bound to it, since the tabs take
        // their titles from getPageTitle.
        SlidingTabLayout tabLayout = (SlidingTabLayout) ViewFindUtils.find(decorView, R.id.tl);
        /** 将ViewPager与TabLayout绑定在一起 */
        tabLayout.setViewPager(vp);
        // Opens on the first page, the regular check-in fragment.
        vp.setCurrentItem(0);

    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_checkon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count follows the fragment list, not the title array.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Hands back the instance created in initView rather than building a new one.
            return mFragments.get(position);
        }
    }

    @OnClick(R.id.btn_record)
    public void onViewClicked(View view) {
        // Only the record button is routed to this handler by the binding class.
        if (view.getId() == R.id.btn_record) {
            startActivity(VCheckRecordActivity.class);
        }
    }
}
