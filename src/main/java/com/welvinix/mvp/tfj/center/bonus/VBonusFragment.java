/*
 * One paged list of bonus records, filtered by type and shown in a RecyclerView inside a
 * pull-to-refresh layout. page is reset to 1 on resume and on refresh, and incremented on
 * load-more; each change calls getData, which sends type, page and pageNum to the presenter.
 * callBackBonusList then either replaces the list (page 1) or appends to it. It also toggles the
 * empty-state view and load-more, and ends the refresh or load animation. Tapping a row opens the
 * detail screen with that record as JSON.
 */
package com.welvinix.mvp.tfj.center.bonus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseFragment;
import com.welvinix.mvp.tfj.center.bonus.bean.BonusBean;
import com.welvinix.mvp.tfj.center.bonus.bean.BonusListBean;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"ValidFragment"})
public class VBonusFragment extends BaseFragment<PBonusImpl>
        implements CBonus.IVBonus {

    // Sent as the list filter. The one-argument constructor sets it and keeps it in the
    // arguments, from which a recreated fragment takes it back.
    private String type = "";
    // Used when the framework recreates the fragment; type stays empty until onActivityCreated
    // reads it back from the arguments.
    public VBonusFragment() {

    }
    @SuppressLint({"ValidFragment"})
    public VBonusFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    // Static factory returning a fragment whose arguments hold type.
    public static VBonusFragment newInstance(String type) {
        VBonusFragment fragment = new VBonusFragment(type);
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    Unbinder unbinder;

    // One adapter per fragment; initView attaches it to the RecyclerView.
    private BonusAdapter bonusAdapter = new BonusAdapter();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_bonus;
    }


    @Override
    protected void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance before requesting; a failed reply steps page back, so the next load-more
                // asks for the same page again.
                page += 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        recyclewContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclewContent.setAdapter(bonusAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen always reloads from the first page, replacing whatever the
        // adapter held.
        page = 1;
        getData();
    }

    public void getData() {
        mPresenter.getBonusList(SysUtils.getToken(), type, page, pageNum);
    }


    // page counts from 1; pageNum is the page size sent with every request.
    private int page = 1;
    private int pageNum = 20;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the current type when the key is absent, so a fragment built with the
            // constructor keeps its value.
            type = getArguments().getString("type", type);
        }

    }

    @Override
    public void createPresenter() {
        mPresenter = new PBonusImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class BonusAdapter extends BaseQuickAdapter<BonusBean, BaseViewHolder> {
        public BonusAdapter() {
            super(R.layout.item_bonus);
        }

        @Override
        protected void convert(BaseViewHolder helper, final BonusBean item) {
            helper.setText(R.id.txt_date, item.getCreatetime())
                    .setText(R.id.txt_info, item.getMemo())
                    .setText(R.id.txt_mount,(item.getType() == 1?"+":"-") + item.getMoney());

            TextView txtMount = (TextView) helper.getView(R.id.txt_mount);
            // Type 1 rows show a plus sign in mainColor; any other type shows a minus in
            // common_red.
            Resources resources = getResources();
            txtMount.setTextColor(resources.getColor(item.getType() == 1 ? R.color.mainColor : R.color.common_red));

            RelativeLayout rlOut = (RelativeLayout) helper.getView(R.id.rl_out);

            // A new listener is set on each bind, so a tap sends the item bound last to this row
            // rather than an earlier one.
            rlOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(),VBonusDetailActivity.class).putExtra("data", JSONObject.toJSONString(item));
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // The unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void callBackBonusList(Result<BonusListBean> listResult) {
        if (listResult.getCode() == 1) {
            List<BonusBean> bonusBeans = listResult.getData().getList();
            if (page == 1) {
                // An empty first page shows the no-data view, disables load-more and clears the
                // old rows.
                if (bonusBeans == null || bonusBeans.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableLoadMore(false);
                    bonusAdapter.replaceData(new ArrayList<BonusBean>());
                } else {
                    refreshLayout.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    bonusAdapter.replaceData(bonusBeans);
                }
                refreshLayout.finishRefresh();
            } else {
                // An empty later page means the end: load-more stops and the toast is shown. page
                // is not rolled back, and only a non-empty first page re-enables load-more.
                if (bonusBeans == null || bonusBeans.size() == 0) {
                    refreshLayout.finishLoadMore();
                    showToast("没有更多的数据了");
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    bonusAdapter.addData(bonusBeans);
                    refreshLayout.finishLoadMore();
                }
            }
        } else {
            // Any non-success code ends both animations and undoes the load-more increment; for
            // example, page 3 failing returns to 2, while page 1 stays 1.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            if (page > 1) {
                page -= 1;
            }
        }
    }

    @Override
    public void callBackBonus(Result listResult) {

    }
}
