/*
 * Contract pairing the bonus screens' view and presenter: the presenter fetches the balance or a
 * paged record list for a token, and hands each result back through the matching view callback.
 */
package com.welvinix.mvp.tfj.center.bonus;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.bonus.bean.BonusDatabean;
import com.welvinix.mvp.tfj.center.bonus.bean.BonusListBean;

public interface CBonus {
    interface IVBonus extends IBaseView {
        void callBackBonus(Result<BonusDatabean> listResult);
        void callBackBonusList(Result<BonusListBean> listResult);
    }

    interface IPBonus extends IBasePresenter {
        void getBonus(String mToken);
        void getBonusList(String mToken,String type,int page,int pageNum);
    }
}
