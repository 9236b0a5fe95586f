/*
 * Shows a paged, searchable contact list whose rows can be swiped to call, chat, approve, reject
 * or delete a person. initView loads the first page and wires pull-to-refresh, load-more and the
 * search key to getData, which asks the presenter for the current page. callBackPerson either
 * rebuilds the adapter for page 1 or appends later pages. The fields page, title and
 * deletePosition are shared between the listeners and the callbacks, so page must be set before
 * getData runs and is rolled back when a load fails. Approve, reject and delete results come back
 * through callBackDo, which refreshes from page 1 on success.
 */
package com.welvinix.mvp.tfj.per.edit.contact;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.ui.ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.sliding.SlideRecyclerView;
import com.welvinix.widget.sliding.SlidingContactAdapter;

import java.util.ArrayList;
import java.util.List;

public class VContactListActivity extends BaseActivity<PContactListImpl>implements CContactList.IVContactList {

    @BindView(R.id.recycleView_content)
    SlideRecyclerView recycleViewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;

    @BindView(R.id.editText_search)
    EditText editTextSearch;
    SlidingContactAdapter slidingAdapter;


    /**
     * One-based page number. Load-more increments it, refresh resets it to 1, and a failed
     * load-more steps it back.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * Search filter sent with every page; it is refreshed only when page 1 loads.
     */
    private String title = "";
    /**
     * Adapter position of the last delete tap, stored before the confirm dialog so callBackDelete
     * knows which row to remove.
     */
    private int deletePosition = 0;

    /**
     * Replaced, not cleared, on each page-1 result; later pages are appended through the adapter
     * instead.
     */
    private List<SelectPersonBean> clientListBeans = new ArrayList<>();

    @Override
    public int setContentViewId() {
        return R.layout.activity_contactlist;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("通讯录");

        int mType = SysUtils.getType();
        // Rows can be swiped to reveal actions only when the user type is 2 or 4; for every other
        // type the actions stay hidden.
        recycleViewContent.setIfEnableSliding(mType==2||mType==4);

        recycleViewContent.setLayoutManager(new LinearLayoutManager(this));

        // The first page loads before the refresh listener is attached, and its result rebuilds
        // the adapter.
        getData();

        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull  RefreshLayout refreshLayout) {
                // If this page fails, callBackPerson lowers page again; for example, a failed page
                // 3 returns page to 2, so the next load-more asks for page 3 again.
                page = page + 1;
                getData();
            }
            @Override
            public void onRefresh(@NonNull  RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        //给editText设置搜索事件
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // An action id of 4, or an Enter key-down on keyboards that send key events,
                // starts the search; any other action returns false and is left to the default
                // handling.
                if(actionId == 4 || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && KeyEvent.ACTION_DOWN == keyEvent.getAction())){
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) editTextSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    // This leads to onRefresh above, which resets page to 1, so getData rereads
                    // the search box.
                    smartFresh.autoRefresh();
                    return true;
                }
                return false;
            }
        });


    }




    /**
     * 初始化or刷新所有的资源列表
     */
    public void initAdater() {

        // Called for each page-1 result, so it builds a new adapter over the current list and
        // registers every row listener again.
        slidingAdapter = new SlidingContactAdapter(this,clientListBeans);
        recycleViewContent.setAdapter(slidingAdapter);
        slidingAdapter.setOnDeleteClickListener(new SlidingContactAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position) {
                deletePosition = position;
                // Rows with status 0 only show a toast and never reach the server delete request.
                if(slidingAdapter.getData(position).getStatus()==0){
                    showToast("未通过审核，不能删除");
                }else{
                    new  AlertDialog.Builder(VContactListActivity.this)
                            .setTitle("提示")
                            .setMessage("是否确认删除该用户")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // -1 is DialogInterface.BUTTON_POSITIVE, the confirm button.
                                    if (which == -1) {
                                        loadingView(true,"");
                                        // The presenter reports this request through callBackDo,
                                        // so on success the whole list reloads from page 1.
                                        mPresenter.deleteStaff(SysUtils.getToken(),slidingAdapter.getData(position).getUser_id()+"");
                                    }
                                }
                            })//设置确定按钮
                            .show();
                }

            }
        });

        slidingAdapter.setOnCallClickListener(new SlidingContactAdapter.OnCallClickLister() {
            @Override
            public void onCallClick(View view, int position) {
                String phoneNumber = slidingAdapter.getData(position).getPhone();
                // Dialing waits on the CALL_PHONE permission check in call().
                call(phoneNumber);
            }
        });

        slidingAdapter.setOnChatClickListener(new SlidingContactAdapter.OnChatClickLister() {
            @Override
            public void onChatClick(View view, int position) {
                SelectPersonBean heiBean = slidingAdapter.getData(position);
                // The chat screen gets the person's chat user id, real name, avatar and type as
                // extras.
                startActivity(new Intent(VContactListActivity.this,ChatActivity.class)
                        .putExtra("userId",heiBean.getHuanxin_username())
                        .putExtra("nickname",heiBean.getRealname())
                        .putExtra("avator",heiBean.getHead_img())
                        .putExtra("type",heiBean.getType()) );

            }
        });

        slidingAdapter.setOnAgreeClickListener(new SlidingContactAdapter.OnAgreeClickLister() {
            @Override
            public void onAgreeClick(View view, int position) {
                // The loading view stays up until callBackDo hides it, whatever the result.
                loadingView(true,"");
                // Status "1" approves and "2" rejects; either result goes to callBackDo.
                mPresenter.passRejectContact(SysUtils.getToken(),slidingAdapter.getData(position).getUser_id()+"","1");

            }
        });
        slidingAdapter.setOnRejectClickListener(new SlidingContactAdapter.OnRejectClickLister() {
            @Override
            public void onRejectClick(View view, int position) {
                loadingView(true,"");
                mPresenter.passRejectContact(SysUtils.getToken(),slidingAdapter.getData(position).getUser_id()+"","2");
            }
        });

    }


    /**
     * 获取成员列表
     */
    public void getData(){
        // Type is always 1; the search text is trimmed, and an empty box still sends an empty
        // title. It is read when page 1 loads, so load-more pages keep the title of the shown list.
        if(page==1){
            title = editTextSearch.getText().toString().trim();
        }
        mPresenter.getPerson(SysUtils.getToken(),1,title,page,pageNum);
    }
     /********************************
     * presenter层交互方法实现
     ************************************/
    @Override
    public void createPresenter() {
        mPresenter = new PContactListImpl(mContext,this);
    }





    /**
     * A code of 1 counts as success. Any other code, including the BadResult sent on failure, goes
     * to the else branch.
     */
    @Override
    public void callBackPerson(Result<List<SelectPersonBean>> resultList) {
        loadingView(false,"");
        if(resultList.getCode()==1){
            List<SelectPersonBean> bacakList = resultList.getData();
            // Logs the whole returned page as JSON on every successful load.
            Log.i(TAG,"LISTS--->"+ JSONObject.toJSONString(bacakList));
            if(page==1){
                if(bacakList==null||bacakList.size()==0){
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    // A fresh empty list keeps the adapter supplied with data, so a later
                    // load-more has a list to append to.
                    clientListBeans = new ArrayList<>();
                    initAdater();
                }else{
                    // Load-more is turned back on here because an earlier empty page may have
                    // disabled it.
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);

                    clientListBeans = bacakList;
                    initAdater();
                }
                smartFresh.finishRefresh();

            }else{
                if(bacakList==null||bacakList.size()==0){
                    //list为空代表加载更多到底了
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    // Load-more stays disabled until a later page 1 returns data.
                    smartFresh.setEnableLoadMore(false);
                }else{
                    // Appends through the adapter, because clientListBeans was handed to the
                    // adapter when page 1 loaded.
                    slidingAdapter.addData(bacakList);
                    smartFresh.finishLoadMore();

                }

            }
        }else{
            // Page 1 is never lowered, so a failed refresh simply retries page 1.
            if(page>1){
                page = page - 1;
            }
            // Both finish calls run because the failed request may have come from either a refresh
            // or a load-more.
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }


    }



    @Override
    public void callBackDo(Result result) {
        loadingView(false,"");

        if(result.getCode()==1){
            // The refresh resets page to 1 and reloads the list. On failure, only the loading view
            // is hidden and no message is shown.
            smartFresh.autoRefresh();
        }
    }

    @Override
    public void callBackDelete(Result result) {
        loadingView(false,"");
        showToast(result.getMsg());
        if(result.getCode()==1){
            //删除成功后移除该项并刷新列表
            slidingAdapter.getDataAll().remove(deletePosition);
            slidingAdapter.notifyDataSetChanged();
            // Closes any open swipe menu so it does not stay open on the row that replaces the
            // removed one.
            recycleViewContent.closeMenu();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through VContactListActivity_ViewBinding, using the window's
        // decor view as the root.
        ButterKnife.bind(this);

    }

    /**
     * Left empty; this screen shows its spinner through loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Dials only if the permission is already granted. Otherwise it asks for it with request code
     * 2, and the user must tap call again after granting.
     */
    public void call(String phoneNumber) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 2)) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
        }

    }
    /**
     * Returns true only when the permission is already held. When it is missing, it starts the
     * system request and returns false at once, without waiting for the answer.
     */
    public boolean checkReadPermission(String permission, int requestCode){
        boolean flag = true;
        if(ContextCompat.checkSelfPermission(this,permission) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{permission},requestCode);
            flag = false;
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 2:
                // Request code 2 matches call(). A grant does not start the call; only a denial is
                // reported, through a toast.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showToast("请允许拨号权限后再试");
                }
                break;
            default:
        }
    }
}
