/*
 * Screen that lets the user pick one receiver from a fetched list and hands the choice back to the
 * activity that opened it. On setup it shows loading and asks PSelectPerImpl for people. The
 * answer comes back in callBackPerson, which fills SelectPersonAdapter or shows the empty view.
 * Tapping a row puts that person's name and id into the result and closes the screen.
 */
package com.welvinix.mvp.tfj.oa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VSelectPersonActivity extends BaseActivity<PSelectPerImpl> implements CSelectPer.IVSelectPer{
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Created with the activity; as an inner class it can set the activity's result and finish it
     * from a row click.
     */
    private SelectPersonAdapter selectPersonAdapter = new SelectPersonAdapter();
    @Override
    protected void initView() {
        super.initView();
        setTitleText("选择接收人");
        recycleContent.setLayoutManager(new LinearLayoutManager(this));
        recycleContent.setAdapter(selectPersonAdapter);
        loadingView(true, "");
        // The loading view opened just above stays up until callBackPerson runs.
        mPresenter.getPerson(SysUtils.getToken(),2);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PSelectPerImpl(mContext,this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through VSelectPersonActivity_ViewBinding, searching the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_selectperson;
    }

    @Override
    public void callBackPerson(Result<List<SelectPersonBean>> result) {
        loadingView(false, "");
        // Only code 1 changes the list; any other code leaves the rows and the no-data view as
        // they were, though loading and refresh still end.
        if (result.getCode() == 1) {
            List<SelectPersonBean> data = result.getData();
            if(data==null||data.size()==0){
                llNodata.setVisibility(View.VISIBLE);
                // Replacing with an empty list clears rows from an earlier load instead of leaving
                // them under the no-data view.
                selectPersonAdapter.replaceData(new ArrayList<>());
            }else{
                llNodata.setVisibility(View.GONE);
                selectPersonAdapter.replaceData(data);
            }
        }
        // Runs on every code path, success or not.
        smartFresh.finishRefresh();
    }

    public class SelectPersonAdapter extends BaseQuickAdapter<SelectPersonBean, BaseViewHolder> {

        public SelectPersonAdapter() {
            super(R.layout.item_select_person);
       }

        @Override
        protected void convert(BaseViewHolder helper, final SelectPersonBean item) {
            helper.setText(R.id.txt_name,item.getName());
            CircleImageView circleImageView = helper.getView(R.id.imageView_avator);
            LoadImageUrl(circleImageView,item.getHead_img());
            RelativeLayout rlOut = helper.getView(R.id.rl_out);
            rlOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent= new Intent();
                    intent.putExtra("name",item.getName());
                    // The caller reads the selection back from the extras name and id after
                    // RESULT_OK.
                    intent.putExtra("id",item.getUser_id());
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }
    }
}
