/*
 * Shows a paged list fetched through PDongTaiImpl, with a horizontal row of three selectable tags
 * above it and buttons that open VSignActivity or place a phone call. initView reads the id,
 * chatId and tel extras, sets up both lists and the refresh layout, and then requests page 1. Each
 * refresh or load-more changes page and calls getData again. The presenter answers through
 * callBackDongTao, which fills or extends the list, toggles the no-data view and load-more, and
 * ends the spinners. The call path asks for CALL_PHONE first and retries from
 * onRequestPermissionsResult once it is granted.
 */
package com.welvinix.mvp.tfj.detail.dongtai;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.adapter.QuickAdapter_DongTai;
import com.welvinix.mvp.tfj.detail.dongtai.bean.DongTaiDataBean;
import com.welvinix.mvp.tfj.detail.sign.VSignActivity;
import com.welvinix.mvp.tfj.live.bean.TagBean;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VDongTaiActivity extends BaseActivity<PDongTaiImpl> implements CDongTai.IVDongTai {

    @BindView(R.id.recyclew_tag)
    RecyclerView recyclewTag;
    @BindView(R.id.btn_chat)
    Button btnChat;
    @BindView(R.id.btn_tel)
    Button btnTel;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.recycle_content)
    RecyclerView recyclewContent;
    /**
     * Page numbers start at 1. Refresh resets page to 1, load-more raises it before the request,
     * and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int pageNum = 20;
    QuickAdapter_DongTai quickAdapter_dongTai;
    private String pid = "";
    private String chatId = "";
    private String tel = "";

    @Override
    public int setContentViewId() {
        return R.layout.activity_dongtai;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("楼盘动态");
        if (getIntent() != null) {
            // getStringExtra returns null for a missing extra, so these fields can end up null
            // despite their empty defaults.
            pid = getIntent().getStringExtra("id");
            chatId = getIntent().getStringExtra("chatId");
            tel = getIntent().getStringExtra("tel");
        }

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);  //设置为横向排列
        recyclewTag.setLayoutManager(linearLayoutManager1);
        // quickAdapter_tag is set by its field initializer, which runs when the activity is
        // constructed, so it already exists here.
        recyclewTag.setAdapter(quickAdapter_tag);
        List<TagBean> list = new ArrayList<>();
        list.add(new TagBean("全部"));
        list.add(new TagBean("楼盘动态"));
        list.add(new TagBean("楼盘资讯"));
        // Fixed tag labels. Index 0 starts highlighted because checkPosition starts at 0.
        quickAdapter_tag.replaceData(list);

        quickAdapter_dongTai = new QuickAdapter_DongTai(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclewContent.setLayoutManager(linearLayoutManager);
        recyclewContent.setAdapter(quickAdapter_dongTai);

        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, callBackDongTao
                // steps it back, so a retry asks for the same page.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // First load. page is still 1 here, so the result goes through the replace branch of the
        // callback.
        getData();
    }

    //获取楼盘动态列表
    public void getData() {
        // Paired with loadingView(false) at the top of callBackDongTao, which runs on both success
        // and failure.
        loadingView(true, "");
        // Sends the current page and pageNum, along with isMaps fixed at "1".
        mPresenter.getDongTai(SysUtils.getToken(), pid, "1", page, pageNum);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PDongTaiImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the bound view fields and the button click handler through
        // VDongTaiActivity_ViewBinding, using the window's decor view as the root.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_chat, R.id.btn_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_chat:
                // Passes the same pid this screen was opened with.
                startActivity(new Intent(this, VSignActivity.class).putExtra("id", pid));
                break;
            case R.id.btn_tel:
                call(tel);
                break;
        }
    }

    @Override
    public void callBackDongTao(Result<DongTaiDataBean> rs) {
        loadingView(false, "");
        // Only code 1 counts as success. Any other code steps a load-more page back, shows its
        // message and finishes both refresh and load-more, so neither indicator stays spinning.
        if (rs.getCode() == 1) {
            DongTaiDataBean dongTaiDataBean = rs.getData();
            List<DongTaiDataBean.DongTaiBean> list = dongTaiDataBean.getList();
            Log.i(TAG, "LISTS--->" + JSONObject.toJSONString(list));
            // Page 1 replaces the list; later pages append. For example, if refresh returns 20
            // items, the adapter holds 20 and load-more is enabled. If page 2 then returns 5
            // items, the adapter holds 25.
            if (page == 1) {
                // An empty first page clears old items, shows the no-data view and turns off
                // load-more until a later refresh returns items.
                if (list == null || list.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    quickAdapter_dongTai.replaceData(new ArrayList<>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    quickAdapter_dongTai.replaceData(list);
                }
                smartFresh.finishRefresh();
            } else {
                // An empty later page leaves page raised, for example at 3. Load-more is then
                // disabled, so only a refresh, which resets page to 1, starts the paging again.
                if (list == null || list.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    quickAdapter_dongTai.addData(list);
                    smartFresh.finishLoadMore();
                }
            }
        } else {
            if (page > 1) {
                page--;
            }
            showToast(rs.getMsg());
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }

    /**
     * Created with the activity, before initView attaches it to recyclewTag.
     */
    private QuickAdapter_Tag quickAdapter_tag = new QuickAdapter_Tag();
    /**
     * Adapter position of the highlighted tag. Clicks change it, and every row is then redrawn
     * against it.
     */
    private int checkPosition = 0;

    public class QuickAdapter_Tag extends BaseQuickAdapter<TagBean, BaseViewHolder> {

        public QuickAdapter_Tag() {
            super(R.layout.item_tag);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TagBean bean) {
            RelativeLayout relativeLayout = holder.getView(R.id.rl_out);
            TextView textView = holder.getView(R.id.textView_name);
            textView.setText(bean.getName());
            // Only the row at checkPosition gets white text and the main background; every other
            // row is grey.
            textView.setTextColor(Color.parseColor(holder.getPosition() == checkPosition ? "#ffffff" : "#ffbfc2cc"));
            relativeLayout.setBackgroundResource(holder.getPosition() == checkPosition ? R.drawable.shape_background_main_2 : R.drawable.shape_background_gray_2);
            // Rows are recycled and convert runs again on each rebind, so the view tag marks a row
            // that already has its click subscription. Without it, every rebind would add another
            // subscription.
            if (relativeLayout.getTag(R.id.rl_out) == null) {
                relativeLayout.setTag(R.id.rl_out, Boolean.TRUE);
                addDisposable(RxView.clicks(relativeLayout)
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            // The position is read when the click happens, not when the row was
                            // bound, so a recycled row reports its current index.
                            checkPosition = holder.getPosition();
                            quickAdapter_tag.notifyDataSetChanged();
                        }));
            }
        }
    }

    /**
     * 拨打电话
     */
    public void call(String number) {
        // If the permission is missing, the dial is skipped here and resumes from
        // onRequestPermissionsResult with the same tel.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 2)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
            startActivity(intent);
        }
    }


    /**
     * 验证电话访问权限
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        // Returns true only when the permission is already granted. Otherwise it starts a request
        // under requestCode, and the answer comes back asynchronously.
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            flag = false;
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
        return flag;
    }

    /**
     * 权限请求回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            // Request code 2 matches the one passed by call.
            case 2: //拨打电话
                // An empty results array carries no answer, so nothing is shown or dialed.
                if (grantResults.length == 0) {
                    break;
                }
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showToast("请允许拨号权限后再试");
                } else {
                    call(tel);
                }
                break;
        }
    }

}
