/*
 * Loads the real-estate record for the current user and lists its entries in a pull-to-refresh
 * RecyclerView. initView wires the top bar, the adapter and the refresh listener, then calls
 * initData. Each pull-down calls initData again, which fetches with the stored token on an IO
 * thread and applies the reply on the main thread. The adapter receives both the rows and the
 * record's pid, and the refresh indicator is stopped however the request ends.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.api.DevMvpApi;
import com.welvinix.api.DevMvpService;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.EditBuildingActivity;
import com.welvinix.mvp.tfj.per.adapter.EditBuildingAdapter;
import com.welvinix.mvp.tfj.per.bean.EditBuildingBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EditBuildingPresenter extends BasePersonPresenter implements View.OnClickListener{

    private EditBuildingActivity mActivity;
    private SmartRefreshLayout smartFresh;
    private RecyclerView recycler;
    private EditBuildingAdapter editBuildingAdapter;

    public EditBuildingPresenter(EditBuildingActivity activity) {
        mActivity = activity;
    }

    @Override
    public void initView() {
        View view = mActivity.getWindow().getDecorView();
        view.findViewById(R.id.iv_back_common_top).setOnClickListener(this);
        view.findViewById(R.id.rl_search_common_top).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.tv_title_common_top)).setText("编辑楼盘");

        smartFresh = view.findViewById(R.id.smartFresh);
        recycler = view.findViewById(R.id.recycler);

        // The adapter exists before the first request, so every reply of initData has somewhere to
        // put its rows.
        editBuildingAdapter = new EditBuildingAdapter(R.layout.item_build_edit,mActivity);
        recycler.setAdapter(editBuildingAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));

        // A pull-down re-runs initData, which fetches the whole record again.
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // The token is read on every call, so a refresh uses whatever token is current at that
        // moment.
        String token = SysUtils.getToken();
        // subscribeOn moves the network call to the IO scheduler, and observeOn brings the
        // callbacks back to the main thread, where the adapter and the refresh layout can be
        // touched.
        DevMvpApi.createApi().create(DevMvpService.class)
                .getRealestateInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<EditBuildingBean>>() {
                    @Override
                    public void onSuccess(Result<EditBuildingBean> result) {
                        // A code of 1 counts as success. Any other code shows the server's message
                        // as a toast and leaves the list as it was.
                        if(result.getCode()==1){
                            // A successful reply with no data body keeps the current rows instead
                            // of clearing them.
                            if(result.getData()==null){
                                smartFresh.finishRefresh();
                                return;
                            }
                            List<EditBuildingBean.DataBean> data = result.getData().getData();
                            // The pid is handed over as text through String.valueOf; for example,
                            // a numeric pid of 12 becomes "12".
                            editBuildingAdapter.setPid(String.valueOf(result.getData().getPid()));
                            editBuildingAdapter.setNewData(data);
                            // finishRefresh is called on every path, so the refresh indicator
                            // always ends.
                            smartFresh.finishRefresh();
                        }else{
                            mActivity.showToast(result.getMsg());
                            smartFresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the message is ignored, and the list keeps its previous rows.
                        smartFresh.finishRefresh();
                    }
                });

    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, and it finishes the activity.
        switch (v.getId()){
            case R.id.iv_back_common_top:
                mActivity.finish();
                break;
        }
    }
}
