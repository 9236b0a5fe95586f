/*
 * Shows a paged, sortable, searchable list of clients in a swipeable list. When started with a
 * non-empty "check" extra, it instead lets the user pick one client and returns that client's
 * name, phone and id. Every list request goes through getData to the presenter with the current
 * page, search text and four sort flags. The presenter answers through callBackList,
 * callBackDetail or callBackDelete, which update the adapter and end the refresh or load-more
 * state. Pull to refresh, the search key, a sort header tap and a RESULT_OK from the add, edit or
 * follow screens all reload from page 1 through autoRefresh, while load-more advances the page.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.ui.ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.clientmanage.add.VAddClientActivity;
import com.welvinix.mvp.tfj.per.edit.clientmanage.add.follow.VAddFollowActivity;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientDetail;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientListBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.sliding.SlideRecyclerView;
import com.welvinix.widget.sliding.SlidingClientAdapter;

import java.util.ArrayList;
import java.util.List;

public class VClientListActivity extends BaseActivity<PClientListImpl> implements CClientList.IVClientList {


    @BindView(R.id.level_down)
    ImageView levelDown;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.intention_down)
    ImageView intentionDown;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.follow_down)
    ImageView followDown;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.register_down)
    ImageView registerDown;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.btn_add_customer)
    ImageView btnAddCustomer;
    @BindView(R.id.recyclerView_message)
    SlideRecyclerView recyclerViewMessage;
    @BindView(R.id.editText_search)
    EditText editTextSearch;
    /**
     * One-based page index sent with each request; reset to 1 on refresh, raised by one on
     * load-more, and lowered by one when a later page fails.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int pageNum = 20;
    /**
     * Search text the current list was loaded with; it is only refreshed from the search box when
     * page 1 is requested.
     */
    private String name = "";
    /**
     * The four sort flags (level, will type, follow time, create time) each flip between "2" and
     * "1" on a header tap and go with every list request; the header arrow shows drop_up while its
     * flag is "1".
     */
    private String level = "2";
    private String willtype = "2";
    private String follow_time = "2";
    private String create_time = "2";
    /**
     * True when a non-empty "check" extra was passed; then a row tap returns that client to the
     * caller instead of opening its editor, and row sliding is disabled.
     */
    private boolean ifCheck = false;
    private List<ClientListBean> clientListBeans = new ArrayList<>();
    SlidingClientAdapter slidingAdapter;
    /**
     * Row index and client id of the pending delete, recorded when the delete button is tapped so
     * the confirm dialog and callBackDelete can use them later.
     */
    private int deletePosition = 0;
    private String checkId = "";

    @Override
    public int setContentViewId() {
        return R.layout.activity_clientlist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            ifCheck = !TextUtils.isEmpty(intent.getStringExtra("check"));
            //是否开启item滑动，选择客户时不能滑动
            recyclerViewMessage.setIfEnableSliding(!ifCheck);
        }
        setTitleText("客户管理");
        recyclerViewMessage.setLayoutManager(new LinearLayoutManager(this));
        // The first page loads immediately, without the loading view that onRefresh and onLoadMore
        // show.
        getData();
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {//加载
                loadingView(true, "");
                page += 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//刷新
                loadingView(true, "");
                page = 1;
                getData();
            }
        });
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action or an Enter key-down is handled; any other key returns
                // false so the EditText keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                        event.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager inputMethodManager = (InputMethodManager) editTextSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(editTextSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Refreshing goes through onRefresh, which resets page to 1 so getData reads
                    // the new search text.
                    smartFresh.autoRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    public void getData() {
        // The search box is read when page 1 loads, so load-more pages use the text of the list
        // they extend.
        if (page == 1) {
            name = editTextSearch.getText().toString().trim();
        }
        // Results arrive asynchronously in callBackList, which checks page to decide between
        // replacing and appending.
        mPresenter.getClientList(SysUtils.getToken(), page, pageNum, name, level, willtype, follow_time, create_time);

    }


    @OnClick({R.id.ll_1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.btn_add_customer})
    public void onViewClicked(View view) {
        // For a sort header, e.g. the first tap on ll_1 sets level from "2" to "1" with a drop_up
        // arrow, and a second tap sets it back to "2" with drop_down; each tap also starts a
        // reload.
        switch (view.getId()) {
            case R.id.ll_1:
                smartFresh.autoRefresh();
                levelDown.setImageResource(level.equals("2") ? R.mipmap.drop_up : R.mipmap.drop_down);
                level = level.equals("2") ? "1" : "2";
                break;
            case R.id.ll2:
                smartFresh.autoRefresh();
                intentionDown.setImageResource(willtype.equals("2") ? R.mipmap.drop_up : R.mipmap.drop_down);
                willtype = willtype.equals("2") ? "1" : "2";
                break;
            case R.id.ll3:
                smartFresh.autoRefresh();
                followDown.setImageResource(follow_time.equals("2") ? R.mipmap.drop_up : R.mipmap.drop_down);
                follow_time = follow_time.equals("2") ? "1" : "2";

                break;
            case R.id.ll4:
                smartFresh.autoRefresh();
                registerDown.setImageResource(create_time.equals("2") ? R.mipmap.drop_up : R.mipmap.drop_down);
                create_time = create_time.equals("2") ? "1" : "2";
                break;
            case R.id.btn_add_customer:
                // Request code 2 is shared by the add, edit and follow screens, so
                // onActivityResult reloads the list after any of them returns RESULT_OK.
                startActivityForResult(new Intent(this, VAddClientActivity.class), 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            smartFresh.autoRefresh();
        }
    }

    @Override
    public void createPresenter() {
        mPresenter = new PClientListImpl(mContext, this);

    }

    @Override
    public void callBackList(Result<List<ClientListBean>> result) {
        loadingView(false, "");
        // Code 1 means success; any other code only ends the spinners and rolls back the page.
        if (result.getCode() == 1) {
            List<ClientListBean> list = result.getData();
            Log.i(TAG, "LISTS--->" + JSONObject.toJSONString(list));
            // Page 1 replaces the whole list and rebuilds the adapter; an empty first page shows
            // the no-data view and disables load-more.
            if (page == 1) {
                if (list == null || list.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    clientListBeans = new ArrayList<>();
                    initAdater();
                } else {
                    smartFresh.setEnableLoadMore(true);

                    llNodata.setVisibility(View.GONE);
                    clientListBeans = list;
                    initAdater();

                }
                smartFresh.finishRefresh();
            } else {
                // An empty later page means the end of the data: a toast is shown and load-more
                // stays off until a non-empty first page turns it back on.
                if (list == null || list.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);

                } else {
                    // Later pages are appended to the existing adapter rather than rebuilding it.
                    slidingAdapter.addData(list);
                    smartFresh.finishLoadMore();


                }

            }

        } else {
            // Both finish calls run because the failed request may have come from either gesture;
            // page is lowered so a retry asks for the same page, e.g. page 3 fails, page becomes
            // 2, and the next load-more requests 3 again.
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
            if (page > 1) {
                page -= 1;
            }

        }

    }

    @Override
    public void callBackDetail(Result<ClientDetail> result, boolean startEdit) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            ClientDetail clientDetail = result.getData();
            // The editor only opens when startEdit is set; the detail is passed as a JSON string
            // in the "data" extra under request code 2.
            if (clientDetail != null && startEdit) {
                startActivityForResult(new Intent(this, VAddClientActivity.class).putExtra("data", JSONObject.toJSONString(clientDetail)), 2);

            }
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void callBackDelete(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        // The row removed is the one recorded at the delete tap; closeMenu collapses the
        // swiped-open row menu.
        if (result.getCode() == 1) {

            slidingAdapter.getDataAll().remove(deletePosition);
            slidingAdapter.notifyDataSetChanged();
            recyclerViewMessage.closeMenu();
        }
    }

    /**
     * Left empty; this screen shows progress through loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Called on every page-1 load, so each refresh builds a new adapter over clientListBeans and
     * re-attaches all row listeners; load-more only appends to the adapter built here.
     */
    public void initAdater() {

        slidingAdapter = new SlidingClientAdapter(this, clientListBeans);
        recyclerViewMessage.setAdapter(slidingAdapter);
        slidingAdapter.setOnDeleteClickListener(new SlidingClientAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View v, int position) {

                checkId = slidingAdapter.getData(position).getId() + "";
                deletePosition = position;
                AlertDialog.Builder builder = new AlertDialog.Builder(VClientListActivity.this);
                builder.setTitle("提示");
                builder.setMessage("是否确认删除该用户");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // -1 is DialogInterface.BUTTON_POSITIVE, the confirm button.
                        if (which == -1) {
                            loadingView(true, "");
                            mPresenter.delete(SysUtils.getToken(), checkId);

                        }

                    }
                });
                builder.show();


            }
        });
        slidingAdapter.setOnCallClickListener(new SlidingClientAdapter.OnCallClickLister() {
            @Override
            public void onCallClick(View v, int position) {
                // Dialling goes through call, which first checks the CALL_PHONE permission.
                call(slidingAdapter.getData(position).getMobile());


            }
        });
        slidingAdapter.setOnChatClickListener(new SlidingClientAdapter.OnChatClickLister() {
            @Override
            public void onChatClick(View v, int position) {
                ClientListBean lister = slidingAdapter.getData(position);
                startActivity(new Intent(VClientListActivity.this, ChatActivity.class)
                        .putExtra("userId", lister.getHuanxin_username())
                        .putExtra("nickname", lister.getRealname())
                        .putExtra("avator", lister.getHead_img())
                        .putExtra("type", lister.getType()));


            }
        });
        slidingAdapter.setOnOutClickListener(new SlidingClientAdapter.OnOutClickClickLister() {
            @Override
            public void onOutClickClick(View v, int position) {
                // In picker mode the chosen client goes back to the caller as name, phone and id
                // extras and this screen closes.
                if (ifCheck) {
                    ClientListBean lister = slidingAdapter.getData(position);
                    Intent intent = new Intent();
                    intent.putExtra("name", lister.getName());
                    intent.putExtra("phone", lister.getMobile());
                    intent.putExtra("id", lister.getId() + "");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    loadingView(true, "");
                    // Passing true makes callBackDetail open the editor with the fetched detail.
                    mPresenter.getDetail(SysUtils.getToken(), slidingAdapter.getData(position).getId() + "", true);
                }

            }
        });
        slidingAdapter.setOnFollowClickListener(new SlidingClientAdapter.OnFollowClickListener() {
            @Override
            public void onFollowClick(View v, int position) {
                // Uses request code 2 so the list reloads when the follow-up screen returns
                // RESULT_OK.
                startActivityForResult(new Intent(VClientListActivity.this, VAddFollowActivity.class)
                        .putExtra("id", slidingAdapter.getData(position).getId() + ""), 2);

            }
        });
    }


    /**
     * If the permission is missing, it is requested and nothing is dialled; the user must tap call
     * again after granting it.
     */
    public void call(String phone) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 2)) {
            Intent mIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(mIntent);
        }
    }

    /**
     * Returns true only when the permission is already granted; otherwise it starts a request with
     * requestCode and returns false at once.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            flag = false;
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);

        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 2 matches the request made in call; a denial shows a toast, and a grant does
        // nothing until the user taps call again.
        if (requestCode == 2) {
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("请允许拨号权限后再试");
            }
        }

    }

}
