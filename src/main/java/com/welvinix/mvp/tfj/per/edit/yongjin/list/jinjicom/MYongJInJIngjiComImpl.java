/*
 * Sends the brokerage commission list request for one page and delivers the response to the
 * observer the caller passes in, after RxTransformer.switchSchedulers has been applied.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.jinjicom;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.premise.bean.YongJinListPremiseBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

/**
 * Description:我的佣金-经纪公司佣金列表-model实现类
 */
public class MYongJInJIngjiComImpl extends BaseModel {

    /**
     * The observer comes from the presenter, and its callbacks are what reach the view. The
     * arguments go to getYongjinList_JingjiCom in the order they arrive.
     */
    public void mGetList(RxObservable<Result<List<YongJinListPremiseBean>>> observable,String token, int type, int page, int pageNum){
        apiService().getYongjinList_JingjiCom(token,type,page,pageNum)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
