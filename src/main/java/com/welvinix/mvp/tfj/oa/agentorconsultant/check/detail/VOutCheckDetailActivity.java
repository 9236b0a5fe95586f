/*
 * Shows one field-work check record. initView reads the "id" extra and, if it is non-empty, shows
 * a loading view and asks the presenter for the detail with action "3". callBackDetail hides the
 * loading view and fills in the location, time, type and remark, plus a horizontal row of
 * thumbnails. Tapping a thumbnail opens the image viewer, built from the same list and starting at
 * the tapped position.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail.COutCheckDetail.IVOutCheckDetail;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail.bean.CheckDetailbean;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.RoundAngleImageView;

import java.util.List;

public class VOutCheckDetailActivity extends BaseActivity<POutCheckDetailImpl> implements IVOutCheckDetail {
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    /**
     * Pixel width given to every thumbnail; initView sets it before any reply arrives, and
     * ImageAdapter reads it each time it binds a row.
     */
    private int width = 0;
    private ImageAdapter imageAdapter = new ImageAdapter();

    /**
     * Image viewer settings; they are built only when the record has images, and thumbnail clicks
     * read them.
     */
    private TransferConfig config;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("外勤详情");
        int screenWidth = SysUtils.getScreenWidth(this);
        // Gives about three thumbnails per screen width, e.g. a 1080 px screen with dip2px
        // returning 72 gives 360 − 72 = 288.
        width = screenWidth/3 - SysUtils.dip2px(this, 24);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleContent.setLayoutManager(manager);
        recycleContent.setAdapter(imageAdapter);
        Intent intent = getIntent();
        if (intent!=null){
            String id = intent.getStringExtra("id");
            // With no id, no request is made and the screen keeps its empty layout.
            if (!TextUtils.isEmpty(id)){
                loadingView(true,"");
                mPresenter.getCheckDetail(SysUtils.getToken(),id,"3");

            }
        }


    }


    @Override
    public void createPresenter() {
        mPresenter = new POutCheckDetailImpl(mContext, this);
    }

    @Override
    public void callBackDetail(Result<CheckDetailbean> result) {
        loadingView(false,"");
        // Only code 1 fills the screen; any other code just dismisses the loading view.
        if (result.getCode() == 1){
            CheckDetailbean data = result.getData();
            if (data == null){

            }else {
                String address = data.getAddress();
                String content = data.getContent();
                String create_time = data.getCreate_time();
                int worktype = data.getWorktype();
                tvType.setText(getTypeName(worktype));

                List<String> imgs = data.getImgs();
                // A null or empty image list leaves both the adapter and config untouched.
                if (imgs!=null&&imgs.size() > 0){
                    imageAdapter.replaceData(imgs);
                    // Built after replaceData so the viewer's source list is the adapter's current
                    // data, and it is bound to the iv_detial image inside each row.
                    config =TransferConfig.build()
                            .setSourceImageList(imageAdapter.getData())
                            .setProgressIndicator(new ProgressBarIndicator())
                            .setIndexIndicator(new NumberIndexIndicator())
                            .setJustLoadHitImage(true)
                            .bindRecyclerView(recycleContent,R.id.iv_detial);
                }



                tvBeizhu.setText(content);
                tvLocation.setText(address);
                tvTime.setText(create_time);
            }

        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_outcheckdetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Maps work types 1, 2 and 3 to fixed labels; any other value returns "", which leaves the
     * type field blank.
     */
    public String getTypeName(int type){
        String name = "";
        switch (type){
            case 1:
                name = "派单";
                break;
            case 2:
                name = "站街";
                break;
            case 3:
                name = "外出";
                break;
        }
        return  name;
    }
    /**
     * Binds image URLs as fixed-width thumbnails; as an inner class it reads the activity's width
     * and config.
     */
    public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
        public ImageAdapter() {
            super(R.layout.item_img_checkdetail);

        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            RoundAngleImageView view = (RoundAngleImageView) helper.getView(R.id.iv_detial);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Overrides the row layout's width so every thumbnail matches the width computed in
            // initView.
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
            LoadImageUrl(view,item);
            view.setOnClickListener(v -> {
                // The adapter position picks which image the viewer shows first, e.g. tapping the
                // third thumbnail opens at index 2.
                config.setNowThumbnailIndex(helper.getAdapterPosition());
                transferee.apply(config).show();
            });


        }
    }
}
