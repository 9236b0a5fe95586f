/*
 * Presenter that sends category requests to its model and returns each outcome to the view.
 * Success and failure both end in the same view callback. The requested pid and first-load flag
 * are passed back so the view can tell which request answered.
 */
package com.welvinix.mvp.tfj.shop.category;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.shop.category.bean.CategoryDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PCategoryImpl extends BasePresenter<CCategory.IVCategory, MCategoryImpl>
        implements CCategory.IPCategory {

    public PCategoryImpl(Context context, CCategory.IVCategory mView) {
        super(context, mView, new MCategoryImpl());
    }

    @Override
    public void getCategory(String token, int pid, boolean ifFirst) {

        mModel.mGetCategory(new RxObservable<Result<CategoryDataBean>>() {
            @Override
            public void onSuccess(Result<CategoryDataBean> bean) {
                mView.callBackCategory(bean,pid, ifFirst);
            }

            @Override
            public void onFail(String msg) {
                // A BadResult stands in for the failed response, so the view handles errors
                // through its normal code check; the message text is dropped.
                mView.callBackCategory(new BadResult<CategoryDataBean>(), pid, ifFirst);
            }
        }, token, pid);

    }
}
