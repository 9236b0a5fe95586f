/*
 * Shows a paged, keyword-searchable news list under a horizontal row of tags, and opens a detail
 * screen for a tapped item. initView sets up both lists, wires pull-to-refresh (page reset to 1)
 * and load-more (page incremented) to getData, and requests the first page. The search box's send
 * or Enter action goes through the same refresh path. The presenter answers through callBackTags,
 * callBackList and callBackDetail. callBackList reads the shared page field to decide whether to
 * replace or append rows, and steps it back when a request fails.
 */
package com.welvinix.mvp.tfj.home.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.home.news.bean.NewDetailBean;
import com.welvinix.mvp.tfj.home.news.bean.NewTagBean;
import com.welvinix.mvp.tfj.home.news.bean.NewsBean;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

public class VNewsListActivity extends BaseActivity<PNewsListImpl> implements CNewsList.IVNewsList {


    @BindView(R.id.recyclew_tag)
    RecyclerView recyclewTag;
    @BindView(R.id.recycle_content)
    RecyclerView recyclewContent;

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.editText_search)
    EditText editTextSearch;

    /**
     * Both adapters are inner classes, so their binds read this activity's checkPosition,
     * widthItem and mPresenter directly.
     */
    private QuickAdapter_Tag quickAdapter_tag = new QuickAdapter_Tag();
    private QuickAdapter_News quickAdapter_news = new QuickAdapter_News();
    /**
     * Pixel width of each news thumbnail, computed once with integer math: if getScreenWidth
     * returns 1080 and dip2px returns 288, widthItem is 540 - 144 = 396.
     */
    private int widthItem = 0;
    /**
     * One-based number of the page last requested; it is shared by the listeners and by
     * callBackList, which uses it to tell a refresh from a load-more.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int pageNum = 20;
    private String keyword = "";
    /**
     * Adapter position of the highlighted tag; 0 highlights the first tag until one is tapped.
     */
    private int checkPosition = 0;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("新闻列表");
        widthItem = SysUtils.getScreenWidth(this) / 2 - SysUtils.dip2px(this, 96.0F) / 2;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // LinearLayout.HORIZONTAL has the same value, 0, as the layout manager's own HORIZONTAL
        // constant, so the tag row scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        recyclewTag.setLayoutManager(linearLayoutManager);
        recyclewTag.setAdapter(quickAdapter_tag);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclewContent.setLayoutManager(linearLayoutManager1);
        recyclewContent.setAdapter(quickAdapter_news);

        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the response fails, callBackList
                // steps it back so the same page is asked for again.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 also makes getData re-read the search box, so a refresh picks up
                // any new keyword.
                page = 1;
                getData();
            }
        });

        getData();

        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's send action, or a hardware Enter key on key-down only;
                // event is null for plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager) editTextSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // autoRefresh runs onRefresh, which sets page to 1 and loads with the new
                    // keyword; returning true consumes the key.
                    smartFresh.autoRefresh();
                    return true;
                }
                return false;
            }
        });

    }

    public void getData() {
        // The keyword is trimmed and read when page 1 loads, so load-more pages keep the keyword of
        // the shown list. The third argument is always empty from this screen.
        if (page == 1) {
            keyword = editTextSearch.getText().toString().trim();
        }
        mPresenter.getList(SysUtils.getToken(), keyword, "", page, pageNum);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_newslist;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PNewsListImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void callBackTags(Result<List<NewTagBean>> data) {
        // A code of 1 marks success; a null or empty list leaves the tags already shown in place.
        if (data.getCode() == 1) {
            List<NewTagBean> newTagBeans = data.getData();
            if (newTagBeans != null && newTagBeans.size() > 0) {
                quickAdapter_tag.replaceData(newTagBeans);
            }
        }
    }

    @Override
    public void callBackList(Result<List<NewsBean>> data) {
        loadingView(false, "");
        if (data.getCode() == 1) {
            List<NewsBean> contents = data.getData();
            // On page 1 the list is replaced rather than appended, so a refresh drops the rows
            // loaded so far.
            if (page == 1) {
                if (contents == null || contents.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    // With no results, load-more is turned off; the next non-empty first page
                    // turns it back on.
                    smartFresh.setEnableLoadMore(false);
                    quickAdapter_news.replaceData(new ArrayList<>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    quickAdapter_news.replaceData(contents);
                }
                smartFresh.finishRefresh();
            } else {
                // An empty later page means the end was reached: load-more is switched off until a
                // refresh brings back results.
                if (contents == null || contents.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    quickAdapter_news.addData(contents);
                    smartFresh.finishLoadMore();
                }
            }
        } else {
            // Rolls back the failed load-more, e.g. page 3 fails, page becomes 2, and the next
            // load-more asks for 3 again; both finish calls stop whichever indicator is running.
            if (page > 1) {
                page--;
            }
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }

    @Override
    public void callBackDetail(Result<NewDetailBean> data) {
        loadingView(false, "");
        if (data.getCode() == 1) {
            NewDetailBean detailBean = data.getData();
            Intent intent = new Intent(VNewsListActivity.this, VNewDetailActivity.class);
            // The detail is passed to the next screen as a fastjson string under the "data" extra;
            // a failed response only hides the loading view.
            intent.putExtra("data", JSONObject.toJSONString(detailBean));
            startActivity(intent);
        }
    }

    /**
     * Loading is shown and hidden through loadingView calls instead of these callbacks.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    public class QuickAdapter_Tag extends BaseQuickAdapter<NewTagBean, BaseViewHolder> {
        public QuickAdapter_Tag() {
            super(R.layout.item_tag);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewTagBean item) {
            RelativeLayout relativeLayout = helper.getView(R.id.rl_out);
            TextView textView = helper.getView(R.id.textView_name);

            // Every bind compares the row's position with checkPosition, so rows recolour whenever
            // the adapter rebinds them.
            textView.setTextColor(Color.parseColor(helper.getPosition() == checkPosition ? "#ffffff" : "#ffbfc2cc"));
            relativeLayout.setBackgroundResource(helper.getPosition() == checkPosition ? R.drawable.shape_background_main_2 : R.drawable.shape_background_gray_2);

            // A row's first bind registers its click stream with addDisposable. throttleFirst
            // drops further taps within 2 seconds of the first one.
            if (relativeLayout.getTag(R.id.rl_out) != null) {
                return;
            }
            relativeLayout.setTag(R.id.rl_out, Boolean.TRUE);
            addDisposable(RxView.clicks(relativeLayout).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Stores the tapped row's current position and rebinds all rows, moving the
                    // highlight.
                    checkPosition = helper.getPosition();
                    quickAdapter_tag.notifyDataSetChanged();
                }
            }));

        }
    }

    public class QuickAdapter_News extends BaseQuickAdapter<NewsBean, BaseViewHolder> {
        public QuickAdapter_News() {
            super(R.layout.item_news);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsBean item) {
            ((RelativeLayout) helper.getView(R.id.rl_out)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated taps that AntiShakeUtils rejects are dropped before any request is
                    // sent.
                    if (AntiShakeUtils.isInvalidClick(v))
                        return;
                    loadingView(true, "");
                    mPresenter.getNewsDetail(SysUtils.getToken(), item.getId() + "");
                }
            });
            ImageView imageView = helper.getView(R.id.iamgeView_left);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The width is written on every bind, so all thumbnails share widthItem.
            layoutParams.width = widthItem;
            imageView.setLayoutParams(layoutParams);
            LoadImageUrl(imageView, item.getImgurl());
            // The read count is shown as item.getNum() followed by a fixed suffix.
            helper.setText(R.id.txt_title, item.getTitle()).setText(R.id.txt_time, item.getCreate_time()).setText(R.id.txt_count, item.getNum() + "次阅读");
        }
    }
}
