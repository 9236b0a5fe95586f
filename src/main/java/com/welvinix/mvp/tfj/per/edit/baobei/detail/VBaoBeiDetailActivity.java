/*
 * Shows one report's details and lets a user add follow-up notes. initView reads the id, audit and
 * state extras, starts the detail request, and picks which sections are visible from the user type
 * returned by SysUtils.getType(). callBackDetail fills the text views, the QR image and the note
 * list, and stores the premise id in pid for the check button. Submitting a note calls
 * followBaoBei. On success callBackFollow clears the input and requests the detail again, so the
 * new note appears.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.VDetailActivity;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.BaoBeiDetail;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.FollowNote;
import com.welvinix.utils.SysUtils;

import java.util.List;

public class VBaoBeiDetailActivity extends BaseActivity<PBaoBeiDetailImpl> implements CBaoBeiDetail.IVBaoBeiDetail {
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_pay)
    TextView txtPay;
    @BindView(R.id.txt_timein)
    TextView txtTimein;
    @BindView(R.id.txt_count)
    TextView txtCount;
    @BindView(R.id.txt_car_num)
    TextView txtCarNum;
    @BindView(R.id.txt_client_name)
    TextView txtClientName;
    @BindView(R.id.txt_client_tel)
    TextView txtClientTel;
    @BindView(R.id.txt_createtime)
    TextView txtCreatetime;
    @BindView(R.id.txt_beizhu)
    TextView txtBeizhu;
    @BindView(R.id.txt_baobei_name)
    TextView txtBaobeiName;
    @BindView(R.id.txt_baobei_tel)
    TextView txtBaobeiTel;
    @BindView(R.id.txt_baobei_company)
    TextView txtBaobeiCompany;
    @BindView(R.id.recrive_name)
    TextView recriveName;
    @BindView(R.id.recrive_tel)
    TextView recriveTel;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_follow_record)
    LinearLayout llFollowRecord;
    @BindView(R.id.rl_follow)
    RelativeLayout rlFollow;
    @BindView(R.id.txt_btn_check)
    TextView txtBtnCheck;
    @BindView(R.id.ll_basic)
    LinearLayout llBasic;
    @BindView(R.id.ll_recieve)
    LinearLayout llRecieve;
    @BindView(R.id.imageView_qrocde)
    ImageView imageViewQrocde;
    /**
     * Report id, sent with both the detail and the follow requests; it stays "" until initView
     * reads the intent.
     */
    private String id = "";
    /**
     * Premise id, filled only by callBackDetail; tapping the check button before the detail
     * arrives passes "".
     */
    private String pid = "";
    /**
     * Audit and state come from the intent. Audit gates the follow panel, and state gates whether
     * the full phone number is shown.
     */
    private String audit = "";
    private String state = "";
    /**
     * User type cached in initView; callBackDetail calls SysUtils.getType() again instead of
     * reading this field.
     */
    private int type = 0;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("报备详情");
        // ADJUST_PAN moves the window so the focused note field stays visible when the keyboard
        // opens, without resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            audit = intent.getStringExtra("audit");
            state = intent.getStringExtra("state");
            // The request is only started here; the reply arrives later through callBackDetail,
            // after the visibility settings below are applied.
            getData();
        }
        type = SysUtils.getType();
        llBasic.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        // The follow panel shows only when the type is 1 or 2 and audit is "3". For example, type
        // 2 with audit "1" gives GONE, and type 3 always gives GONE whatever the audit value.
        rlFollow.setVisibility(type == 1 || type == 2 ? audit.equals("3") ? View.VISIBLE : View.GONE : View.GONE);
        recycleContent.setLayoutManager(new LinearLayoutManager(this));
        // adapter is a field initialized during construction, so it already exists here even
        // though it is declared further down.
        recycleContent.setAdapter(adapter);

    }

    public void getData() {
        mPresenter.getDetail(SysUtils.getToken(), id);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_baobeidetail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void createPresenter() {
        mPresenter = new PBaoBeiDetailImpl(mContext, this);
    }

    @Override
    public void callBackDetail(Result<BaoBeiDetail> result) {
        // Only code 1 counts as success. Any other code, including the BadResult from a failed
        // request, leaves every view as it was.
        if (result.getCode() == 1) {
            BaoBeiDetail baoBeiDetail = result.getData();
            // The int premise id is turned into text so it can go into the intent extra for
            // VDetailActivity.
            pid = baoBeiDetail.getPremiseid() + "";
            txtName.setText("项目名称：" + baoBeiDetail.getProject_name());

            String fixed_min = baoBeiDetail.getFixed_min();
            String fixed_max = baoBeiDetail.getFixed_max();
            String ratio_min = baoBeiDetail.getRatio_min();
            String ratio_max = baoBeiDetail.getRatio_max();
            // The comparison is by exact text. Only when both fixed values are "0.00" is the ratio
            // range shown; for example, ratio "1" and "2" give "1% ~ 2%". A value like "0" would
            // not match.
            if ("0.00".equals(fixed_min) && "0.00".equals(fixed_max)) {
                txtPay.setText("佣金信息：" + ratio_min + "% ~ " + ratio_max + "%");
            } else {
                txtPay.setText("佣金信息：" + fixed_min + "元 ~ " + fixed_max + "元");
            }
            txtClientName.setText("姓名：" + baoBeiDetail.getUsername());
            String car_num = baoBeiDetail.getCar_num();
            // A null or empty car number shows "无", and the remark below gets the same treatment.
            txtCarNum.setText("车牌：" + (TextUtils.isEmpty(car_num) ? "无" : car_num));
            txtCount.setText("到场人数：" + baoBeiDetail.getNum());
            txtTimein.setText("预计到场时间：" + baoBeiDetail.getArrive_time());
            txtCreatetime.setText("报备时间：" + baoBeiDetail.getCreate_time());
            String mark = baoBeiDetail.getMark();
            txtBeizhu.setText("备注：" + (TextUtils.isEmpty(mark) ? "无" : mark));
            // These four fields are checked only for null, so an empty string shows as a blank
            // rather than "暂无".
            txtBaobeiName.setText("姓名：" + ((baoBeiDetail.getName() == null) ? "暂无" : baoBeiDetail.getName()));
            txtBaobeiTel.setText("电话：" + ((baoBeiDetail.getPhone() == null) ? "暂无" : baoBeiDetail.getPhone()));
            // The company has no check; string concatenation turns a null into the text "null".
            txtBaobeiCompany.setText("所属公司：" + baoBeiDetail.getCompany());
            recriveName.setText("姓名：" + ((baoBeiDetail.getFollowname() == null) ? "暂无" : baoBeiDetail.getFollowname()));
            recriveTel.setText("电话：" + ((baoBeiDetail.getFollowphone() == null) ? "暂无" : baoBeiDetail.getFollowphone()));
            String qrcode = baoBeiDetail.getQrcode();
            // The QR image is visible only for type 3 with a non-empty code. The image load below
            // is still requested when the view is hidden.
            imageViewQrocde.setVisibility(!TextUtils.isEmpty(qrcode) && SysUtils.getType() == 3 ? View.VISIBLE : View.GONE);
            LoadImageUrl(imageViewQrocde, qrcode);
            List<FollowNote> follownote = baoBeiDetail.getFollownote();
            // The list is replaced only when there are notes, so a null or empty list keeps any
            // rows already shown from an earlier load.
            if (follownote != null && follownote.size() > 0) {
                adapter.replaceData(follownote);
            }
            // Because && binds tighter than ||, type 3 always sees the full number. Types 1 and 2
            // see it only when state is "1". Every other case goes through hidePhoneNo.
            if (state.equals("1") && (SysUtils.getType() == 1 || SysUtils.getType() == 2) || SysUtils.getType() == 3) {
                txtClientTel.setText("电话：" + baoBeiDetail.getUsermobile());
            } else {
                txtClientTel.setText("电话：" + SysUtils.hidePhoneNo(baoBeiDetail.getUsermobile()));
            }
            if (SysUtils.getType() == 3 && !TextUtils.isEmpty(baoBeiDetail.getUsermobile())) {
                // Tap-to-call is set only for type 3 with a non-empty mobile. Each successful load
                // installs a new listener over the previous one.
                txtClientTel.setOnClickListener(view -> call(baoBeiDetail.getUsermobile()));
            }

        }

    }

    @Override
    public void callBackFollow(Result result) {
        // The loading indicator is cleared and the server message shown whatever the result code.
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            edtContent.setText("");
            // Reloading the detail is what adds the new note to the list, since the list is only
            // filled from callBackDetail.
            mPresenter.getDetail(SysUtils.getToken(), id);
        }
        hideKeyboard();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Field initializers run during construction, before any lifecycle callback, so initView can
     * attach this adapter.
     */
    private FollowInfoAdapter adapter = new FollowInfoAdapter();

    @OnClick({R.id.txt_btn_check, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_btn_check:
                startActivity(new Intent(this, VDetailActivity.class).putExtra("id", pid));
                break;
            case R.id.btn_confirm:
                // Input is trimmed, so whitespace-only text counts as empty and triggers the
                // prompt instead of a request.
                String content = edtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入内容");
                    return;
                }
                // The loading view stays up until callBackFollow hides it, and callBackFollow runs
                // on both success and failure.
                loadingView(true, "");
                mPresenter.followBaoBei(SysUtils.getToken(), id, content);
                break;
        }
    }

    public void call(String tel) {
        // Request code 2 identifies this permission request.
        boolean b = checkReadPermission(Manifest.permission.CALL_PHONE, 2);
        if (b) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
            startActivity(intent);
        }
    }

    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        // When the permission is missing, this asks for it and returns false, so call() does not
        // start the dial on this tap.
        if (ContextCompat.checkSelfPermission(VBaoBeiDetailActivity.this, permission) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(VBaoBeiDetailActivity.this, new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    public class FollowInfoAdapter extends BaseQuickAdapter<FollowNote, BaseViewHolder> {

        public FollowInfoAdapter() {
            super(R.layout.item_follow);
        }

        @Override
        protected void convert(BaseViewHolder helper, FollowNote item) {
            // Each row shows the note content on the left and its creation time on the right.
            helper.setText(R.id.txt_left, item.getContent())
                    .setText(R.id.txt_right, item.getCreate_time());

        }

    }
}
