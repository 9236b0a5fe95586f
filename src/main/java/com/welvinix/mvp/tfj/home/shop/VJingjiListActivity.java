/*
 * Shows a paged list of clients for the id passed in the starting intent, reusing the live-invite
 * presenter. Each row offers a dial button and, when the client has a chat username, a chat
 * button. getData shows the loading view and requests the current page. callBackClient replaces or
 * appends rows depending on the shared page field. Dialing needs login and the CALL_PHONE
 * permission; chat needs login and a passed audit check.
 */
package com.welvinix.mvp.tfj.home.shop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.ui.ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.live.invite.CInviteLive;
import com.welvinix.mvp.tfj.live.invite.PInviteLiveImpl;
import com.welvinix.mvp.tfj.live.invite.bean.LiveClientBean;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.ToastUtil;
import com.welvinix.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VJingjiListActivity extends BaseActivity<PInviteLiveImpl> implements CInviteLive.IVInviteLive {

    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.textView_count)
    TextView textViewCount;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;

    /**
     * One-based page last requested; load-more increments it first and a failed response rolls it
     * back.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * Stays "" when there is no intent, but getStringExtra returns null when the intent lacks an
     * "id" extra.
     */
    private String id = "";
    private QuickAdapter_Jingji quickAdapter_jingji = new QuickAdapter_Jingji();

    @Override
    protected void initView() {
        super.initView();
        setTitleText("经纪人");
        Intent intent = getIntent();
        if (intent != null) {
            // id is read once here and reused by every later page request.
            id = intent.getStringExtra("id");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclewContent.setLayoutManager(linearLayoutManager);
        recyclewContent.setAdapter(quickAdapter_jingji);
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        getData();
    }

    public void getData() {
        // Shown for each request and hidden at the start of callBackClient.
        loadingView(true, "");
        // Only the id, page and page size vary; the second and fourth arguments are always empty
        // here.
        mPresenter.getClient(SysUtils.getToken(), "", id, "", page, pageNum);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_jingji_list;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PInviteLiveImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void callBackClient(final Result<List<LiveClientBean>> data) {
        loadingView(false, "");
        if (data.getCode() == 1) {
            List<LiveClientBean> liveClientBeans = data.getData();
            // Page 1 replaces the rows; an empty first page shows the no-data view and turns off
            // load-more until a later non-empty first page turns it on.
            if (page == 1) {
                if (liveClientBeans == null || liveClientBeans.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    quickAdapter_jingji.replaceData(new ArrayList<>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    quickAdapter_jingji.replaceData(liveClientBeans);
                }
                smartFresh.finishRefresh();
            } else {
                // An empty later page ends paging: load-more stays off until the next refresh
                // returns rows.
                if (liveClientBeans == null || liveClientBeans.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    quickAdapter_jingji.addData(liveClientBeans);
                    smartFresh.finishLoadMore();
                }
            }
        } else {
            // Rolls back a failed load-more, e.g. page 4 fails, page becomes 3, so the next
            // load-more asks for 4 again.
            if (page > 1) {
                page--;
            }
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }

    public void call(String mob) {
        // Dials only if the permission is already granted; otherwise the permission is requested
        // and the user must tap again after granting it.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 2)) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mob)));
        }
    }

    /**
     * Returns true only when the permission is already held; otherwise it starts the request under
     * requestCode, which onRequestPermissionsResult matches.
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
        if (requestCode == 2) {
            // The length check covers an empty result array from an interrupted request; a grant
            // shows nothing and does not dial.
            if (permissions.length != 0 && (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                showToast("请允许拨号权限后再试");
            }
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    public class QuickAdapter_Jingji extends BaseQuickAdapter<LiveClientBean, BaseViewHolder> {
        public QuickAdapter_Jingji() {
            super(R.layout.item_shop_jingji);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveClientBean item) {
            helper.setText(R.id.txt_name, item.getName());
            CircleImageView circleImageView = helper.getView(R.id.imageVoew_avator);
            LoadImageUrl(circleImageView, item.getHead_img());
            // A logged-out user is sent to login instead of dialing.
            helper.getView(R.id.btn_tel).setOnClickListener(v -> {
                if (SysUtils.ifLogin()) {
                    call(item.getPhone());
                } else {
                    toLogin();
                }
            });
            ImageButton imageButton = helper.getView(R.id.imagebtn_chat);
            // TextUtils.isEmpty treats null as empty, so clients without a chat username get no
            // chat button.
            imageButton.setVisibility(TextUtils.isEmpty(item.getHuanxin_username()) ? View.GONE : View.VISIBLE);
            imageButton.setOnClickListener(v -> {
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                if (SysUtils.ifLogin()) {
                    // Chat also requires the audit check; the client's username, real name, type
                    // and avatar are passed as extras.
                    if (SysUtils.ifAudit()) {
                        startActivity(new Intent(VJingjiListActivity.this, ChatActivity.class).putExtra("userId", item.getHuanxin_username()).putExtra("nickname", item.getRealname())
                                .putExtra("type", item.getType()).putExtra("avator", item.getHead_img()));
                    } else {
                        ToastUtil.showMessage(VJingjiListActivity.this, "请先实名认证再进行操作");
                    }
                } else {
                    toLogin();
                }
            });
        }
    }
}
