/*
 * Model for the city-selection screen. Each method sends one request through apiService(),
 * composes it with RxTransformer.switchSchedulers bound to this model, and subscribes the caller's
 * RxObservable, so results reach the caller only through that observer's callbacks.
 */
package com.welvinix.mvp.tfj.home.cityselect;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.home.bean.AreaCodeBean;
import com.welvinix.mvp.tfj.home.bean.CityDataBean;
import com.welvinix.mvp.tfj.home.bean.CityListBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MCitySelectImpl extends BaseModel {

	public void mGetCityList(RxObservable<Result<CityDataBean>> observable) {
		apiService().getCityList()
				.compose(RxTransformer.switchSchedulers(this))
				.subscribe(observable);
	}

	public void mGetHotCityList(RxObservable<Result<List<CityListBean>>> observable){
		apiService().getHotCityList()
				.compose(RxTransformer.switchSchedulers(this))
				.subscribe(observable);
	}

	/**
	 * The area code is passed unchanged to getAreaDetail.
	 */
	public void mGetCode(RxObservable<Result<AreaCodeBean>> observable,String areaCode) {
		apiService().getAreaDetail(areaCode)
				.compose(RxTransformer.switchSchedulers(this))
				.subscribe(observable);
	}


}
