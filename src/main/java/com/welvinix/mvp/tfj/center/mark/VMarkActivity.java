/*
 * Shows a paged list of HouseDataBean rows with swipe-to-delete, filtered by an area, price,
 * house-type and "more" panel. The option lists all share one slide-down container, mLlCondition.
 * Each option tap writes plain string fields. Filters take effect through
 * mSmartFresh.autoRefresh(), whose onRefresh sets page to 1 and calls getData, which sends every
 * field to the presenter. The presenter answers through callBackList (fill or append rows),
 * callBackConditionDistinct (extra area options) and callBackMark (delete result). The ifMark
 * intent extra is passed to every list and delete request.
 */
package com.welvinix.mvp.tfj.center.mark;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.VDetailActivity;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.houselist.HouseLocationActivity;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionDataBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionMoreBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionMoreItem;
import com.welvinix.utils.AnimationUtil;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.MyGridLayoutManager;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.sliding.SlideRecyclerView;
import com.welvinix.widget.sliding.SlidingHouseAdapter;

import java.util.ArrayList;
import java.util.List;

public class VMarkActivity extends BaseActivity<PMarkImpl> implements CMark.IVMark {
  @BindView(R.id.editText_search)
  EditText mEditTextSearch;
  @BindView(R.id.imageBtn_location)
  ImageButton mImageBtnLocation;
  @BindView(R.id.btn_area)
  Button mBtnArea;
  @BindView(R.id.btn_price)
  Button mBtnPrice;
  @BindView(R.id.btn_huxing)
  Button mBtnHuxing;
  @BindView(R.id.btn_more)
  Button mBtnMore;
  @BindView(R.id.ll_condition)
  LinearLayout mLlCondition;
  @BindView(R.id.recycleView_content)
  SlideRecyclerView mRecycleViewContent;
  @BindView(R.id.smartFresh)
  SmartRefreshLayout mSmartFresh;
  @BindView(R.id.btn_reset)
  Button mBtnReset;
  @BindView(R.id.btn_confirm)
  Button mBtnConfirm;
  @BindView(R.id.ll_more)
  LinearLayout mLlMore;
  @BindView(R.id.recyclerView_more)
  RecyclerView mRecyclerViewMore;
  @BindView(R.id.ll_nodata)
  LinearLayout mLlNodata;
  @BindView(R.id.ll_normal_empty)
  LinearLayout llNormalEmpty;
  @BindView(R.id.ll_normal)
  LinearLayout llNormal;
  @BindView(R.id.recyclerView_normal)
  RecyclerView recyclerViewNormal;
  /**
   * True while mLlCondition is open; showNomal reads it to close the panel when the open tab is
   * tapped again, and to animate only on first opening.
   */
  private boolean ifCondition = false;
  private boolean ifMoreShow = false;
  /**
   * Option lists for the three single-choice tabs; the area list starts with the "附近" entry from
   * initView and later gets server entries appended by callBackConditionDistinct.
   */
  private List<ConditionBean> conditionBeans_area = new ArrayList<>();
  private List<ConditionBean> conditionBeans_price = new ArrayList<>();
  private List<ConditionBean> conditionBeans_huxing = new ArrayList<>();


  /**
   * Success code 1 either rebuilds the list (page 1) or appends to it (later pages); any other
   * code finishes both refresh and load-more so the spinners stop.
   */
  @Override
  public void callBackList(Result<List<HouseDataBean>> result) {
    loadingView(false, "");
    if (result.getCode() == 1) {
      List<HouseDataBean> dataBeanList = result.getData();
      // A first page replaces houseDataBeans and builds a new adapter, so an empty result also
      // clears rows left over from an earlier search.
      if (page == 1) {
        if (dataBeanList != null && dataBeanList.size() != 0) {
          mSmartFresh.setEnableLoadMore(true);
          mLlNodata.setVisibility(View.GONE);
          houseDataBeans = dataBeanList;
          initAdater();
        } else {
          mLlNodata.setVisibility(View.VISIBLE);
          mSmartFresh.setEnableLoadMore(false);
          houseDataBeans = new ArrayList<>();
          initAdater();
        }
        mSmartFresh.finishRefresh();
      } else {
        // An empty later page means the end of the data, so load-more is switched off until the
        // next refresh turns it back on.
        if (dataBeanList != null && dataBeanList.size() != 0) {
          slidingAdapter.addData(dataBeanList);
          mSmartFresh.finishLoadMore();
        } else {
          mSmartFresh.finishLoadMore();
          showToast("没有更多的数据了");
          mSmartFresh.setEnableLoadMore(false);
        }
      }
    } else {
      // Undo the increment made in onLoadMore so a retry asks for the same page; e.g. page 3
      // fails, page drops to 2, and the next load-more asks for 3 again.
      if (page > 1) {
        page--;
      }
      mSmartFresh.finishRefresh();
      mSmartFresh.finishLoadMore();
    }
  }

  /**
   * Reply to the getArea call made in initView; the entries are appended after the built-in "附近"
   * entry, and result.getData() is read without a null check.
   */
  @Override
  public void callBackConditionDistinct(Result<ConditionDataBean> result) {
    if (result.getCode() == 1) {
      List<ConditionBean> conditionBeans = result.getData().getList();
      if (conditionBeans != null && conditionBeans.size() > 0) {
        conditionBeans_area.addAll(conditionBeans);
      }
    }
  }

  /**
   * One adapter serves the area, price and house-type tabs; checkIndexNormal says which tab is
   * showing and so which checkIndex field marks the highlighted row.
   */
  public class QuickAdapter_Normal extends BaseQuickAdapter<ConditionBean, BaseViewHolder> {
    public QuickAdapter_Normal() {
      super(R.layout.item_condition);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditionBean item) {
      RelativeLayout rl_out = helper.getView(R.id.rl_out);
      TextView textView_name = helper.getView(R.id.textView_name);
      textView_name.setText(item.getName());
      // The position is captured at bind time and stored by the click listener as the tab's
      // checked index.
      int adapterPosition = helper.getAdapterPosition();
      boolean isCheck = false;
      if (checkIndexNormal == 1) {
        isCheck = checkIndexArea == adapterPosition;
      } else if (checkIndexNormal == 2) {
        isCheck = checkIndexPrice == adapterPosition;
      } else {
        isCheck = checkIndexHuxing == adapterPosition;
      }
      if (isCheck) {
        textView_name.setTextColor(getResources().getColor(R.color.mainColor));
      } else {
        textView_name.setTextColor(getResources().getColor(R.color.black));
      }
      rl_out.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (AntiShakeUtils.isInvalidClick(v)) {
            return;
          }
          // The tap writes only the current tab's filter fields, then closes the panel and
          // refreshes, which reloads page 1 with the new values.
          switch (checkIndexNormal) {
            case 1:
              String name = item.getName();
              checkIndexArea = adapterPosition;
              place = name.equals("附近") ? "nearby" : item.getId() + "";
              // "附近" sends place "nearby" with the stored coordinates; every other area sends its
              // id and blanks lat/lng so old coordinates are not sent.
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
              checkIndexPrice = adapterPosition;
              // Bounds are copied as strings; e.g. the "1万-1.5万" entry gives price_min "10000" and
              // price_max "15000".
              price_min = item.getPrice_min();
              price_max = item.getPrice_max();
              break;
            case 3:
              checkIndexHuxing = adapterPosition;
              // The "不限" entry has an empty tag, so choosing it sends an empty house_type.
              house_type = item.getHouse_type();
              break;
          }
          quickAdapter_normal.notifyDataSetChanged();
          hideCondition();
          mSmartFresh.autoRefresh();//刷新
        }
      });
    }
  }

  //列表
  private List<HouseDataBean> houseDataBeans = new ArrayList<>();
  /**
   * Page numbers start at 1: onRefresh resets to 1 and onLoadMore increments before the request,
   * and callBackList uses the value to choose replace or append.
   */
  private int page = 1;
  private int pageSize = 20;
  /**
   * Filter values sent with every getData call; they start empty and keep their last selection
   * until changed or reset.
   */
  private String keyword = "";
  private String place = "";
  private String price_min = "";
  private String price_max = "";
  private String house_type = "";
  private String property_type = "";
  private String acreage_min = "";
  private String acreage_max = "";
  private String hot = "";
  private String price_order = "";
  SlidingHouseAdapter slidingAdapter;
  /**
   * Positions in the matching option list of the highlighted row; -1 highlights nothing.
   */
  private int checkIndexArea = -1;
  private int checkIndexPrice = -1;
  private int checkIndexHuxing = -1;
  /**
   * Open tab: 1 area, 2 price, 3 house type, 4 more, and -1 before any tab is opened; it is kept
   * after the panel closes.
   */
  private int checkIndexNormal = -1;


  @Override
  public void hideLoading() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public int setContentViewId() {
    return R.layout.activity_mark;
  }


  @Override
  protected void initView() {
    super.initView();
    if (getIntent() != null) {
      ifMark = getIntent().getBooleanExtra("ifMark", true);
    }
    // Width handed to SlidingHouseAdapter: half the screen minus half of 48dp; e.g. a 1080px
    // screen with dip2px(48) = 144 gives 540 - 72 = 468.
    gridWidth = SysUtils.getScreenWidth(this) / 2 - SysUtils.dip2px(this, 48) / 2;
    // The order of entries fixes the adapter positions stored in the checkIndex fields.
    conditionBeans_area.add(new ConditionBean("附近"));
    conditionBeans_price.add(new ConditionBean("八千以下", "0", "8000"));
    conditionBeans_price.add(new ConditionBean("1万-1.5万", "10000", "15000"));
    conditionBeans_price.add(new ConditionBean("1.5万-2万", "15000", "20000"));
    conditionBeans_price.add(new ConditionBean("2万-2.5万", "20000", "25000"));
    conditionBeans_price.add(new ConditionBean("2.5万以上", "25000", "100000"));
    conditionBeans_huxing.add(new ConditionBean("不限", ""));
    conditionBeans_huxing.add(new ConditionBean("一室", "1"));
    conditionBeans_huxing.add(new ConditionBean("二室", "2"));
    conditionBeans_huxing.add(new ConditionBean("三室", "3"));
    conditionBeans_huxing.add(new ConditionBean("四室", "4"));
    conditionBeans_huxing.add(new ConditionBean("四室以上", "5"));
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    recyclerViewNormal.setLayoutManager(linearLayoutManager);
    // quickAdapter_normal is created by a field initializer, which runs at construction, so it
    // already exists here.
    recyclerViewNormal.setAdapter(quickAdapter_normal);

    // The first argument of each ConditionMoreItem is the group type that quickAdapter_item
    // switches on: 0 property_type, 1 hot, 2 acreage, 3 price_order.
    List<ConditionMoreItem> moreTypeList = new ArrayList<>();
    moreTypeList.add(new ConditionMoreItem(0, "普通类型", ""));
    moreTypeList.add(new ConditionMoreItem(0, "住宅", "1"));
    moreTypeList.add(new ConditionMoreItem(0, "别墅", "2"));
    moreTypeList.add(new ConditionMoreItem(0, "公寓", "3"));
    moreTypeList.add(new ConditionMoreItem(0, "写字楼", "4"));
    moreTypeList.add(new ConditionMoreItem(0, "商铺", "5"));
    ConditionMoreBean typeBean = new ConditionMoreBean("类型", 0, moreTypeList);

    List<ConditionMoreItem> moreHotList = new ArrayList<>();
    moreHotList.add(new ConditionMoreItem(1, "默认排序", "0"));
    moreHotList.add(new ConditionMoreItem(1, "人气排名", "1"));
    ConditionMoreBean hotBean = new ConditionMoreBean("人气", 1, moreHotList);

    List<ConditionMoreItem> moreKBList = new ArrayList<>();
    moreKBList.add(new ConditionMoreItem(2, "50以下", "0", "50"));
    moreKBList.add(new ConditionMoreItem(2, "50-80", "50", "80"));
    moreKBList.add(new ConditionMoreItem(2, "80-100", "80", "100"));
    moreKBList.add(new ConditionMoreItem(2, "100-120", "100", "120"));
    moreKBList.add(new ConditionMoreItem(2, "120-150", "120", "150"));
    moreKBList.add(new ConditionMoreItem(2, "150以上", "150", "0"));
    ConditionMoreBean kbBean = new ConditionMoreBean("面积(m²)", 2, moreKBList);

    List<ConditionMoreItem> moreOrderList = new ArrayList<>();
    moreOrderList.add(new ConditionMoreItem(3, "价格从高到低", "1"));
    moreOrderList.add(new ConditionMoreItem(3, "价格从低到高", "0"));
    ConditionMoreBean orderBean = new ConditionMoreBean("价格", 3, moreOrderList);

    // The order of the groups is each group's row position, which quickAdapter_item uses as
    // parentPosition to find the group's checkIndex.
    List<ConditionMoreBean> moreList = new ArrayList<>();
    moreList.add(typeBean);
    moreList.add(hotBean);
    moreList.add(kbBean);
    moreList.add(orderBean);
    mRecyclerViewMore.setLayoutManager(new LinearLayoutManager(VMarkActivity.this));
    mRecyclerViewMore.setAdapter(quickAdapter_more);
    quickAdapter_more.replaceData(moreList);


    mRecycleViewContent.setLayoutManager(new LinearLayoutManager(this));
    // The area request runs alongside the first list load; its reply only adds options and does
    // not reload the list.
    mPresenter.getArea(AuthPreferences.getCityId());
    //刷新
    mSmartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increment before the request; callBackList decrements again if the request fails.
        page++;
        getData();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
      }
    });
    // First load uses page 1 and the default empty filters.
    getData();
    //搜索
    mEditTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the IME send action or a hardware Enter key-down; it hides the keyboard and
        // refreshes, and page 1 makes getData read the new keyword. Returning true consumes the
        // event.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
          InputMethodManager inputMethodManager = (InputMethodManager) mEditTextSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          inputMethodManager.hideSoftInputFromWindow(mEditTextSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
          mSmartFresh.autoRefresh();
          return true;
        }
        return false;
      }
    });
  }


  /**
   * Overwritten in initView from the "ifMark" extra, which also defaults to true.
   */
  private boolean ifMark = true;

  /**
   * Every request carries all current filters. reset() puts the "more" filters back to empty
   * strings. Search text is trimmed first and read when page 1 loads, so load-more pages keep the
   * text of the shown list.
   */
  public void getData() {
    if (page == 1) {
      keyword = mEditTextSearch.getText().toString().trim();
    }
    // lng comes before lat; both are Strings, so a swapped order would still compile.
    mPresenter.getMarkList(ifMark, SysUtils.getToken(), keyword, place, lng, lat,
            price_min, price_max, house_type, property_type, acreage_min, acreage_max, hot, price_order, page, pageSize);
  }

  @Override
  public void createPresenter() {
    mPresenter = new PMarkImpl(mContext, this);
  }

  @OnClick({R.id.imageBtn_location, R.id.btn_area, R.id.btn_price, R.id.btn_huxing, R.id.btn_more,
          R.id.btn_reset, R.id.btn_confirm, R.id.ll_more, R.id.ll_normal_empty})
  public void onViewClicked(View view) {
    // Repeated fast clicks on the same view are dropped before dispatch.
    if (AntiShakeUtils.isInvalidClick(view)) {
      return;
    }
    switch (view.getId()) {
      case R.id.imageBtn_location:
        startActivity(HouseLocationActivity.class);
        break;
      case R.id.btn_area:
        showNomal(1);
        break;
      case R.id.btn_price:
        showNomal(2);
        break;
      case R.id.btn_huxing:
        showNomal(3);
        break;
      case R.id.btn_more:
        showNomal(4);
        break;
      // These two views close the panel without changing filters or reloading.
      case R.id.ll_normal_empty:
        hideCondition();
      case R.id.ll_more:
        hideCondition();
        break;
      case R.id.btn_reset:
        reset();
        break;
      // "More" selections are already written into the fields by quickAdapter_item taps; confirm
      // applies them by reloading page 1.
      case R.id.btn_confirm:
        hideCondition();
        mSmartFresh.autoRefresh();//刷新
        break;
    }
  }

  /**
   * Each row is one "more" group with its own nested grid; the column count is the item count
   * capped at 4 (6 type items give 4 columns, 2 sort items give 2). A new child adapter is built
   * on every bind and given this row's position.
   */
  public class QuickAdapter_More extends BaseQuickAdapter<ConditionMoreBean, BaseViewHolder> {

    public QuickAdapter_More() {
      super(R.layout.item_condition_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditionMoreBean item) {
      RecyclerView recyclerView_item = helper.getView(R.id.recyclerView_item);
      TextView textView_name = helper.getView(R.id.textView_name);
      textView_name.setText(item.getName());

      List<ConditionMoreItem> conditionBeans = item.getConditionBeans();
      int size = conditionBeans.size();
      recyclerView_item.setLayoutManager(new MyGridLayoutManager(VMarkActivity.this, size > 4 ? 4 : size));
      quickAdapter_item quickAdapter_item = new quickAdapter_item(helper.getAdapterPosition());
      recyclerView_item.setAdapter(quickAdapter_item);
      quickAdapter_item.replaceData(item.getConditionBeans());
    }
  }

  /**
   * Clears every group's highlight, the "more" fields and the house-type choice, then reloads;
   * area and price selections are kept. replaceData with the same list forces the groups to
   * redraw.
   */
  private void reset() {
    hideCondition();
    List<ConditionMoreBean> moreBeans = quickAdapter_more.getData();
    for (ConditionMoreBean moreBean : moreBeans) {
      moreBean.setCheckIndex(-1);
    }
    quickAdapter_more.replaceData(moreBeans);
    house_type = "";
    checkIndexHuxing = -1;
    property_type = "";
    acreage_min = "";
    acreage_max = "";
    hot = "";
    price_order = "";
    mSmartFresh.autoRefresh();//刷新
  }

  /**
   * Tapping the tab that is already open closes the panel. Any other tab loads its options into
   * the shared adapter and marks its button. For example, tapping area twice: the first tap opens
   * with checkIndexNormal 1, and the second finds ifCondition true with 1 and hides.
   */
  private void showNomal(int i) {
    switch (i) {
      case 1:
        if (ifCondition && checkIndexNormal == 1) {
          hideCondition();
          return;
        }
        quickAdapter_normal.replaceData(conditionBeans_area);
        setBtnStatus(mBtnArea, true);
        setBtnStatus(mBtnPrice, false);
        setBtnStatus(mBtnHuxing, false);
        setBtnStatus(mBtnMore, false);
        break;
      case 2:
        if (ifCondition && checkIndexNormal == 2) {
          hideCondition();
          return;
        }
        quickAdapter_normal.replaceData(conditionBeans_price);
        setBtnStatus(mBtnArea, false);
        setBtnStatus(mBtnPrice, true);
        setBtnStatus(mBtnHuxing, false);
        setBtnStatus(mBtnMore, false);
        break;
      case 3:
        if (ifCondition && checkIndexNormal == 3) {
          hideCondition();
          return;
        }
        quickAdapter_normal.replaceData(conditionBeans_huxing);
        setBtnStatus(mBtnArea, false);
        setBtnStatus(mBtnPrice, false);
        setBtnStatus(mBtnHuxing, true);
        setBtnStatus(mBtnMore, false);
        break;
      case 4:
        if (ifCondition && checkIndexNormal == 4) {
          hideCondition();
          return;
        }
        setBtnStatus(mBtnArea, false);
        setBtnStatus(mBtnPrice, false);
        setBtnStatus(mBtnHuxing, false);
        setBtnStatus(mBtnMore, true);
        break;
    }
    // The single-choice list and the "more" grid share mLlCondition, so only one of them is
    // visible.
    llNormal.setVisibility(i == 4 ? View.GONE : View.VISIBLE);
    mLlMore.setVisibility(i == 4 ? View.VISIBLE : View.GONE);

    // Set only after the toggle checks above, so those checks compare against the previously open
    // tab.
    checkIndexNormal = i;
    if (!ifCondition) {
      mLlCondition.setAnimation(AnimationUtil.show());
      mLlCondition.setVisibility(View.VISIBLE);
      ifCondition = true;
    }
  }

  /**
   * checkIndexNormal is kept, so QuickAdapter_Normal still knows which checked index to read; all
   * four buttons return to the closed arrow.
   */
  private void hideCondition() {
    mLlCondition.setAnimation(AnimationUtil.hide());
    mLlCondition.setVisibility(View.GONE);
    ifCondition = false;
    setBtnStatus(mBtnArea, false);
    setBtnStatus(mBtnPrice, false);
    setBtnStatus(mBtnHuxing, false);
    setBtnStatus(mBtnMore, false);
  }

  /**
   * Row position of the last delete tap; the delete listener sets it and callBackMark removes that
   * row.
   */
  private int cancelIndex = 0;

  @Override
  public void callBackMark(Result result) {
    loadingView(false, "");
    showToast(result.getMsg());
    if (result.getCode() == 1) {//修改成功
      slidingAdapter.getDataAll().remove(cancelIndex);
      slidingAdapter.notifyDataSetChanged();
      mRecycleViewContent.closeMenu();
      refreshUser();//刷新用户信息
    }
  }

  /**
   * An open tab gets the up arrow and main color, a closed one the down arrow and black; setBounds
   * is required because setCompoundDrawables draws only drawables that have bounds.
   */
  public void setBtnStatus(Button button, Boolean ifShow) {
    Drawable rightDrawable = this.getResources().getDrawable(ifShow ? R.mipmap.drop_up : R.mipmap.drop_down);
    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
    button.setCompoundDrawables(null, null, rightDrawable, null);
    button.setTextColor(ifShow ? getResources().getColor(R.color.mainColor) : getResources().getColor(R.color.black));
  }

  private int gridWidth = 0;

  /**
   * Called on every page-1 result, so each refresh makes a new adapter and registers its listeners
   * again. Delete sends getId when ifMark is true, otherwise getBrowsing_records_id.
   */
  public void initAdater() {
    slidingAdapter = new SlidingHouseAdapter(this, houseDataBeans, gridWidth);
    mRecycleViewContent.setAdapter(slidingAdapter);
    slidingAdapter.setOnDeleteClickListener(new SlidingHouseAdapter.OnDeleteClickLister() {
      @Override
      public void onDeleteClick(View v, int pos) {
        cancelIndex = pos;
        loadingView(true, "");
        mPresenter.mark(ifMark, SysUtils.getToken(), ifMark ? slidingAdapter.getData(pos).getId() + "" :
                slidingAdapter.getData(pos).getBrowsing_records_id() + "");
      }
    });
    slidingAdapter.setOnOutClickListener(new SlidingHouseAdapter.OnOutClickClickLister() {
      @Override
      public void onOutClickClick(View v, int pos) {
        // Opens the detail screen with the row id as a String "id" extra and custom transition
        // animations.
        Intent intent = new Intent(VMarkActivity.this, VDetailActivity.class);
        intent.putExtra("id", slidingAdapter.getData(pos).getId() + "");
        startActivity(intent);
        overridePendingTransition(R.anim.ap2, R.anim.ap1);
      }
    });
  }

  private String lng = "";
  private String lat = "";
  /**
   * Both adapters are created at construction so initView can attach them before any data arrives.
   */
  private QuickAdapter_Normal quickAdapter_normal = new QuickAdapter_Normal();
  private QuickAdapter_More quickAdapter_more = new QuickAdapter_More();


  /**
   * Grid adapter for one "more" group; parentPosition is the group's row in quickAdapter_more,
   * where the chosen position is stored as checkIndex.
   */
  public class quickAdapter_item extends BaseQuickAdapter<ConditionMoreItem, BaseViewHolder> {
    private int parentPosition = 0;

    public quickAdapter_item(int parentPosition) {
      super(R.layout.item_condition_more_item);
      this.parentPosition = parentPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditionMoreItem item) {
      TextView textView_name = helper.getView(R.id.textView_name);
      RelativeLayout rl_out = helper.getView(R.id.rl_out);
      textView_name.setText(item.getTypeName());
      int adapterPosition = helper.getAdapterPosition();
      if (adapterPosition == quickAdapter_more.getItem(parentPosition).getCheckIndex()) {
        rl_out.setBackgroundResource(R.drawable.shape_main_solid_2);
        textView_name.setTextColor(getResources().getColor(R.color.mainColor));
      } else {
        rl_out.setBackgroundResource(R.drawable.shape_background_gray_2);
        textView_name.setTextColor(getResources().getColor(R.color.black));
      }
      rl_out.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Writes only the field for this item's group; nothing reloads until confirm or reset.
          switch (item.getType()) {
            case 0:
              property_type = item.getTag();
              break;
            case 1:
              hot = item.getTag();
              break;
            case 2:
              // Range bounds come from the item; e.g. "50-80" gives acreage_min "50" and
              // acreage_max "80".
              acreage_min = item.getAcreage_min();
              acreage_max = item.getAcreage_max();
              break;
            case 3:
              price_order = item.getTag();
              break;
          }
          // Storing the index on the group and then notifying the outer adapter rebinds every
          // group with new child adapters, which repaints the highlights.
          quickAdapter_more.getItem(parentPosition).setCheckIndex(adapterPosition);
          quickAdapter_more.notifyDataSetChanged();
        }
      });

    }
  }
}
