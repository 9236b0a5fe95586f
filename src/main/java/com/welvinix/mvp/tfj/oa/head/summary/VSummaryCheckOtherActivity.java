/*
 * Screen that lists people and opens the work-summary list for the one tapped. initView sets up
 * the list, registers pull-to-refresh and loads type 1 people. Both the first load and each
 * refresh show the loading view. callBackPerson fills the rows on code 1 and always stops the
 * refresh. Each row passes authType 2 and the person's user id as a string extra.
 */
package com.welvinix.mvp.tfj.oa.head.summary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.summary.VSummaryListActivity;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VSummaryCheckOtherActivity extends BaseActivity<PSummaryCheckOtherImpl> implements CSummaryCheckOther.IVSummaryCheckOther {
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    /**
     * A single adapter instance lives as long as the activity, and each reply swaps its contents
     * through replaceData.
     */
    private RecordOtherAdapter recordOtherAdapter = new RecordOtherAdapter();

    @Override
    protected void initView() {
        super.initView();
        setTitleText("工作总结");
        recycleContent.setLayoutManager(new LinearLayoutManager(this));
        recycleContent.setAdapter(recordOtherAdapter);
        // The listener is registered before the first request. A refresh shows the loading view
        // and repeats the same type 1 request.
        smartFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadingView(true,"");
                mPresenter.getPerson(SysUtils.getToken(),1);
            }
        });
        loadingView(true,"");
        // The first load uses the token from SysUtils and type 1, the same values a refresh uses.
        mPresenter.getPerson(SysUtils.getToken(),1);

    }

    @Override
    public void createPresenter() {
        mPresenter = new PSummaryCheckOtherImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_summarycheckother;
    }

    /**
     * For example, code 1 with two people hides the no-data layout and shows two rows. Code 1 with
     * null or zero people shows no-data and empties the list. Any other code keeps whatever was
     * shown before.
     */
    @Override
    public void callBackPerson(Result<List<SelectPersonBean>> listResult) {
        loadingView(false,"");
        if (listResult.getCode() == 1) {
            List<SelectPersonBean> data = listResult.getData();
            if (data != null && data.size()!=0) {
                llNodata.setVisibility(View.GONE);
                recordOtherAdapter.replaceData(data);
            } else {
                llNodata.setVisibility(View.VISIBLE);
                // An empty list replaces the old rows, so people from a previous load do not stay
                // on screen.
                recordOtherAdapter.replaceData(new ArrayList<SelectPersonBean>());
            }
        }
        // The refresh is finished whatever the code, so a failed reply does not leave the
        // indicator spinning.
        smartFresh.finishRefresh();
    }

    /**
     * Left empty; progress is shown through loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Inner class, so a row click can start the summary list from this activity. It uses the same
     * row layout as the check-record list.
     */
    public class RecordOtherAdapter extends BaseQuickAdapter<SelectPersonBean, BaseViewHolder> {

        public RecordOtherAdapter() {
            super(R.layout.item_checkrecord_other);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SelectPersonBean item) {
            helper.setText(R.id.tv_right, "总结详情")
                    .setText(R.id.txt_name, item.getName());
            // The listener is reset on each bind, so a recycled row always opens the item it
            // currently shows.
            RelativeLayout relativeLayout = helper.getView(R.id.rl_out);
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that AntiShakeUtils reports as invalid return early, which stops double
                    // launches.
                    if (AntiShakeUtils.isInvalidClick(view)) {
                        return;
                    }
                    Intent intent = new Intent(VSummaryCheckOtherActivity.this, VSummaryListActivity.class);
                    // authType 2 and the string form of the user id are the two extras the summary
                    // list receives.
                    intent.putExtra("authType", 2);
                    intent.putExtra("userId", item.getUser_id() + "");
                    startActivity(intent);
                }
            });

        }
    }
}
