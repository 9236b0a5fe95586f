/*
 * Builds the base-info screen of BaseInfoActivity. It configures the shared top bar, then sets up
 * two four-column grids, one fed with property types and one with decoration levels, each through
 * its own BaseInfoPropertyAdapter. initView creates both adapters before calling initData, which
 * fills them with fixed entries, so initData must not run before initView.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.BaseInfoActivity;
import com.welvinix.mvp.tfj.per.adapter.BaseInfoPropertyAdapter;
import com.welvinix.mvp.tfj.per.bean.BaseInfoBean;

import java.util.ArrayList;
import java.util.List;

public class BaseInfoPresenter extends BasePersonPresenter implements View.OnClickListener {
    private BaseInfoActivity mActivity;
    private RecyclerView rvProperty,rvDecorate;
    private BaseInfoPropertyAdapter propertyAdapter;
    private BaseInfoPropertyAdapter decorateAdapter;

    public BaseInfoPresenter(BaseInfoActivity activity) {
        mActivity = activity;
    }

    @Override
    public void initView() {
        View view = mActivity.getWindow().getDecorView();
        view.findViewById(R.id.iv_back_common_top).setOnClickListener(this);
        view.findViewById(R.id.rl_search_common_top).setVisibility(View.GONE);
        rvProperty = view.findViewById(R.id.rv_property_base_info);
        rvDecorate = view.findViewById(R.id.rv_decorate_base_info);
        view.findViewById(R.id.rl_search_common_top).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.tv_title_common_top)).setText("基本信息");

        // Four spans per row means each five-entry list fills one row of four and places its fifth
        // item alone on a second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        rvProperty.setLayoutManager(gridLayoutManager);
        // Both grids share one item layout but use separate adapter instances, so each list keeps
        // its own data.
        propertyAdapter = new BaseInfoPropertyAdapter(R.layout.base_info_item_layout,mActivity);
        rvProperty.setAdapter(propertyAdapter);

        // The second grid needs its own GridLayoutManager, because a layout manager can serve only
        // one RecyclerView at a time.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mActivity, 4);
        rvDecorate.setLayoutManager(gridLayoutManager2);
        decorateAdapter = new BaseInfoPropertyAdapter(R.layout.base_info_item_layout,mActivity);
        rvDecorate.setAdapter(decorateAdapter);

        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back_common_top:
                mActivity.finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        List<BaseInfoBean> list = new ArrayList<>();
        // The second constructor argument is true only for the first entry of each list and false
        // for the other four.
        list.add(new BaseInfoBean("住宅",true));
        list.add(new BaseInfoBean("别墅",false));
        list.add(new BaseInfoBean("公寓",false));
        list.add(new BaseInfoBean("写字楼",false));
        list.add(new BaseInfoBean("商铺",false));
        propertyAdapter.addData(list);

        // The decoration list is built the same way, again with true on its first entry only.
        List<BaseInfoBean> list2 = new ArrayList<>();
        list2.add(new BaseInfoBean("豪装",true));
        list2.add(new BaseInfoBean("精装",false));
        list2.add(new BaseInfoBean("中装",false));
        list2.add(new BaseInfoBean("简装",false));
        list2.add(new BaseInfoBean("毛坯",false));
        decorateAdapter.addData(list2);
    }
}
