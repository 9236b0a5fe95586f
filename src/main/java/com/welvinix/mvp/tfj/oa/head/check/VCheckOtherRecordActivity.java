/*
 * Screen that lists people and opens the check-record screen for the one tapped. initView sets up
 * the list, shows a loading view and asks the presenter for type 1 people. Each pull-to-refresh
 * asks again. The presenter's reply lands in callBackPerson. A code of 1 fills the list or shows
 * the no-data layout. The refresh indicator is stopped in every case. Each row passes the person's
 * user id as the string extra "id".
 */
package com.welvinix.mvp.tfj.oa.head.check;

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
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.checkrecord.VCheckRecordActivity;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VCheckOtherRecordActivity extends BaseActivity<PCheckOtherRecordImpl> implements CCheckOtherRecord.IVCheckOtherRecord {
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    /**
     * A single adapter instance is created with the activity and reused. Each reply swaps its data
     * with replaceData instead of building a new adapter.
     */
    private RecordOtherAdapter recordOtherAdapter=new RecordOtherAdapter();


    /**
     * The layout manager and adapter are attached before the first request, so the reply has a
     * list to fill.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitleText("打卡记录");
        recycleContent.setLayoutManager(new LinearLayoutManager(this));
        recycleContent.setAdapter(recordOtherAdapter);
        loadingView(true,"");
        // The token comes from SysUtils each time, and type 1 is sent on both the first load and
        // each refresh.
        mPresenter.getPerson(SysUtils.getToken(),1);
        // A refresh repeats the same request without showing the loading view, and callBackPerson
        // stops the indicator.
        smartFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getPerson(SysUtils.getToken(),1);
            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter = new PCheckOtherRecordImpl(mContext, this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_checkotherrecord;
    }

    /**
     * For example, code 1 with three people hides the no-data layout and shows three rows. Code 1
     * with a null or empty list shows no-data and clears the rows. Any other code, including a
     * failure reply, leaves the rows and the no-data layout as they were.
     */
    @Override
    public void callBackPerson(Result<List<SelectPersonBean>> listResult) {
        loadingView(false,"");
        if(listResult.getCode()==1){

            List<SelectPersonBean> data = listResult.getData();
            if(data!=null&&data.size()>0){
                llNodata.setVisibility(View.GONE);
                recordOtherAdapter.replaceData(data);
            }else{
                llNodata.setVisibility(View.VISIBLE);
                // A fresh empty list is passed, so rows from an earlier load disappear.
                recordOtherAdapter.replaceData(new ArrayList<>());
            }
        }
        // This runs outside the code check, so the pull indicator stops after a failure too.
        smartFresh.finishRefresh();
    }

    /**
     * Left empty; this screen shows progress through loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Inner class, so click handlers can start activities from this screen. Each row uses the
     * item_checkrecord_other layout.
     */
    public class RecordOtherAdapter extends BaseQuickAdapter<SelectPersonBean, BaseViewHolder> {

        public RecordOtherAdapter() {
            super(R.layout.item_checkrecord_other);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SelectPersonBean item) {
            // The click listener is set again on every bind, so a recycled row opens the person
            // now bound to it.
            RelativeLayout rlOut = helper.getView(R.id.rl_out);
            helper.setText(R.id.txt_name, item.getName())
                    .setText(R.id.tv_right, "打卡详情");
            rlOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Repeated taps that AntiShakeUtils marks invalid are ignored, so a burst of
                    // taps does not start the screen more than once.
                    if (AntiShakeUtils.isInvalidClick(view)) {
                        return;
                    }
                    Intent intent = new Intent(VCheckOtherRecordActivity.this, VCheckRecordActivity.class);
                    // The user id is turned into a string, because the next screen reads the "id"
                    // extra as text.
                    intent.putExtra("id", item.getUser_id() + "");
                    startActivity(intent);
                }
            });
        }
    }
}
