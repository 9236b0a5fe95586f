/*
 * Lets the user pick up to five labels from a grid fetched from the server and returns the choice
 * to the calling screen. onCreate binds the views, sets up a three-column grid, reads previously
 * chosen ids from the "lable" extra, fetches the labels and installs the refresh and item-click
 * handlers. The item-click handler and submit both read and write the check flags on the same list
 * that was handed to the adapter. Submit joins the checked ids and names with commas and returns
 * them as the "id" and "name" result extras.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.api.DevMvpApi;
import com.welvinix.api.DevMvpService;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.adapter.SelectLableAdapter;
import com.welvinix.mvp.tfj.per.bean.SelectLableBean;
import com.welvinix.utils.MyGridLayoutManager;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectLableActivity extends TitleContentActivity {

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
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private SelectLableAdapter selectLableAdapter;
    /**
     * Labels from the latest successful fetch. It stays null until a response with data arrives,
     * and until then item clicks and submit do nothing.
     */
    private List<SelectLableBean> list;
    /**
     * Comma-separated ids: first the preselected ids from the intent, later the ids being returned
     * on submit.
     */
    private String id;
    private String name;

    @Override
    public void createCustomViewInContentContainer(FrameLayout contentChild) {
        LayoutInflater.from(this).inflate(R.layout.activity_select_lable, contentChild);
    }

    @Override
    public void createTitleView(FrameLayout titleViewContainer) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout, titleViewContainer);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses the bound views. initView in turn creates
        // the adapter that initAction attaches its click listener to.
        ButterKnife.bind(this);
        initView();
        initData();
        initAction();
    }


    private void initView() {
        rlSearchCommonTop.setVisibility(View.GONE);
        tvTitleCommonTop.setText("填写标签");
        MyGridLayoutManager manager = new MyGridLayoutManager(this, 3);
        recycler.setLayoutManager(manager);
        selectLableAdapter = new SelectLableAdapter(R.layout.item_select_lable, this);
        recycler.setAdapter(selectLableAdapter);
        // May be null or empty, and then no label starts checked.
        id = getIntent().getStringExtra("lable");
    }

    private void initAction() {
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // position indexes list directly, which lines up with the rows because the adapter was
        // given this same list.
        selectLableAdapter.setOnItemClickListener(((adapter, view, position) -> {
            if (list != null && list.size() > 0) {
                // Counts the checked labels. Below five, the tapped label toggles freely. At five,
                // a checked label can still be unchecked, but checking another shows a toast. For
                // example, with 4 checked, tapping an unchecked label makes 5, and tapping a
                // further unchecked one only shows the message.
                int i1 = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        i1++;
                    }
                }
                if (i1<5){
                    if (!list.get(position).isCheck()) {
                        list.get(position).setCheck(true);
                    }else {
                        list.get(position).setCheck(false);
                    }
                    selectLableAdapter.notifyDataSetChanged();
                }else {
                    if (list.get(position).isCheck()) {
                        list.get(position).setCheck(false);
                        selectLableAdapter.notifyDataSetChanged();
                    }else {
                        showToast("最多可以选择5个标签");
                    }
                }
            }
        }));
    }

    /**
     * Runs from onCreate and on every pull-to-refresh. The request runs on the io scheduler and
     * its result is handled on the main thread, where the views can be touched.
     */
    private void initData() {
        DevMvpApi.createApi()
                .create(DevMvpService.class)
                .getBuildLabel(SysUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<List<SelectLableBean>>>() {
                    @Override
                    public void onSuccess(Result<List<SelectLableBean>> listResult) {
                        // The refresh indicator is stopped on both the success and the failure
                        // path.
                        smartFresh.finishRefresh();
                        // A code other than 1 shows the server's message. With code 1 but null or
                        // empty data, the adapter keeps its previous contents.
                        if (listResult.getCode() == 1) {
                            if (listResult.getData() == null) return;
                            list = listResult.getData();
                            if (list != null && list.size() > 0) {
                                if (!TextUtils.isEmpty(id)) {
                                    // For preselection, an id of "3,7" splits into "3" and "7" and
                                    // checks each label whose getId() string equals either of
                                    // them. An id without a comma is compared whole.
                                    if (id.contains(",")){
                                        String[] split = id.split(",");
                                        for (SelectLableBean selectLableBean:list){
                                            for (String s:split) {
                                                if (s.equals(String.valueOf(selectLableBean.getId()))){
                                                    selectLableBean.setCheck(true);
                                                }
                                            }
                                        }
                                    }else {
                                        for (SelectLableBean selectLableBean:list){
                                            if (id.equals(String.valueOf(selectLableBean.getId()))){
                                                selectLableBean.setCheck(true);
                                            }
                                        }
                                    }
                                }
                                selectLableAdapter.setNewData(list);
                            }
                        } else {
                            showToast(listResult.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        smartFresh.finishRefresh();
                        showToast(msg);
                    }
                });
    }

    /**
     * If list is still null or empty, tapping submit neither returns a result nor shows a message.
     */
    @OnClick({R.id.iv_back_common_top, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common_top:
                finish();
                break;
            case R.id.btn_submit:
                if (list!=null && list.size()>0){
                    // id is reset so that, when nothing is checked, it stays empty and the toast
                    // below stops the submit instead of returning the ids that came in with the
                    // intent.
                    id = "";
                    StringBuilder stringBuilder = new StringBuilder();
                    StringBuilder nameString = new StringBuilder();
                    for (SelectLableBean selectLableBean:list){
                        if (selectLableBean.isCheck()){
                            stringBuilder.append(selectLableBean.getId());
                            stringBuilder.append(",");
                            nameString.append(selectLableBean.getName());
                            nameString.append(",");
                        }
                    }
                    // Each checked label appends its id and then a comma, so a non-empty builder
                    // ends in that comma, which is removed here. For example, ids 2 and 5 give
                    // "2,5," and become "2,5". With nothing checked, the builder is empty and this
                    // step is skipped.
                    if (stringBuilder.length()>1){
                        stringBuilder.deleteCharAt(stringBuilder.length()-1);
                        nameString.deleteCharAt(nameString.length()-1);
                        id = stringBuilder.toString();
                        name = nameString.toString();
                    }
                    if (TextUtils.isEmpty(id)){
                        showToast("请选择标签");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    intent.putExtra("name", name);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

}
