/*
 * Shows a paged list of deal records that reloads on pull, on a SysMsgEvent and after a successful
 * submission, and lets some users start a commission submission with a photo. getData asks the
 * presenter for the current page, and callBackList either replaces or appends rows depending on
 * page, which the refresh and load-more listeners set beforehand. Tapping a row's deal button
 * stores its id in checkId and checks camera and storage permissions. It then opens the photo
 * picker and forwards the chosen path with that id to VSubmitJieYongActivity under request 222.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.event.SysMsgEvent;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.DealDataListBean;
import com.welvinix.mvp.tfj.per.edit.dealdata.detail.VDealDataDetailActivity;
import com.welvinix.mvp.tfj.per.edit.dealdata.submit.VSubmitJieYongActivity;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VDealDataListActivity extends BaseActivity<PDealDataListImpl> implements CDealDataList.IVDealDataList {

    @BindView(R.id.recycleView_content)
    RecyclerView            recycleViewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout            llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout      smartFresh;
    private AlertView photoPickerDialog;
    /**
     * Request code passed to requestMorePermissions; onRequestPermissionsResult reacts only to
     * this value.
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;
    /**
     * Photo path from the most recent picker result, sent as the "path" extra.
     */
    String path = "";
    /**
     * Id of the row whose deal button was tapped last, kept here because the permission check and
     * photo picker return through callbacks that no longer have the row item.
     */
    private              String checkId = "";
    /**
     * Camera plus read and write storage, all checked together before the photo picker opens.
     */
    private static String[] PERMISSIONS_PHOTO = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * 1-based page index sent with each request; onRefresh resets it to 1, onLoadMore increments
     * it, and callBackList reads it to choose between replacing and appending.
     */
    private int              page                = 1;
    /**
     * Number of items requested per page.
     */
    private int              pageNum             = 20;
    /**
     * Built in initView and handed to the photo picker; it allows one selection, which is why only
     * the first photo of a result is read.
     */
    private FunctionConfig   functionConfig      = null;
    /**
     * Created with the activity and attached to the RecyclerView in initView.
     */
    private DealDataAdapter dealDataAdapter = new DealDataAdapter();

    @Override
    public int setContentViewId() {
        return R.layout.activity_dealdatalist;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so dealSysMsg receives events only
        // between those two points.
        EventBus.getDefault().register(this);
        setTitleText("成交数据");
        functionConfig = new FunctionConfig.Builder()
                .setEnableCrop(true)
                .setForceCrop(false)
                .setEnableEdit(true)
                .setMutiSelectMaxSize(1)
                .build();
        recycleViewContent.setLayoutManager(new LinearLayoutManager(this));
        recycleViewContent.setAdapter(dealDataAdapter);

        // Initial load with page still at 1, before the refresh listener is attached.
        getData();

        // Both callbacks change page before calling getData, because getData sends whatever page
        // holds at that moment.
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
    }

    /**
     * Runs on the main thread because autoRefresh drives the refresh layout; it triggers
     * onRefresh, which resets page to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealSysMsg(SysMsgEvent event) {
        smartFresh.autoRefresh();
    }

    public void getData() {
        mPresenter.getList(SysUtils.getToken(), page, pageNum);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void createPresenter() {
        mPresenter = new PDealDataListImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void callBackList(Result<List<DealDataListBean>> result) {
        // Clears the loading indicator first, then branches on the result code and the current
        // page.
        loadingView(false, "");
        // Code 1 counts as success; any other code goes to the failure branch.
        if (result.getCode() == 1) {
            List<DealDataListBean> data = result.getData();
            // First page replaces the adapter contents; a null or empty list shows the no-data
            // view and turns off load-more so an empty list cannot page further.
            if (page == 1) {
                if (data != null && data.size() != 0) {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    dealDataAdapter.replaceData(data);
                } else {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    dealDataAdapter.replaceData(new ArrayList());
                }
                smartFresh.finishRefresh();
            } else {
                // Later pages are appended; an empty page ends paging with a toast and disables
                // load-more until a refresh returns rows again.
                if (data != null && data.size() != 0) {
                    dealDataAdapter.addData(data);
                    smartFresh.finishLoadMore();
                } else {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                }
            }
        } else {
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again: if page 3 fails, page drops back to 2 and the next attempt requests 3; page 1
            // is never lowered.
            if (page > 1) {
                page--;
            }
            // Both finish calls run because the failed request may have come from either a refresh
            // or a load-more.
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }

    /**
     * Inner, non-static class so its click handlers can start activities, read resources and write
     * checkId on the activity.
     */
    public class DealDataAdapter extends BaseQuickAdapter<DealDataListBean, BaseViewHolder> {
        public DealDataAdapter() {
            super(R.layout.item_dealdata);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final DealDataListBean item) {
            // Status text and colour both depend on getJieyong_type(): 0 picks the first label and
            // common_red, any other value the second label and mainColor; getIs_auto() 0 likewise
            // picks the first type label.
            helper.setText(R.id.txt_name, "成交项目：" + item.getProject_name())
                  .setText(R.id.txt_status, item.getJieyong_type() == 0 ? "未结佣" : "已结佣")
                  .setTextColor(R.id.txt_status, item.getJieyong_type() == 0 ? getResources().getColor(R.color.common_red) : getResources().getColor(R.color.mainColor))
                  .setText(R.id.txt_type,
                          "类型：" + (item.getIs_auto() == 0 ? "手动销控" : "自动销控"))
                  .setText(R.id.txt_client_name, "客户姓名：" + item.getCustomer())
                  .setText(R.id.txt_tel, "电话：" + item.getCustomer_mobile())
                  .setText(R.id.txt_dealtime, "成交时间：" + item.getCreate_time());

            helper.getView(R.id.txt_btn_check).setOnClickListener(view -> {
                Intent dealDataDetailIntent = new Intent(VDealDataListActivity.this, VDealDataDetailActivity.class);
                // The id goes out as a String built by concatenation with "", so the detail screen
                // must read a string extra.
                dealDataDetailIntent.putExtra("id", "" + item.getId());
                startActivity(dealDataDetailIntent);
            });

            TextView txtDeal = helper.getView(R.id.txt_deal);
            TextView txtBroke = helper.getView(R.id.txt_broke);
            String brokerage = item.getBrokerage();
            // Compared as text, so "0.00" and "0" hide the commission line while a value such as
            // "0.0" still shows it.
            if (TextUtils.isEmpty(brokerage) || brokerage.equals("0.00") || brokerage.equals("0")) {
                txtBroke.setVisibility(View.GONE);
            } else {
                txtBroke.setText("佣金：" + brokerage);
                txtBroke.setVisibility(View.VISIBLE);
            }

            View view_center = helper.getView(R.id.view_center);
            // The deal button and its divider appear only when SysUtils.getType() returns 2 and
            // the item has jieyong_type 0; the same test guards the click listener below.
            txtDeal.setVisibility(SysUtils.getType() == 2 && item.getJieyong_type() == 0 ? View.VISIBLE : View.GONE);
            view_center.setVisibility(SysUtils.getType() == 2 && item.getJieyong_type() == 0 ? View.VISIBLE : View.GONE);
            if (SysUtils.getType() == 2 && item.getJieyong_type() == 0) {
                txtDeal.setOnClickListener(view -> {
                    // Stored before the permission check because the picker result arrives later,
                    // in showImage's callback.
                    checkId = "" + item.getId();
                    getPermions_PHOTO(PERMISSIONS_PHOTO);
                });
            }
        }
    }

    /**
     * Opens the picker with functionConfig; on success it takes the first photo's path for request
     * code 1000 (camera) or 1001 (gallery) and starts VSubmitJieYongActivity under request 222,
     * which onActivityResult watches.
     */
    private void showImage() {
        photoPickerDialog = AlertUtils.photoPicker(VDealDataListActivity.this, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                if (requestCode == 1000) {
                    Log.i(TAG, "REQUEST_CODE_CAMERA");
                    if (resultList.size() > 0 && resultList != null) {
                        path = resultList.get(0).getPhotoPath();
                    }
                } else if (requestCode == 1001) {
                    Log.i(TAG, "REQUEST_CODE_GALLERY");
                    if (resultList.size() > 0 && resultList != null) {
                        path = resultList.get(0).getPhotoPath();
                    }
                }

                // Starts the submission screen for every successful pick, with path and the id
                // saved in checkId.
                Intent submitJie = new Intent(VDealDataListActivity.this, VSubmitJieYongActivity.class);
                submitJie.putExtra("path", path);
                submitJie.putExtra("id", checkId);
                startActivityForResult(submitJie, 222);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        }, false);
        photoPickerDialog.show();
    }

    /**
     * Opens the picker at once when all permissions are held; after an earlier denial it shows an
     * explanation dialog whose confirm button requests them, and when the user chose not to be
     * asked again it requests them directly. Request outcomes arrive in
     * onRequestPermissionsResult.
     */
    public void getPermions_PHOTO(final String[] PERMISSIONS) {

        PermissionUtils.checkMorePermissions(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");
                showImage();

            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                showExplainDialog(permission, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.requestMorePermissions(VDealDataListActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
                    }
                });

            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(VDealDataListActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    /**
     * Shows a fixed explanation with a single confirm button wired to listener.
     */
    private void showExplainDialog(String[] permission, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", listener)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only when the request code matches and every entry in grantResults is
        // granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS && PermissionUtils.isAllGranted(grantResults)) {
            showImage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; after a successful submission the list reloads from page 1
        // through onRefresh.
        if (requestCode == 222 && resultCode == -1) {
            smartFresh.autoRefresh();
        }
    }
}
