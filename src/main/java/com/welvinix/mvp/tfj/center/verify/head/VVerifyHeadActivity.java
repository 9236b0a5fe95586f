/*
 * Collects a building-lead application and sends it in two phases: image uploads first, then the
 * application through the presenter. Picking a licence photo uploads it at once and stores the
 * returned address in licenseImage. Contract photos stay as local paths in paths until submit.
 * After validating, submit either uploads the contracts, whose callBackUpload answer calls apply,
 * or calls apply at once for a developer. pickContract, set before pickPhoto, tells the shared
 * picker callback which image a result belongs to, and the loading view stays up across a chained
 * upload and apply until callBackApply.
 */
package com.welvinix.mvp.tfj.center.verify.head;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.verify.bean.JsonBean;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.GetJsonDataUtil;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Screen for applying as a building lead: name, phone, project, province/city/area, address, the
 * business licence and whether the applicant is the developer or its sales agent. An agent adds
 * up to 6 contract photos and the contract's end date. Images are uploaded first, then the
 * application is sent to premise/apply.
 */
public class VVerifyHeadActivity extends BaseActivity<PVerifyHeadImpl> implements CVerifyHead.IVVerifyHead {
    /**
     * Licence preview. Tapping it opens the picker with pickContract false, and the chosen photo
     * shows here before its upload has answered.
     */
    @BindView(R.id.imageView_zhizhao)
    ImageView imageViewZhizhao;
    /**
     * Developer and agent toggles; after each tap checkType leaves exactly one of the two
     * selected.
     */
    @BindView(R.id.btn_checkleft)
    Button btnCheckleft;
    @BindView(R.id.btn_checkright)
    Button btnCheckright;
    @BindView(R.id.recyclewView_hetong)
    RecyclerView recyclewViewHetong;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Section shown only while type is "2". Tapping the developer button hides it but keeps any
     * photos and date already chosen, which apply then ignores.
     */
    @BindView(R.id.ll_daili)
    LinearLayout llDaili;
    @BindView(R.id.nest)
    NestedScrollView nest;
    /**
     * Shows endTime once the date picker returns.
     */
    @BindView(R.id.textView_time)
    TextView textViewTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_tel)
    EditText edtTel;
    @BindView(R.id.edt_pro_name)
    EditText edtProName;
    @BindView(R.id.edt_location)
    EditText edtLocation;
    /**
     * Region label. Tapping it opens the three-level picker, which also fills the three code
     * fields.
     */
    @BindView(R.id.txt_area)
    TextView txtArea;

    /**
     * Read, write and camera are checked and requested as one set; the picker opens only when all
     * are granted.
     */
    private static final String[] PERMISSIONS_PHOTO = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /** Upload types: 1 the licence, 2 the contract photos (whose answer sends the application). */
    private static final int UPLOAD_LICENSE = 1;
    private static final int UPLOAD_CONTRACT = 2;
    /** "1" the developer itself, "2" its sales agent (shows the contract section). */
    private String type = "1";
    /** Contract photo paths; "add" marks the add tile, kept last while below 6 photos. */
    private List<String> paths = new ArrayList<>();
    /**
     * Adapter for the horizontal contract row. initView creates it, and each later change to paths
     * is pushed with replaceData.
     */
    private ImageAdapter imageAdapter;
    /**
     * Contract picker selection, passed back through setSelected so that reopening shows earlier
     * choices ticked. A contract pick result replaces it, and a tile delete removes the matching
     * entries.
     */
    private List<PhotoInfo> photoInfosSelected = new ArrayList<>();
    /** Which image the picker is for: true the contract photos, false the licence. */
    private boolean pickContract = false;
    /**
     * Uploaded licence address: the first string the licence upload returns. It stays empty until
     * that answer arrives, and submit checks it rather than the preview.
     */
    private String licenseImage = "";
    /**
     * Contract end date as picked. Submit requires it only for an agent, and apply sends it only
     * then.
     */
    private String endTime = "";
    /**
     * Region ids kept as strings from the picker. Submit checks only areaCode, which the picker
     * sets together with the other two.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String areaCode = "";
    /**
     * Province list parsed from province.json. It is null until the region picker first opens, and
     * that null is the signal to load it.
     */
    private List<JsonBean> options1Items;
    /**
     * City and area lists built parallel to options1Items, so index i in each belongs to province
     * i; the picker callback relies on this alignment.
     */
    private ArrayList<ArrayList<JsonBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean>>> options3Items = new ArrayList<>();
    /**
     * Form values captured by submit. apply reads these fields rather than the EditTexts because,
     * for an agent, it runs later from the contract upload callback.
     */
    private String name = "";
    private String tel = "";
    private String proName = "";
    private String location = "";

    @Override
    public void createPresenter() {
        mPresenter = new PVerifyHeadImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_verify_head;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("楼盘负责人认证");
        // The contract row starts with only the add tile, so an empty list still offers a tile to
        // tap.
        paths.add("add");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal, so the contract tiles, each a third of the screen wide, scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclewViewHetong.setLayoutManager(layoutManager);
        recyclewViewHetong.setAdapter(imageAdapter = new ImageAdapter());
        imageAdapter.replaceData(paths);
    }

    @OnClick({R.id.imageView_zhizhao, R.id.btn_checkleft, R.id.btn_checkright, R.id.btn_submit, R.id.rl_time, R.id.txt_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // pickContract must be set before pickPhoto, because the shared picker callback reads
            // it to route the result.
            case R.id.imageView_zhizhao:
                pickContract = false;
                pickPhoto();
                break;
            case R.id.btn_checkleft:
                checkType("1");
                break;
            case R.id.btn_checkright:
                checkType("2");
                break;
            case R.id.rl_time:
                hideKeyboard();
                // Only the year, month and day columns are shown. The date is stored as a
                // four-digit year, two-digit month and two-digit day joined by hyphens.
                new TimePickerBuilder(this, (date, v) -> {
                    endTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                    textViewTime.setText(endTime);
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
                break;
            case R.id.txt_area:
                hideKeyboard();
                showPickerView();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * Switches between developer "1" and agent "2". Only the matching button ends up selected, and
     * the contract section is visible only for "2".
     */
    private void checkType(String type) {
        this.type = type;
        btnCheckleft.setSelected("1".equals(type));
        btnCheckright.setSelected("2".equals(type));
        llDaili.setVisibility("2".equals(type) ? View.VISIBLE : View.GONE);
    }

    private void submit() {
        // Checks run in form order; the first missing field is reported and stops the submit.
        name = edtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        tel = edtTel.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            showToast("请输入手机号码");
            return;
        }
        proName = edtProName.getText().toString().trim();
        if (TextUtils.isEmpty(proName)) {
            showToast("请输入楼盘名称");
            return;
        }
        // The region is checked through areaCode, which only the picker callback fills, so typing
        // in the form cannot satisfy it.
        if (TextUtils.isEmpty(areaCode)) {
            showToast("请选择区域");
            return;
        }
        location = edtLocation.getText().toString().trim();
        if (TextUtils.isEmpty(location)) {
            showToast("请输入楼盘地址");
            return;
        }
        // Checks the uploaded address, not the preview, so a first licence photo that is still
        // uploading, or whose upload failed, stops the submit here.
        if (TextUtils.isEmpty(licenseImage)) {
            showToast("请上传营业执照");
            return;
        }
        // Copy without the add tile: for example, paths [a.jpg, b.jpg, add] gives contracts
        // [a.jpg, b.jpg]. paths itself keeps the tile for the row.
        List<String> contracts = new ArrayList<>(paths);
        contracts.remove("add");
        if ("2".equals(type)) {
            // Contract photos and an end date are required only for an agent; a developer skips
            // both checks.
            if (contracts.isEmpty()) {
                showToast("请上传代理合同");
                return;
            }
            if (TextUtils.isEmpty(endTime)) {
                showToast("请选择合同到期时间");
                return;
            }
            // The loading view stays up through the contract upload and the chained apply. It is
            // cleared in callBackUpload on failure, or in callBackApply.
            loadingView(true, "");
            mPresenter.uploadFile(contracts, UPLOAD_CONTRACT);
        } else {
            // A developer's application is sent at once, with no contract addresses.
            loadingView(true, "");
            apply("");
        }
    }

    /**
     * Builds the request from the captured fields, and its arguments are positional, so their
     * order must stay as the presenter expects. For a developer, companyImages is "" and the end
     * date goes empty even if one was picked earlier.
     */
    private void apply(String companyImages) {
        mPresenter.applyHead(SysUtils.getToken(), name, tel, proName, location, licenseImage, companyImages,
                type, "2".equals(type) ? endTime : "", provinceCode, cityCode, areaCode);
    }

    /**
     * Request code 2 is the one pickPhoto uses on both refusal paths. pickContract still holds the
     * value set before the request, so the intended picker opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker the tap asked for once every permission is granted.
        if (requestCode == 2 && PermissionUtils.isAllGranted(grantResults)) {
            showImage();
        }
    }

    /**
     * Checks the three permissions first. If they are granted the picker opens at once, and either
     * refusal path requests them again with code 2, answered in onRequestPermissionsResult.
     */
    private void pickPhoto() {
        hideKeyboard();
        PermissionUtils.checkMorePermissions(this, PERMISSIONS_PHOTO, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                showImage();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                PermissionUtils.requestMorePermissions(VVerifyHeadActivity.this, PERMISSIONS_PHOTO, 2);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.requestMorePermissions(VVerifyHeadActivity.this, PERMISSIONS_PHOTO, 2);
            }
        });
    }

    /**
     * Opens the gallery picker allowing up to 6 picks, preloaded with the earlier contract
     * selection; pickContract is passed through to AlertUtils.photoPicker as its last argument.
     */
    private void showImage() {
        FunctionConfig config = new FunctionConfig.Builder()
                .setSelected(photoInfosSelected)
                .setMutiSelectMaxSize(6)
                .build();
        AlertUtils.photoPicker(this, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeusetCode, List<PhotoInfo> resultList) {
                // Contract branch: the result replaces both the selection and the row, and the add
                // tile is appended while there are fewer than 6 photos. For example, 4 picks give
                // 5 tiles, and 6 picks give 6 tiles with no add tile.
                if (pickContract) {
                    photoInfosSelected = resultList;
                    paths = new ArrayList<>();
                    for (PhotoInfo photoInfo : resultList) {
                        paths.add(photoInfo.getPhotoPath());
                    }
                    if (paths.size() < 6) {
                        paths.add("add");
                    }
                    imageAdapter.replaceData(paths);
                } else {
                    // Licence branch: only the first picked photo is used. Its upload starts at
                    // once and the preview shows the local file meanwhile, while licenseImage
                    // waits for callBackUpload.
                    String photoPath = resultList.get(0).getPhotoPath();
                    List<String> uploadPaths = new ArrayList<>();
                    uploadPaths.add(photoPath);
                    loadingView(true, "");
                    mPresenter.uploadFile(uploadPaths, UPLOAD_LICENSE);
                    LoadImageUrl(imageViewZhizhao, photoPath);
                }
            }

            // Picker failures only show a toast; no state changes.
            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                showToast(errorMsg);
            }
        }, pickContract).show();
    }

    /**
     * Region picker whose three columns come from the three option lists; choosing fills the three
     * codes and the label.
     */
    private void showPickerView() {
        if (options1Items == null) {
            // The region file is small, so it is read on the first tap.
            options1Items = new Gson().fromJson(new GetJsonDataUtil().getJson(this, "province.json"),
                    new TypeToken<List<JsonBean>>() {
                    }.getType());
            // For each province, copies its cities and, per city, its areas into new lists. The
            // add order keeps them aligned by index with options1Items.
            for (JsonBean province : options1Items) {
                ArrayList<JsonBean> cities = new ArrayList<>(province.getChildren());
                ArrayList<ArrayList<JsonBean>> areas = new ArrayList<>();
                for (JsonBean city : cities) {
                    areas.add(new ArrayList<>(city.getChildren()));
                }
                options2Items.add(cities);
                options3Items.add(areas);
            }
        }
        // The callback indexes the parallel lists with the chosen positions. For example, (2, 0,
        // 3) means province 2, its first city and that city's fourth area. Ids become strings by
        // concatenating them with an empty string.
        OptionsPickerView<JsonBean> pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            JsonBean province = options1Items.get(options1);
            JsonBean city = options2Items.get(options1).get(options2);
            JsonBean area = options3Items.get(options1).get(options2).get(options3);
            provinceCode = province.getId() + "";
            cityCode = city.getId() + "";
            areaCode = area.getId() + "";
            // The label is the three names joined with no separator.
            txtArea.setText(province.getName() + city.getName() + area.getName());
        }).setTitleText("城市选择").build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public void callBackApply(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            finish();
            refreshUser();
        }
    }

    @Override
    public void callBackUpload(Result<List<String>> result, int type) {
        if (result.getCode() != 1 || result.getData() == null || result.getData().isEmpty()) {
            loadingView(false, "");
            showToast(TextUtils.isEmpty(result.getMsg()) ? "上传失败" : result.getMsg());
            return;
        }
        // A licence answer ends the wait and keeps the first address. A contract answer leaves
        // loading on and passes all addresses, made into one string by SysUtils.splitArray, to
        // apply.
        if (type == UPLOAD_LICENSE) {
            loadingView(false, "");
            licenseImage = result.getData().get(0);
        } else {
            apply(SysUtils.splitArray(result.getData()));
        }
    }

    /**
     * Draws each paths entry as a tile. The "add" entry shows the add icon with no delete button;
     * any other entry is loaded as an image with a delete button.
     */
    public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImageAdapter() {
            super(R.layout.item_image_upload);
        }

        @Override
        protected void convert(final BaseViewHolder viewHolder, String item) {
            RelativeLayout rlOut = viewHolder.getView(R.id.rl_out);
            ImageView imageView_item = viewHolder.getView(R.id.imageView_item);
            ImageView imageView_delete = viewHolder.getView(R.id.imageView_delete);
            ViewGroup.LayoutParams params = rlOut.getLayoutParams();
            // Each tile is a third of the screen wide, recomputed on every bind.
            params.width = SysUtils.getScreenWidth(VVerifyHeadActivity.this) / 3;
            rlOut.setLayoutParams(params);
            if (item.equals("add")) {
                imageView_item.setImageResource(R.mipmap.img_add);
                imageView_delete.setVisibility(View.GONE);
            } else {
                LoadImageUrl(imageView_item, item);
                imageView_delete.setVisibility(View.VISIBLE);
            }
            // Only the add tile reacts to taps, and it marks the pick as a contract pick before
            // asking for permissions.
            imageView_item.setOnClickListener(v -> {
                if (item.equals("add")) {
                    pickContract = true;
                    pickPhoto();
                }
            });
            // Delete removes the first matching path from the row and every matching entry from
            // the picker selection. The loop walks backwards so that removing by index skips
            // nothing. The add tile is restored if 6 photos had hidden it; for example, deleting
            // one of 6 photos leaves 5 photos plus the add tile.
            imageView_delete.setOnClickListener(v -> {
                paths.remove(item);
                for (int i = photoInfosSelected.size() - 1; i >= 0; i--) {
                    if (item.equals(photoInfosSelected.get(i).getPhotoPath())) photoInfosSelected.remove(i);
                }
                if (!paths.contains("add")) {
                    paths.add("add");
                }
                imageAdapter.replaceData(paths);
            });
        }
    }
}
