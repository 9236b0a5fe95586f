/*
 * Declares the city-selection contract: the presenter side starts three requests (full city list,
 * hot cities, area lookup by code), and the view side receives each outcome as a Result callback.
 */
package com.welvinix.mvp.tfj.home.cityselect;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.home.bean.AreaCodeBean;
import com.welvinix.mvp.tfj.home.bean.CityDataBean;
import com.welvinix.mvp.tfj.home.bean.CityListBean;

import java.util.List;

public interface CCitySelect {

	interface IVCitySelect extends IBaseView {
		void callBackCityList(Result<CityDataBean> result);

		void callBackHotityList(Result<List<CityListBean>> result);
		void callBackCode(Result<AreaCodeBean> result);
	}


	interface IPCitySelect extends IBasePresenter {
		void getCityList();
		void getHotCityList();
		void getAreaCode(String areaCode);
	}

}
