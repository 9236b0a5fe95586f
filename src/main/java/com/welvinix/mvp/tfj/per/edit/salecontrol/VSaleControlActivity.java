/*
 * Records a sale against one room, either by confirming an existing report ("auto") or by typing
 * the client and owner details by hand, and attaches payment-proof images. initView reads the room
 * from the launching Intent, and the presence of "rid" chooses the mode. In auto mode, the
 * presenter's getDetail fills the read-only fields through callBackDetail. Submitting validates
 * the form and uploads the images with uploadFile. callBackUpload then sends the record with
 * addSaleControl, and callBackAdd closes the screen with RESULT_OK on success. The image list
 * shares the paths and photoInfosSelected state with the GalleryFinal picker, and an "add" entry
 * in that list stands for the add tile.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.BaoBeiDetail;
import com.welvinix.mvp.tfj.per.edit.clientmanage.VClientListActivity;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view callbacks the PSaleControlImpl presenter reports back to. The many String
 * fields collect the values that callBackUpload later passes to addSaleControl in one call.
 */
public class VSaleControlActivity extends BaseActivity<PSaleControlImpl> implements CSaleControl.IVSaleControl {
    @BindView(R.id.txt_pro_name)
    TextView txtProName;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_huxing)
    TextView txtHuxing;
    @BindView(R.id.txt_room_num)
    TextView txtRoomNum;
    @BindView(R.id.txt_clientname)
    TextView txtClientname;
    @BindView(R.id.txt_company_belong)
    TextView txtCompanyBelong;
    @BindView(R.id.txt_phone_belong)
    TextView txtPhoneBelong;
    @BindView(R.id.txt_name_belong)
    TextView txtNameBelong;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_beizhu)
    TextView txtBeizhu;
    @BindView(R.id.txt_area)
    TextView txtArea;
    @BindView(R.id.txt_btn_ding)
    TextView txtBtnDing;
    @BindView(R.id.txt_btn_loan)
    TextView txtBtnLoan;
    @BindView(R.id.txt_btn_all)
    TextView txtBtnAll;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_auto)
    LinearLayout llAuto;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.edt_client_name)
    EditText edtClientName;
    @BindView(R.id.edt_client_phone)
    EditText edtClientPhone;
    @BindView(R.id.edt_info_belong)
    EditText edtInfoBelong;
    @BindView(R.id.edt_phone_belong)
    EditText edtPhoneBelong;
    @BindView(R.id.edt_company_belong)
    EditText edtCompanyBelong;
    @BindView(R.id.edt_beizhu)
    EditText edtBeizhu;
    @BindView(R.id.ll_hand)
    LinearLayout llHand;
    @BindView(R.id.ll_ding)
    LinearLayout llDing;
    @BindView(R.id.ll_loan)
    LinearLayout llLoan;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.edt_ding)
    EditText edtDing;
    @BindView(R.id.edt_loan)
    EditText edtLoan;
    @BindView(R.id.edt_first)
    EditText edtFirst;
    @BindView(R.id.edt_all)
    EditText edtAll;
    @BindView(R.id.recyclewView_hetong)
    RecyclerView recyclewViewHetong;
    private FunctionConfig functionConfig = null;
    /**
     * Set to 1 when the add tile is tapped. showImage only accepts picker results while it is 1,
     * and it also feeds the last argument given to AlertUtils.photoPicker.
     */
    private int requestCode = 0;//选择图标 调用图库、拍照 的标示
    private static String[] PERMISSIONS_PHOTO = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Same value as the client-picker request code 2 in onActivityResult, but permission results
     * and activity results arrive through separate callbacks, so the two do not mix.
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;
    private AlertView photoPickerDialog;//弹出见选择相机 图库的弹出框
    private ImageAdapter imageAdapter = new ImageAdapter();
    /**
     * Always ends with the "add" entry while fewer than 6 photos are chosen; submit strips that
     * entry before checking and uploading.
     */
    private List<String> paths = new ArrayList<>();//适配器展示图片路径的集合 需包括 add
    private int width = 0;//单个item的宽高
    /**
     * Passed to FunctionConfig.setSelected, so reopening the gallery shows the earlier choices;
     * deleting a tile must also remove its PhotoInfo from this list.
     */
    private List<PhotoInfo> photoInfosSelected = new ArrayList<>();
    private String pay_first = "";
    private String pay_loan = "";
    private String pay_money = "";
    private String rid = "";
    /**
     * Payment type code: "1" deposit, "2" loan, "3" full payment; it starts as deposit until
     * switchPayWay changes it.
     */
    private String pay_type = "1";
    /**
     * True when the screen was opened with a non-empty rid. This decides which panel is shown and
     * whether submit reads the edit fields, and it is sent as "1"/"0".
     */
    boolean ifAuto = false;
    private String houseid = "";//楼盘Id
    private String premiseid = "";//房源Id
    private String buildingid = "";//楼栋Id
    private String roomnumber = "";//房号
    private String chamber = "";//室
    private String hall = "";//厅
    private String toliet = "";//卫
    private String to_company = "";//公司
    private String name = "";//楼盘
    private String customer = "";//客户姓名
    private String customerid = "";//客户id
    private String customer_mobile = "";//客户电话
    private String agentid = "";//员工id
    private String agentfirmid = "";//员工公司
    private String to_mobile = "";//员工电话
    private String to_personnel = "";//员工姓名
    private String mark = "";//备注

    @Override
    protected void initView() {
        super.initView();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //--------------------传过来的参数 进行预先处理-----------------------------------------
        Intent intent = getIntent();
        // Without an Intent, every field keeps its empty default and the screen runs in manual
        // mode.
        if (intent != null) {
            rid = intent.getStringExtra("rid");
            houseid = intent.getStringExtra("houseid");
            premiseid = intent.getStringExtra("premiseid");
            roomnumber = intent.getStringExtra("roomnumber");
            buildingid = intent.getStringExtra("buildingid");
            String price = intent.getStringExtra("price");
            txtPrice.setText(price + "万元/套");
            chamber = intent.getStringExtra("chamber");
            hall = intent.getStringExtra("hall");
            toliet = intent.getStringExtra("toilet");
            txtHuxing.setText("户型：" + chamber + "室" + hall + "厅" + toliet + "卫");
            txtRoomNum.setText("房号：" + roomnumber);
            rid = intent.getStringExtra("rid");
            // getStringExtra may return null; TextUtils.isEmpty treats null like "" so a missing
            // rid also means manual mode.
            if (!TextUtils.isEmpty(rid)) {
                //带有rid值 是自动销控，获取详情填充表单
                mPresenter.getDetail(SysUtils.getToken(), rid);
            }
        }
        // Computed after the Intent block so it reflects the rid actually received; llAuto shows
        // the fetched read-only details, while llHand holds the editable inputs.
        ifAuto = !TextUtils.isEmpty(rid);
        llAuto.setVisibility(ifAuto ? View.VISIBLE : View.GONE);
        llHand.setVisibility(ifAuto ? View.GONE : View.VISIBLE);
        setTitleText(ifAuto ? "自动销控" : "手动销控");
        //--------------------------图片相关信息的设置----------------------------------------
        paths.add("add");
        // Tile width is half the screen width minus the pixel value SysUtils.dip2px returns for
        // 24; for a 1080-pixel screen and a result of 72 that is 540 - 72 = 468.
        width = SysUtils.getScreenWidth(this) / 2 - SysUtils.dip2px(this, 24);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclewViewHetong.setLayoutManager(linearLayoutManager);
        recyclewViewHetong.setAdapter(imageAdapter);
        imageAdapter.replaceData(paths);
        //多选
        functionConfig = new FunctionConfig.Builder()
                .setEnableCrop(true)
                .setForceCrop(true)
                .setSelected(photoInfosSelected)
                .setMutiSelectMaxSize(6)
                .build();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PSaleControlImpl(mContext, this);
    }

    @Override
    public void callBackAdd(Result result) {
        // Hides the loading view that submit turned on, whatever the outcome; only code 1 hands
        // RESULT_OK back to the caller and closes the screen.
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void callBackDetail(Result<BaoBeiDetail> result) {
        // Besides filling the labels, this stores the owner's ids, phone, name and company and the
        // client's name and phone in fields, because auto mode submits these values instead of
        // reading the edit texts.
        if (result.getCode() == 1) {
            BaoBeiDetail data = result.getData();
            if (result.getCode() == 1) {
                customer = data.getUsername();
                txtClientname.setText(customer);
                customer_mobile = data.getUsermobile();
                txtPhone.setText(customer_mobile);
                to_mobile = data.getPhone();
                txtPhoneBelong.setText(to_mobile);
                to_personnel = data.getName();
                txtNameBelong.setText(to_personnel);
                agentid = data.getReporterid();
                agentfirmid = data.getCompanyid();
                to_company = data.getCompany();
                txtCompanyBelong.setText(data.getCompany());
                mark = data.getMark();
                txtBeizhu.setText(mark);
                name = data.getProject_name();
                txtProName.setText("项目名称：" + name);
            }
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_salecontrol;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 创建adapter
     */
    public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Binds each path string to an item_image_upload tile. An "add" value shows the add icon
         * with no delete button, and any other value is loaded as an image with a delete button.
         */
        public ImageAdapter() {
            super(R.layout.item_image_upload);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.rl_out);
            ImageView imageView_item = (ImageView) helper.getView(R.id.imageView_item);
            ImageView imageView_delete = (ImageView) helper.getView(R.id.imageView_delete);
            //自定义项目 展示图片大小的布局
            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
            // Every tile gets the width computed in initView, so two tiles fill roughly one screen
            // width in the horizontal list.
            layoutParams.width = width;
            relativeLayout.setLayoutParams(layoutParams);
            //绑定数据
            if (item.equals("add")) {
                //一张图片都没有需要添加一个隐藏的add标示用来判断
                imageView_item.setImageResource(R.mipmap.img_add);
                imageView_delete.setVisibility(View.GONE);
            } else {
                LoadImageUrl(imageView_item, item);
                imageView_delete.setVisibility(View.VISIBLE);
            }
            //点击add时选择图片
            imageView_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the add tile reacts to taps. It sets requestCode to 1 before the
                    // permission check, so the picker result that follows is accepted in
                    // showImage.
                    if (item.equals("add")) {
                        requestCode = 1;
                        getPermions_PHOTO(PERMISSIONS_PHOTO);
                    }
                }
            });
            //删除图片
            imageView_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the tile from the adapter, from paths and from photoInfosSelected
                    // (matched by photo path), so the list on screen, the submit list and the
                    // picker's preselection stay in step. The add tile is restored if it was
                    // missing, for example after deleting one of 6 photos.
                    imageAdapter.remove(helper.getPosition());
                    //从paths中去移除
                    if (paths.contains(item)) {
                        paths.remove(item);
                    }
                    //从列表中移除
                    functionConfig.getSelectedList().remove(item);
                    photoInfosSelected.removeIf(info -> item.equals(info.getPhotoPath()));
                    if (!imageAdapter.getData().contains("add")) {
                        imageAdapter.addData("add");
                    }
                }
            });
        }
    }

    @Override
    public void callBackUpload(Result<List<String>> result) {
        // On code 1, the server's list of uploaded files is joined by SysUtils.splitArray into one
        // string and submitted together with all the stored form fields. On any other code, the
        // error is shown and the loading view is hidden.
        if (result.getCode() == 1) {
            List<String> data = result.getData();
            if (data != null && data.size() > 0) {
                String barant = SysUtils.splitArray(data);
                mPresenter.addSaleControl(SysUtils.getToken(), name, houseid, premiseid, customerid, customer,
                        customer_mobile, agentid, agentfirmid, to_mobile, to_personnel,
                        to_company, pay_type, pay_first, pay_loan, pay_money, barant,
                        rid, ifAuto ? "1" : "0", mark);
            }
        } else {
            showToast(result.getMsg());
            loadingView(false, "");
        }

    }

    /**
     * 调用相册、拍照
     */
    private void showImage() {
        // The last argument is true only when requestCode is neither 0 nor 2; in this class that
        // means after the add tile set it to 1.
        photoPickerDialog = AlertUtils.photoPicker(this, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                Log.i(TAG, JSONObject.toJSONString(resultList));
                resultList.get(0).getPhotoPath();
                if (requestCode == 1) {
                    // A result code of 1000 is treated as a single camera shot and appended to the
                    // selection. A gallery result replaces the whole selection, because the
                    // gallery was opened with the previous choices preselected.
                    if (reqeustCode == 1000) {//拍照回调
                        //用来维护选中图片的集合 下次回显的时候使用
                        photoInfosSelected.add(resultList.get(0));
                    } else {
                        //从相册获得的集合
                        photoInfosSelected = resultList;
                    }
                    //配置类重新赋值 下次点击调用相册的时候 回显
                    functionConfig = new FunctionConfig.Builder()
                            .setEnableCrop(true)
                            .setForceCrop(true)
                            .setSelected(photoInfosSelected)
                            .setMutiSelectMaxSize(6)
                            .build();
                    Log.i(TAG, "选中的--》" + JSONObject.toJSONString(photoInfosSelected));
                    // Rebuilds the tile list from the selection. For example, 4 chosen photos give
                    // 4 paths plus "add" (5 tiles), while 6 photos give 6 tiles and no add tile,
                    // which stops further picks.
                    paths = new ArrayList<>();
                    for (PhotoInfo info : photoInfosSelected) {
                        paths.add(info.getPhotoPath());
                    }
                    //如果集合少于6张 添加一个标志 用来添加图片
                    if (paths.size() < 6) {
                        paths.add("add");
                    }
                    imageAdapter.replaceData(paths);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        }, requestCode != 0 && requestCode != 2);
        photoPickerDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker the tap asked for once every permission is granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS && PermissionUtils.isAllGranted(grantResults)) {
            showImage();
        }
    }

    /**
     * 获取图片相关权限
     *
     * @param perms 需要获取的权限
     */
    public void getPermions_PHOTO(String[] perms) {
        // Opens the picker straight away if all permissions are already held. If the user declined
        // before, it first shows an explanation and then asks again; in the don't-ask case it asks
        // directly. Either request is answered in onRequestPermissionsResult under
        // REQUEST_CODE_PERMISSIONS.
        PermissionUtils.checkMorePermissions(this, perms, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                //已经全部拥有
                Log.i(TAG, "有权限");
                showImage();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                //	显示权限说明
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                showExplainDialog(permission, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.requestMorePermissions(VSaleControlActivity.this, perms, REQUEST_CODE_PERMISSIONS);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(VSaleControlActivity.this, perms, REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    /**
     * 显示授权说明
     */
    private void showExplainDialog(String[] permissions, DialogInterface.OnClickListener listener) {
        // The dialog has only a confirm button, and that button runs the passed listener that asks
        // for the permissions again.
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", listener)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of the client list opened from iv_contact with request code 2. It
        // stores the chosen client's id, which is only set here, and copies the name and phone
        // into the manual-entry fields.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            //客户信息回调
            customerid = data.getStringExtra("id");
            customer = data.getStringExtra("name");
            customer_mobile = data.getStringExtra("phone");
            edtClientName.setText(customer);
            edtClientPhone.setText(customer_mobile);
        }
    }

    @OnClick({R.id.txt_btn_ding, R.id.txt_btn_loan, R.id.txt_btn_all, R.id.btn_submit, R.id.iv_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_btn_ding:
                switchPayWay("1");
                break;
            case R.id.txt_btn_loan:
                switchPayWay("2");
                break;
            case R.id.txt_btn_all:
                switchPayWay("3");
                break;
            case R.id.btn_submit:
                // In manual mode, the values typed into the edit texts replace the stored fields.
                // Client name, client phone and owner name are required, while owner phone,
                // company and remark may be empty.
                if (!ifAuto) {
                    customer = edtClientName.getText().toString();
                    customer_mobile = edtClientPhone.getText().toString();
                    to_mobile = edtPhoneBelong.getText().toString();
                    to_personnel = edtInfoBelong.getText().toString();
                    to_company = edtCompanyBelong.getText().toString();
                    mark = edtBeizhu.getText().toString();
                    //非自动销控 判断以下数据是否非空
                    if (TextUtils.isEmpty(customer)) {
                        showToast("请输入客户姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(customer_mobile)) {
                        showToast("请输入客户手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(to_personnel)) {
                        showToast("请输入所属人姓名");
                        return;
                    }
                }
                //判断款项信息
                switch (pay_type) {
                    case "1"://定金
                        pay_money = edtDing.getText().toString().trim();
                        if (TextUtils.isEmpty(pay_money)) {
                            showToast("请输入定金");
                            return;
                        }
                        break;
                    case "2"://贷款
                        pay_first = edtFirst.getText().toString().trim();
                        if (TextUtils.isEmpty(pay_first)) {
                            showToast("请输入首款");
                            return;
                        }
                        pay_loan = edtLoan.getText().toString().trim();
                        if (TextUtils.isEmpty(pay_loan)) {
                            showToast("请输入贷款");
                            return;
                        }
                        break;
                    case "3"://全款
                        pay_money = edtAll.getText().toString().trim();
                        if (TextUtils.isEmpty(pay_money)) {
                            showToast("请输入首款");
                            return;
                        }
                        break;
                }
                // Removes the add placeholder so that only real image paths are counted and
                // uploaded; at least one image must remain.
                if (paths.contains("add")) {
                    paths.remove("add");
                }
                if (paths.size() == 0) {
                    showToast("请上传打款证明");
                    return;
                }
                loadingView(true, "");
                //先上传图片，成功后在回调中提交销控
                mPresenter.uploadFile(paths);
                break;
            case R.id.iv_contact:
                Intent intent = new Intent(VSaleControlActivity.this, VClientListActivity.class);
                // Asks VClientListActivity to return a chosen client, which onActivityResult reads
                // under request code 2.
                intent.putExtra("check", "1");
                startActivityForResult(intent, 2);
                break;
        }
    }

    /**
     * 变更付款方式
     */
    public void switchPayWay(String i) {
        // Stores the chosen type for submit, enlarges and darkens the chosen tab (20, black) while
        // the others return to 15 and gray, and shows only the matching input panel. An unknown
        // code changes pay_type but leaves the views as they were.
        pay_type = i;
        switch (i) {
            case "1":
                txtBtnDing.setTextColor(getResources().getColor(R.color.black));
                txtBtnDing.setTextSize(20);
                txtBtnLoan.setTextColor(getResources().getColor(R.color.gray));
                txtBtnLoan.setTextSize(15);
                txtBtnAll.setTextColor(getResources().getColor(R.color.gray));
                txtBtnAll.setTextSize(15);
                llDing.setVisibility(View.VISIBLE);
                llLoan.setVisibility(View.GONE);
                llAll.setVisibility(View.GONE);
                break;
            case "2":
                txtBtnDing.setTextColor(getResources().getColor(R.color.gray));
                txtBtnDing.setTextSize(15);
                txtBtnLoan.setTextColor(getResources().getColor(R.color.black));
                txtBtnLoan.setTextSize(20);
                txtBtnAll.setTextColor(getResources().getColor(R.color.gray));
                txtBtnAll.setTextSize(15);
                llDing.setVisibility(View.GONE);
                llLoan.setVisibility(View.VISIBLE);
                llAll.setVisibility(View.GONE);
                break;
            case "3":
                txtBtnDing.setTextColor(getResources().getColor(R.color.gray));
                txtBtnDing.setTextSize(15);
                txtBtnLoan.setTextColor(getResources().getColor(R.color.gray));
                txtBtnLoan.setTextSize(15);
                txtBtnAll.setTextColor(getResources().getColor(R.color.black));
                txtBtnAll.setTextSize(20);
                llDing.setVisibility(View.GONE);
                llLoan.setVisibility(View.GONE);
                llAll.setVisibility(View.VISIBLE);
                break;
        }
    }
}
