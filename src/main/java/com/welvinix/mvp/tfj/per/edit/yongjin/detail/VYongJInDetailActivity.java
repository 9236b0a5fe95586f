/*
 * Displays one detail record whose id arrives as the "id" intent extra. initView shows a loading
 * indicator and asks the presenter for the record. callBackDetail later hides the indicator, fills
 * the header text views and loads the log entries into the list. The header labels and status
 * wording depend on whether SysUtils.getType() returns 2. Views are bound with ButterKnife in
 * onCreate.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.detail;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinDetail;
import com.welvinix.utils.SysUtils;

import java.util.List;

public class VYongJInDetailActivity extends BaseActivity<PYongJInDetailImpl> implements CYongJInDetail.IVYongJInDetail {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_apply_money)
    TextView tvApplyMoney;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_apply_person)
    TextView tvApplyPerson;

    /**
     * Created together with the activity so initView can attach it to the RecyclerView.
     * callBackDetail later replaces its data when log entries arrive.
     */
    private LogAdapter logAdapter = new LogAdapter();


    @Override
    public int setContentViewId() {
        return R.layout.activity_yongjindetail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("佣金详情");
        Intent intent = getIntent();
        // Without an intent, no request is made and the loading view is never shown; the list
        // below is still set up.
        if (intent != null) {
            String id = intent.getStringExtra("id");
            loadingView(true, "");
            // If the extra is missing, id is null and is passed on unchanged.
            mPresenter.getDetail(SysUtils.getToken(), id);
        }

        recycleContent.setLayoutManager(new LinearLayoutManager(this));
        recycleContent.setAdapter(logAdapter);

    }

    @Override
    public void createPresenter() {
        mPresenter = new PYongJInDetailImpl(mContext, this);
    }

    @Override
    public void callBackDetail(Result<YongJinDetail> result) {
        // Hidden first so it clears on every result, including failures and codes other than 1,
        // which otherwise leave the screen unchanged.
        loadingView(false, "");
        if (result.getCode() == 1) {
            YongJinDetail yongJinDetail = result.getData();
            if (yongJinDetail != null) {
                // A null inner data bean or any other runtime error while reading fields ends in
                // the catch and shows a toast instead of crashing. Text views set before the
                // failure keep their new text.
                try {
                    YongJinDetail.DataBean dataBean = yongJinDetail.getData();
                    String price = dataBean.getPrice();
                    String name = dataBean.getName();
                    int action_status = dataBean.getAction_status();
                    String created_at = dataBean.getCreated_at();
                    String project_name = dataBean.getProject_name();
                    String agent_name = dataBean.getAgent_name();
                    tvApplyPerson.setText("申请人：" + agent_name);
                    // Type 2 shows the name field with the first prefix; every other type shows
                    // project_name with the second prefix. The same type check picks the status
                    // wording two lines below.
                    tvName.setText(SysUtils.getType() == 2 ? "经纪公司：" + name : "申请楼盘：" + project_name);
                    tvApplyMoney.setText("申请的佣金：" + price);
                    tvApplyTime.setText("申请时间：" + created_at);
                    tvStatus.setText(SysUtils.getStatusName(action_status, SysUtils.getType() == 2));
                    tvStatus.setTextColor(SysUtils.getStatusColor(this, action_status));
                    List<YongJinDetail.LogBean> list = yongJinDetail.getLog();
                    // A null or empty log list leaves the adapter's previous rows in place rather
                    // than clearing them.
                    if (list != null) {
                        if (list.size() > 0) {
                            logAdapter.replaceData(list);
                        }
                    }
                } catch (Exception e) {
                    showToast("数据异常");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated binding class.
        ButterKnife.bind(this);
    }

    /**
     * Left empty; this screen shows and hides loading through loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * An inner, non-static class, so convert can reach the activity's logAdapter field and
     * getResources.
     */
    public class LogAdapter extends BaseQuickAdapter<YongJinDetail.LogBean, BaseViewHolder> {

        public LogAdapter() {
            super(R.layout.item_yongjin_log);
        }

        @Override
        protected void convert(BaseViewHolder helper, YongJinDetail.LogBean item) {
            TextView tvStatusName = helper.getView(R.id.tv_status_name);
            ImageView ivLeft = helper.getView(R.id.iv_left);
            helper.setText(R.id.tv_time, item.getCreated_at())
                .setText(R.id.tv_status_name, SysUtils.getStatusName(item.getAction_status(), true));
            View vLine = helper.getView(R.id.view_bottom);
            // Only the last row counts as current. With 3 items, position 2 gives 3 == 2 + 1, so
            // that row alone gets the apply_ing colour, the applying icon and a hidden bottom
            // line.
            boolean isApplying = logAdapter.getItemCount() == helper.getAdapterPosition() + 1;
            tvStatusName.setTextColor(isApplying ? getResources().getColor(R.color.apply_ing) : getResources().getColor(R.color.apply_grey));
            vLine.setVisibility(isApplying ? View.GONE : View.VISIBLE);
            ivLeft.setImageResource(isApplying ? R.mipmap.applying : R.mipmap.uncheck_solid);
        }
    }
}
