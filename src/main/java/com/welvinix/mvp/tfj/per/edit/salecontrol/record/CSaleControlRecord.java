/*
 * Contract for the sale-control record screen. The presenter loads the list for a token and pid,
 * and the view receives the result through callBackLisy.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol.record;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.salecontrol.bean.SaleControltemBean;

import java.util.List;

public interface CSaleControlRecord {
    interface IPSaleControlRecord extends IBasePresenter {
        void getSaleList(String token,String pid);
    }

    interface IVSaleControlRecord extends IBaseView {
        void callBackLisy(Result<List<SaleControltemBean>> bean);
    }
}
