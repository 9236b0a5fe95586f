/*
 * Lets the user edit a property's photo album in seven sections: the first two hold one image each
 * and the rest hold up to twelve. initView fetches the saved album, and callBackAlbumn parses its
 * JSON into sections, each list ending with the placeholder string "add" that draws the add tile
 * while there is room. Tapping a tile stores the section in checkIndex, sizes the picker, checks
 * permissions and opens the picker. Picked photos are uploaded at once, and callBackUpload merges
 * the returned URLs into that section. submit joins each section's URLs, saves the album and
 * closes the screen on success.
 */
package com.welvinix.mvp.tfj.per.edit.almumn;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.bean.BuildPicInfoBean;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.Albumn;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.AlbumnListBean;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.NoScrollViewManager;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VPremiseAlbumnActivity extends BaseActivity<PPremiseAlbumnImpl> implements CPremiseAlbumn.IVPremiseAlbumn {
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;

    /**
     * Matched in onRequestPermissionsResult, which reopens the picker once every permission is
     * granted.
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;
    private static String[] PERMISSIONS_PHOTO = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    private AlertView photoPickerDialog;
    /**
     * Rebuilt by setAlbumnSize before each picker launch; showImage uses whatever it holds at that
     * moment.
     */
    private FunctionConfig functionConfig = null;
    private String id = "",pid = "";
    /**
     * Section whose tile was tapped last. showImage, getMaxSize and the upload call all read it,
     * so it must be set before setAlbumnSize runs.
     */
    private int checkIndex = 0;
    private int maxSizePer = 12;//每项最大图片数量
    private int maxSizePer_everytime = 6;//每次最大选择图片数量

    @Override
    protected void initView() {
        super.initView();
        setTitleText("楼盘信息-楼盘相册");
        id =  getIntent().getStringExtra("id");
        pid =  getIntent().getStringExtra("pid");
        NoScrollViewManager viewManager = new NoScrollViewManager(this);
        recyclewContent.setLayoutManager(viewManager);
        // The adapter starts empty, and its sections are filled only when the album fetch returns.
        recyclewContent.setAdapter(this.albumnAdapter);
        // The loading view stays up until callBackAlbumn hides it, on success or failure.
        loadingView(true,"");
        mPresenter.getAlbumn(SysUtils.getToken(),id,pid,"");
    }

    @Override
    public void createPresenter() {
        mPresenter = new PPremiseAlbumnImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void showImage() {
        // The last argument is false for sections 0 and 1 and true for the others. The success
        // handler uploads the picked paths for checkIndex as it stands when picking finishes.
        photoPickerDialog = AlertUtils.photoPicker(this, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int i, List<PhotoInfo> list) {
                Log.i(TAG,JSONObject.toJSONString(list));
                List<String> pathList = new ArrayList();
                for (PhotoInfo info : list) {
                    String path = info.getPhotoPath();
                    pathList.add(path);
                }
                loadingView(true,"");
                mPresenter.uploadFile(pathList,checkIndex);
            }

            @Override
            public void onHanlderFailure(int i, String s) {

            }
        },checkIndex == 0 || checkIndex == 1 ? false : true);
        photoPickerDialog.show();
    }

    /**
     * Opens the picker right away when the permissions are held. Otherwise it requests them, first
     * showing an explanation dialog if the user declined before, and onRequestPermissionsResult
     * opens the picker once all are granted.
     */
    public void getPermions_PHOTO(String[] permissions) {
        PermissionUtils.checkMorePermissions(this, permissions, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG,"有权限");
                showImage();
            } // 已有权限

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG,"onUserHasAlreadyTurnedDown");
                showExplainDialog(permission, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.requestMorePermissions(VPremiseAlbumnActivity.this, permissions, REQUEST_CODE_PERMISSIONS);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG,"onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(VPremiseAlbumnActivity.this, permissions, REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    private void showExplainDialog(String[] permission, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", listener)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this activity's request code reopens the picker, and only when every permission in
        // the result was granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS && PermissionUtils.isAllGranted(grantResults)) showImage();
    }

    @Override
    public void callBackUpload(Result<List<String>> result,int itemIndex) {
        loadingView(false,"");
        // The server message is shown for every outcome, including the BadResult from a failed
        // request.
        showToast(result.getMsg());
        if (result.getCode() == 1){
            List<String> list = result.getData();
            // A successful upload that returns no URLs leaves the section and its tile as they
            // were.
            if (list == null || list.size() == 0)return;
            // Sections 0 and 1 replace their single entry with the returned list. The others drop
            // the add tile, append the URLs and put the tile back at the end while under twelve.
            // For example, 3 URLs plus add with 2 uploaded gives 5 URLs plus add, and 10 plus add
            // with 2 uploaded gives 12 with no tile.
            if (itemIndex < 2){
                albumnAdapter.getItem(itemIndex).setImgs(list);
            }else {
                List<String> tempList = albumnAdapter.getItem(itemIndex).getImgs();
                if (tempList.contains("add")) tempList.remove("add");
                tempList.addAll(list);
                if (tempList.size() < maxSizePer)tempList.add("add");
                albumnAdapter.getItem(itemIndex).setImgs(tempList);
            }
            // Redraws only that section, which rebuilds its inner image list.
            albumnAdapter.notifyItemChanged(itemIndex);
        }
    }

    @Override
    public void callBackAlbumn(Result<Albumn> result) {
        loadingView(false,"");
        if (result.getCode() == 1){
            Albumn albumn = result.getData();
            String images = "";
            // Used as is when the album or its images string is empty, so the seven sections are
            // still built.
            BuildPicInfoBean buildPicInfoBean = new BuildPicInfoBean("",new ArrayList<>(),new ArrayList<>(),new ArrayList<>(),new ArrayList<>(),new ArrayList<>(),new ArrayList<>());
            if (albumn != null){
                images = albumn.getImages();
            }
            if (!TextUtils.isEmpty(images)){
                Log.i(TAG,images);
                // images is a JSON string that fastjson parses into BuildPicInfoBean.
                buildPicInfoBean = JSON.parseObject(images,BuildPicInfoBean.class);
            }
            Log.i(TAG, JSONObject.toJSONString(buildPicInfoBean));

            List<AlbumnListBean> listBeans = new ArrayList<>();
            //沙盘图
            String sand_table = buildPicInfoBean.getSand_table();
            List<String> sand_tables = new ArrayList<>();
            // Sections 0 and 1 hold one entry: the saved image, or the add tile when none is
            // saved. For traffic, only the first saved image is kept.
            sand_tables.add(TextUtils.isEmpty(sand_table) ? "add" : sand_table);
            listBeans.add(new AlbumnListBean("沙盘图（最多一张）",sand_tables));
            //交通图
            List<String> trafficImgs = new ArrayList<>();
            List<String> traffics = buildPicInfoBean.getTraffic();
            trafficImgs.add(traffics == null || traffics.size() == 0 ? "add" : traffics.get(0));
            listBeans.add(new AlbumnListBean("交通图",trafficImgs));
            //实景图
            List<String> realities = buildPicInfoBean.getReality();
            //不满12项时添加增加按钮
            if (realities.size() < maxSizePer)realities.add("add");
            listBeans.add(new AlbumnListBean("实景图",realities));
            //效果图
            List<String> designs = buildPicInfoBean.getDesign();
            if (designs.size() < maxSizePer)designs.add("add");
            listBeans.add(new AlbumnListBean("效果图",designs));
            //样板间
            List<String> model_rooms = buildPicInfoBean.getModel_room();
            if (model_rooms.size() < maxSizePer)model_rooms.add("add");
            listBeans.add(new AlbumnListBean("样板间",model_rooms));
            //配套
            List<String> matchings = buildPicInfoBean.getMatching();
            if (matchings.size() < maxSizePer)matchings.add("add");
            listBeans.add(new AlbumnListBean("配套图",matchings));
            //证件
            List<String> certificates = buildPicInfoBean.getCertificate();
            if (certificates.size() < maxSizePer)certificates.add("add");
            listBeans.add(new AlbumnListBean("证件图",certificates));
            Log.i(TAG,JSONObject.toJSONString(listBeans));
            // The order of sections here fixes the indexes used everywhere else: 0 is the sand
            // table, 1 is traffic, and 2 to 6 are the multi-image sections that the switch in
            // submit maps to fields.
            albumnAdapter.replaceData(listBeans);
        }
    }


    /**
     * Sizes the picker for the section in checkIndex, then runs the permission check, which is
     * what opens the picker.
     */
    public void setAlbumnSize(){
        int mutiSize = getMaxSize();
        // Cropping is enabled and forced on every pick.
        functionConfig = new FunctionConfig.Builder().setEnableCrop(true).setForceCrop(true).setMutiSelectMaxSize(mutiSize).build();
        getPermions_PHOTO(PERMISSIONS_PHOTO);
    }

    @Override
    public void callBackUploadAlbumn(Result result) {
        loadingView(false,"");
        showToast(result.getMsg());
        // Code 1 is success, and only then is the screen closed; otherwise it stays open showing
        // the toast.
        if (result.getCode() == 1){
            finish();
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_premisealbumn;
    }
    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit(){
        List<AlbumnListBean> list = albumnAdapter.getData();
        String sand_table = "", traffic = "", reality = "", design = "", model_room = "", matching = "", certificate = "";
        // Leaves out the add tile (on a copy, so the sections keep it), then stops at the first
        // section with no image and names it in the toast.
        for (int i = 0; i < list.size(); i++){
            List<String> imgs = new ArrayList<>(list.get(i).getImgs());
            if (imgs.contains("add")) imgs.remove("add");
            Log.i(TAG,"imgs-->" + JSONObject.toJSONString(imgs));
            if (imgs.size() == 0){
                showToast(list.get(i).getTitle() + "至少上传一张");
                return;
            }
            // The index picks the field: sections 0 and 1 send their single URL, and sections 2 to
            // 6 pass the whole list through SysUtils.splitArray.
            switch (i){
                case 0:
                    sand_table = imgs.get(0);
                    break;
                case 1:
                    traffic = imgs.get(0);
                    break;
                case 2:
                    reality = SysUtils.splitArray(imgs);
                    break;
                case 3:
                    design = SysUtils.splitArray(imgs);
                    break;
                case 4:
                    model_room = SysUtils.splitArray(imgs);
                    break;
                case 5:
                    matching = SysUtils.splitArray(imgs);
                    break;
                case 6:
                    certificate = SysUtils.splitArray(imgs);
                    break;
            }
        }
        Log.i(TAG,"执行上传");
        loadingView(true,"");
        mPresenter.upLoad(SysUtils.getToken(),sand_table,traffic,reality,design,model_room,matching,certificate);
    }

    /**
     * Holds the seven sections, which the callbacks, getMaxSize and submit all read and change by
     * index.
     */
    private AlbumnAdapter albumnAdapter = new AlbumnAdapter();

    public class AlbumnAdapter extends BaseQuickAdapter<AlbumnListBean,BaseViewHolder> {

        public AlbumnAdapter() {
            super(R.layout.item_albumn);
        }

        @Override
        protected void convert(BaseViewHolder helper, AlbumnListBean item) {
            List<String> imgs = item.getImgs();
            int itemPosition = helper.getAdapterPosition();
            // Sections 0 and 1 allow one image; the others allow maxSizePer.
            int maxSize = itemPosition == 0 || itemPosition == 1 ? 1 : maxSizePer;
            // The add tile isn't counted, so 5 URLs plus add shows (5/12).
            int currentSize = imgs.contains("add") ? imgs.size() - 1 : imgs.size();
            helper.setText(R.id.txt_title,item.getTitle() + "(" + currentSize + "/" + maxSize + ")");
            RecyclerView recyclerView = helper.getView(R.id.recyclewView_imgs);
            // A new layout manager and image adapter are made on every bind, so each section's
            // inner list is rebuilt from its current imgs.
            LinearLayoutManager layoutManager = new LinearLayoutManager(VPremiseAlbumnActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            // parentIndex ties each tile to its section for the click and delete handlers.
            ImageAdapter imageAdapter = new ImageAdapter(itemPosition);
            recyclerView.setAdapter(imageAdapter);
            imageAdapter.replaceData(imgs);
        }
    }

    /**
     * Shows one section's tiles. The string "add" draws the add icon with no delete button, and
     * any other string is loaded as an image URL.
     */
    public class ImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
        private int parentIndex = 0;
        public ImageAdapter(int parentIndex){
            super(R.layout.item_image_upload_albumn);
            this.parentIndex = parentIndex;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.imageView_item);
            ImageView imgDelete = helper.getView(R.id.imageView_delete);
            if (item.equals("add")){
                imageView.setImageResource(R.mipmap.img_add);
                imgDelete.setVisibility(View.GONE);
            }else {
                Log.i(TAG,"ITEM-->" + item);
                LoadImageUrl(imageView,item);
                imgDelete.setVisibility(View.VISIBLE);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In sections 0 and 1, tapping the image or the add tile opens the picker to
                    // replace it. In the other sections only the add tile opens it, and tapping an
                    // image does nothing.
                    if (parentIndex < 2){
                        checkIndex = parentIndex;
                        setAlbumnSize();
                    }else if (item.equals("add")){
                        checkIndex = parentIndex;
                        setAlbumnSize();
                    }
                }
            });

            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry at the tapped tile's position from the section's own list.
                    albumnAdapter.getItem(parentIndex).getImgs().remove(helper.getAdapterPosition());
                    // Multi-image sections get the add tile back if the list was full, so 12
                    // images with one deleted become 11 plus add. Single-image sections get the
                    // tile back once the list is empty.
                    if (parentIndex >= 2){
                        if (!albumnAdapter.getItem(parentIndex).getImgs().contains("add")){
                            albumnAdapter.getItem(parentIndex).getImgs().add("add");
                        }
                    }else {
                        if (albumnAdapter.getItem(parentIndex).getImgs().size() == 0){
                            albumnAdapter.getItem(parentIndex).getImgs().add("add");
                        }
                    }
                    // The whole list is redrawn, rebuilding every inner adapter with fresh
                    // positions.
                    albumnAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and the submit click handler declared with BindView and OnClick.
        ButterKnife.bind(this);

    }

    /**
     * Returns how many photos one pick may select. Sections 0 and 1 get 1. Otherwise it counts the
     * free slots as maxSizePer - list.size() + 1, since the list includes the add tile, then caps
     * the result at maxSizePer_everytime. For example, 5 images plus add gives 12 - 6 + 1 = 7,
     * capped to 6, and 8 plus add gives 4.
     */
    public int getMaxSize(){
        List<String> list = albumnAdapter.getItem(checkIndex).getImgs();
        int maxSize = checkIndex < 2 ? 1 : maxSizePer - list.size() + 1;
        Log.i(TAG,"maxSize--->" + maxSize);
        return maxSize > maxSizePer_everytime ? maxSizePer_everytime : maxSize;
    }
}
