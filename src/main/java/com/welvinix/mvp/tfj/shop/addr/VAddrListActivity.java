/*
 * Shows the user's shipping addresses in a swipeable list where one can be picked, edited, added
 * or deleted. Loading goes through PAddrListImpl with the saved token, and callBackList rebuilds
 * the adapter and toggles the empty-state view. Picking a row returns its JSON with result code
 * 333. Add and edit open VAddEditAddrActivity under request 222, and a 111 result triggers a
 * refresh that reloads the list.
 */
package com.welvinix.mvp.tfj.shop.addr;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.shop.addr.add.VAddEditAddrActivity;
import com.welvinix.mvp.tfj.shop.addr.bean.AddrBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.sliding.SlideRecyclerView;
import com.welvinix.widget.sliding.SlidingAddrAdapter;

import java.util.ArrayList;
import java.util.List;

public class VAddrListActivity extends BaseActivity<PAddrListImpl>
		implements CAddrList.IVAddrList {
	@BindView(R.id.recyclerView_message)
	SlideRecyclerView recyclerViewMessage;
	@BindView(R.id.ll_nodata)
	LinearLayout llNodata;
	@BindView(R.id.smartFresh)
	SmartRefreshLayout smartFresh;
	@BindView(R.id.imageBtn_add)
	Button imageBtnAdd;
	/**
	 * Row index of the delete in flight; set when a delete button is tapped and read by
	 * callBackDelete to remove that row.
	 */
	private int deletePosition=0;

	SlidingAddrAdapter slidingAdapter;
	private List<AddrBean> dongTaiListBeans = new ArrayList<>();

	@Override
	protected void initView() {
		super.initView();
		setTitleText("收货地址");

		recyclerViewMessage.setLayoutManager(new LinearLayoutManager(this));
		// Load-more only closes its indicator because the whole list arrives in one call; refresh
		// reloads it.
		smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				refreshLayout.finishLoadMore();
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				getData();
			}
		});
		getData();
	}

	public void getData() {
		loadingView(true, "");
		mPresenter.getList(SysUtils.getToken());
	}

	@Override
	public void createPresenter() {
		mPresenter = new PAddrListImpl(mContext, this);
	}

	@Override
	public void callBackList(Result<List<AddrBean>> result) {
		loadingView(false, "");
		// Only code 1 counts as success; the loading view is hidden either way.
		if (result.getCode() == 1){
			List<AddrBean> lists=result.getData();
			Log.i(TAG,"LISTS--->"+ JSONObject.toJSONString(lists));
			// A null or empty list shows the no-data view and turns off load-more. It still builds
			// an adapter over an empty list, so earlier rows disappear.
			if (lists == null || lists.size() == 0) {
				llNodata.setVisibility(View.VISIBLE);
				smartFresh.setEnableLoadMore(false);
				dongTaiListBeans = new ArrayList<>();
				initAdater();
			} else {
				smartFresh.setEnableLoadMore(true);
				llNodata.setVisibility(View.GONE);
				dongTaiListBeans = lists;
				initAdater();
			}
			smartFresh.finishRefresh();
		}else{
			// Both indicators are closed so no spinner stays open after an error.
			showToast(result.getMsg());
			smartFresh.finishRefresh();
			smartFresh.finishLoadMore();
		}

	}

	@Override
	public void callBackDelete(Result result) {
		loadingView(false, "");
		// The server message is toasted for success and failure alike. On code 1 the row is
		// removed locally instead of reloading the list, and the swipe menu is closed.
		showToast(result.getMsg());
		if (result.getCode()==1){
			slidingAdapter.getDataAll().remove(deletePosition);
			slidingAdapter.notifyDataSetChanged();
			recyclerViewMessage.closeMenu();
		}
	}

	/**
	 * Creates a new SlidingAddrAdapter over dongTaiListBeans each time a list arrives and wires
	 * its delete, pick and edit actions to it.
	 */
	public void initAdater() {
		slidingAdapter = new SlidingAddrAdapter(VAddrListActivity.this, dongTaiListBeans);
		recyclerViewMessage.setAdapter(slidingAdapter);
		slidingAdapter.setOnDeleteClickListener(new SlidingAddrAdapter.OnDeleteClickLister() {
			@Override
			public void onDeleteClick(View view, int position) {
				loadingView(true,"");
				// The id comes from the row's AddrBean, while deletePosition keeps the row index
				// that callBackDelete later removes.
				mPresenter.delete(SysUtils.getToken(),slidingAdapter.getData(position).getId());
				deletePosition=position;
			}
		});
		slidingAdapter.setOnOutClickListener(new SlidingAddrAdapter.OnOutClickClickLister() {
			@Override
			public void onOutClickClick(View view, int position) {
				String jsonStr=JSONObject.toJSONString(slidingAdapter.getData(position));
				Intent intent=new Intent();
				intent.putExtra("data",jsonStr);
				// Result 333 with the address JSON under "data" hands the chosen address back to
				// the screen that opened this one.
				VAddrListActivity.this.setResult(333,intent);
				VAddrListActivity.this.finish();
			}
		});
		slidingAdapter.setOnEditClickListener(new SlidingAddrAdapter.OnEditClickClickLister() {
			@Override
			public void onEditClickClick(View view, int position) {
				Intent intent=new Intent(VAddrListActivity.this, VAddEditAddrActivity.class);
				intent.putExtra("data", JSONObject.toJSONString(slidingAdapter.getData(position)));
				VAddrListActivity.this.startActivityForResult(intent,222);
			}
		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and the @OnClick handler through
		// VAddrListActivity_ViewBinding.
		ButterKnife.bind(this);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Add and edit both start with request 222; only result 111 reloads, through autoRefresh,
		// which fires onRefresh and so getData.
		if (requestCode==222&&resultCode==111){
			smartFresh.autoRefresh();
		}
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public int setContentViewId() {
		return R.layout.activity_addrlist;
	}

	@OnClick({R.id.ll_nodata, R.id.imageBtn_add})
	public void onViewClicked(View view) {
		// Only imageBtn_add has a case, so a tap on the empty-state view matches nothing.
		switch (view.getId()) {
			case R.id.imageBtn_add:
				startActivityForResult(new Intent(this,VAddEditAddrActivity.class),222);
				break;
		}
	}
}
