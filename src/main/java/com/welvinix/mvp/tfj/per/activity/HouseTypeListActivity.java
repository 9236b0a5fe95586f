/*
 * Lists the house types returned by the server and lets the user pick, open, delete or add one.
 * onCreate binds the views, reads id, pid and flag from the intent, and wires the adapter and the
 * refresh listener. The list then loads in onResume, on pull-to-refresh and after a successful
 * delete, so coming back from AddFamilyActivity shows fresh data. With flag "select", id is forced
 * to "4" and picking an item returns its fields as the activity result. With flag "show", the
 * title comes from the intent instead.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.api.DevMvpApi;
import com.welvinix.api.DevMvpServiceNew;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.adapter.HouseTypeAdapter;
import com.welvinix.mvp.tfj.per.bean.HouseTypeInfoBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HouseTypeListActivity extends TitleContentActivity {
    @BindView(R.id.iv_back_common_top)
    ImageView ivBackCommonTop;
    @BindView(R.id.tv_title_common_top)
    TextView tvTitleCommonTop;
    @BindView(R.id.iv_search_common_top)
    ImageView ivSearchCommonTop;
    @BindView(R.id.rl_search_common_top)
    RelativeLayout rlSearchCommonTop;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    private HouseTypeAdapter houseTypeAdapter;
    /**
     * Sent as a query parameter to getHouseTypeInfo. The intent value replaces this default, and
     * "select" mode then overrides it with "4".
     */
    private String id = "";
    /**
     * Sent to the list query and passed on to AddFamilyActivity for both add and edit.
     */
    private String pid = "";
    /**
     * Mode string read from the intent. It picks the title and id and is also handed to the
     * adapter.
     */
    private String flag="";

    @Override
    public void createCustomViewInContentContainer(FrameLayout root) {
        LayoutInflater.from(this).inflate(R.layout.activity_housetype_list, root);
    }

    @Override
    public void createTitleView(FrameLayout rootView) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout, rootView);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView and initAction, because both read the bound fields.
        ButterKnife.bind(this);

        initView();
        initAction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches every time the screen returns to the
        // front, for example after an item is added or edited.
        initData();
    }

    private void initView() {
        rlSearchCommonTop.setVisibility(View.GONE);
        // getStringExtra returns null when the extra is absent. These assignments replace the ""
        // defaults even then.
        id = getIntent().getStringExtra("id");
        pid = getIntent().getStringExtra("pid");
        Log.i(TAG, "id--->"+id);
        Log.i(TAG, "pid--->"+pid);
        flag=getIntent().getStringExtra("flag");

        // Only "select" and "show" change anything here. Any other value keeps the intent's id and
        // leaves the title as it was. In "select" mode the intent's id is ignored in favour of
        // "4".
        if (flag.equals("select")){
            id="4";
            tvTitleCommonTop.setText("选择主力户型");
        }else if (flag.equals("show")){
            tvTitleCommonTop.setText(getIntent().getStringExtra("title"));
        }

        houseTypeAdapter = new HouseTypeAdapter(R.layout.item_house_type,flag);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(houseTypeAdapter);
    }

    private void initAction() {
        // Load-more does nothing, so paging never happens. Refresh always refetches the whole
        // list.
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });

        houseTypeAdapter.setOnCheckListener(new HouseTypeAdapter.OnCheckListener() {
            @Override
            public void onCheck(HouseTypeInfoBean bean) {
                // Numbers are turned into strings so the caller reads every extra as a string. For
                // example, a bean with chamber 3, hall 2 and toilet 1 yields "3", "2" and "1".
                Intent intent=new Intent();
                intent.putExtra("mainforce_id",String.valueOf(bean.getId()));
                intent.putExtra("mainforce",bean.getName());
                intent.putExtra("chamber",String.valueOf(bean.getChamber()));
                intent.putExtra("hall",String.valueOf(bean.getHall()));
                intent.putExtra("toilet",String.valueOf(bean.getToilet()));
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onDelete(String id) {
                delHouseType(id);
            }

            @Override
            public void onClickItem(String id,HouseTypeInfoBean houseTypeInfoBean) {
                // This path sends the item's id as hid along with the bean itself. The add button
                // sends an empty hid and no bean.
                startActivity(new Intent(HouseTypeListActivity.this,AddFamilyActivity.class).putExtra("hid",id).putExtra("pid",pid).putExtra("houseTypeInfoBean",houseTypeInfoBean));
            }
        });
    }

    /**
     * Fetches with the user's token, id, pid and an empty fourth argument. Results arrive on the
     * main thread, so the callbacks can touch views.
     */
    public void initData() {

        DevMvpApi.createApi()
                .create(DevMvpServiceNew.class)
                .getHouseTypeInfo(SysUtils.getToken(),id,pid,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<List<HouseTypeInfoBean>>>() {
                    @Override
                    public void onSuccess(Result<List<HouseTypeInfoBean>> rsp) {
                        // Called in both callbacks so the refresh spinner stops whether the
                        // request succeeds or fails.
                        smartFresh.finishRefresh();
                        // Code 1 means success. Null data returns early and leaves the previous
                        // list showing.
                        if (rsp.getCode() == 1) {
                            if (rsp.getData() == null) return;
                            List<HouseTypeInfoBean> data = rsp.getData();
                            // Replaces the whole list rather than appending, which matches
                            // refresh-only loading.
                            houseTypeAdapter.setNewData(data);
                        } else {
                            showToast(rsp.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        smartFresh.finishRefresh();
                        showToast(message);
                    }
                });
    }

    public void delHouseType(String id){
        // The loading view shown here is hidden again in both callbacks.
        loadingView(true,"");
        DevMvpApi.createApi()
                .create(DevMvpServiceNew.class)
                .delHouseType(SysUtils.getToken(),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        loadingView(false,"");
                        // The server's message is shown for any response. The list reloads only
                        // when the code is 1.
                        showToast(result.getMsg());
                        if (result.getCode()==1){
                            initData();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // A failed delete hides the loading view but shows no message.
                        loadingView(false,"");
                    }
                });
    }

    /**
     * Only these two views are wired. Any other id falls through the switch with no effect.
     */
    @OnClick({R.id.iv_back_common_top, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common_top:
                finish();
                break;
            case R.id.iv_add:
                startActivity(new Intent(this,AddFamilyActivity.class).putExtra("hid","").putExtra("pid",pid));
                break;
        }
    }
}
