/*
 * Screen for choosing people to invite to a live session: a searchable, paged list of clients and
 * a sliding panel of the people chosen so far. Searching, pulling to refresh and returning from
 * the company picker all go back to page 1 through smartFresh, whose listener calls getData. The
 * presenter answers in callBackClient, which fills or extends quickAdapter_per. checkIds holds the
 * selected user ids and both adapters use it: tapping a list row adds the id and the bean to
 * quickAdapter_select, and deleting from the panel removes both and redraws the list's check
 * marks.
 */
package com.welvinix.mvp.tfj.live.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.live.invite.bean.LiveClientBean;
import com.welvinix.mvp.tfj.live.invite.company.VLiveSelectCompanyActivity;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.MyGridLayoutManager;
import com.welvinix.utils.OnVerticalScrollListener;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.CircleImageView;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播发起
 */
public class VInviteLiveActivity extends BaseActivity<PInviteLiveImpl> implements CInviteLive.IVInviteLive {

    @BindView(R.id.list_view)
    ContentRecyclerView listView;
    @BindView(R.id.rl_foot)
    RelativeLayout rl_foot;


    /**
     * True once the panel's grid has scrolled to its top and false after it scrolls down; a
     * downward swipe opens the panel only while this is true.
     */
    private boolean ifTop = false;

    /**
     * The touch-down coordinates (mPosX, mPosY) and the latest move coordinates (mCurPosX,
     * mCurPosY) on the panel grid are compared when the finger lifts to detect a swipe.
     */
    private float mPosX = 0;
    private float mPosY = 0;
    private float mCurPosX = 0;
    private float mCurPosY = 0;


    /**
     * Last status reported by onScrollFinished; it stays null until the panel first finishes a
     * scroll.
     */
    private ScrollLayout.Status currentStatusNow;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout mScrollLayout;

    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.editText_search)
    EditText editTextSearch;
    @BindView(R.id.recyclew_content)
    RecyclerView recycleContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;

    /**
     * Empty until the company picker returns a city, so getData falls back to the saved city id.
     */
    private String cityId = "";
    /**
     * Company ids returned by the company picker and sent as company_id; this stays empty until
     * the picker returns.
     */
    private String cids = "";
    /**
     * Current page, starting at 1. pageNum is the page size of 20 sent with every request.
     */
    private int page = 1;
    private int pageNum = 20;
    private String name = "";


    /**
     * User ids currently selected. Each id appears at most once, because the only place that adds
     * an id checks contains first.
     */
    private List<String> checkIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the btn_company click handler to this activity.
        ButterKnife.bind(this);
    }


    @Override
    protected void initView() {
        super.initView();
        // Handles the keyboard's send action or a hardware Enter key-down. Returning true consumes
        // the event; returning false leaves other keys to the default handling.
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // 先隐藏键盘
                    ((InputMethodManager) editTextSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(editTextSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (SysUtils.ifLogin()) {
                        // A blank query is refused with a toast. Otherwise autoRefresh fires
                        // onRefresh, which resets page to 1 so that getData reads the new text.
                        if (TextUtils.isEmpty(editTextSearch.getText().toString().trim())) {
                            showToast("请输入公司名称");
                        } else {
                            smartFresh.autoRefresh();
                        }
                    } else {
                        // A user who is not logged in is sent to login instead of searching.
                        toLogin();
                    }
                    return true;
                }
                return false;
            }
        });

        // Search results use a vertical list backed by quickAdapter_per. That adapter is a field
        // initializer, so it already exists when this runs.
        recycleContent.setLayoutManager(new LinearLayoutManager(this));
        recycleContent.setAdapter(this.quickAdapter_per);
        //下拉部分
        mScrollLayout = findViewById(R.id.scroll_down_layout);
        // This local two-column grid shows the chosen people from quickAdapter_select, and the
        // scroll and touch listeners below are attached to it.
        RecyclerView listView = findViewById(R.id.list_view);

        listView.setLayoutManager(new MyGridLayoutManager(this, 2));
        listView.setAdapter(this.quickAdapter_select);
        // The minimum offset is 30% of the screen height (600 px on a 2000 px screen) and the
        // maximum is 200 dp converted to pixels; the panel starts open.
        mScrollLayout.setMinOffset((int) (0.3 * SysUtils.getScreenHeight(this)));
        mScrollLayout.setMaxOffset(SysUtils.dip2px(this, 200));
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setToOpen();
        // The footer tap toggles the panel. Before any scroll finishes, currentStatusNow is null,
        // so the first tap closes the panel that setToOpen opened.
        rl_foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentStatusNow == ScrollLayout.Status.CLOSED) {
                    mScrollLayout.scrollToOpen();
                } else {
                    mScrollLayout.scrollToClose();
                }
            }
        });
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // Remembered so the footer tap knows which way to toggle.
                currentStatusNow = currentStatus;
            }

            @Override
            public void onChildScroll(int top) {

            }
        });
        //滑动到顶部展开
        listView.addOnScrollListener(new OnVerticalScrollListener() {


            @Override
            public void onScrolledUp() {
                super.onScrolledUp();

            }

            @Override
            public void onScrolledDown() {
                super.onScrolledDown();
                ifTop = false;
                Log.i(TAG, "onScrolledDown");
            }

            @Override
            public void onScrolledToTop() {
                super.onScrolledToTop();
                ifTop = true;
                Log.i(TAG, "onScrolledToTop");
            }

            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                Log.i(TAG, "onScrolledToBottom");
            }
        });
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    // Copying the down point into the current point gives a tap with no move a
                    // zero difference, so a tap never counts as a swipe.
                    case MotionEvent.ACTION_DOWN:
                        //记录按下时候的坐标
                        mPosX = motionEvent.getX();
                        mPosY = motionEvent.getY();
                        mCurPosX = mPosX;
                        mCurPosY = mPosY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = motionEvent.getX();
                        mCurPosY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A swipe needs more than 25 px of vertical travel. For example, a press
                        // at y=100 with a last move at y=140 gives +40, a downward swipe that
                        // opens the panel if the grid is at its top. Upward swipes are detected
                        // but do nothing.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向下滑动
                            if (ifTop) {
                                mScrollLayout.scrollToOpen();
                            }

                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向上滑动
                        }
                        break;
                    default:
                }
                // Returning false lets the RecyclerView still receive the touch and scroll
                // normally.
                return false;
            }
        });

        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; callBackClient moves page back by one if that request
                // fails.
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again at page 1 and rereads the search text.
                page = 1;
                getData();
            }
        });
        // First load of page 1 with the saved city and the current search text.
        getData();
    }

    /**
     * Each call sends the city (the saved one until the company picker returns another), the
     * trimmed search text read for page 1 (load-more pages keep it), the current company ids and
     * page. The loading view stays up until callBackClient.
     */
    public void getData() {
        if (TextUtils.isEmpty(cityId)) cityId = AuthPreferences.getCityId();
        loadingView(true, "");
        if (page == 1) name = editTextSearch.getText().toString().trim();
        mPresenter.getClient(SysUtils.getToken(), cityId, cids, name, page, pageNum);
    }

    @Override
    public void createPresenter() {
        // The presenter keeps this activity as its view, so replies arrive in callBackClient.
        mPresenter = new PInviteLiveImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_invitelive;
    }

    @Override
    public void callBackClient(Result<List<LiveClientBean>> result1) {
        // Hides the loading view that getData showed, for both success and failure.
        loadingView(false, "");
        // Code 1 is handled as success. Any other code stops the refresh and load-more
        // indicators and steps a load-more page back.
        if (result1.getCode() == 1) {
            List<LiveClientBean> list = result1.getData();
            if (page == 1) {
                // An empty first page shows the no-data view, clears the old rows and disables
                // load more until a later non-empty page 1 enables it again.
                if (list == null || list.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    quickAdapter_per.replaceData(new ArrayList<>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    quickAdapter_per.replaceData(list);
                }
                // Only page-1 replies finish the refresh indicator; later pages finish load-more
                // instead.
                smartFresh.finishRefresh();
            } else {
                // An empty later page means the list has ended: load more is disabled and a toast
                // reports that there is no more data.
                if (list == null || list.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    quickAdapter_per.addData(list);
                    smartFresh.finishLoadMore();
                }
            }

        } else {
            // For example, a failed request for page 3 sets page back to 2, so the next load-more
            // asks for page 3 again. A failed page 1 leaves page at 1.
            if (page > 1) page = page - 1;
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }

    /**
     * 已选人员列表
     */
    public class QuickAdapter_Select extends BaseQuickAdapter<LiveClientBean, BaseViewHolder> {

        public QuickAdapter_Select() {
            super(R.layout.item_invite_select);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final LiveClientBean bean) {
            // Each chosen person is shown with name, company and avatar.
            holder.setText(R.id.txt_name, bean.getName()).
                    setText(R.id.txt_company, "隶属公司：" + bean.getCompany_name());
            CircleImageView imageView = holder.getView(R.id.imageView);

            LoadImageUrl(imageView, bean.getAvatarUrl());

            // Delete removes the id from checkIds and the row from this adapter, then redraws the
            // client list so that person's check mark clears.
            holder.getView(R.id.iv_delete).setOnClickListener(view -> {
                if (checkIds.contains(bean.getUser_id())) {
                    checkIds.remove(bean.getUser_id());
                    quickAdapter_select.getData().remove(holder.getAdapterPosition());
                    quickAdapter_select.notifyItemRemoved(holder.getAdapterPosition());
                    quickAdapter_per.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Both adapters are field initializers, so they exist once the activity is constructed, and
     * both read checkIds.
     */
    private QuickAdapter_Select quickAdapter_select = new QuickAdapter_Select();
    private QuickAdapter_Per quickAdapter_per = new QuickAdapter_Per();

    @OnClick(R.id.btn_company)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_company) {
            // Repeated quick taps are ignored.
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            // Request code 222 is matched in onActivityResult to read back the chosen companies
            // and city.
            startActivityForResult(new Intent(this, VLiveSelectCompanyActivity.class), 222);
        }
    }

    /**
     * 人员列表
     */
    public class QuickAdapter_Per extends BaseQuickAdapter<LiveClientBean, BaseViewHolder> {
        public QuickAdapter_Per() {
            super(R.layout.item_select_live);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final LiveClientBean bean) {
            holder.setText(R.id.txt_name, bean.getName())
                    .setText(R.id.txt_company,
                            "隶属公司：" + bean.getCompany_name());
            CircleImageView citizenImage = holder.getView(R.id.imageView);
            ImageView ivCheck = holder.getView(R.id.imageView_check);
            LoadImageUrl(citizenImage, bean.getAvatarUrl());
            // The check icon shows whether this person's id is in checkIds.
            if (checkIds.contains(bean.getUser_id())) {
                ivCheck.setImageResource(R.mipmap.check_main);
            } else {
                ivCheck.setImageResource(R.mipmap.uncheck);
            }
            //选中
            holder.getView(R.id.rl_out).setOnClickListener(view -> {
                if (!checkIds.contains(bean.getUser_id())) {
                    checkIds.add(bean.getUser_id());
                    quickAdapter_per.notifyDataSetChanged();
                    quickAdapter_select.addData(bean);
                    quickAdapter_select.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the company picker reloads; any other result keeps the current
        // filters and list.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            if (data != null) {
                // A missing cityId extra gives null, which getData treats as empty and replaces
                // with the saved city id.
                cids = data.getStringExtra("ids");
                cityId = data.getStringExtra("cityId");
            }
            // The refresh runs even when data is null, starting again at page 1 with the current
            // filters.
            smartFresh.autoRefresh();
        }
    }
}
