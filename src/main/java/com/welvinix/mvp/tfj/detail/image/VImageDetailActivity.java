/*
 * Shows pictures grouped into seven categories. A horizontal tag strip picks a category, and a
 * two-column grid below shows that category's image URLs. initView parses a HouseImageBean from
 * the JSON "data" extra, builds the category list, fills the tag adapter and opens the grid on the
 * first category. QuickAdapter_Tag draws each tag and highlights the row at checkPosition. A click
 * on a tag moves checkPosition and rebuilds the grid's TransferConfig and ImageAdapter for the
 * chosen category.
 */
package com.welvinix.mvp.tfj.detail.image;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hyphenate.tfj.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.welvinix.comm.adapter.ImageAdapter;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.bean.HouseImageBean;
import com.welvinix.mvp.tfj.detail.image.bean.ImageDetailDataBean;
import com.welvinix.utils.MyGridLayoutManager;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VImageDetailActivity extends BaseActivity<PImageDetailImpl> implements CImageDetail.IVImageDetail {

    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.recyclew_tag)
    RecyclerView recyclewTag;
    /**
     * Categories in tag order, filled once in initView and read by both the tag adapter and the
     * grid setup.
     */
    List<ImageDetailDataBean> imageDetailDataBeans = new ArrayList<>();
    /**
     * Cell size handed to every ImageAdapter; it is set in initView before any adapter is built.
     */
    int imageWidth = 0;
    int imageHeight = 0;
    ImageAdapter imageAdapter;
    MyGridLayoutManager myGridLayoutManager;
    /**
     * Created at field initialisation so initView can attach it to the strip before the categories
     * are known.
     */
    private QuickAdapter_Tag quickAdapter_tag = new QuickAdapter_Tag();
    /**
     * Index of the highlighted tag, read by convert on every bind; it starts at 0 to match the
     * category the grid shows first.
     */
    private int checkPosition = 0;


    @Override
    public int setContentViewId() {
        return R.layout.activity_imagedetail;
    }


    @Override
    public void createPresenter() {
        mPresenter = new PImageDetailImpl(mContext, this);
    }


    @Override
    protected void initView() {
        super.initView();
        setTitleText("图片");
        Intent data = getIntent();
        LinearLayoutManager lin = new LinearLayoutManager(this);
        lin.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclewTag.setLayoutManager(lin);
        recyclewTag.setAdapter(quickAdapter_tag);
        myGridLayoutManager = new MyGridLayoutManager(this, 2);
        // Half the width from SysUtils.getWidth less SysUtils.dip2px(this, 24); e.g. if getWidth
        // returns 1080 and dip2px returns 72, each cell is 540 - 72 = 468 wide.
        imageWidth = SysUtils.getWidth(this) / 2 - SysUtils.dip2px(this, 24);
        imageHeight = SysUtils.dip2px(this, 150);
        if (data != null) {
            String jsonData = getIntent().getStringExtra("data");
            HouseImageBean houseImageBean = JSON.parseObject(jsonData, HouseImageBean.class);
            String sand_table = houseImageBean.getSand_table();
            List<String> list = new ArrayList<>();
            // The sand table value is one string, so it is wrapped in a one-item list, or left as
            // an empty list when blank, to fit ImageDetailDataBean.
            if (!TextUtils.isEmpty(sand_table)) {
                list.add(sand_table);
            }
            ImageDetailDataBean dataBean = new ImageDetailDataBean("沙盘图", list);
            ImageDetailDataBean dataBean2 = new ImageDetailDataBean("交通图", houseImageBean.getTraffic());
            ImageDetailDataBean dataBean3 = new ImageDetailDataBean("实景图", houseImageBean.getReality());
            ImageDetailDataBean dataBean4 = new ImageDetailDataBean("效果图", houseImageBean.getDesign());
            ImageDetailDataBean dataBean5 = new ImageDetailDataBean("样板间", houseImageBean.getModel_room());
            ImageDetailDataBean dataBean6 = new ImageDetailDataBean("配套图", houseImageBean.getMatching());
            ImageDetailDataBean dataBean7 = new ImageDetailDataBean("证件图", houseImageBean.getCertificate());

            // Tag order differs from construction order: design, reality, model room, matching,
            // sand table, traffic, then certificates.
            imageDetailDataBeans.add(dataBean4);
            imageDetailDataBeans.add(dataBean3);
            imageDetailDataBeans.add(dataBean5);
            imageDetailDataBeans.add(dataBean6);
            imageDetailDataBeans.add(dataBean);
            imageDetailDataBeans.add(dataBean2);
            imageDetailDataBeans.add(dataBean7);
            quickAdapter_tag.replaceData(imageDetailDataBeans);
        }

        // With no categories the grid gets no layout manager or adapter at all; otherwise it
        // starts on index 0, the tag that checkPosition highlights first.
        if (imageDetailDataBeans.size() > 0) {
            List<String> urls = imageDetailDataBeans.get(0).getUrls();

            // The config is tied to the grid and to the row image view id, so the viewer opens on
            // the tapped cell; the tag click handler repeats this same setup for the chosen
            // category.
            TransferConfig build = TransferConfig.build()
                    .setSourceImageList(urls)
                    .setProgressIndicator(new ProgressBarIndicator())
                    .setIndexIndicator(new NumberIndexIndicator())
                    .setJustLoadHitImage(true)
                    .bindRecyclerView(recyclewContent, R.id.imageVIew_detail);
            recyclewContent.setLayoutManager(myGridLayoutManager);
            // transferee is inherited from the base activity; the adapter gets the config and cell
            // size, and replaceData then supplies the URLs to show.
            imageAdapter = new ImageAdapter(build, transferee, imageWidth, imageHeight);
            recyclewContent.setAdapter(imageAdapter);
            imageAdapter.replaceData(urls);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Draws each category as a tag row and owns the click subscription that switches the grid to
     * that category.
     */
    public class QuickAdapter_Tag extends BaseQuickAdapter<ImageDetailDataBean, BaseViewHolder> {


        public QuickAdapter_Tag() {
            super(R.layout.item_tag);
        }

        @Override
        protected void convert(BaseViewHolder helper, ImageDetailDataBean item) {
            RelativeLayout rl_out = helper.getView(R.id.rl_out);
            TextView textView_name = helper.getView(R.id.textView_name);
            textView_name.setText(item.getName());
            // The row whose position equals checkPosition gets white text and the main background,
            // and every other row gets grey.
            textView_name.setTextColor(Color.parseColor(helper.getPosition() == checkPosition ? "#ffffff" : "#ffbfc2cc"));
            rl_out.setBackgroundResource(helper.getPosition() == checkPosition ? R.drawable.shape_background_main_2 : R.drawable.shape_background_gray_2);
            // Only the first click in each 2-second window passes. The subscription is made on a
            // row's first bind and handed to addDisposable.
            if (rl_out.getTag(R.id.rl_out) != null) {
                return;
            }
            rl_out.setTag(R.id.rl_out, Boolean.TRUE);
            // helper.getPosition() is read when the click arrives, so a recycled row reports the
            // item it shows now rather than the one it showed when it subscribed.
            addDisposable(RxView.clicks(rl_out).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
                checkPosition = helper.getPosition();
                // Rebinding every tag clears the old highlight and draws the new one.
                quickAdapter_tag.notifyDataSetChanged();


                // A new config and adapter are built each time rather than updating the old ones,
                // so the viewer's source list always matches the URLs in the grid.
                TransferConfig build = TransferConfig.build()
                        .setSourceImageList(getItem(checkPosition).getUrls())
                        .setProgressIndicator(new ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setJustLoadHitImage(true)
                        .bindRecyclerView(recyclewContent, R.id.imageVIew_detail);
                recyclewContent.setLayoutManager(myGridLayoutManager);
                imageAdapter = new ImageAdapter(build, transferee, imageWidth, imageHeight);
                recyclewContent.setAdapter(imageAdapter);
                imageAdapter.replaceData(getItem(checkPosition).getUrls());

            }));
        }
    }

}
