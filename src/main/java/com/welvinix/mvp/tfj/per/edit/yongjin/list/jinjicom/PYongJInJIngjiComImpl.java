/*
 * Connects the list view to MYongJInJIngjiComImpl. getList hands the model an observer that
 * forwards the server Result to the view on success. On failure it forwards a BadResult instead,
 * so the view gets a callListBack in both cases and can end its loading and refresh state.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.jinjicom;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.premise.bean.YongJinListPremiseBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

/**
 * Description:我的佣金-经纪公司佣金列表-presenter的实现类
 */
public class PYongJInJIngjiComImpl extends BasePresenter<CYongJInJIngjiCom.IVYongJInJIngjiCom,MYongJInJIngjiComImpl>
        implements CYongJInJIngjiCom.IPYongJInJIngjiCom{


    public PYongJInJIngjiComImpl(Context context, CYongJInJIngjiCom.IVYongJInJIngjiCom mView) {
        super(context, mView, new MYongJInJIngjiComImpl());
    }


    @Override
    public void getList(String token, int type, int page, int pageNum) {
        mModel.mGetList(new RxObservable<Result<List<YongJinListPremiseBean>>>() {
            @Override
            public void onSuccess(Result<List<YongJinListPremiseBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String errorMsg) {
                // The error message is dropped. The view only sees the BadResult and handles it
                // through its non-success branch.
                mView.callBackList(new BadResult<>());
            }
        },token,type,page,pageNum);
    }
}
