/*
 * Shows the user's property entries in a pull-to-refresh list, reloading them from the server each
 * time the screen resumes and on every pull. Each successful load replaces the list, passes a pid
 * to the adapter, and records whether all entries are complete. That flag both styles the submit
 * button and gates the submit tap. A submit tap with the flag set sends a status change request
 * and closes the screen when the server answers with code 1. Views must be bound in onCreate
 * before initView touches them, and the popup built there is shown only through the handler.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.welvinix.api.DevMvpService;
import com.welvinix.api.DevMvpServiceNew;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.adapter.EditBuildingAdapter;
import com.welvinix.mvp.tfj.per.bean.EditBuildingBean;
import com.welvinix.utils.PopupWindowFactory;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EditBuildingActivity extends TitleContentActivity {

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
    /**
     * Centered dialog built once in initView; both of its buttons only dismiss it.
     */
    private PopupWindowFactory mPopupWindow_center;
    private EditBuildingAdapter editBuildingAdapter;
    /**
     * Mirrors all_complete_status from the latest successful load; it stays false until one
     * arrives, so submit taps before that only show a toast.
     */
    private boolean ifAllFinish = false;


    @Override
    public void createCustomViewInContentContainer(FrameLayout rootView) {
        LayoutInflater.from(this).inflate(R.layout.person_edit_building_content_layout, rootView);
    }

    @Override
    public void createTitleView(FrameLayout titleRootView) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout, titleRootView);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which reads the bound title, list and refresh views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list whenever the user comes back to
        // this screen, the first start included.
        initData();
    }

    private void initView() {
        View popup = getLayoutInflater().inflate(R.layout.pop_edit, null);
        // Popup width is the screen width less 32dp and its height is 283dp; on a 1080px wide
        // screen at a density of 3 that is 1080 - 96 = 984px by 849px.
        mPopupWindow_center = new PopupWindowFactory(this, popup, SysUtils.getScreenWidth(this) - SysUtils.dip2px(this, 32.0F), SysUtils.dip2px(this, 283.0F), false,5);
        Button btnConfirm = popup.findViewById(R.id.btn_confirm);
        Button btnAduti = popup.findViewById(R.id.btn_aduti);
        btnConfirm.setOnClickListener(v -> {
            mPopupWindow_center.dismiss();
        });
        btnAduti.setOnClickListener(v -> {
            mPopupWindow_center.dismiss();
        });
        rlSearchCommonTop.setVisibility(View.GONE);
        tvTitleCommonTop.setText("编辑楼盘");
        editBuildingAdapter = new EditBuildingAdapter(R.layout.item_build_edit, this);
        recycler.setAdapter(editBuildingAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Only pull-to-refresh does anything; it repeats the same full reload as onResume.
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    public void initData() {
        DevMvpApi.createApi().create(DevMvpService.class)
                .getRealestateInfo(SysUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<EditBuildingBean>>() {
                    @Override
                    public void onSuccess(Result<EditBuildingBean> result) {
                        // Stopping the refresh first ends the spinner even if a later step throws
                        // or returns early.
                        smartFresh.finishRefresh();
                        try {
                            if (result.getCode() == 1) {
                                // With null data this returns early, leaving the
                                // list and button as they were.
                                if (result.getData() == null) {
                                    return;
                                }
                                List<EditBuildingBean.DataBean> data = result.getData().getData();
                                // A pid of 0 is handed to the adapter as an empty string and any
                                // other value as its decimal text, so 17 becomes "17".
                                editBuildingAdapter.setPid(result.getData().getPid() == 0 ? "" : String.valueOf(result.getData().getPid()));
                                editBuildingAdapter.setNewData(data);
                                // Read by onViewClicked on each submit tap.
                                ifAllFinish = result.getData().isAll_complete_status();
                                // Blue with white text marks the button as usable, gray with black
                                // text as blocked.
                                if (result.getData().isAll_complete_status()) {
                                    btnSubmit.setBackgroundResource(R.drawable.common_blue_submit_btn_shape);
                                    btnSubmit.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    btnSubmit.setBackgroundResource(R.drawable.common_gray_submit_btn_shape);
                                    btnSubmit.setTextColor(getResources().getColor(R.color.black));
                                }
                                // online_status 1 selects the first label, every other value the
                                // second.
                                if (result.getData().getOnline_status()==1) {
                                    btnSubmit.setText("上架");
                                } else {
                                    btnSubmit.setText("下架");
                                }
                            } else {
                                showToast(result.getMsg());
                            }
                        } catch (Exception e) {
                            // A throw part-way leaves whatever UI updates ran before it in place.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failure only stops the spinner here; the list keeps its previous rows.
                        smartFresh.finishRefresh();
                    }
                });
    }

    @OnClick({R.id.iv_back_common_top, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common_top:
                finish();
                break;
            case R.id.btn_submit:
                // Incomplete entries block the request on the client side and only show a toast.
                if (ifAllFinish) {
                    statusOnline();
                } else {
                    showToast("请先填写完楼盘所有信息");
                }
                break;
        }
    }

    /**
     * Any message posted here, whatever its content, shows the popup centered in the window that
     * holds the submit button.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mPopupWindow_center.showAtLocation(btnSubmit, Gravity.CENTER, 0, 0);
        }
    };

    private void statusOnline() {
        // Loading is cleared in both callbacks so the overlay does not stay up after the request
        // ends.
        loadingView(true, "");
        DevMvpApi.createApi().create(DevMvpServiceNew.class)
                .statusOnline(SysUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        loadingView(false, "");
                        showToast(result.getMsg());
                        // The server message is shown whatever the code; only code 1 closes the
                        // screen.
                        if (result.getCode() == 1) {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        loadingView(false, "");
                    }
                });
    }
}
