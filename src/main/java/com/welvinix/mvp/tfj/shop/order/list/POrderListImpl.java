/*
 * Connects the order-list view to MOrderListImpl. Each contract method hands the model an
 * anonymous RxObservable together with the caller's arguments. The observable reports back through
 * exactly one view callback, passing the server Result on success or a new BadResult on failure.
 * Every path reaches the view, so the screen can always leave a loading state. The failure message
 * is dropped, so the view cannot show why a request failed. mModel and mView come from
 * BasePresenter.
 */
package com.welvinix.mvp.tfj.shop.order.list;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.shop.order.bean.OrderListBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class POrderListImpl extends BasePresenter<COrderList.IVOrderList, MOrderListImpl> implements COrderList.IPOrderList {
    /**
     * A new model is created for each presenter, so presenters never share request state.
     */
    public POrderListImpl(Context context, COrderList.IVOrderList view) {
        super(context, view, new MOrderListImpl());
    }

    @Override
    public void getList(String token, int page, int pageSize, final int status) {
        // Paging and status arguments go to the model unchanged, and the reply arrives
        // asynchronously in callBackList.
        mModel.mGetList(
                new RxObservable<Result<List<OrderListBean>>>() {
                    @Override
                    public void onSuccess(Result<List<OrderListBean>> success) {
                        mView.callBackList(success);
                    }

                    @Override
                    public void onFail(String msg) {
                        // The msg argument is ignored, so callBackList needs its own handling for
                        // a BadResult.
                        mView.callBackList(new BadResult<>());
                    }
                }, token, page, pageSize, status);
    }

    @Override
    public void aliPay(String token,String orderNo,String subject,String money,String payurl){
        mModel.mAliCharge(
                new RxObservable<Result<AliPayBean>>() {
                    @Override
                    public void onSuccess(Result<AliPayBean> success) {
                        mView.callBackAliPay(success);
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.callBackAliPay(new BadResult<>());
                    }
                },token,orderNo,subject,money,payurl
                );
    }
    @Override
    public void wechatPay(String token,String orderNo,String subject,String money,String payurl){
        mModel.mWxCharge(
                new RxObservable<Result<WechatDataBean>>() {
                    @Override
                    public void onSuccess(Result<WechatDataBean> success) {
                        mView.callBackWechatPay(success);
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.callBackWechatPay(new BadResult<>());
                    }
                },token,orderNo,subject,money,payurl
                );
    }

    @Override
    public void payShareValue(String token, String orderId) {
        mModel.mPayShareValue(
                new RxObservable<Result>() {
                    @Override
                    public void onSuccess(Result success) {
                        mView.callBackPayShare(success);
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.callBackPayShare(new BadResult<>());
                    }
                },token, orderId);
    }
    

    @Override
    public void confirmOrder(String token, String orderId) {
        mModel.mConfirmOrder(
                new RxObservable<Result>() {
                    @Override
                    public void onSuccess(Result success) {
                        mView.callBackConfirmOrder(success);
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.callBackConfirmOrder(new BadResult<>());
                    }
                }, token, orderId);
    }

    @Override
    public void cancelOrder(String token, String orderId) {
        mModel.mCancelOrder(
                new RxObservable<Result>() {
                    @Override
                    public void onSuccess(Result success) {
                        mView.callBackCancel(success);
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.callBackCancel(new BadResult<>());
                    }
                }, token, orderId);
    }

    @Override
    public void deleteOrder(String token, String orderId) {
        mModel.mdeleteOrder(
                new RxObservable<Result>() {
                    @Override
                    public void onSuccess(Result success) {
                        mView.callBackDelete(success);
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.callBackDelete(new BadResult<>());
                    }
                }, token, orderId);
    }
}
