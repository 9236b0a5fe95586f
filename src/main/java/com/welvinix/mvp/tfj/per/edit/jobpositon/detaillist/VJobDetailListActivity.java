/*
 * Shows the staff attached to one position, identified by the "id" intent extra, in a list with
 * pull-to-refresh. Every load runs getData, then the presenter, then callBackList, which rebuilds
 * the adapter. Each row offers unbind, confirmed by a dialog, after which callbackUnbind removes
 * the row at deletePosition, and a call action. The delete button opens a confirmation popup that
 * deletes the whole position and, on success, finishes with RESULT_OK. Adding staff opens
 * VAddJobClientActivity, and a RESULT_OK return triggers a refresh.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.detaillist;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.jobpositon.add.VAddJobClientActivity;
import com.welvinix.mvp.tfj.per.edit.jobpositon.bean.JobClient;
import com.welvinix.utils.PopupWindowFactory;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.sliding.SlideRecyclerView;
import com.welvinix.widget.sliding.SlidingJobClientAdapter;

import java.util.ArrayList;
import java.util.List;

public class VJobDetailListActivity extends BaseActivity<PJobDetailListImpl> implements CJobDetailList.IVJobDetailList {
    
    @BindView(R.id.recyclewContent)
    SlideRecyclerView recyclewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout       llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.btn_add)
    Button             btnAdd;
    /**
     * Position id sent with the list and delete requests; getStringExtra returns null when the
     * extra is absent, replacing this empty default.
     */
    private String id = "";
    /**
     * Replaced, not mutated, on each successful load and handed to a new adapter; later removals
     * go through the adapter's getDataAll().
     */
    private List<JobClient>        jobClients         = new ArrayList<>();
    private SlidingJobClientAdapter slidingAdapter;
    /**
     * Delete-confirmation popup, built once in initView and reused by every press of btn_delete.
     */
    private PopupWindowFactory      mPopupWindow;
    /**
     * Row index picked in the unbind dialog; callbackUnbind removes that index on success, e.g.
     * confirming on position 3 drops index 3 from the adapter's list.
     */
    private int                     deletePosition     = 0;
    
    @Override
    public void createPresenter() {
        mPresenter = new PJobDetailListImpl(mContext, this);
    }
    
    @Override
    protected void initView() {
        super.initView();
        setTitleText("员工");
        // The id must be read before getData at the end of this method, since the request sends
        // it.
        Intent intent = getIntent();
        if (null != intent) {
            id = intent.getStringExtra("id");
        }
        recyclewContent.setLayoutManager(new LinearLayoutManager(this));
        // Only pull-to-refresh is active at first; callBackList turns load-more on once rows
        // exist.
        smartFresh.setEnableLoadMore(false);
        smartFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        View          contentView = LayoutInflater.from(this).inflate(R.layout.popup_record, null);
        TextView      tvTitle     = contentView.findViewById(R.id.tv_title);
        Button        btnCancel   = contentView.findViewById(R.id.btn_cancel);
        Button        btnConfirm  = contentView.findViewById(R.id.confirm_pay);
        // The popup is 96dp narrower than the screen and 132dp tall.
        int width = SysUtils.getScreenWidth(this) - SysUtils.dip2px(this, 96);
        mPopupWindow = new PopupWindowFactory(this, contentView, width, SysUtils.dip2px(this, 132), false, 5);
        btnConfirm.setText("删除");
        tvTitle.setText("您确定要删除 “员工” 分组吗？删除之后不可恢复");
        btnCancel.setOnClickListener(v -> mPopupWindow.dismiss());
        // Dismissing first keeps the popup from staying over the loader; the request deletes the
        // position by this screen's id, and callbackDel handles the reply.
        btnConfirm.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            loadingView(true, "");
            mPresenter.delJob(SysUtils.getToken(), id);
        });
        // Initial load; later loads come from pull-to-refresh or from the add screen's result.
        getData();
    }
    
    /**
     * Shows the loader that callBackList hides again.
     */
    public void getData() {
        loadingView(true, "");
        mPresenter.getJobClientList(SysUtils.getToken(), id);
    }
    
    @Override
    public int setContentViewId() {
        return R.layout.activity_jobdetaillist;
    }
    
    @OnClick({R.id.btn_add,R.id.btn_delete })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Request code 222 is matched in onActivityResult to refresh once staff have been
                // added.
                startActivityForResult(new Intent(this, VAddJobClientActivity.class).putExtra("id",id), 222);
                break;
            case R.id.btn_delete:
                // Centres the prepared popup over the refresh layout; nothing is sent until its
                // confirm button is pressed.
                mPopupWindow.showAtLocation(smartFresh, Gravity.CENTER, 0, 0);
                break;
            default:
                break;
        }
    }
    
    
    /**
     * Left empty: this screen drives its loader through loadingView instead.
     */
    @Override
    public void showLoading() {
    
    }
    
    @Override
    public void hideLoading() {
    
    }
    
    /**
     * Code 1 counts as success. On any other code, including the presenter's failure result, the
     * current rows and empty view stay as they were, but the animations are still finished below.
     */
    @Override
    public void callBackList(Result<List<JobClient>> clientResult) {
        loadingView(false, "");
        if (clientResult.getCode() == 1) {
            List<JobClient> datas = clientResult.getData();
            Log.i(TAG, "LISTS--->" + JSONObject.toJSONString(datas));
            // A null or empty list shows the empty view and switches to a fresh empty list, so the
            // adapter is never built over null.
            if (null == datas || datas.size() == 0) {
                llNodata.setVisibility(View.VISIBLE);
                smartFresh.setEnableLoadMore(false);
                jobClients = new ArrayList<>();
                initAdater();
            } else {
                smartFresh.setEnableLoadMore(true);
                llNodata.setVisibility(View.GONE);
                jobClients = datas;
                initAdater();
            }
            
        }
        // Runs for every result, so the pull-to-refresh animation stops whatever the outcome.
        smartFresh.finishRefresh();
        smartFresh.finishLoadMore();
    }
    
    @Override
    public void callbackUnbind(Result clientResult) {
        // The server message is shown for success and failure alike.
        loadingView(false, "");
        showToast(clientResult.getMsg());
        if (clientResult.getCode() == 1) {
            // Drops the row picked in the dialog, redraws the whole list, and closes the row's
            // open menu.
            slidingAdapter.getDataAll().remove(deletePosition);
            slidingAdapter.notifyDataSetChanged();
            recyclewContent.closeMenu();
        }
    }
    
    @Override
    public void callbackDel(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        // On success the screen closes with RESULT_OK so its caller can react to the deletion;
        // otherwise it stays open.
        if (result.getCode() == 1) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
    
    /**
     * Builds a new adapter over jobClients and registers both row listeners again; it runs after
     * every successful load, so the listeners act on the current adapter.
     */
    public void initAdater() {
        slidingAdapter = new SlidingJobClientAdapter(this, jobClients);
        recyclewContent.setAdapter(slidingAdapter);
        slidingAdapter.setOnDeleteClickListener(new SlidingJobClientAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position) {
                new AlertDialog.Builder(VJobDetailListActivity.this)
                        .setTitle("提示")
                        .setMessage("是否确认解绑该用户")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // deletePosition is stored before the request because
                                // callbackUnbind needs it to find the row; the request itself
                                // names the staff member by the row's user_id.
                                if (which == Dialog.BUTTON_POSITIVE) {
                                    deletePosition = position;
                                    loadingView(true, "");
                                    mPresenter.unbindClient(SysUtils.getToken(), slidingAdapter.getData(position).getUser_id());
                                }
                            }
                        }).show();//在按键响应事件中显示此对话框
                
            }
        });
        
        slidingAdapter.setOnCallClickListener(new SlidingJobClientAdapter.OnCallClickLister() {
            @Override
            public void onCallClick(View view, int position) {
                // Dials the phone number of the tapped row.
                call(slidingAdapter.getData(position).getPhone());
            }
        });
    }
    
    /**
     * If CALL_PHONE is not granted yet, the permission is requested and this tap dials nothing;
     * ACTION_CALL places the call directly instead of opening the dialer.
     */
    public void call(String phone) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 2)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
        
    }
    
    /**
     * Returns true only when the permission is already granted; otherwise it starts the system
     * request under requestCode and returns false, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        // 判断用户是否允许 授权过  true表示是允许  false表示用户拒绝了
        int hasPermission = ContextCompat.checkSelfPermission(this, permission);
        if (hasPermission != PackageManager.PERMISSION_GRANTED) { // 没有授权
            flag = false;
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
        return flag;
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 2 is the one call() uses; the length check guards grantResults[0] when the request
        // is interrupted and the arrays come back empty.
        if (requestCode == 2 && !(permissions.length == 0)) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("请允许拨号权限后再试");
            }
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // autoRefresh runs the refresh listener set in initView, which reloads the list through
        // getData.
        if (resultCode == Activity.RESULT_OK && requestCode == 222) {
            smartFresh.autoRefresh();
        }
    }
}
