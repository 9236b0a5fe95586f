/*
 * Connects the deal list view to its model: getList forwards token, page and count to
 * MDealDataListImpl and reports back through the view's callBackList. A successful call passes the
 * server Result on unchanged. A failure sends a new BadResult instead and drops the error message,
 * so the view is called back on failure too.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.DealDataListBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PDealDataListImpl extends BasePresenter<CDealDataList.IVDealDataList, MDealDataListImpl> implements CDealDataList.IPDealDataList {

    public PDealDataListImpl(Context context, CDealDataList.IVDealDataList iView) {
        super(context,iView,new MDealDataListImpl());
    }

    @Override
    public void getList(String token,int page,int count) {
        mModel.mGetDealDataList(new RxObservable<Result<List<DealDataListBean>>>() {
            @Override
            public void onSuccess(Result<List<DealDataListBean>> listResult) {
                mView.callBackList(listResult);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackList(new BadResult<List<DealDataListBean>>());
            }
        },token,page,count);
    }
}
