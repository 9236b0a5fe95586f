/*
 * Shows a paged, pull-to-refresh list of commission records of one type and lets the user confirm
 * an amount, upload a proof image or send an appeal for each row. initView reads the type, sets up
 * the picker config and refresh listener, and then getData asks the presenter for page `page` of
 * `pageNum` items. The presenter answers through callBackList, callBackUpload, callBackConfirm and
 * callBackShensu, and each of them first hides the loading view that the request showed. The page
 * counter, the tapped row index imagePosition and the picked path are fields shared by the
 * adapter's click handlers, the permission and picker callbacks and the presenter callbacks. Rows
 * with show status 2 or 9 get an action panel whose confirm/appeal mode is stored on the bean and
 * redrawn through notifyItemChanged.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.jingji;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseFragment;
import com.welvinix.mvp.tfj.per.edit.yongjin.detail.VYongJInDetailActivity;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.jingji.bean.YongJinListJingjiBean;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public  class VYongjinListJingjiFragment extends BaseFragment<PYongjinListJingjiImpl> implements CYongjinJingjiList.IVYongjinList {

    @BindView(R.id.recyclew_content)
    RecyclerView  recyclewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout  llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    /**
     * type is sent with every list request; page is 1-based and moves with refresh and load-more;
     * pageNum is the page size sent with each request.
     */
    private int type = 0;
    private int page = 1;
    private int pageNum = 20;

    /**
     * 请求拍照和相册权限的requestCode
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;
    /**
     * All three permissions are checked together before the photo picker opens.
     */
    private static String[] PERMISSIONS_PHOTO = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private FunctionConfig functionConfig = null;
    private AlertView photoPickerDialog;
    /**
     * Overwritten only when the picker returns at least one photo, so otherwise it keeps the last
     * picked path.
     */
    String path ="";

    /**
     * Adapter position of the row whose upload tile was tapped; callBackUpload writes the returned
     * URL into that row, so it must still index the same row when the upload answers.
     */
    private int imagePosition=0;

    public VYongjinListJingjiFragment() {
    }

    /**
     * type is kept in this field and also in the arguments, so it is restored on recreation.
     */
    @SuppressLint("ValidFragment")
    public VYongjinListJingjiFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    public static VYongjinListJingjiFragment newInstance( int type){
        VYongjinListJingjiFragment fragment = new VYongjinListJingjiFragment(type);
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        // Arguments take priority so a fragment re-created through the no-arg constructor gets its
        // type back; if the key is absent, the current field value is kept.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        // Crop and edit are allowed but not forced, and at most one photo can be picked.
        functionConfig = new FunctionConfig.Builder()
                .setEnableCrop(true)
                .setForceCrop(false)
                .setEnableEdit(true)
                .setMutiSelectMaxSize(1)
                .build();
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If this request fails, callBackList steps page back by one.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes callBackList replace the rows instead of appending
                // them.
                page=1;
                getData();
            }
        });
        recyclewContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclewContent.setAdapter(yongJinAdapter);
        // The first load runs without the refresh header, so callBackList's finishRefresh closes
        // nothing that is open.
        getData();
    }

    public void getData(){
        loadingView(true,"");
        mPresenter.getList(SysUtils.getToken(),type,page,pageNum);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_yongjinlist;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void createPresenter() {
        mPresenter = new PYongjinListJingjiImpl(mContext,this);
    }


    /**
     * Code 1 means success; any other code rolls back the page and closes both the refresh and
     * load-more indicators, because the callback cannot tell which gesture started the request.
     */
    @Override
    public void callBackList(Result<List<YongJinListJingjiBean>> bean) {
        loadingView(false,"");
        if (bean.getCode() == 1){
            List<YongJinListJingjiBean> data = bean.getData();
            // On page 1 the list is replaced: an empty or null result shows the no-data view,
            // empties the adapter and turns off load-more until a later refresh returns rows.
            if (page==1){
                if (data==null||data.size()==0){
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    yongJinAdapter.replaceData(new ArrayList<YongJinListJingjiBean>());
                }else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    yongJinAdapter.replaceData(data);
                }
                smartFresh.finishRefresh();
            }else {
                // An empty later page means the end of the list: load-more is turned off and a
                // toast is shown, while the rows already loaded stay.
                if (data==null||data.size()==0){
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                }else {
                    yongJinAdapter.addData(data);
                    smartFresh.finishLoadMore();
                }
            }
        }else {
            // For example, a failed load of page 3 leaves page at 2, so the next load-more asks
            // for page 3 again; page 1 is never decremented.
            if (page > 1) {
                page--;
            }
            smartFresh.finishLoadMore();
            smartFresh.finishRefresh();
        }
    }

    /**
     * The server message is shown whatever the code; on success the first URL is stored in row
     * imagePosition and that row is rebound, so its tile shows the image and its confirm button
     * can send the URL.
     */
    @Override
    public void callBackUpload(Result<List<String>> bean) {
        loadingView(false,"");
        showToast(bean.getMsg());
        if (bean.getCode() == 1){
            List<String> data = bean.getData();
            if (data!=null&&data.size()>0){
                String url = data.get(0);
                yongJinAdapter.getItem(imagePosition).setImageUrl(url);
                yongJinAdapter.notifyItemChanged(imagePosition);
            }
        }
    }

    @Override
    public void callBackConfirm(Result bean) {
        loadingView(false,"");
        // On success, autoRefresh triggers onRefresh, which reloads from page 1 so the row shows
        // its new status.
        if (bean.getCode() == 1){
            ToastUtil.showImageToast(getActivity(),R.mipmap.confirm_success); //确认成功
            smartFresh.autoRefresh();
        }else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void callBackShensu(Result bean) {
        loadingView(false,"");
        // The message is shown for both success and failure; only success reloads the list from
        // page 1.
        showToast(bean.getMsg());

        if (bean.getCode() == 1){
            smartFresh.autoRefresh();
        }
    }


    /**
     * Builds and shows the camera/gallery picker; a picked photo is uploaded at once and the
     * result arrives in callBackUpload.
     */
    private void showImage(){
        photoPickerDialog = AlertUtils.photoPicker(getActivity(), functionConfig,
                new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {

                        // 1000: 拍照, 1001: 相册
                        if (reqeustCode == 1000) {
                            Log.i(TAG, "REQUEST_CODE_CAMERA");
                            if (resultList!=null&&resultList.size()>0){
                                path = resultList.get(0).getPhotoPath();
                            }
                        } else if (reqeustCode == 1001) {
                            Log.i(TAG, "REQUEST_CODE_GALLERY");
                            if (resultList!=null&&resultList.size()>0){
                                path = resultList.get(0).getPhotoPath();
                            }
                        }
                        // The upload starts after either branch, using whatever path then holds.
                        loadingView(true,"");
                        mPresenter.uploadFile(path);
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {
                    }
                }, false);
        photoPickerDialog.show();
    }
    /**
     * With all permissions granted the picker opens at once; after an earlier refusal an
     * explanation dialog is shown and its OK button requests them again; after a refusal with
     * "don't ask again" the request is made directly.
     */
    public void getPermions_PHOTO(String[] PERMISSIONS) {

        PermissionUtils.checkMorePermissions(getActivity(), PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");
                showImage();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                showExplainDialog(permission, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.requestMorePermissions(getActivity(), PERMISSIONS, REQUEST_CODE_PERMISSIONS);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                //申请权限
                PermissionUtils.requestMorePermissions(getActivity(), PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            }
        });
    }


    /**
     * The dialog has only a positive button, and that button runs the given listener.
     */
    private void showExplainDialog(String[] permissions, DialogInterface.OnClickListener onOkClick) {
        new AlertDialog.Builder(getActivity())
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", onOkClick)
                .show();
    }

    /**
     * Inner class because its click handlers use the fragment's presenter, imagePosition and
     * helper methods.
     */
    public class YongJinAdapter extends BaseQuickAdapter<YongJinListJingjiBean, BaseViewHolder> {
        public YongJinAdapter() {
            super(R.layout.item_yongjinlist);
        }
        @Override
        protected void convert(BaseViewHolder holder, YongJinListJingjiBean bean) {
            TextView companyView = holder.getView(R.id.tv_company);
            View centerView = holder.getView(R.id.view_center);
            TextView tv_money = holder.getView(R.id.tv_money);
            TextView tv_confirm_price = holder.getView(R.id.tv_confirm_money);
            tv_confirm_price.setText("请确认金额："+bean.getPrice());
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_status = holder.getView(R.id.tv_status);
            int  status = bean.getStatus();
            String price = bean.getPrice();
            // The claimed amount is hidden when price is empty, "0" or "0.00"; a value such as
            // "0.0" still shows.
            boolean ifshow = !TextUtils.isEmpty(price) && !price.equals("0") && !price.equals("0.00");
            tv_money.setVisibility(ifshow ? View.VISIBLE : View.GONE);
            tv_money.setText("申请的佣金："+bean.getPrice());
            companyView.setText("申请楼盘："+bean.getProject_name());
            tv_time.setText("申请时间："+bean.getLast_time());

            tv_status.setText(SysUtils.getStatusName(bean.getShow_status(),false));
            tv_status.setTextColor(SysUtils.getStatusColor(getActivity(),bean.getShow_status()));
            LinearLayout ll_below = holder.getView(R.id.ll_below);
            int show_status = bean.getShow_status();
            // Visibility is set in both directions because a reused item view may have shown the
            // panel for another row.
            ll_below.setVisibility(show_status == 2 || show_status ==9 ? View.VISIBLE : View.GONE);
            LinearLayout llOut = holder.getView(R.id.ll_out);
            llOut.setOnClickListener(view ->
                startActivity(new Intent(getActivity(), VYongJInDetailActivity.class).putExtra("id",""+ bean.getId()))
            );
            if (show_status==2 || show_status ==9){
                // ifConfirm chooses confirm mode (true) or appeal mode (false); it lives only on
                // the loaded bean and is switched by the two buttons.
                boolean ifConfirm = bean.isIfConfirm();

                //申诉
                RelativeLayout rl_shensu = holder.getView(R.id.rl_shensu);
                LinearLayout ll_confirm = holder.getView(R.id.ll_confirm);
                EditText edt_info = holder.getView(R.id.edt_info);
                ImageView iv_upload = holder.getView(R.id.iv_upload);
                Button btn_shensu = holder.getView(R.id.btn_shensu);
                Button btn_confirm = holder.getView(R.id.btn_confirm);

                // The appeal area shows only in appeal mode; the confirm panel shows only in
                // confirm mode and when settlement_type is not 1.
                rl_shensu.setVisibility(ifConfirm?View.GONE:View.VISIBLE);
                int settlement_type = bean.getSettlement_type();
                ll_confirm.setVisibility(ifConfirm&&settlement_type!=1?View.VISIBLE:View.GONE);
                // The button for the current mode gets the filled background and white text, the
                // other the outline and main colour.
                btn_shensu.setBackgroundResource(ifConfirm?R.drawable.stroke_main_4dp: R.drawable.shape_background_main_4);
                btn_confirm.setBackgroundResource(!ifConfirm?R.drawable.stroke_main_4dp: R.drawable.shape_background_main_4);
                btn_confirm.setTextColor(ifConfirm?getResources().getColor(R.color.white):getResources().getColor(R.color.mainColor));
                btn_shensu.setTextColor(!ifConfirm?getResources().getColor(R.color.white):getResources().getColor(R.color.mainColor));

                // Read at bind time; callBackUpload rebinds the row after setting a new URL, so
                // this value stays current.
                String url = bean.getImageUrl();

                // With settlement_type 1 the amount is confirmed without a voucher. Otherwise a
                // tap in appeal mode only switches the row to confirm mode, and a tap in confirm
                // mode needs an uploaded URL: without one a tip toast is shown and nothing is
                // sent.
                btn_confirm.setOnClickListener(view -> {
                    if (settlement_type == 1){
                        loadingView(true,"");
                        //确认金额
                        mPresenter.confirmMoney(SysUtils.getToken(),String.valueOf(bean.getId()),"");
                    }else {
                        if (ifConfirm){
                            if (TextUtils.isEmpty(url)){
                                //请上传凭证
                                ToastUtil.showImageToast(getActivity(),R.mipmap.tip_noimg);
                                return;
                            }
                            loadingView(true,"");
                            //确认金额
                            mPresenter.confirmMoney(SysUtils.getToken(),String.valueOf(bean.getId()),url);
                        }else {
                            // getAdapterPosition gives the row's current place, which may differ
                            // from where it was when bound.
                            yongJinAdapter.getItem(holder.getAdapterPosition()).setIfConfirm(true);
                            notifyItemChanged(holder.getAdapterPosition());
                        }
                    }
                });

                // The appeal button shows only when cash_pledge_status is 1 or settlement_type is
                // 1.
                btn_shensu.setVisibility(bean.getCash_pledge_status() == 1||settlement_type == 1 ?View.VISIBLE:View.GONE);
                // The button only switches a row back from confirm mode to appeal mode; in appeal
                // mode a tap does nothing.
                btn_shensu.setOnClickListener(view -> {
                    if (ifConfirm){
                        yongJinAdapter.getItem(holder.getAdapterPosition()).setIfConfirm(false);
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                });


                // A row without a voucher shows the add tile, also when its view showed another row's.
                if (!TextUtils.isEmpty(url)){
                    LoadImageUrl(iv_upload,url);
                }else {
                    iv_upload.setImageResource(R.mipmap.img_add);
                }

                // The row is recorded before the permission check, because the picker and upload
                // callbacks that follow read imagePosition.
                iv_upload.setOnClickListener(view -> {
                    imagePosition = holder.getAdapterPosition();
                    getPermions_PHOTO(PERMISSIONS_PHOTO);
                });

                if (!ifConfirm){
                    // Blank text after trimming gets a toast and no request; otherwise the appeal
                    // goes to the presenter and the answer arrives in callBackShensu.
                    holder.getView(R.id.btn_send).setOnClickListener(view -> {
                        String info = edt_info.getText().toString().trim();
                        if (TextUtils.isEmpty(info)){
                            showToast("请输入申诉信息");
                            return;
                        }
                        loadingView(true,"");
                        mPresenter.shensu(SysUtils.getToken(),String.valueOf(bean.getId()),info);
                    });
                }
            }

        }
    }

    /**
     * Created with the fragment, so it exists before initView attaches it to the RecyclerView.
     */
    private YongJinAdapter yongJinAdapter = new YongJinAdapter();



}
