/*
 * Shows a row of five video categories built from a JSON intent extra, and a two-column grid of
 * the videos in the selected category. initView parses the "data" extra into a BuildVideoInfoBean
 * and wraps each of its five video lists in a labelled VideoDetailBean. It feeds those to the
 * horizontal tag list and fills the grid with the first category. Tapping a tag in
 * QuickAdapter_Tag updates checkPosition and redraws the tags so only that one is highlighted. It
 * then gives the grid a new VideoAdapter holding that category's videos, so initView and the tag
 * adapter share checkPosition, the cell size and the grid.
 */
package com.welvinix.mvp.tfj.detail.video;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.welvinix.comm.adapter.VideoAdapter;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.bean.VideoDetailBean;
import com.welvinix.mvp.tfj.detail.image.CImageDetail;
import com.welvinix.mvp.tfj.detail.image.PImageDetailImpl;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.BuildVideoInfoBean;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.VideoBean;
import com.welvinix.utils.MyGridLayoutManager;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

/**
 * 踩盘视频
 */

public class VVideoDetailActivity extends BaseActivity<PImageDetailImpl> implements CImageDetail.IVImageDetail {
    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.recyclew_tag)
    RecyclerView recyclewTag;
    VideoAdapter videoAdapter;
    MyGridLayoutManager myGridLayoutManager;
    /**
     * Categories in tag order; index 0 is shown on start, matching checkPosition's initial value
     * of 0.
     */
    List<VideoDetailBean> imageDetailDataBeans = new ArrayList<>();
    /**
     * Cell size handed to every VideoAdapter; set once in initView and reused on each tag tap.
     */
    int imageWidth = 0;
    int imageHeight = 0;
    private QuickAdapter_Tag quickAdapter_tag = new QuickAdapter_Tag();
    /**
     * Index of the highlighted tag; convert compares each row's position against it.
     */
    private int checkPosition = 0;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("踩盘视频");
        Intent intent = getIntent();
        LinearLayoutManager lin = new LinearLayoutManager(this);
        lin.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclewTag.setLayoutManager(lin);
        recyclewTag.setAdapter(quickAdapter_tag);

        myGridLayoutManager = new MyGridLayoutManager(this, 2);
        // Each cell is half the screen less a margin: if getWidth returns 1080 and dip2px(this,
        // 24) returns 72, the width is 540 - 72 = 468, while the height is a fixed 150 passed
        // through dip2px.
        imageWidth = SysUtils.getWidth(this) / 2 - SysUtils.dip2px(this, 24);
        imageHeight = SysUtils.dip2px(this, 150);
        if (intent != null) {
            String data = getIntent().getStringExtra("data");
            Log.i(TAG, "data-->" + data);
            // If the parse yields null, the check below skips all list setup and both lists stay
            // empty.
            BuildVideoInfoBean buildVideoInfoBean = JSON.parseObject(data, BuildVideoInfoBean.class);
            if (buildVideoInfoBean != null) {
                // Each category pairs its label with the matching list from the bean; the order of
                // the adds below is the tag order.
                VideoDetailBean sy = new VideoDetailBean("沙盘", buildVideoInfoBean.getSand_table());
                VideoDetailBean wzt = new VideoDetailBean("位置图", buildVideoInfoBean.getLocation());
                VideoDetailBean hj = new VideoDetailBean("环境", buildVideoInfoBean.getSurroundings());
                VideoDetailBean hxt = new VideoDetailBean("户型图", buildVideoInfoBean.getHouse_type());
                VideoDetailBean yfj = new VideoDetailBean("样板间", buildVideoInfoBean.getModel_room());

                imageDetailDataBeans.add(sy);
                imageDetailDataBeans.add(wzt);
                imageDetailDataBeans.add(hj);
                imageDetailDataBeans.add(hxt);
                imageDetailDataBeans.add(yfj);

                // Tag rows follow this list's order, so a row position picks the same category
                // through getItem on a click.
                quickAdapter_tag.replaceData(imageDetailDataBeans);
                if (imageDetailDataBeans.size() > 0) {
                    List<VideoBean> list = imageDetailDataBeans.get(0).getVideoBeans();
                    recyclewContent.setLayoutManager(myGridLayoutManager);
                    videoAdapter = new VideoAdapter(imageWidth, imageHeight, this);
                    recyclewContent.setAdapter(videoAdapter);
                    // A category with a null video list leaves the grid empty instead of failing.
                    if (list != null) {
                        videoAdapter.replaceData(list);
                    }

                }


            }
        }
    }


    @Override
    public void createPresenter() {
        mPresenter = new PImageDetailImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_imagedetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call runs.
        ButterKnife.bind(this);

    }


    /**
     * Left empty, so presenter calls to show or hide loading have no visible effect.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }


    /**
     * tag标签
     */
    public class QuickAdapter_Tag extends BaseQuickAdapter<VideoDetailBean, BaseViewHolder> {

        public QuickAdapter_Tag() {
            // Every tag row inflates item_tag, which must contain rl_out and textView_name for
            // convert to work.
            super(R.layout.item_tag);
        }

        @Override
        protected void convert(BaseViewHolder helper, final VideoDetailBean item) {
            RelativeLayout rl_out = helper.getView(R.id.rl_out);
            TextView textView_name = helper.getView(R.id.textView_name);

            textView_name.setText(item.getName());
            // Text colour and background both depend only on checkPosition, so a
            // notifyDataSetChanged is enough to move the highlight.
            textView_name.setTextColor(Color.parseColor(helper.getPosition() == checkPosition ? "#ffffff" : "#ffbfc2cc"));
            rl_out.setBackgroundResource(helper.getPosition() == checkPosition ? R.drawable.shape_background_main_2 : R.drawable.shape_background_gray_2);

            // The click subscription is registered through addDisposable on a tag's first bind.
            if (rl_out.getTag(R.id.rl_out) != null) {
                return;
            }
            // The tag under the rl_out id marks a recycled row as already subscribed, so rebinding
            // it adds no second click stream.
            rl_out.setTag(R.id.rl_out, Boolean.TRUE);
            addDisposable(RxView.clicks(rl_out)
                    .throttleFirst(2, TimeUnit.SECONDS)//2秒钟内只取第一次点击
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            // The position and its item are read when the click happens, not
                            // when the tag was bound.
                            checkPosition = helper.getPosition();
                            quickAdapter_tag.notifyDataSetChanged();
                            // Each tap sets the layout manager again and attaches a new
                            // VideoAdapter, so the grid shows only the chosen category.
                            recyclewContent.setLayoutManager(myGridLayoutManager);
                            videoAdapter = new VideoAdapter(imageWidth, imageHeight, VVideoDetailActivity.this);
                            recyclewContent.setAdapter(videoAdapter);
                            // A null video list leaves the new adapter empty rather than calling
                            // replaceData with null.
                            if (getItem(checkPosition).getVideoBeans() != null) {
                                videoAdapter.replaceData(getItem(checkPosition).getVideoBeans());
                            }



                        }
                    }));
        }

    }

}
