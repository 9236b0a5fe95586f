/*
 * Issues the two bonus network requests through apiService(), applies the switchSchedulers
 * transformer bound to this model, and subscribes the caller's observer. Results arrive only
 * through that observer; nothing is returned to the caller.
 */
package com.welvinix.mvp.tfj.center.bonus;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.bonus.bean.BonusDatabean;
import com.welvinix.mvp.tfj.center.bonus.bean.BonusListBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MBonusImpl extends BaseModel {
    public void mGetBonus(RxObservable<Result<BonusDatabean>> observable,String mToken){
        apiService()
                .getBonus(mToken)
                .compose(RxTransformer.<Result<BonusDatabean>>switchSchedulers(this))
                    .subscribe(observable);
    }

    /**
     * page and pageNum pass straight through to the request; the fragment sends a page counting
     * from 1 and a page size of 20.
     */
    public void mGetBonusList(RxObservable<Result<BonusListBean>> observable,String mToken,String type,int page,int pageNum){
        apiService()
                .getBonusList(mToken,type,page,pageNum)
                .compose(RxTransformer.<Result<BonusListBean>>switchSchedulers(this))
                .subscribe(observable);
    }
}
