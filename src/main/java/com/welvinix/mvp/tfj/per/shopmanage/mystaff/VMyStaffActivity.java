/*
 * Screen listing the user's staff: initView wires a vertical RecyclerView to MsgAdapter and calls
 * getData, which shows a loading indicator and asks PMyStaffImpl for the list with the stored
 * token. The presenter answers through callBackJingjiStaff, which hides the loader and, on code 1,
 * either fills the adapter or shows the no-data panel. MsgAdapter binds each StaffBean row's name,
 * phone and avatar.
 */
package com.welvinix.mvp.tfj.per.shopmanage.mystaff;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffBean;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffDataBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VMyStaffActivity extends BaseActivity<PMyStaffImpl> implements CMyStaff.IVMyStaff {

    @BindView(R.id.recycle_content)
    RecyclerView recyclewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    private int page = 1;
    private int pageNum = 20;
    /**
     * Created with the activity so initView only needs to attach it; the same instance is refilled
     * by each callback.
     */
    private MsgAdapter msgAdapter = new MsgAdapter();

    @Override
    protected void initView() {
        super.initView();
        setTitleText("我的员工");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclewContent.setLayoutManager(linearLayoutManager);
        recyclewContent.setAdapter(msgAdapter);
        getData();
    }

    public void getData() {
        loadingView(true, "");
        mPresenter.getStaffJingJi(SysUtils.getToken());
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_mystaff;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PMyStaffImpl(mContext, this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void callBackJingjiStaff(Result<StaffDataBean> result) {
        // Loading is hidden before any check, so a failed or non-1 result still removes the loader
        // while leaving the list and no-data panel as they were.
        loadingView(false, "");

        if (result.getCode() == 1) {
            StaffDataBean data = result.getData();
            // A null data field with code 1 changes nothing on screen.
            if (data != null) {
                List<StaffBean> list = data.getList();
                if (list == null || list.size() == 0) {

                    llNodata.setVisibility(View.VISIBLE);
                    // An empty list is still pushed so rows from an earlier load are cleared, e.g.
                    // 5 rows before and none now gives 0 rows plus the no-data panel.
                    msgAdapter.replaceData(new ArrayList<>());
                } else {
                    llNodata.setVisibility(View.GONE);
                    msgAdapter.replaceData(list);
                }
            }

        }
    }

    public class MsgAdapter extends BaseQuickAdapter<StaffBean, BaseViewHolder> {
        public MsgAdapter() {
            super(R.layout.item_mystaff_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, StaffBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_tel, item.getPhone());
            CircleImageView iv_avator = helper.getView(R.id.iv_avator);
            LoadImageUrl(iv_avator, item.getAvatarUrl());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills recyclewContent and llNodata through VMyStaffActivity_ViewBinding, looking them up
        // under the window's decor view.
        ButterKnife.bind(this);
    }

}
