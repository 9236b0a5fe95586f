/*
 * Shows a paged list of commission records and switches between charge and withdrawal records with
 * two buttons. initView sets up the list and requests page one. Pull-to-refresh resets the page to
 * 1 and load-more advances it, and both go through getData, which asks the presenter for pageNum
 * rows of the current type at the current page. callbackRecord fills or extends the adapter and
 * ends the refresh state. The fields page, pid and ifCharge are shared by every request.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.chargerecord;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.yongjin.adapter.ChargeRecordAdapter;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinRecord;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VYongJinChargeRecordActivity extends BaseActivity<PYongJinChargeRecordImpl> implements CYongJinChargeRecord.IVYongJinChargeRecord {


  @BindView(R.id.recycleView_content)
  RecyclerView recycleViewContent;
  @BindView(R.id.ll_nodata)
  LinearLayout llNodata;
  @BindView(R.id.smartFresh)
  SmartRefreshLayout smartFresh;
  @BindView(R.id.btn_charge)
  Button btnCharge;
  @BindView(R.id.btn_tixian)
  Button btnTixian;
  /**
   * One-based page for the next request; load-more moves it forward and a failed load moves it
   * back.
   */
  private int page = 1;
  /**
   * Rows asked for per page.
   */
  private int pageNum = 20;
  private ChargeRecordAdapter chargeRecordAdapter;
  String pid = "";

  @Override
  protected void initView() {
    super.initView();
    setTitleText("充值记录");
    Intent intent = getIntent();
    if (intent != null) {
      // getStringExtra returns null when the extra is absent, so pid can become null here.
      pid = intent.getStringExtra("id");
    }
    recycleViewContent.setLayoutManager(new LinearLayoutManager(this));
    chargeRecordAdapter = new ChargeRecordAdapter(this);
    recycleViewContent.setAdapter(chargeRecordAdapter);
    // The first page is requested before the refresh listener is set.
    getData();
    smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request. If the request fails, callbackRecord steps it
        // back, so a failed load of page 3 leaves page at 2.
        page += 1;
        getData();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
      }
    });
  }

  public void getData() {
    // The loading view is hidden again in callbackRecord, 500 ms after the response arrives.
    loadingView(true, "");
    // type: 0 for charge records, 1 for withdrawal records
    mPresenter.getRecord(SysUtils.getToken(), pid, !ifCharge?1:0, page, pageNum);

  }

  @Override
  public void createPresenter() {
    mPresenter = new PYongJinChargeRecordImpl(mContext, this);
  }

  @Override
  public void callbackRecord(Result<List<YongJinRecord>> result) {
    // Code 1 means success. Any other code ends the refresh and load-more states, steps a load-more
    // page back so it is requested again, and leaves the list as it is.
    if (result.getCode() == 1) {
      List<YongJinRecord> responeBeans = result.getData();
      // A first page replaces the list. A null or empty first page shows the no-data view, clears
      // the list and turns off load-more, and only a non-empty first page turns load-more back on.
      if (page == 1) {
        if (responeBeans != null && responeBeans.size() != 0) {
          smartFresh.setEnableLoadMore(true);
          llNodata.setVisibility(View.GONE);
          chargeRecordAdapter.replaceData(responeBeans);
        } else {
          llNodata.setVisibility(View.VISIBLE);
          smartFresh.setEnableLoadMore(false);
          chargeRecordAdapter.replaceData(new ArrayList<YongJinRecord>());
        }
        smartFresh.finishRefresh();
      } else {
        // Later pages are appended to the list. An empty later page tells the user there is no
        // more data and turns off load-more.
        if (responeBeans != null && responeBeans.size() != 0) {
          chargeRecordAdapter.addData(responeBeans);
          smartFresh.finishLoadMore();
        } else {
          smartFresh.finishLoadMore();
          showToast("没有更多的数据了");
          smartFresh.setEnableLoadMore(false);
        }
      }
    } else {
      if (page > 1) {
        page -= 1;
      }
      smartFresh.finishRefresh();
      smartFresh.finishLoadMore();
    }
    // The loading view is hidden 500 ms later through a Handler on the current thread's looper,
    // whatever the outcome.
    new Handler() {
      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        loadingView(false, "");
      }
    }.sendEmptyMessageDelayed(0, 500);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public int setContentViewId() {
    return R.layout.activity_yongjinchargerecord;
  }

  @Override
  public void showLoading() {

  }

  /**
   * Starts true, so charge records load first.
   */
  private boolean ifCharge = true;

  @Override
  public void hideLoading() {

  }

  @OnClick({R.id.btn_charge, R.id.btn_tixian})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_charge:
        switchBtn(true);
        break;
      case R.id.btn_tixian:
        switchBtn(false);
        break;
    }
  }

  /**
   * Highlights the chosen button in the deep colour at size 18 with fake bold, and shows the other
   * in the unchecked colour at size 14. It then calls autoRefresh, so onRefresh reloads the list
   * from page 1 with the new type.
   */
  public void switchBtn(boolean ifCharge) {
    this.ifCharge = ifCharge;
    btnCharge.setTextColor(this.getResources().getColor(this.ifCharge ? R.color.black_deep : R.color.uncheck_btn));
    btnTixian.setTextColor(this.getResources().getColor(!this.ifCharge ? R.color.black_deep : R.color.uncheck_btn));
    btnCharge.setTextSize(this.ifCharge ? 18 : 14);
    btnTixian.setTextSize(!this.ifCharge ? 18 : 14);
    TextPaint tp1 = btnCharge.getPaint();
    TextPaint tp2 = btnTixian.getPaint();
    tp1.setFakeBoldText(this.ifCharge);
    tp2.setFakeBoldText(!this.ifCharge);
    smartFresh.autoRefresh();
  }
}
