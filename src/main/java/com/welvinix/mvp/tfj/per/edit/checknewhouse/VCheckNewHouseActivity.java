/*
 * Shows a paged list of new-house listings that the user filters by area, price, layout and a
 * "more" panel, plus a search keyword. The four top buttons open one shared drop-down panel
 * (llCondition): showNomal fills it with the area, price or layout list through
 * quickAdapter_normal, or shows the "more" groups through quickAdapter_more and its nested
 * quickAdapter_item grids. Each tap on an option stores a string in a field, and getData sends all
 * those fields to the presenter's getHouseList. The presenter answers through callBackList for
 * listings and callBackConditionDistinct for districts. The field page is shared by the refresh
 * listener, getData and callBackList: a refresh sets it to 1, load-more raises it, and
 * callBackList replaces or appends rows depending on it.
 */
package com.welvinix.mvp.tfj.per.edit.checknewhouse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.home.adapter.HouseDataAdapter;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionDataBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionMoreBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionMoreItem;
import com.welvinix.utils.AnimationUtil;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the CCheckNewHouse contract; mPresenter is the PCheckNewHouseImpl built in
 * createPresenter and is used by initView and getData.
 */
public class VCheckNewHouseActivity extends BaseActivity<PCheckNewHouseImpl> implements CCheckNewHouse.IVCheckNewHouse {
    @BindView(R.id.btn_area)
    Button btnArea;
    @BindView(R.id.btn_price)
    Button btnPrice;
    @BindView(R.id.btn_huxing)
    Button btnHuxing;
    @BindView(R.id.btn_more)
    Button btnMore;
    @BindView(R.id.editText_search)
    EditText editTextSearch;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.recyclerView_normal)
    RecyclerView recyclerViewNormal;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.recyclerView_more)
    RecyclerView recyclerViewMore;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.ll_normal_empty)
    LinearLayout llNormalEmpty;
    /**
     * True while the drop-down panel is visible; showNomal sets it and hideCondition clears it, so
     * tapping the tab that is already open closes the panel instead of reopening it.
     */
    private boolean ifCondition = false;
    private boolean ifMoreShow = false;
    @BindView(R.id.recycleView_content)
    RecyclerView recycleViewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;

    @Override
    protected void initView() {
        super.initView();
        // "附近" is added before getArea is requested, so it sits at index 0 and the fetched
        // districts are appended after it.
        conditionBeans_area.add(new ConditionBean("附近"));
        // The second argument is the value later sent as avg_price; the click handler reads it
        // back through getHouse_type.
        conditionBeans_price.add(new ConditionBean("八千以下", "8000以下"));
        conditionBeans_price.add(new ConditionBean("1万-1.5万", "10000-15000"));
        conditionBeans_price.add(new ConditionBean("1.5万-2万", "15000-20000"));
        conditionBeans_price.add(new ConditionBean("2万-2.5万", "20000-25000"));
        conditionBeans_price.add(new ConditionBean("2.5万以上", "25000以上"));

        // The second argument is sent as house_type; "不限" carries an empty string, the same value
        // as having no layout selected.
        conditionBeans_huxing.add(new ConditionBean("不限", ""));
        conditionBeans_huxing.add(new ConditionBean("一室", "1"));
        conditionBeans_huxing.add(new ConditionBean("二室", "2"));
        conditionBeans_huxing.add(new ConditionBean("三室", "3"));
        conditionBeans_huxing.add(new ConditionBean("四室", "4"));
        conditionBeans_huxing.add(new ConditionBean("四室以上", "4以上"));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewNormal.setLayoutManager(layoutManager);
        recyclerViewNormal.setAdapter(quickAdapter_normal);

        // Each item's first argument is its group type (0 to 3), which the grid click switch uses
        // to pick the field to write; the third argument is the tag that gets sent. The groups are
        // added in type order, so a group's row position matches its type.
        List<ConditionMoreBean> dataBeans = new ArrayList<>();
        List<ConditionMoreItem> li1 = new ArrayList<>();
        li1.add(new ConditionMoreItem(0,"普通类型", ""));
        li1.add(new ConditionMoreItem(0,"住宅", "1"));
        li1.add(new ConditionMoreItem(0,"别墅", "2"));
        li1.add(new ConditionMoreItem(0,"公寓", "3"));
        li1.add(new ConditionMoreItem(0,"写字楼", "4"));
        li1.add(new ConditionMoreItem(0,"商铺", "5"));
        // The group's checkIndex, set by grid taps and reset to -1 by reset(), marks which of its
        // items is highlighted.
        ConditionMoreBean conditionMoreBean1 = new ConditionMoreBean("类型", 0, li1);

        List<ConditionMoreItem> li2 = new ArrayList<>();
        li2.add(new ConditionMoreItem(1,"默认排序", "0"));
        li2.add(new ConditionMoreItem(1,"人气排名", "1"));
        ConditionMoreBean conditionMoreBean2 = new ConditionMoreBean("人气", 1, li2);

        List<ConditionMoreItem> li3 = new ArrayList<>();
        li3.add(new ConditionMoreItem(2,"50以下", "50以下"));
        li3.add(new ConditionMoreItem(2,"50-80", "50-80"));
        li3.add(new ConditionMoreItem(2,"80-100", "80-100"));
        li3.add(new ConditionMoreItem(2,"100-120", "100-120"));
        li3.add(new ConditionMoreItem(2,"120-150", "120-150"));
        li3.add(new ConditionMoreItem(2,"150以上", "150以上"));
        ConditionMoreBean conditionMoreBean3 = new ConditionMoreBean("面积(m²)", 2, li3);

        List<ConditionMoreItem> li4 = new ArrayList<>();
        li4.add(new ConditionMoreItem(3,"价格从高到低", "1"));
        li4.add(new ConditionMoreItem(3,"价格从低到高", "0"));
        ConditionMoreBean conditionMoreBean4 = new ConditionMoreBean("价格", 3, li4);

        dataBeans.add(conditionMoreBean1);
        dataBeans.add(conditionMoreBean2);
        dataBeans.add(conditionMoreBean3);
        dataBeans.add(conditionMoreBean4);

        recyclerViewMore.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewMore.setAdapter(quickAdapter_more);
        quickAdapter_more.replaceData(dataBeans);

        // Kept in a field because callBackList replaces its data on page 1 and appends on later
        // pages.
        houseDataAdapter = new HouseDataAdapter(this, 2);
        recycleViewContent.setAdapter(houseDataAdapter);
        recycleViewContent.setLayoutManager(new LinearLayoutManager(this));

        // Requests the districts of the stored city; the answer arrives in
        // callBackConditionDistinct and is appended to the area list.
        mPresenter.getArea(AuthPreferences.getCityId());

        // Pull-to-refresh goes back to page 1 and pull-up asks for the next page; both go through
        // getData, and callBackList reads page to decide whether to replace or append.
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's send action or a hardware Enter key-down;
                // returning true consumes the event so the key is not handled again.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    //隐藏键盘
                    ((InputMethodManager) editTextSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editTextSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // autoRefresh runs onRefresh, which sets page to 1, so getData re-reads the
                    // search text.
                    smartFresh.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        // First load: page 1, no filters, and whatever text the search box holds.
        getData();
    }

    //根据条件获取数据
    public void getData() {
        // Unselected filters are sent as empty strings. lng/lat are filled only when "附近" was
        // picked. The search text is read when page 1 loads, so load-more pages keep the text of
        // the shown list.
        if (page == 1) {
            keyword = editTextSearch.getText().toString().trim();
        }
        // The arguments are passed in a fixed order and must match the presenter's getHouseList
        // signature; the city comes from stored preferences on every call.
        mPresenter.getHouseList(AuthPreferences.getCityId(), keyword,
                place, lng, lat, avg_price, house_type, property_type, acreage, hot, price_order, page, pageSize);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_checknewhouse;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PCheckNewHouseImpl(mContext, this);
    }

    /**
     * The three lists that QuickAdapter_Normal shows, one per tab; the area list grows when
     * districts arrive.
     */
    private List<ConditionBean> conditionBeans_area = new ArrayList<>();
    private List<ConditionBean> conditionBeans_price = new ArrayList<>();
    private List<ConditionBean> conditionBeans_huxing = new ArrayList<>();
    /**
     * Selected row positions in the area, price and layout lists; -1 means nothing is selected.
     */
    private int checkIndexArea = -1;
    private int checkIndexPrice = -1;
    private int checkIndexHuxing = -1;
    /**
     * Which tab (1 area, 2 price, 3 layout, 4 more) was last shown in the panel;
     * QuickAdapter_Normal also uses it to pick which of the three indexes to compare.
     */
    private int checkIndexNormal = -1;
    HouseDataAdapter houseDataAdapter;
    private List<HouseDataBean> houseDataBeans = new ArrayList<>();
    /**
     * 1-based page number; load-more adds one, and a failed result steps it back.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Filter values sent to the server; an empty string means that filter is not applied.
     */
    private String keyword = "";
    private String place = "";
    private String house_type = "";
    private String property_type = "";
    private String hot = "";
    private String price_order = "";
    private String lng = "";
    private String lat = "";
    private String avg_price = "";
    private String acreage = "";

    @OnClick({R.id.btn_confirm, R.id.btn_reset, R.id.ll_normal_empty, R.id.btn_area, R.id.btn_price, R.id.btn_huxing, R.id.btn_more, R.id.ll_more})
    public void onViewClicked(View view) {
        // Drops repeated taps that arrive too quickly on the same view.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_confirm:
                //条件筛选
                hideCondition();
                smartFresh.autoRefresh();
                break;
            case R.id.btn_reset:
                //清空重置
                reset();
                break;
            // This case has no break, so execution continues into the ll_more case, which hides
            // the panel again and then breaks.
            case R.id.ll_normal_empty:
                //隐藏筛选列表
                hideCondition();
            case R.id.ll_more:
                hideCondition();
                break;
            case R.id.btn_area:
                //点击的是区域
                showNomal(1);
                break;
            case R.id.btn_price:
                //点击的是价格
                showNomal(2);
                break;
            case R.id.btn_huxing:
                //点击的是户型
                showNomal(3);
                break;
            case R.id.btn_more:
                //点击的是更多
                showNomal(4);
                break;
        }
    }

    /**
     * Clears only the "more" selections and property_type, acreage, hot and price_order, plus
     * house_type; place, lat, lng and avg_price keep their values. It then reloads from page 1.
     */
    private void reset() {
        hideCondition();
        List<ConditionMoreBean> datas = quickAdapter_more.getData();

        for (ConditionMoreBean item : datas) {
            item.setCheckIndex(-1);
        }
        // Rebinds the same list so every group redraws with no highlighted item.
        quickAdapter_more.replaceData(datas);

        house_type = "";
        property_type = "";
        acreage = "";
        hot = "";
        price_order = "";
        smartFresh.autoRefresh();
    }

    /**
     * 显示 四者
     *
     * @param i
     */
    private void showNomal(int i) {
        //对根部按钮进行修改
        switch (i) {
            case 1:
                //点击的是区域
                if (ifCondition && checkIndexNormal == 1) {
                    hideCondition();
                    return;
                }
                // The adapter is given the list itself, so districts appended later by
                // callBackConditionDistinct appear the next time the area tab is opened.
                quickAdapter_normal.replaceData(conditionBeans_area);
                setBtnStatus(btnArea, true);
                setBtnStatus(btnPrice, false);
                setBtnStatus(btnHuxing, false);
                setBtnStatus(btnMore, false);
                break;
            case 2:
                //点击的是价格
                if (ifCondition && checkIndexNormal == 2) {
                    hideCondition();
                    return;
                }
                quickAdapter_normal.replaceData(conditionBeans_price);
                setBtnStatus(btnArea, false);
                setBtnStatus(btnPrice, true);
                setBtnStatus(btnHuxing, false);
                setBtnStatus(btnMore, false);
                break;
            case 3:
                //点击的是户型
                if (ifCondition && checkIndexNormal == 3) {
                    hideCondition();
                    return;
                }
                quickAdapter_normal.replaceData(conditionBeans_huxing);
                setBtnStatus(btnArea, false);
                setBtnStatus(btnPrice, false);
                setBtnStatus(btnHuxing, true);
                setBtnStatus(btnMore, false);
                break;
            case 4:
                //点击的是更多
                if (ifCondition && checkIndexNormal == 4) {
                    hideCondition();
                    return;
                }
                setBtnStatus(btnArea, false);
                setBtnStatus(btnPrice, false);
                setBtnStatus(btnHuxing, false);
                setBtnStatus(btnMore, true);
                break;
        }
        // Tab 4 uses the grouped "more" list; the other three share the single-column list.
        llNormal.setVisibility(i == 4 ? View.GONE : View.VISIBLE);
        llMore.setVisibility(i == 4 ? View.VISIBLE : View.GONE);
        //显示筛选列表
        checkIndexNormal = i;

        // The show animation runs only when opening from the closed state; switching tabs while
        // the panel is open only swaps its content.
        if (!ifCondition) {
            llCondition.setAnimation(AnimationUtil.show());
            llCondition.setVisibility(View.VISIBLE);
            ifCondition = true;
        }
    }

    /**
     * 隐藏 四者
     */
    private void hideCondition() {
        //隐藏筛选列表
        llCondition.setAnimation(AnimationUtil.hide());
        llCondition.setVisibility(View.GONE);
        ifCondition = false;

        setBtnStatus(btnArea, false);
        setBtnStatus(btnPrice, false);
        setBtnStatus(btnHuxing, false);
        setBtnStatus(btnMore, false);
    }

    //房源信息
    @Override
    public void callBackList(Result<List<HouseDataBean>> result) {
        // Stops the loading view for both success and failure.
        loadingView(false, "");
        if (result.getCode() == 1) {
            List<HouseDataBean> list = result.getData();
            Log.i(TAG, "LISTS--->" + JSONObject.toJSONString(list));
            // Page 1 replaces the whole list; an empty first page shows the no-data view and turns
            // off load-more.
            if (page == 1) {
                if (list == null || list.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    houseDataAdapter.replaceData(new ArrayList<HouseDataBean>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    houseDataAdapter.replaceData(list);
                }
                smartFresh.finishRefresh();
            } else {
                // An empty later page means the end was reached: a toast is shown and load-more is
                // turned off until a page-1 load with data turns it back on.
                if (list == null || list.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    houseDataAdapter.addData(list);
                    smartFresh.finishLoadMore();
                }
            }
        } else {
            // On a failed result the refresh and load-more indicators are stopped and a raised
            // page is stepped back; the current list stays.
            if (page > 1) {
                page = page - 1;
            }
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }

    //区域信息
    @Override
    public void callBackConditionDistinct(Result<ConditionDataBean> result) {
        // A code other than 1 is ignored; on code 1, getData() is dereferenced without a null
        // check.
        if (result.getCode() == 1) {
            List<ConditionBean> list = result.getData().getList();
            if (list != null && list.size() > 0) {
                conditionBeans_area.addAll(list);
            }
        }
    }

    /**
     * One adapter serves the area, price and layout tabs; selection state lives in the activity's
     * index fields, not in the items.
     */
    public class QuickAdapter_Normal extends BaseQuickAdapter<ConditionBean, BaseViewHolder> {

        public QuickAdapter_Normal() {
            super(R.layout.item_condition);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ConditionBean item) {

            RelativeLayout rl_out = helper.getView(R.id.rl_out);

            TextView textView = helper.getView(R.id.textView_name);
            textView.setText(item.getName());

            // Captured once at bind time; the click listener stores this position as the selected
            // index.
            final int position = helper.getAdapterPosition();

            // Example: on the price tab (checkIndexNormal 2) with checkIndexPrice 3, only row 3,
            // "2万-2.5万", is drawn in the main color. Any value other than 1 or 2 falls to the
            // layout index.
            boolean isSelect = false;
            if (checkIndexNormal == 1) {
                isSelect = checkIndexArea == position;
            } else if (checkIndexNormal == 2) {
                isSelect = checkIndexPrice == position;
            } else {
                isSelect = checkIndexHuxing == position;
            }
            if (isSelect) {
                textView.setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                textView.setTextColor(getResources().getColor(R.color.black));
            }
            rl_out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShakeUtils.isInvalidClick(v)) {
                        return;
                    }
                    // Stores the tapped choice for the current tab, redraws the highlight, closes
                    // the panel and reloads from page 1.
                    switch (checkIndexNormal) {
                        case 1:
                            String name = item.getName();
                            checkIndexArea = position;
                            place = name.equals("附近") ? "nearby" : item.getId() + "";
                            // Nearby sends the tag "nearby" with the stored coordinates; a
                            // district sends its id and clears lat and lng so stale coordinates
                            // are not sent.
                            if (name.equals("附近")) {
                                place = "nearby";
                                lat = AuthPreferences.getLat();
                                lng = AuthPreferences.getLng();
                            } else {
                                place = item.getId() + "";
                                lat = "";
                                lng = "";
                            }
                            break;
                        case 2:
                            checkIndexPrice = position;
                            // For price rows, the value passed as the second constructor argument
                            // is read through getHouse_type.
                            avg_price = item.getHouse_type();
                            break;
                        case 3:

                            checkIndexHuxing = position;
                            house_type = item.getHouse_type();

                            break;
                    }
                    //普通列表
                    quickAdapter_normal.notifyDataSetChanged();

                    //关闭列表
                    hideCondition();

                    smartFresh.autoRefresh();

                }
            });
        }
    }

    /**
     * Created as field initializers, so both adapters exist before initView attaches them and
     * fills them.
     */
    private QuickAdapter_Normal quickAdapter_normal = new QuickAdapter_Normal();
    private QuickAdapter_More quickAdapter_more = new QuickAdapter_More();

    /**
     * Each row is a group title with a grid of its options; every bind builds a fresh child
     * adapter that is given this row's position.
     */
    public class QuickAdapter_More extends BaseQuickAdapter<ConditionMoreBean, BaseViewHolder> {

        public QuickAdapter_More() {
            super(R.layout.item_condition_more);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConditionMoreBean item) {
            RecyclerView recyclerView = helper.getView(R.id.recyclerView_item);
            TextView textView = helper.getView(R.id.textView_name);

            textView.setText(item.getName());
            List<ConditionMoreItem> itemBeans = item.getConditionBeans();
            int spanCount = itemBeans.size();

            // Column count is the group's item count capped at 4: the 6 area items give 4 columns
            // in two rows, and the 2 sort items give 2 columns.
            recyclerView.setLayoutManager(new MyGridLayoutManager(VCheckNewHouseActivity.this, spanCount > 4 ? 4 : spanCount));

            // 为RecyclerView设置自定义Adapter
            quickAdapter_item quickAdapter_item = new quickAdapter_item(helper.getAdapterPosition());
            recyclerView.setAdapter(quickAdapter_item);
            // 为RecyclerView填充数据
            quickAdapter_item.replaceData(item.getConditionBeans());

        }
    }

    /**
     * parentPosition indexes quickAdapter_more's data, so the child can read and write its own
     * group's checkIndex.
     */
    public class quickAdapter_item extends BaseQuickAdapter<ConditionMoreItem, BaseViewHolder> {
        private int parentPosition;

        public quickAdapter_item(int parent) {
            super(R.layout.item_condition_more_item);
            this.parentPosition = parent;
        }

        @Override
        protected void convert(BaseViewHolder helper, final ConditionMoreItem item) {
            TextView textView = helper.getView(R.id.textView_name);
            RelativeLayout rl_out = helper.getView(R.id.rl_out);

            textView.setText(item.getTypeName());

            final int position = helper.getAdapterPosition();

            ConditionMoreBean conditionMoreBean = quickAdapter_more.getItem(parentPosition);
            int childSelectIndex = conditionMoreBean.getCheckIndex();
            // Highlights the item whose position equals its group's checkIndex; every other item
            // uses the gray background.
            if (position == childSelectIndex) {
                rl_out.setBackgroundResource(R.drawable.shape_main_solid_2);
                textView.setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                rl_out.setBackgroundResource(R.drawable.shape_background_gray_2);
                textView.setTextColor(getResources().getColor(R.color.black));
            }
            // Unlike the other option lists, this tap does not reload; the value is held until the
            // confirm button triggers autoRefresh.
            rl_out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item's type picks which of the four "more" fields receives its tag.
                    switch (item.getType()) {
                        case 0:
                            property_type = item.getTag();
                            break;
                        case 1:
                            hot = item.getTag();
                            break;
                        case 2:
                            acreage = item.getTag();
                            break;
                        case 3:
                            price_order = item.getTag();
                            break;
                    }
                    quickAdapter_more.getItem(parentPosition).setCheckIndex(position);

                    // Rebinding the parent rebuilds every group's grid, which redraws the new
                    // highlight.
                    quickAdapter_more.notifyDataSetChanged();


                }
            });
        }
    }

    /**
     * Shows an up arrow and the main color for the active tab, and a down arrow and black
     * otherwise.
     */
    public void setBtnStatus(Button button, Boolean ifUp) {
        Drawable nav_up;
        if (ifUp) {
            nav_up = getResources().getDrawable(R.mipmap.drop_up);
        } else {
            nav_up = getResources().getDrawable(R.mipmap.drop_down);
        }
        // setCompoundDrawables draws the drawable at its current bounds, so they are set to its
        // minimum size first; without this the arrow would not appear at a usable size.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        button.setCompoundDrawables(null, null, nav_up, null);
        button.setTextColor(ifUp ? getResources().getColor(R.color.mainColor) : getResources().getColor(R.color.black));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
