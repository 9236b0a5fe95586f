/*
 * Contract between the order list screen and its presenter: the presenter takes a token with a
 * page, or a token with an sn, and reports each reply through the matching view callback.
 */
package com.welvinix.mvp.tfj.center.order;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.order.bean.OrderBean;

import java.util.List;

public interface COrder {
    interface IVOrder extends IBaseView {
        void callBackList(Result<List<OrderBean>> result);
        void callBackAli(Result result);
    }

    interface IPOrder extends IBasePresenter {
        void getList(String token, int page,int pageSize);
        void backAli(String token, String sn);
    }
}
