/*
 * Screen listing the user's coupons in two tabs, not uploaded (type "0") and uploaded (type "1"),
 * paged by pull-to-refresh and load-more. Requests go through PCouponImpl, and the answers come
 * back in callBackList, callBackDelete and callBackUpload, which update the adapter and the
 * refresh control. One popup serves both as the delete confirmation and as the upload notice, with
 * its text and button rows switched before each showing. Every list request reads page and
 * ifUpload, and both the delete and upload callbacks remove the row at deletePosition.
 */
package com.welvinix.mvp.tfj.center.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.coupon.add.VAddCouponActivity;
import com.welvinix.mvp.tfj.center.coupon.bean.CouponBean;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.PopupWindowFactory;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.sliding.SlideRecyclerViewThree;
import com.welvinix.widget.sliding.SlidingCouAdapter;

import java.util.ArrayList;
import java.util.List;

public class VCouponHeadActivity extends BaseActivity<PCouponImpl> implements  CCoupon.IVCoupon{

    /**
     * Single popup reused for the startup display, the delete confirmation and the upload notice;
     * tv_title, ll_delete and btn_know are its views.
     */
    private PopupWindowFactory mPopupWindow;// popwindow
    private TextView tv_title;
    private LinearLayout ll_delete;
    private Button btn_know;

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;


    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;


    @BindView(R.id.recycleView_content)
    SlideRecyclerViewThree recyclewContent;

    @BindView(R.id.btn_submit)
    Button btnSubmit;


    @Override
    public int setContentViewId() {
        return R.layout.activity_coupon;
    }


    SlidingCouAdapter slidingAdapter;

    /**
     * Page currently requested, starting at 1; load-more raises it before the request, and a
     * failed response lowers it again.
     */
    private int page = 1;
    private int pageSize = 20;
    private List<CouponBean> dongTaiListBeans = new ArrayList<>();
    /**
     * Row index of the item being deleted or uploaded; a row click handler sets it, and the
     * confirm button and both result callbacks read it.
     */
    private int deletePosition = 0;
    private String id = "";
    /**
     * Selects the tab: true sends type "1" and turns off row sliding, false sends "0".
     */
    private boolean ifUpload = false;

    @Override
    protected void initView() {
        super.initView();
        //设置标题内容
        setTitleText("我的优惠券");
        //加载弹框
        View view = getLayoutInflater().inflate(R.layout.popup_coupon, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);

        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        btn_know = (Button) view.findViewById(R.id.btn_know);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_know.setOnClickListener(v -> mPopupWindow.dismiss());
        btn_cancel.setOnClickListener(v -> mPopupWindow.dismiss());

        // Confirming dismisses the popup, shows loading and deletes the coupon at deletePosition,
        // with its id turned into a string by concatenation.
        btn_confirm.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            loadingView(true, "");
            mPresenter.delete(SysUtils.getToken(), slidingAdapter.getData(deletePosition).getId()+"");
        });


        //弹出框设置
        mPopupWindow = new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this) - SysUtils.dip2px(this, 96), SysUtils.dip2px(this, 131), false, 5);

        //展示数据
        recyclewContent.setLayoutManager(new LinearLayoutManager(this));


        //刷新控件设置
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; callBackList appends it, or undoes this increment if the
                // server reports an error.
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        getData();
        // Shows the popup once at startup with the text and buttons as laid out in popup_coupon,
        // since neither has been changed yet.
        showDialog();
    }


    /**
     * 弹出框展示
     */
    public void showDialog() {
        // The Handler binds to the calling thread's looper, so the popup is shown on that thread
        // 200 ms later rather than at once.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                mPopupWindow.showAtLocation(smartFresh, Gravity.CENTER, 0, 0);//显示对话框
            }
        };
        handler.sendEmptyMessageDelayed(0, 200);
    }

    /**
     * 取消加载弹框
     */
    public void dismissLoading() {
        // Uses the same delayed Handler pattern to hide the loading view 200 ms after the list
        // callback.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                loadingView(false, "");
            }
        };
        handler.sendEmptyMessageDelayed(0, 200);
    }


    /**
     * 获取数据
     */
    public  void  getData()
    {
        // Reads the tab and page at call time; callBackList later checks page to decide between
        // replacing and appending.
        mPresenter.getList(SysUtils.getToken(), ifUpload ? "1" : "0", page, pageSize);
    }

    /**
     * 初始化适配器
     */
    public  void initAdater()
    {
        // Rebuilt each time page 1 arrives: a new adapter over dongTaiListBeans replaces the old
        // one, and all three row listeners are registered again.
        slidingAdapter = new SlidingCouAdapter(this,dongTaiListBeans);
        recyclewContent.setAdapter(slidingAdapter);
        //滑动删除事件
        slidingAdapter.setOnDeleteClickListener(new SlidingCouAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position) {
                //弹出删除确认
                tv_title.setText("您确定要删除此优惠券吗");
                btn_know.setVisibility(View.GONE);
                ll_delete.setVisibility(View.VISIBLE);
                deletePosition = position;
                showDialog();
            }
        });
        //滑动修改事件
        slidingAdapter.setOnReviseClickListener(new SlidingCouAdapter.OnReviseClickLister() {
            // Opens the edit screen with this coupon as a JSON string in the "data" extra; request
            // code 222 is shared with the add button, so both lead to the same refresh.
            @Override
            public void onReviseClick(View view, int position) {
                //进入修改界面
                startActivityForResult(new Intent(VCouponHeadActivity.this,VAddCouponActivity.class).putExtra("data", JSONObject.toJSONString(slidingAdapter.getData(position))),222);
            }
        });

        //上架点击
        slidingAdapter.setOnUploadClickListener(new SlidingCouAdapter.OnUploadClickLister() {
            @Override
            public void onUploadClick(View view, int position) {
                //上架
                loadingView(true, "");
                // Upload reuses deletePosition because callBackUpload removes that row on success,
                // just as delete does.
                deletePosition = position;
                mPresenter.uploadCou(SysUtils.getToken(), slidingAdapter.getData(position).getId()+"");
            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter = new PCouponImpl(mContext, this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void callBackList(Result<List<CouponBean>> result) {
        // Only code 1 counts as success; any other code shows the server message and ends the
        // refresh.
        if (result.getCode() == 1) {
            List<CouponBean> data = result.getData();
            Log.i(TAG, "LISTS--->" + JSONObject.toJSONString(data));
            // Page 1 replaces the list, later pages append. With 45 coupons and pageSize 20, pages
            // 1 and 2 bring 20 each, and page 3 brings 5 but leaves load-more on. Page 4 then
            // comes back empty, shows a toast and turns load-more off.
            if (page == 1) {
                if (data == null || data.size() == 0) {
                    //设置无数据
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    // An empty page 1 still rebuilds the adapter over a new empty list, so rows
                    // from the other tab or from an earlier load are cleared.
                    dongTaiListBeans = new ArrayList<>();
                    initAdater();
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    dongTaiListBeans = data;
                    initAdater();
                }
                smartFresh.finishRefresh();
            } else {
                if (data == null || data.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    slidingAdapter.addData(data);
                    smartFresh.finishLoadMore();
                }
            }
        } else {
            showToast(result.getMsg());
            // Undoes the load-more increment so the same page is asked for again: if page 3 fails,
            // page goes back to 2 and the next load-more requests 3. Page 1 stays as it is.
            if (page > 1) {
                page = page - 1;
            }
            smartFresh.finishRefresh();
            // Both are finished because the failed request may have come from either a refresh or
            // a load-more.
            smartFresh.finishLoadMore();
        }
        // Runs on every outcome, so the loading view shown by switchBtn is hidden after any list
        // response.
        dismissLoading();
    }

    @Override
    public void callBackDelete(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            //移除该项并刷新列表
            slidingAdapter.getDataAll().remove(deletePosition);
            slidingAdapter.notifyDataSetChanged();
            recyclewContent.closeMenu();
        }
    }

    @Override
    public void callBackUpload(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            //移除该项并刷新列表
            slidingAdapter.getDataAll().remove(deletePosition);
            slidingAdapter.notifyDataSetChanged();
            recyclewContent.closeMenu();
            //提示上架成功
            tv_title.setText("您已经上架成功，可到已上架列表 查看详情");
            // Switches the popup to notice mode: it shows only the acknowledge button and hides
            // the delete row.
            btn_know.setVisibility(View.VISIBLE);
            ll_delete.setVisibility(View.GONE);
            showDialog();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both add and edit use 222; autoRefresh goes through onRefresh and reloads from page 1.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            //刷新数据
            smartFresh.autoRefresh();
        }
    }

    @OnClick({R.id.btn_0, R.id.btn_1, R.id.btn_submit})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        switch (view.getId()) {
            case R.id.btn_0:
                switchBtn(false);
                break;
            case R.id.btn_1:
                switchBtn(true);
                break;
            case R.id.btn_submit:
                startActivityForResult(new Intent(this, VAddCouponActivity.class), 222);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @BindView(R.id.btn_0)
    Button btn0;
    @BindView(R.id.btn_1)
    Button btn1;

    /**
     * Changing tabs shows loading, records the tab and reloads from page 1; dismissLoading hides
     * the loading view after callBackList.
     */
    public void switchBtn(boolean ifUpload) {
        loadingView(true, "");
        this.ifUpload = ifUpload;
        // Row sliding is on only for the not-uploaded tab.
        recyclewContent.setIfEnableSliding(!ifUpload);
        btn0.setTextColor(getResources().getColor(ifUpload ? R.color.gray : R.color.mainColor));
        btn1.setTextColor(getResources().getColor(!ifUpload ? R.color.gray : R.color.mainColor));
        page = 1;
        getData();
    }
}
