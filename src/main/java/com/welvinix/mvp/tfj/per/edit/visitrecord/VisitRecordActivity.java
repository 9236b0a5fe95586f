/*
 * A paged, searchable list of visit records whose phone numbers can be unlocked by paying. The
 * page, pageNum and keyword fields drive getData, which the refresh and load-more listeners call
 * after resetting or advancing page. callBackList then replaces or appends rows and turns
 * load-more on or off. Tapping a locked row stores its id and opens a popup showing payMoney, and
 * confirming sends pay; callBackPay reloads the list on success. Unlocked rows dial the number
 * once the call permission is held.
 */
package com.welvinix.mvp.tfj.per.edit.visitrecord;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.bonus.charge.VChargeActivity;
import com.welvinix.mvp.tfj.per.edit.visitrecord.bean.VisitRecordBean;
import com.welvinix.mvp.tfj.per.edit.visitrecord.bean.VisitRecordDataBean;
import com.welvinix.utils.PopupWindowFactory;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VisitRecordActivity extends BaseActivity<PVisitRecordImpl> implements CVisitRecord.IVVisitRecord {
    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.editText_search)
    EditText editTextSearch;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    private TextView tv_title;

    private PopupWindowFactory mPopupWindow;


    /**
     * One-based page for the next request. It is reset to 1 on refresh, advanced on load-more, and
     * stepped back when a later page fails.
     */
    private int page = 1;
    /**
     * Rows requested per call, sent unchanged with every page.
     */
    private int pageNum = 20;
    private String keyword = "";
    /**
     * Price from the latest successful list response. It is shown in the popup and sent with pay,
     * and it is empty until a list has loaded.
     */
    private String payMoney = "";
    /**
     * Id of the record whose button last opened the pay popup. Confirm sends this id, so tapping
     * another row first changes which record is paid for.
     */
    private int before_action_id = 0;

    /**
     * Created with the activity, before the views are bound; initView attaches it to the list.
     */
    private RecordAdapter recordAdapter = new RecordAdapter();
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_visitrecord;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("");
        recyclewContent.setLayoutManager(new LinearLayoutManager(this));
        recyclewContent.setAdapter(recordAdapter);

        // Refresh and load-more share getData, and only the page value differs. For example, two
        // load-mores after a refresh request pages 2 and then 3, and the next refresh sends 1
        // again.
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
        // First load, using page 1 and whatever the search box holds.
        getData();
        editTextSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts both the keyboard's search action and a hardware Enter press. The
            // ACTION_DOWN check keeps the key-up event of the same press from searching a second
            // time.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                ((InputMethodManager) editTextSearch.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(
                                editTextSearch.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                // A blank box only shows a toast and does not reload. The list stays filtered by
                // the previous keyword until a pull-to-refresh reads the blank box.
                if (TextUtils.isEmpty(editTextSearch.getText().toString().trim())) {
                    showToast("请输入搜索关键字");
                } else {
                    // autoRefresh runs onRefresh, which sets page to 1 so that getData picks up
                    // the new keyword.
                    smartFresh.autoRefresh();
                }
                return true;
            }

            return false;
        });

        View contentView = getLayoutInflater().inflate(R.layout.popup_record, null);
        mPopupWindow = new PopupWindowFactory(this, contentView, SysUtils.getScreenWidth(this) - SysUtils.dip2px(this, 96)
                , SysUtils.dip2px(this, 132), false, 5);
        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        Button btnConfirmPay = contentView.findViewById(R.id.confirm_pay);
        // The popup is built once and reused for every row; tv_title is kept so showPay can
        // rewrite the title each time.
        tv_title=contentView.findViewById(R.id.tv_title);
        btnCancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        // callBackPay calls loadingView(false, ...) when the answer arrives, pairing with the
        // loadingView(true, ...) made here.
        btnConfirmPay.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            loadingView(true,"");
            // Type 12 is sent as is, together with the price from the last list response and the
            // id stored by the row tap.
            mPresenter.pay(SysUtils.getToken(), 12, payMoney, before_action_id);
        });

    }

    /**
     * Centres the popup over the list. For example, showPay("5") places 5 between the fixed prefix
     * and suffix of the title.
     */
    public void showPay(String pay){
        tv_title.setText("查看完整号码需要支付金额"+pay+"元，请前往支付");
        mPopupWindow.showAtLocation(smartFresh, Gravity.CENTER, 0, 0);

    }

    /**
     * The keyword is read from the search box when page 1 loads, so load-more pages use the
     * keyword of the list they extend.
     */
    public void getData() {
        if (page == 1) {
            keyword = editTextSearch.getText().toString().trim();
        }
        mPresenter.getList(SysUtils.getToken(), page, pageNum, keyword);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVisitRecordImpl(mContext, this);
    }

    @Override
    public void callBackList(Result<VisitRecordDataBean> bean) {
        // Only code 1 counts as success; any other code takes the error branch.
        if (bean.getCode() == 1) {
            VisitRecordDataBean data = bean.getData();
            if (data != null) {
                payMoney = data.getPay_price();
                List<VisitRecordBean> visitRecordBeanList = data.getList();
                // page shows which gesture made this request. A value of 1 means the first load, a
                // search or a refresh; a value above 1 means load-more.
                if (page == 1) {
                    // An empty first page clears the list and disables load-more, so the footer
                    // cannot ask for a second page.
                    if (visitRecordBeanList == null || visitRecordBeanList.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                        smartFresh.setEnableLoadMore(false);
                        recordAdapter.replaceData(new ArrayList<>());
                    } else {
                        smartFresh.setEnableLoadMore(true);
                        llNodata.setVisibility(View.GONE);
                        recordAdapter.replaceData(visitRecordBeanList);
                    }
                    smartFresh.finishRefresh();
                } else {
                    // An empty later page means the end has been reached. Load-more is closed and
                    // switched off until a non-empty first page turns it back on.
                    if (visitRecordBeanList == null || visitRecordBeanList.size() == 0) {
                        smartFresh.finishLoadMore();
                        showToast("没有更多的数据了");
                        smartFresh.setEnableLoadMore(false);
                    } else {
                        // addData appends, keeping earlier pages above the new rows.
                        recordAdapter.addData(visitRecordBeanList);
                        smartFresh.finishLoadMore();
                    }
                }
            }

        } else {
            showToast(bean.getMsg());
            // Rolls the page back so the next load-more asks for the same page again. For example,
            // a failed page 3 leaves page at 2, and the next swipe retries 3. Page 1 is never
            // lowered.
            if (page > 1) {
                page--;
            }
            // Both animations are finished because the failed request may have come from either
            // gesture.
            smartFresh.finishLoadMore();
            smartFresh.finishRefresh();
        }

    }

    @Override
    public void callBackPay(Result result) {
        loadingView(false,"");
        showToast(result.getMsg());
        // On success, autoRefresh reloads the list from page 1 so that every row is read again
        // after the payment; refreshUser is also called.
        if (result.getCode() == 1) {
            smartFresh.autoRefresh();
            refreshUser();

        } else if (result.getCode() == -1) {
            // Code -1 opens VChargeActivity; any other failure code only shows the message toasted
            // above.
            startActivity(VChargeActivity.class);
        }
    }

    public class RecordAdapter extends BaseQuickAdapter<VisitRecordBean, BaseViewHolder> {
        public RecordAdapter() {
            super(R.layout.item_visitrecord);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, VisitRecordBean visitRecordBean) {
            TextView tv_tel = baseViewHolder.getView(R.id.tv_tel);
            tv_tel.setText(visitRecordBean.getMobile());
            int status = visitRecordBean.getStatus();
            Button btn_tel = baseViewHolder.getView(R.id.btn_tel);
            // Status 0 gets the main-colour button and number text. Any other status gets the dark
            // grey button and black text.
            btn_tel.setBackgroundResource(status == 0 ? R.drawable.shape_background_main_4 : R.drawable.shape_background_dark_gray_4);
            btn_tel.setText(status == 0 ? "完整号码" : "您已查看");
            tv_tel.setTextColor(status == 0 ? getResources().getColor(R.color.mainColor) : getResources().getColor(R.color.black));
            baseViewHolder.setText(R.id.tv_time, visitRecordBean.getCreated_at())
                    .setText(R.id.tv_content, "操作记录：" + visitRecordBean.getContent());
            // The listener is set on every bind, so a recycled holder acts on the record it now
            // shows. status and visitRecordBean are captured per bind.
            btn_tel.setOnClickListener(view -> {

                // Status 0 rows open the pay popup for this record; other rows dial the number
                // shown.
                if (status == 0) {
                    before_action_id = visitRecordBean.getId();
                    showPay(payMoney);

                } else {
                    call(visitRecordBean.getMobile());
                }
            });
        }
    }

    public void call(String phone) {
        // The call is placed only when the permission is already held. A first tap triggers the
        // system prompt, and the user must tap again after granting.
        if (this.checkReadPermission(Manifest.permission.CALL_PHONE, 2)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    //申请拨号权限
    public boolean checkReadPermission(String permission, int requestCode) {
        // Returns true only when the permission is already granted. Otherwise it requests the
        // permission under requestCode and returns false, leaving the answer to
        // onRequestPermissionsResult.
        boolean result = true;
        int permissionCheck = ContextCompat.checkSelfPermission(this, permission);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            result = false;
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Request code 2 matches the one passed by call. A grant only enables the next tap, since
        // no call is placed from here.
        if (requestCode == 2) {
            // The arrays are empty when the request is interrupted, so grantResults[0] is read
            // only when permissions came back.
            if (permissions.length != 0) {
                boolean isGetReadPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!isGetReadPermission) {
                    showToast("请允许拨号权限后再试");
                }
            }
        }

    }


    /**
     * No-op; this screen shows progress through the refresh header and loadingView.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
