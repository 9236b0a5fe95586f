/*
 * Presenter that forwards each view request to MCitySelectImpl and sends the answer to the
 * matching view callback. On success the server Result goes to the view as it is. On failure the
 * error message is dropped and the view gets a new BadResult instead, so the view always checks
 * the Result and has no separate error path.
 */
package com.welvinix.mvp.tfj.home.cityselect;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.home.bean.AreaCodeBean;
import com.welvinix.mvp.tfj.home.bean.CityDataBean;
import com.welvinix.mvp.tfj.home.bean.CityListBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PCitySelectImpl extends BasePresenter<CCitySelect.IVCitySelect, MCitySelectImpl> implements CCitySelect.IPCitySelect {


	/**
	 * The model is created here, one per presenter, and passed to BasePresenter, which makes it
	 * available as mModel next to mView.
	 */
	public PCitySelectImpl(Context context, CCitySelect.IVCitySelect mView) {
		super(context, mView, new MCitySelectImpl());
	}

	@Override
	public void getCityList() {
		mModel.mGetCityList(new RxObservable<Result<CityDataBean>>() {
			@Override
			public void onSuccess(Result<CityDataBean> result) {
				mView.callBackCityList(result);
			}
			@Override
			public void onFail(String message) {
				mView.callBackCityList(new BadResult<>());
			}
		});
	}

	@Override
	public void getHotCityList() {
		mModel.mGetHotCityList(new RxObservable<Result<List<CityListBean>>>() {
			@Override
			public void onSuccess(Result<List<CityListBean>> result) {
				mView.callBackHotityList(result);
			}

			@Override
			public void onFail(String message) {
				mView.callBackHotityList(new BadResult<>());
			}
		});
	}

	@Override
	public void getAreaCode(String areaCode) {
		mModel.mGetCode(new RxObservable<Result<AreaCodeBean>>() {
			@Override
			public void onSuccess(Result<AreaCodeBean> result) {
				mView.callBackCode(result);
			}

			@Override
			public void onFail(String message) {
				mView.callBackCode(new BadResult<>());
			}
		},areaCode);
	}
}
