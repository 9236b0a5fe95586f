/*
 * Presenter that fetches one page of shops per getShopList call and passes the outcome to the
 * view's callBackList on both success and failure.
 */
package com.welvinix.mvp.tfj.per.shopmanage;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.shopmanage.bean.ShopManageBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PShopManageImpl extends BasePresenter<CShopManage.IVShopManage,MShopManageImpl> implements CShopManage.IPShopManage {

  /**
   * @param mContext context
   * @param mView view
   */
  public PShopManageImpl(Context mContext, CShopManage.IVShopManage mView) {
    // Each presenter creates its own model instance.
    super(mContext, mView, new MShopManageImpl());
  }

  @Override
  public void getShopList(String token,int page,int pageNum) {
    mModel.mGetList(new RxObservable<Result<List<ShopManageBean>>>() {
      @Override
      public void onSuccess(Result<List<ShopManageBean>> msg) {
        mView.callBackList(msg);
      }

      @Override
      public void onFail(String msg) {
        // The failure message is discarded and replaced by a new BadResult, so callBackList takes
        // its error branch from that object's code and message alone.
        mView.callBackList(new BadResult<>());
      }
    },token,page,pageNum);

  }
}
