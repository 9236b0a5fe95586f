/*
 * Screen that lists cities for the user to pick from, with a located-city header, a hot-city
 * header and an index bar. initView builds the RecyclerView from a body adapter wrapped in a
 * header adapter. It then starts the full city-list request, a one-shot location and the hot-city
 * request. Server callbacks fill mBodyDatas and mHeaderDatas, and mSourceDatas (headers, then
 * body) is shared with the index bar and the suspension decoration so their sections follow the
 * list order. Typing filters the loaded list locally; picking any city saves its coordinates and
 * returns its name, area code and id to the caller.
 */
package com.welvinix.mvp.tfj.home.cityselect;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.home.bean.AreaCodeBean;
import com.welvinix.mvp.tfj.home.bean.CityDataBean;
import com.welvinix.mvp.tfj.home.bean.CityListBean;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.cityselect.BaseIndexPinyinBean;
import com.welvinix.widget.cityselect.CityBean;
import com.welvinix.widget.cityselect.CommonAdapter;
import com.welvinix.widget.cityselect.HeaderRecyclerAndFooterWrapperAdapter;
import com.welvinix.widget.cityselect.IndexBar;
import com.welvinix.widget.cityselect.MeituanHeaderBean;
import com.welvinix.widget.cityselect.MeituanTopHeaderBean;
import com.welvinix.widget.cityselect.SuspensionDecoration;
import com.welvinix.widget.cityselect.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VCitySelectActivity extends BaseActivity<PCitySelectImpl> implements CCitySelect.IVCitySelect, AMapLocationListener {

	@BindView(R.id.indexBar)
	IndexBar mIndexBar;
	@BindView(R.id.tvSideBarHint)
	TextView mTvSideBarHint;
	@BindView(R.id.rv)
	RecyclerView mRv;

	private LinearLayoutManager mManager;
	/**
	 * Header beans followed by body cities; this is the list handed to the index bar and the
	 * decoration.
	 */
	private List<BaseIndexPinyinBean> mSourceDatas;
	private List<MeituanHeaderBean> mHeaderDatas;
	/**
	 * Starts empty, so filtering before the first server answer gives an empty result rather than
	 * failing; initDatas replaces it with a new sorted list.
	 */
	private List<CityBean> mBodyDatas = new ArrayList<>();
	private SuspensionDecoration mDecoration;
	private MeituanAdapter mAdapter;
	private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;

	/**
	 * Set only when the top header is bound, so location results that arrive earlier find it null
	 * and are not shown.
	 */
	TextView textView_success_city;
	TextView textView_location_agagin;
	@BindView(R.id.edittext_city)
	EditText edittextCity;

	/**
	 * Id of the located city, set by callBackCode; 0 means not resolved yet, and a tap on the
	 * located city then restarts location.
	 */
	int currentCityId=0;

	public AMapLocationClient mLocationClient = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	/**
	 * The client is stopped, unlinked from this listener and destroyed before the activity goes
	 * away, so no later location result calls back into it.
	 */
	@Override
	protected void onDestroy() {
		if (mLocationClient != null) {
			mLocationClient.stopLocation();
			mLocationClient.unRegisterLocationListener(this);
			mLocationClient.onDestroy();
			mLocationClient = null;
		}
		super.onDestroy();
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public int setContentViewId() {
		return R.layout.activity_cityselect;
	}

	@Override
	public void createPresenter() {
		mPresenter = new PCitySelectImpl(mContext, this);
	}

	@Override
	protected void initView() {
		super.initView();
		// The answer arrives in callBackCityList, which calls initDatas; that needs mAdapter,
		// mHeaderAdapter, mIndexBar and mDecoration, all of which are set up below.
		mPresenter.getCityList();

		setTitleText("选择城市");
		mRv.setLayoutManager(mManager = new LinearLayoutManager(this));

		mSourceDatas = new ArrayList<>();
		//假头部
		mHeaderDatas = new ArrayList<>();

		// Empty until callBackHotityList replaces this bean's list with the server's hot cities.
		List<CityBean> hotCities = new ArrayList<>();

		mHeaderDatas.add(new MeituanHeaderBean(hotCities, "热门城市", "热"));

		// The hot-city header bean is part of the source data, so it is the first entry the index
		// bar and the decoration see.
		mSourceDatas.addAll(mHeaderDatas);

		mAdapter = new MeituanAdapter(this, R.layout.meituan_item_select_city, mBodyDatas);

		mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {

			@Override
			protected void onBindHeaderHolder(ViewHolder holder, int realPos, int position, Object o) {
				// The position argument is compared with layout ids, so here it carries the layout
				// of the header being bound, not an adapter position.
				switch (position) {
					case R.layout.meituan_item_header:

						MeituanHeaderBean headerBean = (MeituanHeaderBean) o;
						RecyclerView rvCity = holder.getView(R.id.rvCity);

						// A new grid adapter over the bean's current city list is built on each
						// bind, which is why notifying the header's position is enough to show new
						// hot cities.
						CommonAdapter<CityBean> cityAdapter = new CommonAdapter<CityBean>(mContext, R.layout.meituan_item_header_item, headerBean.getCityList()) {
							@Override
							public void convert(ViewHolder holder, CityBean cityBean) {
								holder.setText(R.id.tvName, cityBean.getName());
								holder.getConvertView().setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										callBackCurrent(cityBean);
									}
								});
							}
						};
						rvCity.setAdapter(cityAdapter);
						rvCity.setLayoutManager(new GridLayoutManager(mContext, 4));
						break;
					case R.layout.meituan_item_header_top:
						textView_success_city = holder.getView(R.id.textView_success_city);
						textView_location_agagin = holder.getView(R.id.textView_location_agagin);
						textView_location_agagin.setOnClickListener(view->{startLocation();});
						// currentCityId and center come from callBackCode after a successful
						// location; until then a tap retries location instead of returning a city
						// with no id.
						textView_success_city.setOnClickListener(view->{
							if(currentCityId!=0){
								CityBean cityBean = new CityBean();
								cityBean.setId(currentCityId);
								cityBean.setName(textView_success_city.getText().toString());
								cityBean.setCenter(center);
								callBackCurrent(cityBean);
							}else{
								startLocation();
							}

						});
						break;
				}
			}
		};
		//设置头部

		// 第一个头部的布局
		mHeaderAdapter.setHeaderView(0, R.layout.meituan_item_header_top, new MeituanTopHeaderBean("当前：上海徐汇"));
		// callBackHotityList refreshes this hot-city header by notifying one item at position 1.
		mHeaderAdapter.setHeaderView(1, R.layout.meituan_item_header, mHeaderDatas.get(0));
		//设置列表

		mRv.setAdapter(mHeaderAdapter);
		// The header count excludes headers that also appear in mSourceDatas: if
		// getHeaderViewCount reports both headers set above, 2 minus 1 header bean gives 1,
		// leaving only the top header outside the indexed data.
		mRv.addItemDecoration(mDecoration = new SuspensionDecoration(this, mSourceDatas)
				.setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
				.setColorTitleBg(0xFFFFFFFF)
				.setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()))
				.setColorTitleFont(mContext.getResources().getColor(android.R.color.black))
				.setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size()));

		mTvSideBarHint = findViewById(R.id.tvSideBarHint);//HintTextView(可不用)
		// The index bar gets the hint view, the layout manager and the same header-count offset as
		// the decoration, so its sections match the decoration's.
		mIndexBar = findViewById(R.id.indexBar);//IndexBar

		//indexbar初始化
		mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
				.setNeedRealIndex(true)//设置需要真实的索引
				.setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
				.setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());

		// Non-empty text filters the cities already loaded by substring; clearing the field asks
		// the server for the full list again, which rebuilds everything through initDatas rather
		// than restoring a stored copy.
		edittextCity.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i_ed, int i_ed2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i_ed, int i_ed2) {
				if (!TextUtils.isEmpty(charSequence)
				) {
					updateDatas(charSequence.toString());
				} else {
					mPresenter.getCityList();
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
		// Location and the hot-city request start after the header adapter exists, because their
		// results are written into its headers.
		initLocation();
		mPresenter.getHotCityList();
	}

	/**
	 * Converts server cities into CityBeans, sorts them with the index bar's data helper, and
	 * pushes the same sorted list to the adapter, the index bar and the decoration, so list order,
	 * index and section titles agree. A null cityList throws on size().
	 */
	private void initDatas(List<CityListBean> cityList) {
		mBodyDatas = new ArrayList<>();
		for (int i = 0; i < cityList.size(); i++) {
			CityBean cityBean = new CityBean();
			cityBean.setName(cityList.get(i).getName());
			cityBean.setId(cityList.get(i).getId());
			cityBean.setCenter(cityList.get(i).getCenter());
			mBodyDatas.add(cityBean);
		}
		mIndexBar.getDataHelper().sortSourceDatas(mBodyDatas);
		Log.i(TAG, "cityslect-->" + JSONObject.toJSONString(mBodyDatas));
		mAdapter.setDatas(mBodyDatas);
		mHeaderAdapter.notifyDataSetChanged();
		// Refilled in place with the headers first and then the sorted body, the same order in
		// which the wrapper adapter shows them.
		mSourceDatas.clear();
		mSourceDatas.addAll(mHeaderDatas);
		mSourceDatas.addAll(mBodyDatas);
		mIndexBar.setmSourceDatas(mSourceDatas)//设置数据
				.invalidate();
		mDecoration.setmDatas(mSourceDatas);
	}

	/**
	 * Shows a filtered list without touching mBodyDatas: the index bar and the decoration get a
	 * new local list of headers plus the given cities, while the field mSourceDatas keeps the full
	 * data.
	 */
	public void replaceData(List<CityBean> news) {
		List<BaseIndexPinyinBean> mSourceDatas = new ArrayList<>();
		mAdapter.setDatas(news);
		mSourceDatas.addAll(mHeaderDatas);
		mSourceDatas.addAll(news);
		mHeaderAdapter.notifyDataSetChanged();
		mIndexBar.setmSourceDatas(mSourceDatas)//设置数据
				.invalidate();
		mDecoration.setmDatas(mSourceDatas);
	}

	/**
	 * Keeps cities whose name contains the typed text, case-sensitive and in the sorted order of
	 * mBodyDatas; with Shanghai and Shantou loaded, "Shan" keeps both and "tou" keeps only
	 * Shantou. No match leaves an empty body under the unchanged headers.
	 */
	public void updateDatas(String replace) {
		List<CityBean> datas = new ArrayList<>();
		if (mBodyDatas != null) {
			for (CityBean cityBean : mBodyDatas) {
				if (cityBean.getName().contains(replace)) {
					datas.add(cityBean);
				}
			}
			Log.i(TAG, "筛选出来的数据-->" + JSONObject.toJSONString(datas));
			replaceData(datas);
		}

	}

	/**
	 * Sets up a single high-accuracy location request using the application context. Without
	 * fine-location permission it only logs: the option is not applied, and no request starts
	 * until startLocation is called from the header.
	 */
	private void initLocation() {
		AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
		//设置定位模式为Hight_Accuracy高精度模式
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		mLocationOption.setOnceLocation(true);
		mLocationClient = new AMapLocationClient(DemoApplication.getInstance());
		//设置定位监听
		mLocationClient.setLocationListener(this);
		if (null != mLocationClient) {
			//检测是否有GPS定位权限
			if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION")
					!= PackageManager.PERMISSION_GRANTED) {
				Log.i(TAG, "没有权限");
			} else {
				mLocationClient.setLocationOption(mLocationOption);
				//启动定位
				startLocation();
				Log.i(TAG, "开始定位");
			}
		}
	}

	/**
	 * Stopping first lets a retry tap restart a request that is already running; this depends on
	 * mLocationClient, which is null after onDestroy.
	 */
	public void startLocation() {
		mLocationClient.stopLocation();
		mLocationClient.startLocation();
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// Error code 0 is the success branch. The city name is shown at once, and its ad code goes
		// to the server, whose answer in callBackCode supplies the id and center used when the
		// located city is tapped.
		if (amapLocation.getErrorCode() == 0) {
			//解析定位结果
			Log.i(TAG, "城市信息--->" + amapLocation.getCity() + "城区信息--->" + amapLocation.getDistrict());

			// Both views exist only after the top header is bound; before that the result is
			// dropped, and so is the area-code request.
			if (textView_success_city != null) {
				textView_success_city.setText(amapLocation.getCity());
				mPresenter.getAreaCode(amapLocation.getAdCode());
				textView_success_city.setVisibility(View.VISIBLE);
			}
			if (textView_location_agagin != null) {
				textView_location_agagin.setVisibility(View.GONE);
			}
		} else {
			if (textView_location_agagin != null) {
				textView_location_agagin.setVisibility(View.VISIBLE);
			}
			if (textView_success_city != null) {
				textView_success_city.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void callBackCityList(Result<CityDataBean> result) {
		// Code 1 means success here, as in the other callbacks; any other code shows the server
		// message as a toast and leaves the list unchanged.
		if (result.getCode() == 1) {
			initDatas(result.getData().getList());
		} else {
			showToast(result.getMsg());
		}
	}


	@Override
	public void callBackHotityList(Result<List<CityListBean>> result) {
		// On failure the hot-city header stays empty and no message is shown.
		if (result.getCode() == 1) {
			List<CityListBean> cityListBeans = result.getData();
			MeituanHeaderBean headerBean = mHeaderDatas.get(0);
			List<CityBean> cityBeans = new ArrayList<>();
			for(CityListBean cityListBean:cityListBeans){
				cityBeans.add(new CityBean(cityListBean.getName(),cityListBean.getId(),cityListBean.getCenter()));
			}
			headerBean.setCityList(cityBeans);
			// Only position 1 is refreshed, which rebinds the grid with the new list.
			mHeaderAdapter.notifyItemRangeChanged(1, 1);
		}
	}

	/**
	 * Center of the located city, set together with currentCityId by callBackCode.
	 */
	String center = "";

	@Override
	public void callBackCode(Result<AreaCodeBean> result) {
		// Both values change only together and only when data is present, so currentCityId stays 0
		// on any failure.
		if (result.getCode() == 1) {
			AreaCodeBean areaCodeBean = result.getData();
			if (areaCodeBean != null) {
				center = areaCodeBean.getResult().getCenter();
				currentCityId = areaCodeBean.getResult().getId();
			}
		}
	}

	/**
	 * Saves the chosen city's coordinates and returns the city to the caller. SysUtils.getLatLng
	 * splits center, with true giving longitude and false giving latitude, and both are saved in
	 * AuthPreferences before the result intent is built.
	 */
	public void callBackCurrent(CityBean cityBean) {
		Log.i(TAG, "CITY-->" + JSONObject.toJSONString(cityBean));
		String center = cityBean.getCenter();
		String lng = SysUtils.getLatLng(center, true);
		String lat = SysUtils.getLatLng(center, false);
		Log.i(TAG, "LAT--->" + lat);
		Log.i(TAG, "lng--->" + lng);
		AuthPreferences.saveLat_(lat);
		AuthPreferences.saveLng_(lng);
		int id = cityBean.getId();
		String name = cityBean.getName();
		Intent mIntent = new Intent();
		mIntent.putExtra("name", name);
		mIntent.putExtra("areaCode", cityBean.getAreaCode());
		// The id is sent as a string, so 310 becomes "310"; result code 200 carries the name,
		// areaCode and id, and the screen then closes.
		mIntent.putExtra("id", id + "");
		// 设置结果，并进行传送
		setResult(200, mIntent);
		VCitySelectActivity.this.finish();
	}

	/**
	 * Body row adapter: each row shows a city name and returns that city through callBackCurrent
	 * when the name is tapped.
	 */
	public class MeituanAdapter extends CommonAdapter<CityBean> {

		public MeituanAdapter(Context context, int layoutId, List<CityBean> datas) {
			super(context, layoutId, datas);
		}


		@Override
		public void convert(ViewHolder holder, CityBean cityBean) {
			holder.setOnClickListener(R.id.tvCity, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					callBackCurrent(cityBean);
				}
			});
			holder.setText(R.id.tvCity, cityBean.getName());
		}
	}
}
