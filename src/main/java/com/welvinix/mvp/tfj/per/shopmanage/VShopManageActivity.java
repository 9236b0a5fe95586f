/*
 * Shows a paged list of the user's shops with pull-to-refresh and load-more, and links to adding a
 * shop, the staff screen, shop detail and a client list. The paging state is held in page and
 * pageNum. A refresh sets page to 1 and a load-more increments it, and both then call getData,
 * which shows loading and asks the presenter for that page. callBackList replaces or appends the
 * adapter data, toggles the no-data view and load-more, and finishes the refresh widget. Child
 * screens are started with request code 222, and result code 111 triggers an auto refresh.
 */
package com.welvinix.mvp.tfj.per.shopmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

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
import com.welvinix.mvp.tfj.per.shopmanage.add.VAddEditShopActivity;
import com.welvinix.mvp.tfj.per.shopmanage.bean.ShopManageBean;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.VClientShopListActivity;
import com.welvinix.mvp.tfj.per.shopmanage.detail.VMyShopDetailActivity;
import com.welvinix.mvp.tfj.per.shopmanage.mystaff.VMyStaffActivity;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VShopManageActivity extends BaseActivity<PShopManageImpl> implements CShopManage.IVShopManage {

  @BindView(R.id.btn_mystaff)
  Button btnMystaff;
  @BindView(R.id.recyclew_content)
  RecyclerView recyclewContent;
  @BindView(R.id.ll_nodata)
  LinearLayout llNodata;
  @BindView(R.id.smartFresh)
  SmartRefreshLayout smartFresh;
  @BindView(R.id.imageBtn_add)
  ImageButton imageBtnAdd;
  /**
   * 1-based index of the most recent request; callBackList reads it to choose between replacing
   * and appending rows.
   */
  private int page = 1;
  /**
   * Page size sent with every request. A non-empty later page is appended even if it holds fewer
   * than 20 rows, so load-more stops only when a page comes back empty.
   */
  private int pageNum = 20;

  @Override
  public int setContentViewId() {
    return R.layout.activity_shopmanage;
  }

  @Override
  protected void initView() {
    super.initView();
    setTitleText("门店列表");
    smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request, so callBackList sees the new value; e.g. from page
        // 1, a load-more asks for page 2 and appends it.
        page++;
        getData();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
      }
    });
    recyclewContent.setLayoutManager(new LinearLayoutManager(this));
    // shopOrderAdapter is initialised with the instance fields during construction, so it already
    // exists here.
    recyclewContent.setAdapter(shopOrderAdapter);
    // The first load uses page 1 and runs right after the listeners and adapter are set up.
    getData();
  }

  public void getData() {
    loadingView(true, "");
    mPresenter.getShopList(SysUtils.getToken(), page, pageNum);
  }


  @Override
  public void callBackList(Result<List<ShopManageBean>> result) {
    loadingView(false, "");
    if (result.getCode() == 1) {
      List<ShopManageBean> list = result.getData();
      if (page == 1) {
        // An empty first page clears the adapter with a new list so old rows disappear, shows the
        // no-data view and turns load-more off.
        if (list == null || list.size() == 0) {
          llNodata.setVisibility(View.VISIBLE);
          smartFresh.setEnableLoadMore(false);
          shopOrderAdapter.replaceData(new ArrayList<>());
        } else {
          // A non-empty first page turns load-more back on, in case an earlier empty page or an
          // exhausted list had turned it off.
          smartFresh.setEnableLoadMore(true);
          llNodata.setVisibility(View.GONE);
          shopOrderAdapter.replaceData(list);
        }
        smartFresh.finishRefresh();
      } else {
        if (list != null && list.size() != 0) {
          shopOrderAdapter.addData(list);
          smartFresh.finishLoadMore();
        } else {
          // An empty later page ends the list: page keeps that page's number, and load-more stays
          // off until a refresh returns a non-empty first page.
          smartFresh.finishLoadMore();
          showToast("没有更多的数据了");
          smartFresh.setEnableLoadMore(false);
        }
      }
    } else {
      showToast(result.getMsg());
      // A failed later page is requested again on the next load-more.
      if (page > 1) {
        page--;
      }
      // Both finish calls run because the failed request may have come from either gesture.
      smartFresh.finishLoadMore();
      smartFresh.finishRefresh();
    }
  }

  @Override
  public void createPresenter() {
    mPresenter = new PShopManageImpl(mContext, this);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick({R.id.ll_nodata, R.id.imageBtn_add, R.id.btn_mystaff})
  public void onViewClicked(View view) {
    // Clicks on ll_nodata reach this method but fall to the default branch.
    switch (view.getId()) {
    case R.id.imageBtn_add:
      // 222 is the shared request code that onActivityResult checks.
      startActivityForResult(new Intent(VShopManageActivity.this, VAddEditShopActivity.class), 222);
      break;
    case R.id.btn_mystaff:
      startActivity(new Intent(VShopManageActivity.this, VMyStaffActivity.class));
      break;
    default:
      break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only result code 111 from a screen started with 222 reloads the list; autoRefresh runs the
    // refresh listener, which resets page to 1.
    if (resultCode==111&&requestCode == 222){
      smartFresh.autoRefresh();
    }
  }

  private ShopOrderAdapter shopOrderAdapter = new ShopOrderAdapter();

  /**
   * A non-static inner class, so its click handlers can start activities from the enclosing
   * screen.
   */
  public class ShopOrderAdapter extends BaseQuickAdapter<ShopManageBean, BaseViewHolder> {

    public ShopOrderAdapter() {
      super(R.layout.item_manage_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopManageBean item) {
      // A null address part appears as the text "null" in the concatenation, and the count line
      // reads e.g. 已有3位店员 for agent_num 3.
      helper.setText(R.id.tv_name, item.getName())
          .setText(R.id.tv_phone, item.getMobile())
          .setText(R.id.tv_count, "已有" + item.getAgent_num() + "位店员")
          .setText(R.id.tv_master, item.getManagerName())
          .setText(R.id.tv_addr, item.getProvince()+item.getCity()+item.getArea()+item.getAddress());
      helper.getView(R.id.ll_out).setOnClickListener(v -> {
        // The id is passed as a string with manager set to 1, and the detail screen's result
        // returns here through request code 222.
        VShopManageActivity.this.startActivityForResult(new Intent(VShopManageActivity.this, VMyShopDetailActivity.class).putExtra("id", item.getId() + "")
            .putExtra("manager",1),222);
      });
      helper.getView(R.id.tv_btn_check).setOnClickListener(v -> {
        // The client list gets the same string id with ifMaster set to true, under the same
        // request code.
        VShopManageActivity.this.startActivityForResult(new Intent(VShopManageActivity.this, VClientShopListActivity.class).putExtra("id", item.getId() + "").putExtra("ifMaster", true),222);
      });
    }
  }
}
