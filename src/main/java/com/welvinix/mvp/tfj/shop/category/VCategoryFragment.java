/*
 * Shop category screen: a left list of categories drives a right grid of sub-items, and two more
 * grids show recommended and featured goods. The first load asks for parent id 0 with ifFirst
 * true, which fills the left list. Clicks on the left list, order-refresh events and login events
 * re-fetch for the selected entry with ifFirst false. Those later loads refresh the right grid,
 * the empty-state view, the order badge and both goods grids. checkIndex is shared state: the left
 * adapter reads it to highlight a row and writes it on click, and the event handlers read it to
 * know what to reload.
 */
package com.welvinix.mvp.tfj.shop.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.event.LogEvent;
import com.welvinix.comm.event.OrderRefreshEvent;
import com.welvinix.mvp.base.BaseFragment;
import com.welvinix.mvp.tfj.shop.adapter.SortGoodAdapter;
import com.welvinix.mvp.tfj.shop.category.bean.CategoryDataBean;
import com.welvinix.mvp.tfj.shop.category.bean.SortGoodBean;
import com.welvinix.mvp.tfj.shop.category.list.VGoodListActivity;
import com.welvinix.mvp.tfj.shop.order.list.VShopOrderActivity;
import com.welvinix.utils.MyGridLayoutManager;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VCategoryFragment extends BaseFragment<PCategoryImpl> implements CCategory.IVCategory {


    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.fl_btn_order)
    FrameLayout flBtnOrder;
    @BindView(R.id.fl_count)
    RelativeLayout flCount;
    @BindView(R.id.editText_search)
    EditText editTextSearch;
    @BindView(R.id.recycle_left)
    RecyclerView recycleLeft;
    @BindView(R.id.recycle_right)
    RecyclerView recycleRight;
    @BindView(R.id.recyclew_recomm)
    RecyclerView recyclewRecomm;
    @BindView(R.id.ll_recom)
    LinearLayout llRecom;
    @BindView(R.id.recycle_jinxuan)
    RecyclerView recycleJinxuan;
    @BindView(R.id.ll_jingxuan)
    LinearLayout llJingxuan;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Adapter position of the highlighted left-list row. After a first load with data, position 0
     * is the header entry with id 0.
     */
    private int checkIndex = 0;
    /**
     * Three grids share one SortGoodAdapter type. Only the right-hand category grid is built with
     * the true flag.
     */
    private SortGoodAdapter sortGoodAdapter_jinguxan, sortGoodAdapter_recommend, sortGoodAdapter_category;
    private CateLeftAdapter cateLeftAdapter = new CateLeftAdapter();
    /**
     * Cell width shared by all three grids, computed once in initView.
     */
    private int width = 0;

    public static VCategoryFragment newInstance() {
        VCategoryFragment f = new VCategoryFragment();
        f.setArguments(new Bundle());
        return f;
    }

    @Override
    protected void initView() {
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Splits the screen width into three columns after taking away 169dp. For example, with a
        // 1080px screen and dip2px returning 507, this gives 360 - 169 = 191. Each part is divided
        // by 3 separately, so integer truncation happens twice.
        width = (SysUtils.getScreenWidth(getActivity())) / 3 - SysUtils.dip2px(getActivity(), 169) / 3;
        recycleLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleLeft.setAdapter(cateLeftAdapter);

        //精选
        sortGoodAdapter_jinguxan = new SortGoodAdapter(width, false, getActivity());
        recycleJinxuan.setAdapter(sortGoodAdapter_jinguxan);
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getActivity(), 3);
        // Each grid gets its own non-scrolling three-column manager, because a RecyclerView cannot
        // share a layout manager with another.
        gridLayoutManager.setScrollEnabled(false);
        recycleJinxuan.setLayoutManager(gridLayoutManager);

        //推荐
        sortGoodAdapter_recommend = new SortGoodAdapter(width, false, getActivity());
        recyclewRecomm.setAdapter(sortGoodAdapter_recommend);
        gridLayoutManager = new MyGridLayoutManager(getActivity(), 3);
        gridLayoutManager.setScrollEnabled(false);
        recyclewRecomm.setLayoutManager(gridLayoutManager);

        //选中分类
        sortGoodAdapter_category = new SortGoodAdapter(width, true, getActivity());
        recycleRight.setAdapter(sortGoodAdapter_category);
        gridLayoutManager = new MyGridLayoutManager(getActivity(), 3);
        gridLayoutManager.setScrollEnabled(false);
        recycleRight.setLayoutManager(gridLayoutManager);

        //搜索
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or a physical Enter key-down. The
                // null check is needed because event is null for IME actions.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //关闭软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) editTextSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard before any validation, so it also closes when the keyword
                    // is empty.
                    inputMethodManager.hideSoftInputFromWindow(editTextSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    //发起搜索
                    String keyword = editTextSearch.getText().toString().trim();
                    // Whitespace-only input is trimmed to empty and rejected with a toast.
                    // Returning true still consumes the action.
                    if (TextUtils.isEmpty(keyword)) {
                        showToast("请输入搜索关键字");
                        return true;
                    }

                    // The keyword travels to the goods list screen as the "title" extra.
                    startActivity(new Intent(getActivity(), VGoodListActivity.class).putExtra("title", keyword));

                    return true;
                }

                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderRefreshEvent(OrderRefreshEvent event) {
        // Reloads the currently highlighted category. getItem yields null when checkIndex is
        // outside the list, for example when the first load returned no categories, so nothing is
        // requested then.
        SortGoodBean item = cateLeftAdapter.getItem(checkIndex);
        if (item != null) {
            mPresenter.getCategory(SysUtils.getToken(), item.getId(), false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealLog(LogEvent event) {
        // A login reloads the current category. A logout only hides the order-count badge, and the
        // grids keep their data.
        if (event.isIfLogin()) {
            SortGoodBean item = cateLeftAdapter.getItem(checkIndex);
            if (item != null) {
                mPresenter.getCategory(SysUtils.getToken(), item.getId(), false);
            }
        } else {
            flCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first request always uses parent id 0 with ifFirst true. That request is what fills
        // the left list; the loading view is hidden again in callBackCategory.
        loadingView(true, "");
        mPresenter.getCategory(SysUtils.getToken(), 0, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_category;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PCategoryImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.tv_order_count, R.id.fl_btn_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order_count:
            case R.id.fl_btn_order:
                // Both the badge text and its frame open the order screen, but only for a
                // logged-in user; otherwise the login flow starts.
                if (SysUtils.ifLogin()) {
                    startActivity(new Intent(getActivity(), VShopOrderActivity.class));
                } else {
                    toLogin();
                }
                break;

        }
    }


    @Override
    public void callBackCategory(Result<CategoryDataBean> bean, int pid, boolean ifFirst) {
        // Loading is hidden before the code check, so failed responses also clear it.
        loadingView(false, "");
        // Any code other than 1, including a BadResult from the presenter, leaves every list and
        // badge as it was.
        if (bean.getCode() == 1) {
            CategoryDataBean dataBean = bean.getData();
            if (null != dataBean) {
                // The count drives the order badge: 0 or less hides it, and 3 shows "3".
                int count = dataBean.getCount();
                if (count > 0) {
                    flCount.setVisibility(View.VISIBLE);
                    tvOrderCount.setText(count+"");
                } else {
                    flCount.setVisibility(View.GONE);
                }
                List<SortGoodBean> cateList = dataBean.getCategory();
                boolean ifCategoryHasData;
                // Empty and null category lists are treated the same.
                if (null != cateList && cateList.size() > 0) {
                    ifCategoryHasData = true;
                } else {
                    ifCategoryHasData = false;
                }

                //第一次获取数据时，设置左侧分类
                if (ifFirst) {
                    SortGoodBean header = new SortGoodBean();
                    header.setSort("精品推荐");
                    header.setId(0);
                    if (ifCategoryHasData) {
                        // Inserts into the list object returned by the bean before handing it to
                        // the adapter, so the header sits at position 0 with id 0.
                        cateList.add(0, header);
                        cateLeftAdapter.replaceData(cateList);
                    } else {
                        cateLeftAdapter.replaceData(new ArrayList<>());
                    }

                } else {
                    // When pid is 0, meaning the header row is selected, the right grid is always
                    // cleared, even if categories came back.
                    if (ifCategoryHasData && pid != 0) {
                        sortGoodAdapter_category.replaceData(cateList);
                    } else {
                        sortGoodAdapter_category.replaceData(new ArrayList<>());
                    }
                    // The empty-state view follows whether categories came back, not whether the
                    // grid was filled. With pid 0 and data, the grid is empty and this view stays
                    // hidden.
                    llNodata.setVisibility(ifCategoryHasData ? View.GONE : View.VISIBLE);
                }

                //推荐，如果有数据则显示
                List<SortGoodBean> recomList = dataBean.getRecommend();
                boolean iengFirstfRecomHasData;
                if (null != recomList && recomList.size() > 0) {
                    iengFirstfRecomHasData = true;
                } else {
                    iengFirstfRecomHasData = false;
                }
                // The recommend section is shown only with at least one entry. The adapter is
                // emptied otherwise, so stale items don't reappear when it is shown again.
                llRecom.setVisibility(iengFirstfRecomHasData ? View.VISIBLE : View.GONE);
                if (iengFirstfRecomHasData) {
                    sortGoodAdapter_recommend.replaceData(recomList);
                } else {
                    sortGoodAdapter_recommend.replaceData(new ArrayList<>());
                }

                //精选，如果有数据则显示
                List<SortGoodBean> jinxuanList = dataBean.getChoiceness();
                boolean ifJinxuanHasData = false;
                if (null != jinxuanList && jinxuanList.size() > 0) {
                    ifJinxuanHasData = true;
                }
                // Same show-or-clear rule as the recommend section, applied to the featured list.
                llJingxuan.setVisibility(ifJinxuanHasData ? View.VISIBLE : View.GONE);
                if (ifJinxuanHasData) {
                    sortGoodAdapter_jinguxan.replaceData(jinxuanList);
                } else {
                    sortGoodAdapter_jinguxan.replaceData(new ArrayList<>());
                }

            }

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the superclass teardown. Events posted during that teardown can still
        // reach the handlers above.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Inner class, so it reads and writes the fragment's checkIndex and calls its presenter and
     * loading view directly.
     */
    public class CateLeftAdapter extends BaseQuickAdapter<SortGoodBean, BaseViewHolder> {

        public CateLeftAdapter() {
            super(R.layout.item_cate_left);
        }

        @Override
        protected void convert(BaseViewHolder helper, SortGoodBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(item.getSort());

            // The highlight is decided while binding, so a row changes appearance only when it is
            // rebound.
            boolean ifCheck = (helper.getAdapterPosition() == checkIndex);
            RelativeLayout rl_out = helper.getView(R.id.rl_out);

            View view_left = helper.getView(R.id.view_left);
            view_left.setVisibility(ifCheck ? View.VISIBLE : View.GONE);
            tv_name.setTextColor(ifCheck ? getResources().getColor(R.color.mainColor) : getResources().getColor(R.color.black));
            rl_out.setBackgroundColor(ifCheck ? getResources().getColor(R.color.white) : getResources().getColor(R.color.common_gray));

            rl_out.setOnClickListener(v -> {
                // The position is read at click time rather than bind time, so a row that moved
                // since binding still records where it is now.
                checkIndex = helper.getAdapterPosition();
                // Rebinds every row so the old selection loses its highlight and the new one gains
                // it.
                notifyDataSetChanged();
                loadingView(true, "");
                // Uses the id of the item bound to this row. The header's id 0 takes the pid-0
                // path in callBackCategory.
                mPresenter.getCategory(SysUtils.getToken(), item.getId(), false);
            });
        }
    }

}
