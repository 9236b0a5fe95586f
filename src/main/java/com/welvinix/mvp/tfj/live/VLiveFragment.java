/*
 * Shows a horizontal strip of four fixed tags above a two-column staggered grid of live entries,
 * which loads page by page through PLiveImpl with pull-to-refresh and load-more. initView sets up
 * both lists, asks for page 1 and then wires the refresh listener. Answers come back in
 * callBackLiveList, which replaces the grid on page 1 and appends on later pages. Tapping a tag
 * moves the highlight held in checkPosition, and tapping a grid cell opens LiveAudienceActivity
 * with that LiveBean's data.
 */
package com.welvinix.mvp.tfj.live;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.data.model.LiveRoom;
import com.hyphenate.tfj.live.ui.live.LiveAudienceActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseFragment;
import com.welvinix.mvp.tfj.live.bean.LiveBean;
import com.welvinix.mvp.tfj.live.bean.TagBean;
import com.welvinix.utils.GridSpacingItemDecoration;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class VLiveFragment extends BaseFragment<PLiveImpl> implements CLive.IVLive {
    @BindView(R.id.recycleView_tag) RecyclerView recycleViewTag;
    @BindView(R.id.recycleView_livedata) RecyclerView recycleViewLivedata;
    @BindView(R.id.ll_nodata) LinearLayout llNodata;
    @BindView(R.id.smartFresh) SmartRefreshLayout smartFresh;

    /**
     * Adapter index of the highlighted tag; 0 selects the first tag at start.
     */
    private int checkPosition = 0;
    /**
     * Created along with the fragment; as inner classes they read checkPosition and the fragment's
     * activity.
     */
    private QuickAdapter_Tag quickAdapter_tag = new QuickAdapter_Tag();
    private QuickAdapter_Live quickAdapter_live = new QuickAdapter_Live();
    /**
     * One-based page number; pageNum is the page size sent with each request.
     */
    private int page = 1;
    private int pageNum = 20;

    public static VLiveFragment newInstance() {
        VLiveFragment fragment = new VLiveFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_live;
    }

    @Override
    protected void initView() {
        //标签列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycleViewTag.setLayoutManager(linearLayoutManager);
        recycleViewTag.setAdapter(quickAdapter_tag);
        //假数据
        List<TagBean> tagBeans = new ArrayList<>();
        tagBeans.add(new TagBean("全部"));
        tagBeans.add(new TagBean("别墅豪宅"));
        tagBeans.add(new TagBean("优惠促销"));
        tagBeans.add(new TagBean("正在直播"));
        quickAdapter_tag.replaceData(tagBeans);

        //网格列表
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE leaves gaps between the two columns as they are instead of re-laying
        // out items to close them.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recycleViewLivedata.setLayoutManager(staggeredGridLayoutManager);
        recycleViewLivedata.setAdapter(quickAdapter_live);
        recycleViewLivedata.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        recycleViewLivedata.setItemAnimator(new DefaultItemAnimator());
        // The first request goes out before the listener is set; its answer still arrives in
        // callBackLiveList with page at 1.
        getData();

        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so callBackLiveList appends the answer; onRefresh
                // resets it to 1 so the answer replaces the grid.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getData();
            }
        });

    }

    /***
     *获取直播列表
     */
    public void getData() {
        mPresenter.getLiveList(page,pageNum);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PLiveImpl(mContext, this);
    }

    /**
     * 标签列表的适配器
     */
    public class QuickAdapter_Tag extends BaseQuickAdapter<TagBean, BaseViewHolder> {

        public QuickAdapter_Tag() {
            super(R.layout.item_tag);
        }

        @Override
        protected void convert(BaseViewHolder helper, TagBean item) {
            RelativeLayout rl_out = helper.getView(R.id.rl_out);
            TextView textView_name = helper.getView(R.id.textView_name);

            textView_name.setText(item.getName());
            // The row whose position equals checkPosition gets white text on the main background,
            // and every other row gets gray text on the gray background. The eight-digit color
            // gives alpha first, then red, green and blue.
            textView_name.setTextColor(Color.parseColor(helper.getPosition() == checkPosition ? "#ffffff" : "#ffbfc2cc"));
            rl_out.setBackgroundResource(helper.getPosition() == checkPosition ? R.drawable.shape_background_main_2 : R.drawable.shape_background_gray_2);
            //标签选择
            rl_out.setOnClickListener(o -> {
                // The position is read at click time. Example: tapping the third tag sets
                // checkPosition to 2, and notifyDataSetChanged rebinds every row, so the old
                // highlight turns gray and row 2 turns white.
                checkPosition = helper.getPosition();
                quickAdapter_tag.notifyDataSetChanged();
            });
        }
    }

    /**
     * 直播列表的网格列表数据
     */
    public class QuickAdapter_Live extends BaseQuickAdapter<LiveBean, BaseViewHolder> {
        public QuickAdapter_Live() {
            super(R.layout.item_live);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveBean bean) {
            //根据position来改变背景高度
            RelativeLayout rl_top = helper.getView(R.id.rl_top);
            ViewGroup.LayoutParams layoutParams = rl_top.getLayoutParams();
            // Every third cell by adapter position is taller: positions 0 to 5 get 140, 100, 100,
            // 140, 100, 100 dp. Both branches set a height, so a recycled cell never keeps its
            // last item's height.
            if (helper.getAdapterPosition() % 3 == 0) {
                layoutParams.height = SysUtils.dip2px(VLiveFragment.this.getActivity(), 140);
            } else {
                layoutParams.height = SysUtils.dip2px(VLiveFragment.this.getActivity(), 100);
            }
            rl_top.setLayoutParams(layoutParams);

            //加载图像
            RoundAngleImageView imageView_top = helper.getView(R.id.imageView_top);
            LoadImageUrl(imageView_top, bean.getImg());

            helper.setText(R.id.txt_title, bean.getTitle());
            //跳转直播页面
            helper.getView(R.id.ll_out).setOnClickListener(p -> {
                // The same hx_live_id serves as both the room id and the chat room id; the cover
                // is the entry's image.
                LiveRoom liveRoom = new LiveRoom();
                liveRoom.setId(bean.getHx_live_id());
                liveRoom.setCover(bean.getImg());
                liveRoom.setChatroomId(bean.getHx_live_id());

                // pid and live_sum_people are passed on as strings by concatenating them with an
                // empty string.
                LiveAudienceActivity.actionStart(
                        getVLiveFragment().getActivity(),
                        liveRoom, "", "" + bean.getPid()
                        , bean.getMoney()
                        , bean.getHead_img()
                        , bean.getNickname()
                        , bean.getLive_sum_people() + "");
            });

        }

        private VLiveFragment getVLiveFragment() {
            // Gives the click lambda a reference to the enclosing fragment for its activity.
            return VLiveFragment.this;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackLiveList(Result<List<LiveBean>> liveBeanResult) {
        loadingView(false,"");
        // Only code 1 counts as success. Any other code stops both spinners and, for a later page,
        // takes page back by one so that the same page is requested again.
        if(liveBeanResult.getCode()==1){
            List<LiveBean> list= liveBeanResult.getData();
            if(page==1){
                // A null or empty first page shows the no-data view, disables load-more and clears
                // the grid, so a refresh that finds nothing also removes old cells.
                if(list==null||list.size()==0){
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    quickAdapter_live.replaceData(new ArrayList<>());
                }else{
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    quickAdapter_live.replaceData(list);
                }
                smartFresh.finishRefresh();
            }else{
                // A null or empty later page stops the spinner, shows a no-more-data toast and
                // turns load-more off; page keeps its raised value until a refresh resets it.
                if(list==null||list.size()==0){
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                }else{
                    quickAdapter_live.addData(list);
                    smartFresh.finishLoadMore();
                }
            }
        }else{
            if(page>1){
                // Example: a load-more raises page from 3 to 4; if that answer fails, page returns
                // to 3, so the next load-more asks for page 4 again.
                page--;
            }
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }


}
