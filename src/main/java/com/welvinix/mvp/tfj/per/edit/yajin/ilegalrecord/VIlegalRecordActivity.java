/*
 * Shows a pull-to-refresh list of IlegalBean records. initView wires the adapter and the refresh
 * listener, then loads once. Every load, whether first or from a refresh, shows the loading view
 * and asks the presenter with the current token. callBackRecord hides the loading view and either
 * fills the list or shows the empty view. Load-more is turned off, so the whole list arrives in
 * one request, and each row can expand or collapse its appeal text.
 */
package com.welvinix.mvp.tfj.per.edit.yajin.ilegalrecord;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.welvinix.mvp.tfj.per.edit.yajin.bean.IlegalBean;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:违规记录
 */

public class VIlegalRecordActivity extends BaseActivity<PIlegalRecordImpl> implements CIlegalRecord.IVIlegalRecord {

    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    private int page = 1;
    private int pageNum = 20;
    /**
     * Created with the activity and attached in initView; callBackRecord replaces its whole data
     * set on each reply.
     */
    private RecordAdapter recordAdapter = new RecordAdapter();

    @Override
    protected void initView() {
        super.initView();
        setTitleText("违规记录");
        recyclewContent.setLayoutManager(new LinearLayoutManager(this));
        recyclewContent.setAdapter(recordAdapter);
        getData();

        smartFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                getData();
            }
        });
        smartFresh.setEnableLoadMore(false);
    }

    public void getData() {
        loadingView(true, "");
        mPresenter.getIlegalRecord(SysUtils.getToken());
    }

    @Override
    public void createPresenter() {
        mPresenter = new PIlegalRecordImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding assigns recyclewContent, llNodata and smartFresh through
        // VIlegalRecordActivity_ViewBinding; initView reads those fields, so they must be bound
        // before it runs.
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.fragment_ilegalrecord;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackRecord(Result<List<IlegalBean>> result) {
        loadingView(false, "");

        // Only code 1 counts as success; any other code just stops the refresh and load-more
        // indicators and leaves the current rows and the empty view as they were.
        if (result.getCode() == 1) {

            List<IlegalBean> data = result.getData();
            if (data == null || data.size() == 0) {
                llNodata.setVisibility(View.VISIBLE);
                smartFresh.setEnableLoadMore(false);
                // The list is cleared so rows from an earlier load do not stay under the empty
                // view.
                recordAdapter.replaceData(new ArrayList<>());
            } else {
                llNodata.setVisibility(View.GONE);
                recordAdapter.replaceData(data);
            }
            smartFresh.finishRefresh();

        } else {

            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }


    public class RecordAdapter extends BaseQuickAdapter<IlegalBean, BaseViewHolder> {


        public RecordAdapter() {
            super(R.layout.item_ilegal_record);
        }

        @Override
        protected void convert(BaseViewHolder helper, IlegalBean item) {
            helper.setText(R.id.tv_company, "公司：" + item.getFirm())
                    .setText(R.id.tv_person_name, "姓名：" + item.getAgent())
                    .setText(R.id.tv_price, "金额：" + item.getPrice() + "元")
                    .setText(R.id.tv_datetime, "时间：" + item.getCreated_at())
                    .setText(R.id.tv_content, item.getAppeal_desc());
            TextView tvContent = helper.getView(R.id.tv_content);
            TextView tvExpand = helper.getView(R.id.tv_expand);
            boolean expand = item.isExpand();
            tvExpand.setText(expand ? "收起" : "展开");
            // Expanded rows allow up to 100 lines, while collapsed rows clip the text at 2.
            tvContent.setMaxLines(expand ? 100 : 2);

            tvExpand.setOnClickListener(view -> {

                outerActivity().recordAdapter.getItem(helper.getAdapterPosition()).setExpand(!expand);
                outerActivity().recordAdapter.notifyItemChanged(helper.getAdapterPosition());

            });
        }

        private VIlegalRecordActivity outerActivity() {
            return VIlegalRecordActivity.this;
        }
    }
}
