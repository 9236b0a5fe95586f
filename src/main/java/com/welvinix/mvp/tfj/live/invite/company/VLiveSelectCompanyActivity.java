/*
 * Lists companies for the current city, 20 at a time and filtered by a searched name, in one of
 * two modes set by the "select" extra, which defaults to select mode. In select mode rows toggle
 * ids in checkIds and confirm returns them with the city id as the activity result; otherwise rows
 * offer a phone call, a navigation dialog and a detail lookup. Data flows from getData through the
 * presenter into callBackCompany, which reads the shared page field to decide between replacing
 * and appending rows.
 */
package com.welvinix.mvp.tfj.live.invite.company;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.fragment.DaoHangDialog;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.home.cityselect.VCitySelectActivity;
import com.welvinix.mvp.tfj.home.shop.VShopDetailAcitivity;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;
import com.welvinix.mvp.tfj.live.invite.bean.LiveCompanyBean;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class VLiveSelectCompanyActivity extends BaseActivity<PLiveSelectCompanyImpl> implements CLiveSelectCompany.IVLiveSelectCompany {


    @BindView(R.id.btn_check)
    Button btnCheck;
    @BindView(R.id.editText_search)
    EditText editTextSearch;
    @BindView(R.id.linearlayout_status)
    LinearLayout linearlayoutStatus;
    @BindView(R.id.back_titlebar_iv)
    ImageView backTitlebarIv;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.imageView_search)
    ImageView imageViewSearch;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    /**
     * page is 1-based; it is advanced before a load-more request and reset to 1 on refresh, and
     * callBackCompany reads it to tell a first page from a later one.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * Seeded from AuthPreferences in initView and replaced by the city screen's reply; the same
     * value is returned on confirm.
     */
    String cityId = "";

    /**
     * Ids are kept as strings built from item.getId(), so every membership check converts the id
     * the same way.
     */
    private List<String> checkIds = new ArrayList<>();
    /**
     * Attached to the list in initView and reused; its rows reach checkIds and the presenter
     * through the outer instance.
     */
    private QuickAdapter_Conpany quickAdapter_conpany = new QuickAdapter_Conpany();
    private String name = "";
    private boolean ifSelect = true;

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            ifSelect = intent.getBooleanExtra("select", true);
        }
        btnReset.setVisibility(ifSelect ? View.VISIBLE : View.GONE);
        btnConfirm.setVisibility(ifSelect ? View.VISIBLE : View.GONE);
        recyclewContent.setLayoutManager(new LinearLayoutManager(this));
        recyclewContent.setAdapter(quickAdapter_conpany);
        btnCheck.setText(AuthPreferences.getCityName());
        cityId = AuthPreferences.getCityId();
        // Both gestures go through getData, which reads page: load more asks for the next page,
        // refresh starts over at 1 with the current search text.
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
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Proceeds only for the Send action or an Enter key-down event; returning false
                // otherwise leaves the key to default handling.
                if (actionId != EditorInfo.IME_ACTION_SEND
                        && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_DOWN)) {
                    return false;
                }
                InputMethodManager mInputMethodManager = (InputMethodManager) editTextSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputMethodManager.hideSoftInputFromWindow(editTextSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Logged-out users are sent to login instead of searching; an empty query shows a
                // toast and keeps the current rows.
                if (SysUtils.ifLogin()) {
                    if (TextUtils.isEmpty(editTextSearch.getText().toString().trim())) {
                        showToast("请输入公司名称");
                    } else {
                        // autoRefresh triggers onRefresh, which resets page to 1 so getData picks
                        // up the new text.
                        smartFresh.autoRefresh();
                    }
                } else {
                    toLogin();
                }
                return true;
            }
        });
    }

    public void getData() {
        // The loading view is hidden in callBackCompany, which the presenter calls on success and
        // failure alike.
        loadingView(true, "");
        // The search text is read only for page 1. Load-more pages keep the text of the search
        // whose rows are already shown.
        if (page == 1) {
            name = editTextSearch.getText().toString().trim();
        }
        mPresenter.getCompany(SysUtils.getToken(), cityId, name, page, pageNum);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PLiveSelectCompanyImpl(mContext, this);
    }

    @Override
    public void callBackCompany(Result<List<LiveCompanyBean>> result) {
        loadingView(false, "");
        // A code of 1 is taken as success. On page 1 the rows are replaced and load more is
        // enabled only when data came back; on later pages rows are appended.
        if (result.getCode() == 1) {
            List<LiveCompanyBean> company = result.getData();
            if (page == 1) {
                // An empty first page clears old rows with an empty list, so an earlier search's
                // results don't remain under the no-data view.
                if (company == null || company.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    quickAdapter_conpany.replaceData(new ArrayList<LiveCompanyBean>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    quickAdapter_conpany.replaceData(company);
                }
                smartFresh.finishRefresh();
            } else {
                // An empty later page ends paging: for example after page 3 returns nothing, page
                // stays 3 but load more is disabled until a refresh brings rows back and
                // re-enables it.
                if (company == null || company.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    quickAdapter_conpany.addData(company);
                    smartFresh.finishLoadMore();
                }
            }

        } else {
            // Any code other than 1 stops both spinners. The rows stay as they are, and a failed
            // later page is stepped back so it is requested again.
            if (page > 1) {
                page--;
            }
            // Both finish calls are made because the callback doesn't know which gesture started
            // the request.
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }

    @Override
    public void callBackDetail(Result<ShopDetailBean> result) {
        // Hides the loader shown by the row tap in browse mode; a code other than 1 opens nothing.
        loadingView(false, "");
        if (result.getCode() == 1) {
            ShopDetailBean shopDetailBean = result.getData();
            Intent intent = new Intent(this, VShopDetailAcitivity.class);
            // The bean is passed as a fastjson string under "data", so the detail screen must
            // parse it back with a matching shape.
            intent.putExtra("data", JSONObject.toJSONString(shopDetailBean));
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_check, R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_check:
                Intent intent = new Intent(this, VCitySelectActivity.class);
                startActivityForResult(intent, 999);

                break;
            case R.id.btn_reset:
                // A new empty list replaces the old one; redrawing every row turns all check marks
                // off, since convert reads checkIds.
                checkIds = new ArrayList<>();
                quickAdapter_conpany.notifyDataSetChanged();
                break;
            case R.id.btn_confirm:
                Intent intent1 = new Intent();
                // An empty selection returns an empty string rather than calling
                // SysUtils.splitArray; the chosen city id is returned alongside.
                intent1.putExtra("ids", checkIds.size() == 0 ? "" : SysUtils.splitArray(checkIds));
                intent1.putExtra("cityId", cityId);
                setResult(RESULT_OK, intent1);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 matches the request made for btn_check; the reply is accepted only with result code
        // 200 and data present, otherwise city and list stay unchanged.
        if (requestCode == 999 && resultCode == 200 && data != null) {
            String name = data.getStringExtra("name");
            cityId = data.getStringExtra("id");
            btnCheck.setText(SysUtils.getCityName(name));
            // Refresh goes through onRefresh, so the list restarts at page 1 for the new cityId.
            smartFresh.autoRefresh();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_liveselectcompany;
    }

    /**
     * Dials only once CALL_PHONE is granted; a tap without it just starts the permission request.
     */
    public void call(String phone) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 2)) {
            Intent it = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(it);
        }
    }

    //检查拨号权限
    public boolean checkReadPermission(String permission, int requestCode) {
        // Returns true only if already granted; otherwise the request is started with the caller's
        // code, matched later in onRequestPermissionsResult, and false is returned at once.
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(this, permission) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    //获得权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 2:
                // Only a denial is reported; on a grant no call is placed here, so the user taps
                // the phone button again.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showToast("请允许拨号权限后再试");
                }
        }
    }

    @Override
    public void showLoading() {

    }

    //到去导航
    public void toGudie(String lng, String lat, String address) {
        // The dialog is looked up by its "guide" tag first; an existing instance keeps its earlier
        // arguments.
        DaoHangDialog fragment = (DaoHangDialog) getSupportFragmentManager().findFragmentByTag("guide");
        if (fragment == null) {
            fragment = DaoHangDialog.getNewInstance(lng, lat, address);
        }
        // Showing a fragment that is already added would add it twice, so a visible dialog is left
        // as is.
        if (fragment.isAdded()) {
            return;
        }
        fragment.show(getSupportFragmentManager(), "guide");
    }


    /**
     * Binds one company row; what the row shows and does depends on the outer ifSelect field, read
     * on each bind.
     */
    public class QuickAdapter_Conpany extends BaseQuickAdapter<LiveCompanyBean, BaseViewHolder> {
        public QuickAdapter_Conpany() {
            super(R.layout.item_select_company);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveCompanyBean item) {
            helper.setText(R.id.txt_name, item.getName());
            TextView txtAddr = helper.getView(R.id.txt_addr);
            ImageButton imageBtnTel = helper.getView(R.id.imageBtn_tel);
            TextView txtTel = helper.getView(R.id.txt_tel);

            txtAddr.setText("地址：" + item.getAddress());
            txtTel.setText("联系方式：" + item.getMobile());
            RoundAngleImageView imageViewLeft = helper.getView(R.id.imageView_left);
            LoadImageUrl(imageViewLeft, item.getLogo());
            ImageView imageViewCheck = helper.getView(R.id.imageView_check);
            RelativeLayout rlOut = helper.getView(R.id.rl_out);
            // Select mode hides contact details and shows a check mark; a tap toggles the row's id
            // and redraws all rows so marks match checkIds.
            if (ifSelect) {
                rlOut.setOnClickListener(view ->
                {
                    if (activity().checkIds.contains(item.getId() + "")) {
                        activity().checkIds.remove(item.getId() + "");
                    } else {
                        activity().checkIds.add(item.getId() + "");
                    }
                    activity().quickAdapter_conpany.notifyDataSetChanged();
                });
                txtAddr.setVisibility(View.GONE);
                txtTel.setVisibility(View.GONE);
                imageBtnTel.setVisibility(View.GONE);
                imageViewCheck.setVisibility(View.VISIBLE);
                // Each bind sets the image in both states, so a recycled view never keeps the
                // previous row's mark.
                imageViewCheck.setImageResource(activity().checkIds.contains(item.getId() + "") ? R.mipmap.check_main : R.mipmap.uncheck);
            } else {
                imageViewCheck.setVisibility(View.GONE);
                txtAddr.setVisibility(View.VISIBLE);
                txtTel.setVisibility(View.VISIBLE);
                imageBtnTel.setVisibility(View.VISIBLE);
                imageBtnTel.setOnClickListener(view -> activity().call(item.getMobile()));
                txtAddr.setOnClickListener(v -> activity().toGudie(item.getLng(), item.getLat(), item.getAddress()));
                // Browse mode: the row tap shows the loader and asks for details; callBackDetail
                // hides it and opens the detail screen.
                rlOut.setOnClickListener(v ->
                {
                    activity().loadingView(true, "");
                    activity().mPresenter.getDetail(SysUtils.getToken(), item.getId() + "");
                });

            }
        }

        private VLiveSelectCompanyActivity activity() {
            return VLiveSelectCompanyActivity.this;
        }
    }
}
